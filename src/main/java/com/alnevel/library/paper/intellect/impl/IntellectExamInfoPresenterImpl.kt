/*
 * Handles a paper's exam settings: loading them, saving changes, validating, and then sending the
 * paper to print. changeExamSetting is the save step. sendPrint runs validation and the send-print
 * request inside the save's success callback, so printing starts only after a successful save.
 * Results reach callers through the block lambdas or the view's onViewSuccess, and each request
 * replaces the inherited paramsMap for its bug log.
 */
package com.alnevel.library.paper.intellect.impl

import android.text.TextUtils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import app.support.WeakCache

import app.observer.CategoryCallback
import callback.NetCallback

import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.intellect.ExamInfoBody
import com.alnevel.library.paper.R

import contract.IntellectExamInfoPresenter

import app.network.RxRequestManager

import toast.ToastUtils

import app.util.AppUtils

import teaching.callback.ExamInfoCallback

/**
 * 考试设置的MVP Presenter层实现
 */
class IntellectExamInfoPresenterImpl(
    /**
     * View层回调的[ExamInfoCallback]对象
     */
    val view: ExamInfoCallback
) : MVPresenterImpl<ExamInfoCallback>(view), IntellectExamInfoPresenter {
    /**
     * Returns the message for the first failed check in a fixed order, or "" when all checks pass;
     * the resource array needs at least nine entries. An empty name is tested before the character
     * check, so it yields entry 1 rather than 0. For example, name "Midterm" with a date and
     * duration 0 stops at entry 3. paperType is required only when paperFormat is "1", so format
     * "2" without a paperType passes.
     */
    private fun checkExamInfo(body: ExamInfoBody): String {
        val toastArray = AppUtils.getStringArray(R.array.intellect_exam_info_setting_toast)
        return when {
            TextUtils.isEmpty(body.examName) -> toastArray[1]
            else -> when {
                !AppUtils.isAlphanumericOrChinese(body.examName) -> toastArray[0]
                TextUtils.isEmpty(body.examDate) -> toastArray[2]
                AppUtils.isNull(body.examDuration) || body.examDuration.compareTo(0L) <= 0 -> toastArray[3]
                TextUtils.isEmpty(body.paperFormat) -> toastArray[4]
                body.paperFormat == "1" && TextUtils.isEmpty(body.paperType) -> toastArray[5]
                TextUtils.isEmpty(body.answerType) -> toastArray[6]
                TextUtils.isEmpty(body.markingType) -> toastArray[7]
                TextUtils.isEmpty(body.isSecret) -> toastArray[8]
                else -> ""
            }
        }
    }

    /**
     * Saves the settings body and hands the raw response to block; this is how sendPrint continues
     * once the save succeeds.
     */
    override fun changeExamSetting(body: ExamInfoBody, block : (Any?) ->Unit) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap!!["body"] = body
        requestEntity(
            "teacher/paper/math/intelligence/change/exam-setting",
            RxRequestManager.getInstance().service.reCreateIntellectTestPaper(body),
            object : NetCallback<Any?>(
                view,
                WeakCache.buildBugLog("teacher/paper/math/intelligence/change/exam-setting", paramsMap)
            ) {
                override fun onSuccess(o: Any?) {
                    if (view == null) {
                        return
                    }
                    block.invoke(o)
                }
            }
        )
    }


    /**
     * 加载试卷考试设置信息
     * @param examGroupId
     * @param paper
     */
      fun loadExamSetting(examGroupId:String,paper:String) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap!!["examGroupId"] = examGroupId
        paramsMap!!["paper"] = paper
        requestEntity(
            "teacher/paper/math/intelligence/get/exam-setting/{examGroupId}/{paper}",
            RxRequestManager.getInstance().service.getArrangeConfig(examGroupId,paper),
            object : CategoryCallback<ExamInfoBody?>(
                mvpView(), 2,
                WeakCache.buildBugLog(
                    "teacher/paper/math/intelligence/get/exam-setting/{examGroupId}/{paper}",
                    paramsMap
                )
            ) {
                // The entity may be null and is passed to the view unchanged.
                override fun onSuccess(entity: ExamInfoBody?) {
                    if (view == null) {
                        return
                    }
                    view.onViewSuccess(entity)
                }
            }
        )
    }

    /**
     * 保存考试设置，校验通过后发送打印
     * @param examGroupId 考试组合ID
     * @param paper 卷别
     */
    fun sendPrint(examGroupId: String, paper: String, body: ExamInfoBody,block: (Any?)->Unit) {
        // Validation runs inside the save callback, so the settings are saved first and the check
        // decides only whether printing is requested.
        changeExamSetting(body){ o ->
            // 校验考试信息

            val check = checkExamInfo(body)
            // A non-empty message means a check failed. The message is shown as a toast, the
            // send-print request is skipped, and the caller's block is never called.
            if (check.isNotEmpty()) {
                ToastUtils.show(check)
                return@changeExamSetting
            }


            // Replaces the map that held the saved body, so the send-print bug log records only
            // the two ids.
            paramsMap = null
            paramsMap = HashMap()
            paramsMap!!["examGroupId"] = examGroupId
            paramsMap!!["paper"] = paper
            requestEntity(
                "teacher/paper/math/intelligence/send-print/{examGroupId}/{paper}",
                RxRequestManager.getInstance().service.getSmartPrint(examGroupId,paper),
                object : NetCallback<Any?>(
                    view,
                    WeakCache.buildBugLog(
                        "teacher/paper/math/intelligence/send-print/{examGroupId}/{paper}",
                        paramsMap
                    )
                ) {
                    override fun onSuccess(o: Any?) {
                        block.invoke(o)
                    }
                }
            )
        }
    }


    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        val event = owner.lifecycle.currentState
        // Cancels only when the owner's state is not CREATED. The strings match the tags of the
        // three request methods.
        if (event != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/math/intelligence/send-print/{examGroupId}/{paper}",
                "teacher/paper/math/intelligence/get/exam-setting/{examGroupId}/{paper}",
                "teacher/paper/math/intelligence/change/exam-setting"
            )
        }
        // The qualified super selects MVPresenterImpl's onDestroy, since the class also implements
        // IntellectExamInfoPresenter.
        super<MVPresenterImpl>.onDestroy(owner)
    }
}
