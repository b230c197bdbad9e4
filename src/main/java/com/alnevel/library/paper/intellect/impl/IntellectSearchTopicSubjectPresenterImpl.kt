/*
 * Presenter that runs the network requests behind a topic-search screen: loading collect folders,
 * searching topics, adding a topic to a basket and toggling a topic's collected state. Each
 * request method first replaces the shared cache map with a fresh map of its own parameters. It
 * then hands a tagged observable and a NetCallback to the inherited requestEntity or
 * requestNewList, wrapping the cache with WeakCache.buildBugLog. Results reach the view through
 * mvpView(). onDestroy clears the cache and, unless the owner is in CREATED, cancels in-flight
 * requests by the same string tags used when they were issued.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.support.WeakCache
import teaching.callback.SearcherTopicSubjectCallback
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.intellect.SearchQuestionSubjectBody
import com.alnevel.library.net.entity.CollectFolderEntity
import io.reactivex.rxjava3.core.Observable
import com.alnevel.library.net.entity.BaseEntity
import app.network.RxRequestManager
import callback.NetCallback
import app.net.AuthFailureChecker
import app.settings.isGrayscale
import toast.ToastUtils
import user.UserManager
import app.util.AppUtils

class IntellectSearchTopicSubjectPresenterImpl(private val view: SearcherTopicSubjectCallback) :
    MVPresenterImpl<SearcherTopicSubjectCallback>(view) {

    override fun getView(): SearcherTopicSubjectCallback {
        return view
    }

    fun loadCollectFolders(type: Int) {
        // The cache is rebuilt for every request so the bug log only carries this call's
        // parameters; here it stays empty because type is not stored in it.
        cache = null
        cache = java.util.HashMap()
        // The first argument is the request tag, and onDestroy cancels by this same string.
        requestEntity(
            "teacher/paper/math/collect-folder/get-list/{type}",
            RxRequestManager.getInstance().service.getCollectFolderList(type),
            object :
                NetCallback<java.util.ArrayList<CollectFolderEntity>>(
                    mvpView(),
                    true,
                    WeakCache.buildBugLog("teacher/paper/math/collect-folder/get-list/{type}", cache)
                ) {
                override fun onSuccess(result: java.util.ArrayList<CollectFolderEntity>) {
                    mvpView().showCollectFolders(result)
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    ToastUtils.show("获取收藏文件夹失败")
                }
            })
    }


    fun searchTopics(keyWord: String, basedId: Int, isOptional: Int, subjectId: Int) {
        cache = null
        // The same map becomes both the local hashMap and the shared cache, so storing the body
        // below also records it for the bug log.
        val hashMap = java.util.HashMap<String, Any>().also { cache = it }
        val body = SearchQuestionSubjectBody(subjectId, keyWord, basedId, 1)
        // The string only picks the request tag; the service call passed below is the same on both
        // paths.
        var trueAllCachedUrl = "topic/math/search-topics"
        if (!AppUtils.isTypeThreeSixFiftyOne(subjectId)) {
            trueAllCachedUrl = "qxk/topic/list-for-page"
        }
        hashMap["body"] = body
        // The empty view is shown only when all three checks hold: subjectId is not a known type,
        // isGrayscale is false, and the user's section is not 3. For example, a subjectId for
        // which isKnownType is true always reaches the request.
        if (!AppUtils.isKnownType(subjectId)
            && !isGrayscale
            && UserManager.currentUser().section != 3
        ) mvpView().showEmptyView(0) else {
            requestNewList(
                trueAllCachedUrl, RxRequestManager.getInstance().service.searchQxkTestRalroDex(
                    body
                )
                , SearchTopicCallback(
                    isOptional, mvpView(),
                    WeakCache.buildBugLog("topic/math/search-topics", cache)
                )
            )
        }
    }

    fun submitTopicBasket(
        basketBody: AddTopicBody,
        textBookId: Int,
        subjectId: Int,
        topicCount: Int
    ) {
        // The cache records subjectId, textBookId and the basket body for the bug log.
        cache = null
        cache = HashMap<String, Any>().apply {
            put("subjectId", subjectId)
            put("textBookId", textBookId)
            put("body", basketBody)
        }
        // The two calls are chained: the basket lookup yields basketId, which is written into
        // basketBody before the add call is built, so the add request always carries the fetched
        // id.
        requestEntity(
            "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",
            RxRequestManager.getInstance().service.getTopicBasket(subjectId, textBookId)
                .flatMap({
                    basketBody.basketId = it.data.basketId
                    RxRequestManager.getInstance().service.addTopicToBasket(basketBody)
                        .map(AuthFailureChecker())
                }),
            object :
                NetCallback<Any>(
                    view,
                    WeakCache.buildBugLog("teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}", cache)
                ) {
                override fun onSuccess(result: Any) {
                    val view = view ?: return
                    // The view is given the caller-supplied topicCount, not a value from the
                    // response.
                    view.onTotalCount(topicCount)
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        // When the owner is still in CREATED, no cancellation happens; otherwise pending requests
        // under these tags are cancelled before the base teardown runs.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "topic/math/search-topics",
                "teacher/paper/math/collect-folder/get-list/{type}",
                "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",
                "teacher/paper/math/collect-topic/{subjectId}/{topicId}",
                "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}"
            )
        }
        super.onDestroy(owner)
    }

    fun toggleCollectTopic(
        isCollect: Boolean,
        topicId: String,
        position: Int,
        subjectId: String,
        folderId: Int
    ) {
        cache = null
        val body = HashMap<String, Any>()
            .also { cache = it }
        var connect: String
        var observable: Observable<BaseEntity<Any>>
        // isOptional is always sent as 0, and folderId is added only when non-zero, so 0 means the
        // body carries no folder.
        body["isOptional"] = 0
        body["topicId"] = topicId
        if (folderId != 0)
            body["folderId"] = folderId
        // Collecting sends the body map, while cancelling calls a service method that takes no
        // body.
        if (isCollect) {
            connect = "teacher/paper/math/collect-topic/{subjectId}/{topicId}"
            observable =
                RxRequestManager.getInstance().service.collectTopic(subjectId, topicId, body)
        } else {
            connect = "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}"
            observable =
                RxRequestManager.getInstance().service.cancelCollectTopic(subjectId, topicId)
        }
        // The method returns with no view callback when subjectId is neither a known type nor
        // passes isTypeThreeSixFiftyOne and the section is not 3. A non-numeric subjectId makes
        // toInt() throw NumberFormatException here.
        if (!AppUtils.isKnownType(subjectId.toInt())
            && !AppUtils.isTypeThreeSixFiftyOne(subjectId.toInt())
            && UserManager.currentUser().section != 3
        ) {
            return
        }
        requestEntity(
            connect,
            observable,
            object :
                NetCallback<Any>(mvpView(), WeakCache.buildBugLog(connect, cache)) {
                override fun onSuccess(result: Any) {
                    view ?: return
                    // On success the view receives the list position and the new collected state.
                    mvpView().onPageLoaded(position, isCollect)
                }
            })
    }
}
