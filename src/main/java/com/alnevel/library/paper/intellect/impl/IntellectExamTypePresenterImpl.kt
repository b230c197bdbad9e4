package com.alnevel.library.paper.intellect.impl

import app.network.RxRequestManager
import app.observer.CategoryCallback
import callback.NetCallback
import app.support.WeakCache
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.intellect.TopicSettingEntity
import contract.IntellectExamTypePresenter
import contract.IntellectExamTypeView

/**
 * Presenter for the intelligent exam type screen; each load resets paramsMap so the bug log built
 * for the request starts from an empty map.
 */
class IntellectExamTypePresenterImpl(private val view: IntellectExamTypeView) :
    MVPresenterImpl<IntellectExamTypeView>(view), IntellectExamTypePresenter {
    override fun loadIntelligenceSetting() {
        paramsMap = null
        paramsMap = HashMap()
        val observable = RxRequestManager.getInstance().service.getIntelligenceSetting()
        requestEntity(
            "teacher/paper/math/intelligence/get/setting",
            observable,
            CategoryCallback(
                attachedView(),
                0,
                WeakCache.buildBugLog("teacher/paper/math/intelligence/get/setting", paramsMap)
            )
        )
    }

    /**
     * Uses the same request tag and bug-log key as the intelligence setting load, so both requests
     * share one tag.
     */
    override fun loadTopicSetting(id: Int) {
        paramsMap = null
        paramsMap = HashMap()
        val observable = RxRequestManager.getInstance().service.getTopicSetting(id)
        requestEntity(
            "teacher/paper/math/intelligence/get/setting",
            observable,
            object : NetCallback<TopicSettingEntity>(
                attachedView(),
                true,
                WeakCache.buildBugLog("teacher/paper/math/intelligence/get/setting", paramsMap)
            ) {
                override fun onSuccess(entity: TopicSettingEntity?) {
                    if (attachedView() == null) return
                    // A null entity throws here, because a successful response is assumed to
                    // always carry a body.
                    attachedView().onTopicSettingSuccess(entity!!)
                }
            })
    }
}
