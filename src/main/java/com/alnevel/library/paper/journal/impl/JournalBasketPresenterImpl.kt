/*
 * Drives the journal resource basket: loading it, clearing it, removing one resource and
 * downloading a selection, with results passed to a JournalBasketView. Each method takes an
 * observable from the shared RxRequestManager service and hands it to the inherited requestEntity
 * with a URL string and an anonymous NetCallback. Methods that take parameters first replace the
 * inherited cache map and store those parameters in it for the callback's bug log. onDestroy
 * cancels all four requests by the same URL strings unless the owner is in the CREATED state.
 */
package com.alnevel.library.paper.journal.impl

import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.support.WeakCache
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.journal.BasketDownloadBody
import com.alnevel.library.net.entity.journal.JournalBasketEntity
import app.journal.ui2.JournalBasketView
import app.network.RxRequestManager
import app.util.AppUtils

class JournalBasketPresenterImpl(viewBasket: JournalBasketView) :
    MVPresenterImpl<JournalBasketView>(viewBasket) {

    /**
     * 期刊报纸资源篮
     */
    fun loadBasketResources() {
        // This URL string reappears in onDestroy's cancel list, and the two must stay identical
        // for cancellation to reach this request.
        requestEntity(
            "teacher/paper/template-resource/foreign/journals-resource-list",
            RxRequestManager.getInstance().service.getThePaperBasketQuestions(),
            object : NetCallback<JournalBasketEntity>(getMvpView(), WeakCache.buildBugLog("teacher/paper/template-resource/foreign/journals-resource-list", null)) {
                override fun onSuccess(entity: JournalBasketEntity?) {
                    if (getMvpView() == null) return

                    // A null entity and an entity with an empty list both go to removeItem(0),
                    // while a network failure below goes to removeItem(1). Only a non-empty list
                    // switches the root layout to success and delivers the data.
                    if (AppUtils.isNull(entity) ||
                        AppUtils.isListEmpty(entity?.list)
                    ) {
                        getMvpView().removeItem(0)
                    } else {
                        getMvpView().onChangeRootUI("StatusLayout:Success")
                        getMvpView().onViewSuccess(entity)
                    }
                }

                // super is called before the null check, so the base handling runs even when the
                // view has gone.
                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    if (getMvpView() == null) return
                    getMvpView().removeItem(1)
                }
            })
    }

    /**
     * 清空模板资源篮
     */
    fun clearBasket() {
        requestEntity(
            "teacher/paper/template-resource/remove-resource-list/4",
            RxRequestManager.getInstance().service.deleteListResource(),
            object :
                NetCallback<Any>(getMvpView(), WeakCache.buildBugLog("teacher/paper/template-resource/remove-resource-list/4", null)) {
                override fun onSuccess(o: Any?) {
                    if (getMvpView() == null) return
                    getMvpView().clearBasket()
                }
            })
    }

    /**
     * 移除模板资源
     */
    fun removeTemplateResource(topicId: String, count: Int) {
        // A fresh map replaces the previous one instead of clearing it, so a callback still
        // waiting on an earlier request keeps the map it was built with.
        cache = null
        cache = hashMapOf()
        cache["topicId"] = topicId
        requestEntity(
            "teacher/paper/template-resource/remove-template-resource/4/{topicId}",
            RxRequestManager.getInstance().service.deleteWordResources(topicId),
            object :
                NetCallback<Any>(getMvpView(), WeakCache.buildBugLog("teacher/paper/template-resource/remove-template-resource/4/{topicId}", cache)) {
                override fun onSuccess(o: Any?) {
                    if (getMvpView() == null) return
                    // count is not computed here. The caller's value is captured and handed to the
                    // view only after the server confirms the removal.
                    getMvpView().updateCount(count)
                }
            })
    }

    /**
     * 模板下载资源篮
     */
    fun downloadBasket(ids: List<String>) {
        cache = null
        cache = hashMapOf()
        // toMutableList copies ids into a new list, so later changes to the caller's list do not
        // alter the body being sent.
        val body = BasketDownloadBody(ids.toMutableList())
        cache["body"] = body
        requestEntity(
            "teacher/paper/template-resource/download/4",
            RxRequestManager.getInstance().service.addBasketToWordTemplate(body),
            object :
                NetCallback<String>(getMvpView(), WeakCache.buildBugLog("teacher/paper/template-resource/download/4", cache)) {
                override fun onSuccess(t: String?) {
                    if (getMvpView() == null) return
                    // TextUtils.isEmpty treats both null and an empty string as empty, so only a
                    // non-empty reply is shown as a message.
                    if (!TextUtils.isEmpty(t)) {
                        getMvpView().showMessage(t)
                    }
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        if (owner.lifecycle.currentState !== Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/template-resource/foreign/journals-resource-list",
                "teacher/paper/template-resource/remove-template-resource/4/{topicId}",
                "teacher/paper/template-resource/remove-resource-list/4",
                "teacher/paper/template-resource/download/4"
            )
        }
        super.onDestroy(owner)
    }
}
