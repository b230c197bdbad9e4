/*
 * Drives the two-way detail table screen: it loads the table for an exam group and paper, asks the
 * server to regenerate a paper, and loads the teacher profile together with school flags. Each
 * request goes through requestEntity with a string tag and a NetCallback that forwards success to
 * the BilateralTableCallback view. Request parameters live in the inherited paramsMap, which each
 * method replaces before building its bug log. onDestroy clears that map and cancels pending
 * tagged requests, and loadTeacherInfo passes state between its two chained calls through the
 * useHxb and schoolId fields.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.support.WeakCache

import callback.NetCallback

import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.intellect.ReCreateBody
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.net.entity.intellect.BilateralTableEntity

import app.network.RxRequestManager

import app.net.AuthFailureChecker

import app.util.CryptoUtils
import app.util.JsonUtils
import app.util.SpUtils

import teaching.callback.BilateralTableCallback

/**
 * 双向细目表的MVP Presenter层实现
 */
class IntellectBilateralTablePresenterImpl(
    /**
     * View层回调的[BilateralTableCallback]对象
     */
    val view: BilateralTableCallback
) : MVPresenterImpl<BilateralTableCallback>(view) {
    
    /**
     * Set by the school request in loadTeacherInfo and read back in its success callback. It is
     * true only when the server's useHxb equals 1, so 0 or any other number gives false.
     */
    private var useHxb = false
    /**
     * Set alongside useHxb from the school response, and null until that first request of
     * loadTeacherInfo has succeeded.
     */
    private var schoolId : String?= null

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        val event = owner.lifecycle.currentState
        // Cancels only when the owner's current state is anything but CREATED. These strings are
        // the same tags that loadBilateralTable and recreatePaper pass to requestEntity, so they
        // must stay identical.
        if (event != Lifecycle.State.CREATED) {
            RxRequestManager
                .getInstance()
                .cancel(
                    "teacher/paper/math/intelligence/get/paper-two-way/{examGroupId}/{paper}",
                    "teacher/paper/math/intelligence/recreate"
                )
        }
        super.onDestroy(owner)
    }

    /**
     * 请求二次组卷
     */
     fun recreatePaper(body: ReCreateBody) {
        // A fresh map per call, so the bug log carries only this request's body and nothing left
        // over from an earlier call.
        paramsMap = null
        paramsMap = HashMap()
        paramsMap!!["body"] = body
        requestEntity(
            "teacher/paper/math/intelligence/recreate",
            RxRequestManager.getInstance().service.addNewTopicCreateTest(body),
            object : NetCallback<Any>(
                mvpView(),
                WeakCache.buildBugLog("teacher/paper/math/intelligence/recreate", paramsMap)
            ) {
                // The response body is ignored; success only tells the view that regeneration
                // finished.
                override fun onSuccess(o: Any?) {
                    if (view == null) {
                        return
                    }
                    view.onLoadComplete()
                }
            }
        )
    }
    
    /**
     * 获取老师信息，并带上学校的Hxb使用状态
     */
    fun  loadTeacherInfo() {
        val schoolDetails = RxRequestManager.getInstance().service.getSchoolId().map(
            AuthFailureChecker()
        )
        val teacherInfo = RxRequestManager.getInstance().service.getUpgradeInfo().map(
            AuthFailureChecker()
        )
    
        // flatMap starts the teacher request only after the school response arrives, so both
        // fields are set before the teacher callback reads them. If the school request fails, the
        // teacher request is never made.
        val req=  schoolDetails.flatMap {
            this.useHxb = it.data.useHxb == 1
            schoolId = it.data.schoolId
            teacherInfo
        }
    
        requestEntity(
            "base/teacher/info",
            req,
            object : NetCallback<UserEntity>(
                mvpView(),
                WeakCache.buildBugLog("base/teacher/info", null)
            ) {
                override fun onSuccess(`object`: UserEntity?) {
                    if (view == null) {
                        return
                    }
                    // A null profile is dropped without touching storage or the view.
                    if (`object` != null) {
                        `object`.useHxb = useHxb
                        `object`.schoolId = schoolId
                
                        // Stores the profile, with the school fields copied in, as encrypted JSON
                        // under the "USER" key before the same object is shown to the view.
                        SpUtils.putString(
                            "USER",
                            CryptoUtils.encrypt(
                                JsonUtils.toJson(`object`),
                                "",
                                1
                            )
                        )
                        mvpView().showUser(`object`)
                    }
                }
            }
        
        )
    }

    /**
     * 加载双向细目表信息
     * @param examGroupId
     * @param paper 卷别
     */
     fun loadBilateralTable(examGroupId: String, paper: String) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap!!["examGroupId"] = examGroupId
        paramsMap!!["paper"] = paper
        requestEntity(
            "teacher/paper/math/intelligence/get/paper-two-way/{examGroupId}/{paper}",
            RxRequestManager.getInstance().service.getPaperReview(examGroupId, paper),
            object : NetCallback<BilateralTableEntity>(
                mvpView(),
                WeakCache.buildBugLog(
                    "teacher/paper/math/intelligence/get/paper-two-way/{examGroupId}/{paper}",
                    paramsMap
                )
            ) {
                // The entity is passed on unchanged, null included.
                override fun onSuccess(entity: BilateralTableEntity?) {
                    if (view == null) {
                        return
                    }
                    view.onViewSuccess(entity)
                }
            }
        )
    }
}
