/*
 * Drives the paper detail screen. It loads collect folders, the paper review, the adapted paper
 * name and a topic's basket state, and it toggles paper collection and a topic's basket
 * membership. Every call except downloadPaperFile replaces the shared cache map, which feeds the
 * bug log for that request and, for some calls, the query parameters too. Results reach the view
 * through getMvpView, read again inside each callback. Downloads run in two steps:
 * downloadPaperFile fetches the current semester, writes it into the body, then calls
 * downloadMathTypePdf or exportPaperWord by wordType.
 */
package com.alnevel.library.paper.selection.impl

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.bridge.core.net.BugLogMsgBody
import com.alnevel.library.db.entity.DbTopicBasketEntity
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.body.home.DownloadBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.entity.home.HomeMathTestPaperDetailEntity
import com.alnevel.library.net.entity.selction.AdaptationPaperEntity
import com.alnevel.library.paper.R
import paper.definition.helper.PaperDefinitionHelper
import app.observer.IndexedNetCallback
import callback.NetCallback
import app.network.RxRequestManager
import paper.home.MathPaperDetailView
import app.support.WeakCache
import toast.ToastUtils
import app.util.AppUtils
import app.util.JsonUtils

class SelectionTopicsDetailsPresenterImpl(view: MathPaperDetailView) :
    MVPresenterImpl<MathPaperDetailView?>(view) {
    /**
     * Fetches the collect folder list for folderType. The empty cache is used only for the bug
     * log, and a network error shows a toast after the base handling.
     */
    fun loadCollectFolders(folderType: Int) {
        cache = null
        cache = HashMap()
        requestEntity(
            "teacher/paper/math/collect-folder/get-list/{type}",
            RxRequestManager.getInstance().service.getCollectFolderList(folderType),
            object : NetCallback<ArrayList<CollectFolderEntity>?>(
                getMvpView(), true, WeakCache.buildBugLog(
                    "teacher/paper/math/collect-folder/get-list/{type}",
                    cache
                )
            ) {
                override fun onSuccess(entity: ArrayList<CollectFolderEntity>?) {
                    getMvpView()?.showFolders(entity)
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    ToastUtils.showToast("获取收藏文件夹失败")
                }
            })
    }

    fun loadPaperReview(paperId: String, index: Int) {
        cache = null
        cache = HashMap<String, Any?>().apply {
            this["paperId"] = paperId
        }
        // The review result is delivered through PaperReviewCallback, which is given this
        // presenter and the index.
        requestEntity(
            "teacher/paper/math/fine-quality/review/{paperId}",
            RxRequestManager.getInstance().service.getQualityQuestionInfo(paperId),
            PaperReviewCallback(
                index,
                this,
                getMvpView(),
                WeakCache.buildBugLog(
                    "teacher/paper/math/intelligence/get/paper-two-way/{examGroupId}/{paper}",
                    cache
                )
            )
        )
    }

    /**
     * cache doubles as the query map for getSimilarTopic, so highSchool is sent under the
     * "homework" key.
     */
    fun loadAdaptationPaper(paperId: String, highSchool: Int) {
        cache = null
        cache = HashMap<String, Any?>().apply {
            this["homework"] = highSchool
        }
        requestEntity(
            "teacher/paper/math/fine-quality/adaptation-paper/{paperId}",
            RxRequestManager.getInstance().service.getSimilarTopic(paperId, cache),
            object : NetCallback<AdaptationPaperEntity?>(
                getMvpView(),
                WeakCache.buildBugLog(
                    "teacher/paper/math/fine-quality/adaptation-paper/{paperId}",
                    cache
                )
            ) {
                // Only the examGroupId of the result reaches the view, through showPaperName. A
                // null entity or a missing view does nothing.
                override fun onSuccess(entity: AdaptationPaperEntity?) {
                    entity?.let {
                        if (null != getMvpView()) {
                            getMvpView()!!.showPaperName(it.examGroupId)
                        }
                    }
                }
            })
    }

    /**
     * isInBasket isn't sent to the server. It is carried into the callback and handed to
     * updateBasketState with the returned entity.
     */
    fun loadTopicBasketInfo(subjectId: Int, topicId: Int, isInBasket: Boolean) {
        cache = null
        cache = HashMap()
        requestEntity(
            "teacher/paper/math/fine-quality/test/basket/info",
            RxRequestManager.getInstance().service.getTopicBasket(subjectId, topicId),
            object : NetCallback<TopicBasketEntity?>(
                getMvpView(),
                false,
                WeakCache.buildBugLog("teacher/paper/math/fine-quality/test/basket/info", cache)
            ) {
                override fun onSuccess(entity: TopicBasketEntity?) {
                    if (entity != null && getMvpView() != null) {
                        getMvpView()!!.updateBasketState(entity, isInBasket)
                    }
                }
            })
    }

    /**
     * 收藏
     */
    fun toggleCollectPaper(paperId: String, isCollect: Boolean, folderId: Int) {
        cache = null
        cache = HashMap<String, Any?>().apply {
            this["paperId"] = paperId
            // folderId 0 is left out, so collecting with no folder sends only paperId in the query
            // map. The cancel call doesn't take the map at all.
            if (folderId != 0) {
                this["folderId"] = folderId
            }
        }
        var key = "teacher/paper/math/fine-quality/collect/paper/{paperId}"
        // isCollect is the current state. True picks the cancel endpoint and its key, false picks
        // the collect endpoint, and success shows the view !isCollect.
        val flowable = if (isCollect) {
            key = "teacher/paper/math/fine-quality/cancel-collect/paper/{paperId}"
            RxRequestManager.getInstance().service.cancelQualityQuestionCollection(paperId)
        } else {
            RxRequestManager.getInstance().service.collectQualityPaper(paperId, cache)
        }
        requestEntity(
            key,
            flowable,
            object : NetCallback<Any?>(getMvpView(), WeakCache.buildBugLog(key, cache)) {
                override fun onSuccess(o: Any?) {
                    val view: MathPaperDetailView? = getMvpView()
                    view?.showCollectState(!isCollect)
                }
            })
    }

    /**
     * Requests are cancelled by the same key strings passed to requestEntity, so this list has to
     * match those keys.
     */
    override fun onDestroy(owner: LifecycleOwner) {
        cache = null
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/math/fine-quality/review/{paperId}",
                "teacher/paper/math/fine-quality/collect/paper/{paperId}",
                "teacher/paper/math/fine-quality/cancel-collect/paper/{paperId}",
                "teacher/paper/math/fine-quality/export/paper/word",
                "dmw/download/mathtype-pdf",
                "teacher/paper/math/fine-quality/adaptation-paper/{paperId}",
                "teacher/paper/math/cancel/collect-topic/{subjectId}/{topicId}",
                "teacher/paper/math/fine-quality/test/basket/info"
            )
        }
        super.onDestroy(owner)
    }

    /**
     * 将试题加入或移出试题篮
     */
    fun toggleTopicBasket(
        basketEntity: DbTopicBasketEntity,
        topicId: String,
        examType: Int,
        isInBasket: Boolean,
        view: AppCompatImageView
    ) {
        // isInBasket is the current state. True removes the topic by basket key and topicId; false
        // adds it with an AddTopicBody built from the same key, topicId and examType.
        var key = "teacher/paper/math/topic-basket/add-topic"
        val flowable = if (isInBasket) {
            key = "teacher/paper/math/topic-basket/remove-topic-by-id/{basketId}/{topicId}"
            RxRequestManager.getInstance().service.removeTopicFromBasket(basketEntity.key, topicId).apply {
                // cache is replaced inside apply, after the service call is built but before
                // buildBugLog reads it below, so the bug log gets the map for whichever branch
                // ran.
                cache = HashMap<String, Any?>().apply {
                    this["basketId"] = basketEntity.key; this["examGroupId"] =
                    basketEntity.key;this["topicId"] = topicId
                }
            }
        } else {
            val addTopicBody = AddTopicBody(basketEntity.key, topicId, examType)
            RxRequestManager.getInstance().service.addTopicToBasket(addTopicBody).apply {
                cache = HashMap<String, Any?>().apply { this["body"] = addTopicBody }
            }
        }
        requestEntity(
            key,
            flowable,
            object : NetCallback<Any?>(getMvpView(), WeakCache.buildBugLog(key, cache)) {
                // If the view is gone, the local basket record isn't updated either.
                override fun onSuccess(data: Any?) {
                    if (getMvpView() == null) {
                        return
                    }
                    // The local basket record is set to the new membership, !isInBasket, before
                    // the icon is changed to match.
                    PaperDefinitionHelper.updateBasketTopic(
                        basketEntity, topicId, -1.0,
                        examType, !isInBasket
                    )
                    getMvpView()!!.updateCollectIcon(!isInBasket, view)
                }
            })
    }

    /**
     * The semester request comes first. Its callback fills body.semesterId, and only then does it
     * start the actual download by calling one of the two methods below.
     */
    fun downloadPaperFile(body: DownloadBody) {
        requestEntity(
            "base/semester/current",
            RxRequestManager.getInstance().service.getCurrentSemester(),
            object : NetCallback<Any?>(
                getMvpView(),
                true,
                WeakCache.buildBugLog("base/semester/current", null)
            ) {
                // Completion is overridden with an empty body, so the base completion handling
                // doesn't run here. Progress is hidden by the null branches below or by the
                // download callbacks.
                override fun onNetWorkComplete() {}
                override fun onSuccess(ele: Any?) {
                    if (null == ele) {
                        getMvpView()?.hideProgress()
                    } else {
                        // The result is turned into a Gson tree so it can be tested for JSON null
                        // and read as an object.
                        val data: JsonElement = JsonUtils.gson().toJsonTree(ele)
                        if (data.isJsonNull) {
                            getMvpView()?.hideProgress()
                        } else {
                            // A result that isn't a JSON object leaves semesterId unchanged, and
                            // the download still starts.
                            if (data.isJsonObject) {
                                val jo: JsonObject = data.asJsonObject
                                body.semesterId = jo["semesterId"].asString
                            }
                            // wordType 0 selects the MathType PDF; any other value exports Word.
                            if (body.wordType == 0) downloadMathTypePdf(body) else exportPaperWord(
                                body
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * 导出试卷 Word
     */
    fun exportPaperWord(body: DownloadBody) {
        // The body goes into cache only for the bug log; the service call takes the body directly.
        cache = null
        cache = HashMap<String, Any?>().apply {
            this["body"] = body
        }
        val key = "teacher/paper/math/fine-quality/export/paper/word"
        requestEntity(
            key,
            RxRequestManager.getInstance().service.exportPaperWord(body),
            object : NetCallback<Any?>(getMvpView(), false, WeakCache.buildBugLog(key, cache)) {
                // A null result or a missing view returns early, before hideProgress, so the
                // progress stays up in that case.
                override fun onSuccess(data: Any?) {
                    if (null == data || getMvpView() == null) {
                        return
                    }

                    getMvpView()!!.hideProgress()
                    val jsonElement = JsonUtils.gson().toJsonTree(data)
                    if (jsonElement.isJsonNull) {
                        ToastUtils.showToast(AppUtils.getString(R.string.download_address_is_empty))
                    } else {
                        // A non-null result is passed to the view as a string through
                        // startDownload.
                        getMvpView()!!.startDownload(jsonElement.asString)
                    }
                }

                // Errors hide the progress after the base error handling.
                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    getMvpView()?.hideProgress()
                }
            }
        )
    }

    /**
     * 下载MathType pdf
     */
    fun downloadMathTypePdf(body: DownloadBody) {
        // Follows the same flow as exportPaperWord, with a different endpoint and key.
        cache = null
        cache = HashMap<String, Any?>().apply {
            this["body"] = body
        }
        val key = "dmw/download/mathtype-pdf"
        requestEntity(
            key,
            RxRequestManager.getInstance().service.downloadMathTypePdf(body),
            object : NetCallback<Any?>(getMvpView(), false, WeakCache.buildBugLog(key, cache)) {
                override fun onSuccess(data: Any?) {
                    if (null == data || getMvpView() == null) {
                        return
                    }
                    getMvpView()!!.hideProgress()
                    val jsonElement = JsonUtils.gson().toJsonTree(data)
                    // A JSON null tree shows the empty-address toast instead of starting a
                    // download.
                    if (jsonElement.isJsonNull) {
                        ToastUtils.showToast(AppUtils.getString(R.string.download_address_is_empty))
                    } else {
                        getMvpView()!!.startDownload(jsonElement.asString)
                    }
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    getMvpView()?.hideProgress()
                }
            }
        )
    }

    /**
     * This is a nested class, so it has no implicit reference to the presenter and takes it as a
     * constructor argument. position is passed on to IndexedNetCallback.
     */
    class PaperReviewCallback(
        position: Int,
        private val presenter: SelectionTopicsDetailsPresenterImpl,
        view: MathPaperDetailView?,
        bugLogMsgBody: BugLogMsgBody?
    ) : IndexedNetCallback<HomeMathTestPaperDetailEntity>(view, position, bugLogMsgBody) {
        /**
         * The view is fetched from the presenter when the result arrives, so a view dropped in the
         * meantime gets nothing.
         */
        override fun onSuccess(entity: HomeMathTestPaperDetailEntity?) {
            presenter.getMvpView()?.onViewSuccess(entity)
        }
    }
}
