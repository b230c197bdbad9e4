/*
 * Sends the network requests for one paper in a paper-review screen: reviewing the paper, removing
 * or reordering topics, adding a topic to the basket, collecting or uncollecting a topic, and
 * loading collect folders. Each method rebuilds the inherited paramsMap and hands requestEntity
 * three things: a path string, an Rx request from RxRequestManager's service, and a NetCallback
 * whose onSuccess reports to one ReviewTopicCallback method. The path strings match those
 * onDestroy passes to RxRequestManager.cancel, so a path left out of that list is not cancelled.
 * reviewPaper stores its paper so onDestroy can rebuild that paper-suffixed key.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.observer.IndexedNetCallback
import callback.NetCallback
import app.net.AuthFailureChecker
import app.network.RxRequestManager
import app.support.WeakCache
import toast.ToastUtils
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.bridge.core.net.BugLogMsgBody
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.intellect.TopicOrderBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.intellect.ReviewTopicEntity
import teaching.callback.ReviewTopicCallback
import java.util.ArrayList
import java.util.HashMap

class IntellectPaperChildPresenterImpl(view: ReviewTopicCallback) : MVPresenterImpl<ReviewTopicCallback>(view) {
    /**
     * Public so the nested ReviewPaperCallback can reach the view through its presenter reference.
     */
    val view: ReviewTopicCallback = view
    /**
     * Holds the paper from the latest reviewPaper call and stays empty until then. onDestroy
     * appends it to the review path, so only the most recent review request's key is rebuilt
     * there.
     */
    private var paper = ""
    fun reviewPaper(examGroupId: String, paper: String, index: Int) {
        paramsMap = null
        // A fresh map per call keeps keys left by an earlier method, such as topicId or body, out
        // of this request's bug log.
        paramsMap = HashMap()
        paramsMap["examGroupId"] = examGroupId
        paramsMap["paper"] = paper
        this.paper = paper
        // The request key is the template with the paper appended (paper "A" gives
        // ".../{paper}A"), while the bug log gets the bare template.
        requestEntity(
            "teacher/paper/math/intelligence/review/paper/{examGroupId}/{paper}" + paper, RxRequestManager.getInstance().service.teacherQueryImgSubJect(examGroupId, paper),
            ReviewPaperCallback(
                index,
                this,
                getMvpView(),
                WeakCache.buildBugLog("teacher/paper/math/intelligence/review/paper/{examGroupId}/{paper}", paramsMap)
            )
        )
    }

    /**
     * 删除试题
     */
    fun removeTopic(examGroupId: String, paper: String, topicId: String, index: Int) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap["examGroupId"] = examGroupId
        paramsMap["paper"] = paper
        paramsMap["topicId"] = topicId
        requestEntity(
            "teacher/paper/math/intelligence/remove/topic/{examGroupId}/{paper}/{topicId}",
            RxRequestManager.getInstance().service.replaceOneTopic(examGroupId, paper, topicId),
            object : NetCallback<Any>(
                getMvpView(),
                WeakCache.buildBugLog("teacher/paper/math/intelligence/remove/topic/{examGroupId}/{paper}/{topicId}", paramsMap)
            ) {
                // A successful removal is reported through onShare with the same index and paper
                // the caller passed in.
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    view.onShare(index, paper)
                }
            })
    }

    /**
     * 移动试题
     */
    fun changeTopicOrder(body: TopicOrderBody, index: Int, paper: String) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap["body"] = body
        requestEntity("teacher/paper/math/intelligence/change/topic-order",
            RxRequestManager.getInstance().service.changeSecondsToList(body),
            object : NetCallback<Any>(getMvpView(), WeakCache.buildBugLog("teacher/paper/math/intelligence/change/topic-order", paramsMap)) {
                // Success of this reorder is reported through onCreateFolder.
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    view.onCreateFolder(index, paper)
                }
            })

    }

    /**
     * Sends the same reorder request under the same path as changeTopicOrder and differs only in
     * reporting success through onDelete. Because they share the path, one cancel entry covers
     * both.
     */
    fun changeTopicOrderView(body: TopicOrderBody, index: Int, paper: String) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap["body"] = body
        requestEntity("teacher/paper/math/intelligence/change/topic-order",
            RxRequestManager.getInstance().service.changeSecondsToList(body),
            object : NetCallback<Any>(getMvpView(), WeakCache.buildBugLog("teacher/paper/math/intelligence/change/topic-order", paramsMap)) {
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    view.onDelete(index, paper)
                }
            })

    }


    /**
     * 加入试题篮
     */
    fun addToBasket(basketBody: AddTopicBody, paper: String, textBookId: Int, subjectId: Int, index: Int) {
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
                // Runs only after both chained requests succeed, then reports through onRename.
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    view.onRename(index, paper)
                }
            }
        )
    }

    /**
     *  收藏试题
     */
    fun updateCollect(collect: Boolean, topicId: String, index: Int, subjectId: String, paper: String, folderId: Int) {
        paramsMap = null
        paramsMap = HashMap()
        paramsMap["topicId"] = topicId
        paramsMap["subjectId"] = subjectId
        // A folderId of 0 leaves the key out. For example, folderId 5 sends topicId, subjectId and
        // folderId=5 with the collect request.
        if (folderId != 0) {
            paramsMap["folderId"] = folderId
        }
        var path = ""
        // collect=true picks the collect path and sends paramsMap with it; false picks the cancel
        // path, which sends only subjectId and topicId. The chosen path also labels the bug log.
        val flow = if (collect) {
            path = "teacher/paper/math/collect-topic/{subjectId}/{topicId}"
            RxRequestManager.getInstance().service.collectTopic(subjectId, topicId, paramsMap)
        } else {
            path = "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}"
            RxRequestManager.getInstance().service.cancelCollectTopic(subjectId, topicId)
        }
        requestEntity(
            path,
            flow,
            object : NetCallback<Any>(
                getMvpView(), WeakCache.buildBugLog(path, paramsMap)) {
                override fun onSuccess(t: Any?) {
                    if (view == null) return
                    // Passes the new collect state back along with index and paper so the view can
                    // update that topic.
                    getMvpView().onMoveTopic(index, paper, collect)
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
        // The folder type goes only into the request, so the bug log gets an empty map.
        requestEntity(
            "teacher/paper/math/collect-folder/get-list/{type}",
            RxRequestManager.getInstance().service.getCollectFolderList(type), object : NetCallback<ArrayList<CollectFolderEntity>>(
                getMvpView(), true,
                WeakCache.buildBugLog("teacher/paper/math/collect-folder/get-list/{type}", paramsMap)
            ) {
                override fun onSuccess(t: ArrayList<CollectFolderEntity>?) {
                    // The list is forwarded as received, including null.
                    getMvpView().showCollectFolders(t)
                }

                // The default network-error handling runs first, then a toast reports that the
                // collect folders could not be loaded.
                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    ToastUtils.show("获取收藏文件夹失败")
                }
            }
        )
    }


    /**
     * Wraps the review result for IndexedNetCallback, which receives the index. onSuccess ignores
     * the index and hands the entity to onViewSuccess through the presenter's view.
     */
    class ReviewPaperCallback(
        index: Int,
        impl: IntellectPaperChildPresenterImpl,
        view: ReviewTopicCallback,
        body: BugLogMsgBody
    ) :
        IndexedNetCallback<ReviewTopicEntity>(view, index, body) {
        private val impl: IntellectPaperChildPresenterImpl

        override fun onSuccess(t: ReviewTopicEntity?) {
            if (impl.view == null) return
            impl.view.onViewSuccess(t)
        }

        init {
            this.impl = impl
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        paramsMap = null
        // Requests are cancelled only when the owner's state is not CREATED; paramsMap is cleared
        // either way.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/math/intelligence/remove/topic/{examGroupId}/{paper}/{topicId}",
                "teacher/paper/math/intelligence/change/topic-order",
                "teacher/paper/math/collect-folder/get-list/{type}",
                "teacher/paper/math/v2/topic-basket/{subjectId}/{textBookId}",
                "teacher/paper/math/intelligence/review/paper/{examGroupId}/{paper}" + paper,
                "teacher/paper/math/intelligence/add/topic",
                "teacher/paper/math/collect-topic/{subjectId}/{topicId}",
                "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}"
            )
        }
        // The superclass teardown runs last, after the cancels have been issued.
        super.onDestroy(owner)
    }


}
