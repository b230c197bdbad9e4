/*
 * Backs a topic-search screen with four kinds of request: a paged keyword search, collecting or
 * uncollecting a topic, loading collect folders, and adding a topic to the basket. Each method
 * rebuilds the inherited paramsMap for its bug log and passes a path string, an Rx request from
 * RxRequestManager's service, and a callback to requestEntity or requestNewList. Success handlers
 * report to the SearchTopicCallback view by the caller's index. onDestroy cancels the same path
 * strings unless the lifecycle is CREATED.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import callback.NetCallback
import app.net.AuthFailureChecker
import app.network.RxRequestManager
import app.support.WeakCache
import toast.ToastUtils
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.bridge.core.net.BugLogMsgBody
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.intellect.SearchQuestionBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.intellect.SearchTopicEntity
import teaching.callback.SearchTopicCallback
import paper.scoreSetting.NewListCallback
import java.util.ArrayList
import java.util.HashMap

class IntellectSearchTopicPresenterImpl(view: SearchTopicCallback) : MVPresenterImpl<SearchTopicCallback>(view) {
    val view: SearchTopicCallback = view

    /**
     * Adds nothing to NewListCallback; it only fixes the entity type and passes startPage through.
     */
    class SearchTopicListCallback(
        startPage: Int,
        view: SearchTopicCallback,
        body: BugLogMsgBody
    ) : NewListCallback<SearchTopicEntity>(view, startPage, body)

    fun searchTopics(keyWord: String, grade: Int, startPage: Int, subjectId: Int) {
        paramsMap = null
        paramsMap = HashMap()
        /**
         * Keyword, grade and subject go into the body with a fixed fourth argument of 0. startPage
         * reaches only the callback, not the request.
         */
        val body = SearchQuestionBody(subjectId, keyWord, grade, 0)
        paramsMap["body"] = body
        requestNewList(
            "topic/math/search-topics",
            RxRequestManager.getInstance().service.getSearchTopics(body),
            SearchTopicListCallback(startPage, getMvpView(), WeakCache.buildBugLog("topic/math/search-topics", paramsMap))
        )
    }


    /**
     *  收藏试题
     */
    fun updateCollect(collect: Boolean, topicId: String, index: Int, subjectId: String, folderId: Int) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap["topicId"] = topicId
        paramsMap["subjectId"] = subjectId
        // 0 means no folder. For example, folderId 3 adds folderId=3 to the map sent with the
        // collect request.
        if (folderId != 0) {
            paramsMap["folderId"] = folderId
        }
        var path = ""
        // collect=true uses the collect path and sends paramsMap; false uses the cancel path with
        // only subjectId and topicId. The same path labels the bug log.
        val flow = if (collect) {
            path = "teacher/paper/math/collect-topic/{subjectId}/{topicId}"
            RxRequestManager.getInstance().service.collectTopic(subjectId, topicId, paramsMap)
        } else {
            path = "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}"
            RxRequestManager.getInstance().service.cancelCollectTopic(subjectId, topicId)
        }
        requestEntity(path,
            flow,
            object : NetCallback<Any>(
                getMvpView(), WeakCache.buildBugLog(path, paramsMap)) {
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    // Reports the new collect state for the topic at index through onPageLoaded.
                    getMvpView().onPageLoaded(index, collect)
                }
            }
        )
    }


    /**
     * 获取收藏文件夹
     */
    fun loadCollectFolders(type: Int) {
        paramsMap = null
        paramsMap = HashMap()
        requestEntity(
            "teacher/paper/math/collect-folder/get-list/{type}",
            RxRequestManager.getInstance().service.getCollectFolderList(type), object : NetCallback<ArrayList<CollectFolderEntity>>(
                getMvpView(), true,
                WeakCache.buildBugLog("teacher/paper/math/collect-folder/get-list/{type}", paramsMap)
            ) {
                override fun onSuccess(t: ArrayList<CollectFolderEntity>?) {
                    // The folder list is handed to the view as received, null included.
                    getMvpView().showCollectFolders(t)
                }

                // After the default network-error handling, a toast reports that the collect
                // folders could not be loaded.
                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    ToastUtils.show("获取收藏文件夹失败")
                }
            }
        )
    }

    /**
     * 加入试题篮
     */
    fun addToBasket(basketBody: AddTopicBody, textBookId: Int, subjectId: Int, index: Int) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap["subjectId"] = subjectId
        paramsMap["textBookId"] = textBookId
        paramsMap["body"] = basketBody
        requestEntity(
            "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",
            RxRequestManager.getInstance().service.getTopicBasket(subjectId, textBookId)
                .flatMap {
                    basketBody.basketId = it.data.basketId
                    RxRequestManager.getInstance().service.addTopicToBasket(basketBody).map(AuthFailureChecker())
                },
            object : NetCallback<Any>(view,
                WeakCache.buildBugLog("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", paramsMap)) {
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    // Success of the whole chain is reported through onTotalCount with the
                    // caller's index.
                    view.onTotalCount(index)
                }
            }
        )
    }

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // paramsMap is cleared every time, but these five paths are cancelled only when the owner
        // is not in the CREATED state.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "topic/math/search-topics",
                "teacher/paper/math/collect-folder/get-list/{type}",
                "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",
                "teacher/paper/math/collect-topic/{subjectId}/{topicId}",
                "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}",

                )
        }
        super.onDestroy(owner)
    }
}
