/*
 * Loads the journal page for one label group and adds or removes a single journal from the
 * resource basket, reporting both results to a JournalReadChildView. Each call replaces the
 * inherited cache map with one holding its own parameters, and that map goes to the callback's bug
 * log. onDestroy cancels the page, add and remove requests by URL string unless the owner is in
 * the CREATED state.
 */
package com.alnevel.library.paper.journal.impl

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.support.WeakCache
import app.observer.ListEntityCallback
import callback.NetCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.journal.JournalReadBody
import com.alnevel.library.net.entity.journal.JournalReadChildEntity
import io.reactivex.rxjava3.core.Observable
import com.alnevel.library.net.entity.BaseEntity
import app.journal.ui2.JournalReadChildView
import app.network.RxRequestManager

class JournalItemPresenterImpl(viewHomeItem: JournalReadChildView) :
    MVPresenterImpl<JournalReadChildView>(
        viewHomeItem
    ) {


    /**
     *加载对应标签组下面的期刊列表
     */
    fun loadJournalChildren(entity: JournalReadBody, position: Int) {
        cache = null
        cache = hashMapOf()
        cache["body"] = entity
        // The request is given entity.labelGroupId as its first argument. The anonymous
        // ListEntityCallback overrides nothing, so results reach the view through that class
        // together with position.
        requestList(entity.labelGroupId,
            RxRequestManager.getInstance().service.getListByForeignJournalsPage(entity),
            object :
                ListEntityCallback<JournalReadChildEntity>(
                    getMvpView(), position,
                    WeakCache.buildBugLog("teacher/paper/template-resource/foreign/journals/page", cache)
                ) {})
    }


    /**
     * 加入底部篮子 isAdd:true 添加,false删除
     */
    fun toggleTemplateResource(
        topicId: String,
        groupId: String?,
        isAdd: Boolean,
        addView: View,
        position: Int
    ) {
        cache = null
        cache = hashMapOf()
        val url: String
        val observable: Observable<BaseEntity<Any>>
        // isAdd picks the URL, the cache key and the service call together. true sends
        // addWordResources with the templateIds key, and false sends deleteWordResources with the
        // topicId key; the same topicId is used either way.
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
                    // addView, groupId and position are captured from the call and returned
                    // unchanged, letting the view update the exact item once the server confirms.
                    // groupId may be null.
                    getMvpView().showChildItem(isAdd, addView, groupId, position)
                }
            })
    }


    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        if (owner.lifecycle.currentState !== Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/template-resource/foreign/journals/page",
                "teacher/paper/template-resource/add-word-resource/4",
                "teacher/paper/template-resource/remove-template-resource/4/{topicId}"
            )
        }
        super.onDestroy(owner)
    }
}
