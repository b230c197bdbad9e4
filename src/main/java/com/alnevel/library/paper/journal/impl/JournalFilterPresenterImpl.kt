/*
 * Loads the label group list from the server and passes it to a JournalNodeView, switching the
 * root layout to an error state when the network fails. onDestroy cancels that request by its URL
 * string.
 */
package com.alnevel.library.paper.journal.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.support.WeakCache
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.journal.JournalNodeEntity
import app.journal.ui2.JournalNodeView
import app.network.RxRequestManager

class JournalFilterPresenterImpl(viewFilter: JournalNodeView) :
    MVPresenterImpl<JournalNodeView>(viewFilter) {

    /**
     * 获取标签组列表
     */
    fun loadLabelGroups() {
        requestEntity("teacher/paper/template-resource/get-label-group-list",
            RxRequestManager.getInstance().service.getListObjectiveAfterLabel(),
            object : NetCallback<List<JournalNodeEntity>>(getMvpView(), WeakCache.buildBugLog("teacher/paper/template-resource/get-label-group-list", null)) {
                override fun onSuccess(list: List<JournalNodeEntity>?) {
                    if (getMvpView() == null) return
                    // The list goes to onViewSuccess as received, with null or empty included,
                    // since no check is made on it.
                    getMvpView().onViewSuccess(list)
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    if (getMvpView() == null) return
                    getMvpView().onChangeRootUI("StatusLayout:Error")
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        // Cancellation is skipped when the owner is in the CREATED state.
        if (owner.lifecycle.currentState !== Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/template-resource/get-label-group-list")
        }
        super.onDestroy(owner)
    }
}
