/*
 * Requests topic-setting data and passes it to the IntellectExamTypeView. loadTopicSetting sends
 * the common-setting request and hands the response to a CategoryCallback built around the view.
 * loadTopicSettingByType fetches the settings for one id and forwards the parsed entity to
 * onTopicSettingLoaded. Both methods reset paramsMap to a fresh empty map first and log under the
 * same request path.
 */
package com.alnevel.library.paper.intellect.impl

import app.network.RxRequestManager
import app.observer.CategoryCallback
import callback.NetCallback
import app.support.WeakCache
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import contract.IntellectExamTypePresenter
import contract.IntellectExamTypeView

class IntellectExamTypePresenterImpl(private val view: IntellectExamTypeView) :
    MVPresenterImpl<IntellectExamTypeView>(view), IntellectExamTypePresenter {
    override fun loadTopicSetting() {
        // paramsMap is replaced with an empty map so the bug log built below never carries
        // parameters from an earlier request.
        paramsMap = null
        paramsMap = HashMap()
        val observable = RxRequestManager.getInstance().service.getTeacherCommonSetting()
        requestEntity(
            "teacher/paper/math/intelligence/get/setting",
            observable,
            CategoryCallback(
                mvpView(),
                0,
                WeakCache.buildBugLog("teacher/paper/math/intelligence/get/setting", paramsMap)
            )
        )
    }

    override fun loadTopicSettingByType(id: Int) {
        paramsMap = null
        paramsMap = HashMap()
        val observable = RxRequestManager.getInstance().service.getExamInfo(id)
        requestEntity(
            "teacher/paper/math/intelligence/get/setting",
            observable,
            object : NetCallback<TopicSettingEntity>(
                mvpView(),
                true,
                WeakCache.buildBugLog("teacher/paper/math/intelligence/get/setting", paramsMap)
            ) {
                override fun onSuccess(entity: TopicSettingEntity?) {
                    // The view may already be detached when the response arrives, and then nothing
                    // is delivered.
                    if (mvpView() == null) return
                    mvpView().onTopicSettingLoaded(entity!!)
                }
            })
    }
}
