/*
 * Loads the detail of one journal and adds it to or removes it from the resource basket, reporting
 * to a JournalReadDetailView. Both methods replace the inherited cache map with one holding their
 * parameters before building the callback's bug log. onDestroy cancels the detail, add and remove
 * requests by their URL strings unless the owner is in the CREATED state.
 */
package com.alnevel.library.paper.journal.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.support.WeakCache
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.entity.journal.JournalReadDetailEntity
import io.reactivex.rxjava3.core.Observable
import com.alnevel.library.net.entity.BaseEntity
import app.journal.ui2.JournalReadDetailView
import app.network.RxRequestManager

class JournalReadDetailPresenterImpl(viewReadDetail: JournalReadDetailView) :
    MVPresenterImpl<JournalReadDetailView>(viewReadDetail) {

    /**
     * 加载期刊details
     */
    fun loadJournalDetail(topicId: String) {
        cache = null
        cache = hashMapOf()
        cache["topicId"] = topicId
        // NetCallback here takes an extra true argument between the view and the bug log. The
        // success handler forwards the entity, null included, to onViewSuccess.
        requestEntity(
            "teacher/paper/template-resource/foreign/journals/{topicId}",
            RxRequestManager.getInstance().service.getForeignJournalsDetail(topicId),
            object :
                NetCallback<JournalReadDetailEntity>(getMvpView(), true, WeakCache.buildBugLog("teacher/paper/template-resource/foreign/journals/{topicId}", cache)) {
                override fun onSuccess(t: JournalReadDetailEntity?) {
                    if (getMvpView() == null) return
                    getMvpView().onViewSuccess(t)
                }
            })
    }

    /**
     * 加入底部篮子 isAdd:true 添加,false删除
     */
    fun toggleDetailResource(topicId: String, isAdd: Boolean) {
        cache = null
        cache = hashMapOf()
        val url: String
        val observable: Observable<BaseEntity<Any>>
        // The branch mirrors JournalItemPresenterImpl.toggleTemplateResource: true adds via
        // addWordResources with the templateIds key, and false removes via deleteWordResources
        // with the topicId key.
        if (isAdd) {
            url = "teacher/paper/template-resource/add-word-resource/4"
            cache["templateIds"] = topicId
            observable = RxRequestManager.getInstance().service.addWordResources(topicId)
        } else {
            url = "teacher/paper/template-resource/remove-template-resource/4/{topicId}"
            cache["topicId"] = topicId
            observable = RxRequestManager.getInstance().service.deleteWordResources(topicId)
        }
        requestEntity(
            url,
            observable,
            object :
                NetCallback<Any>(getMvpView(), WeakCache.buildBugLog(url, cache)) {
                override fun onSuccess(t: Any?) {
                    if (getMvpView() == null) return
                    // The view gets the inverse of isAdd: after a successful add it receives
                    // showLoading2(false), and after a removal it receives showLoading2(true).
                    getMvpView().showLoading2(!isAdd)
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        if (owner.lifecycle.currentState !== Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/template-resource/foreign/journals/{topicId}",
                "teacher/paper/template-resource/add-word-resource/4",
                "teacher/paper/template-resource/remove-template-resource/4/{topicId}")
        }
        super.onDestroy(owner)
    }

}
