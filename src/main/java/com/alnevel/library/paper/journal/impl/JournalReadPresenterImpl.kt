/*
 * Fetches the same journal resource list as JournalBasketPresenterImpl.loadBasketResources but
 * reports to a generic BaseView2 and handles less. It has no network error override, no empty-list
 * check, and passes false as the extra NetCallback argument.
 */
package com.alnevel.library.paper.journal.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import base.BaseView2
import app.support.WeakCache
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.journal.JournalBasketEntity
import app.network.RxRequestManager
import app.util.AppUtils

class JournalReadPresenterImpl(viewBasket: BaseView2<JournalBasketEntity>) :
    MVPresenterImpl<BaseView2<JournalBasketEntity>>(viewBasket) {

    /**
     * 期刊报纸资源篮
     */
    fun loadReadJournals() {
        requestEntity(
            "teacher/paper/template-resource/foreign/journals-resource-list",
            RxRequestManager.getInstance().service.getThePaperBasketQuestions(),
            object : NetCallback<JournalBasketEntity>(getMvpView(), false, WeakCache.buildBugLog("teacher/paper/template-resource/foreign/journals-resource-list", null)) {
                override fun onSuccess(entity: JournalBasketEntity?) {
                    if (getMvpView() == null) return

                    // Only a null entity stops here. An entity with an empty list still switches
                    // the layout to success and reaches onViewSuccess.
                    if (AppUtils.isNull(entity)) return

                    getMvpView().onChangeRootUI("StatusLayout:Success")
                    getMvpView().onViewSuccess(entity)
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        // Cancels the single list request unless the owner is in the CREATED state.
        if (owner.lifecycle.currentState !== Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel("teacher/paper/template-resource/foreign/journals-resource-list")
        }
        super.onDestroy(owner)
    }
}
