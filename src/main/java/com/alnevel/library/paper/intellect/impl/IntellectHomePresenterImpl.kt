/*
 * Drives the home screen. It loads the subject and textbook list and builds the chosen home,
 * assembles a dashboard from three requests run one after another, loads the topic basket, and
 * cancels tagged requests when the owner is destroyed. For the dashboard, Observable.concat
 * subscribes to the sources in order, and the shared pageLoadCount tells each callback which
 * source an emission came from. Those callbacks fill one local IntellectHomeZipEntity step by
 * step. The view receives that entity only after the third emission or an error. Every callback
 * first checks that mvpView() is still attached.
 */
package com.alnevel.library.paper.intellect.impl

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.net.AuthFailureChecker
import app.network.RxRequestManager
import callback.NetCallback
import app.support.WeakCache
import app.util.AppUtils
import app.util.JsonUtils
import app.util.SpUtils
import com.alnevel.library.bridge.MVPresenterImpl
import com.alnevel.library.net.body.home.FineQualityTopicBody
import com.alnevel.library.net.body.home.HomeBannerBody
import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.bridge.entity.BannerEntity
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.paper.intellect.entity.IntellectHomeZipEntity
import io.reactivex.rxjava3.core.Observable
import paper.definition.helper.PaperDefinitionHelper
import teaching.callback.IntellectHomeCallback

class IntellectHomePresenterImpl(private val view: IntellectHomeCallback) :
    MVPresenterImpl<IntellectHomeCallback>(view) {
    /**
     * Fetches the subject and textbook list. type is not read here; it is passed unchanged to
     * showHome.
     */
    fun loadIntellectSetting(type: Int) {
        val observable = RxRequestManager.getInstance().service.getSubjectTextbookList()
        requestEntity(
            "teacher/paper/math/get/subject-textbook/list",
            observable,
            object : NetCallback<List<SubjectTextbookEntity>>(
                mvpView(),
                WeakCache.buildBugLog("teacher/paper/math/get/subject-textbook/list", paramsMap)
            ) {
                override fun onSuccess(data: List<SubjectTextbookEntity>?) {
                    if (mvpView() == null) return
                    if (data.isNullOrEmpty()) return
                    // The chosen subject index is used directly to index data, so an empty list
                    // returns early above.
                    val position = PaperDefinitionHelper.findChosenSubjectIndex(data)
                    val subjectTextbookEntity = data[position]
                    SpUtils.put("SP_SUBJECT_ID_KEY", subjectTextbookEntity.subjectId)
                    // The module index is looked up inside the chosen subject's entity, so it is
                    // relative to data[position], not to the whole list.
                    val childPosition = PaperDefinitionHelper.findChosenModuleIndex(subjectTextbookEntity)
                    val homeEntity = PaperDefinitionHelper.buildIntellectHome(data, position, childPosition)
                    mvpView().showHome(homeEntity, type)
                }
            })
    }

    /**
     * Builds the dashboard from the not-marked count, one page of English papers and the banners;
     * page only decides whether the loading state is shown.
     */
    fun loadFineQualityHome(page: Int) {
        // Reset before subscribing so the first emission counts as 1; loadFineQualityList resets
        // and uses the same field.
        pageLoadCount = 0
        paramsMap = null
        paramsMap = HashMap()
        // One result object per call, captured by the callback below and filled one slot at a
        // time.
        val resultEntity = IntellectHomeZipEntity()
        val body = FineQualityTopicBody(136, -1, 1, 5, 8)
        val typeList = mutableListOf<Int>()
        typeList.add(0)
        val bannerBody = HomeBannerBody("0", 8, typeList)
        // The request body goes into paramsMap before the bug log is built below, so the log
        // records it.
        paramsMap["body"] = body
        // concat subscribes to each source only after the previous one completes, so emissions
        // arrive as count, papers, banners; the when branches below rely on that order and on one
        // emission per source.
        val observable = Observable.concat(
            RxRequestManager.getInstance().service
                .getNotMarkNum()
                .map(AuthFailureChecker()),
            RxRequestManager
                .getInstance()
                .service.getEnglishPaperList(body)
                .map(AuthFailureChecker()),
            RxRequestManager
                .getInstance()
                .service
                .getClassHomePage(bannerBody)
                .map(AuthFailureChecker()))
        // This tag is one of those onDestroy cancels.
        requestEntity(
            "teacher/paper/english/fine-quality/app/page", observable,
            object : NetCallback<Any>(
                mvpView(), false, WeakCache.buildBugLog("teacher/paper/english/fine-quality/app/page", paramsMap)
            ) {
                override fun onNetWorkStart() {
                    if (mvpView() == null) return
                    // Only the first page switches the root layout to its loading state; later
                    // pages keep the current content on screen.
                    if (page == 0) {
                        mvpView().onChangeRootUI("StatusLayout:Loading")
                    }
                }

                override fun onSuccess(data: Any?) {
                    if (mvpView() == null) return
                    // Bumped before branching, so the n-th emission selects slot n.
                    pageLoadCount++

                    if (AppUtils.isNull(data)) {
                        // A null payload still uses up its slot: the matching field gets a
                        // default, and the third slot also delivers the result.
                        when (pageLoadCount) {
                            1 -> {
                                resultEntity.notMarkNum =
                                    0
                            }

                            2 -> {
                                resultEntity.paperInfoList =
                                    ArrayList()
                            }

                            else -> {
                                resultEntity.bannerList =
                                    ArrayList()
                                mvpView().onViewSuccess(resultEntity)
                            }
                        }

                    } else when (pageLoadCount) {
                        1 -> {
                            // Converting to a Gson tree reads the untyped payload as an int
                            // whatever its numeric form; for example, 3.0 becomes 3.
                            resultEntity.notMarkNum =
                                JsonUtils.getGson().toJsonTree(data).asInt
                        }

                        2 -> {
                            // The untyped payload is written back to JSON and parsed as
                            // PageInfoBean; a missing bean or an empty list leaves an empty
                            // ArrayList rather than null.
                            val pageInfoBean = JsonUtils.fromJson(
                                JsonUtils.toJson(
                                    data
                                ),
                                HomeQualityTopicEntity.PageInfoBean::class.java
                            )
                            if (AppUtils.isNotNull(pageInfoBean) && !AppUtils.isListEmpty(pageInfoBean.list)) {
                                resultEntity.paperInfoList =
                                    pageInfoBean.list
                            } else {
                                resultEntity.paperInfoList =
                                    ArrayList()
                            }
                        }
                        else -> {
                            // The TypeToken subclass keeps the element type for Gson; the cast
                            // below relies on the parsed List being an ArrayList, which is what
                            // Gson builds for List by default.
                            val list = JsonUtils.fromJson<List<BannerEntity>>(
                                JsonUtils.toJson(
                                    data
                                ), HomeBannerListTypeToken()
                            )
                            if (!AppUtils.isListEmpty(list)) {
                                resultEntity.bannerList =
                                    list as ArrayList<BannerEntity>
                            } else {
                                resultEntity.bannerList =
                                    ArrayList()
                            }
                            // Reached only on the third or a later emission, so the view gets the
                            // entity once all three slots are filled.
                            mvpView().onViewSuccess(resultEntity)
                        }
                    }
                }

                // A failed source ends the concatenated stream, so its slot and any later ones get
                // defaults and the view receives the partial data now.
                override fun onNetWorkError(e: Throwable) {
                    // super.onNetWorkError runs before the attachment check, so it runs even when
                    // the view is gone.
                    super.onNetWorkError(e)
                    if (mvpView() == null) return
                    // For example, if the paper request fails after the count arrived, the counter
                    // goes from 1 to 2, so notMarkNum keeps its value and the paper and banner
                    // lists become empty.
                    pageLoadCount++
                    if (pageLoadCount <= 1) resultEntity.notMarkNum = 0
                    if (pageLoadCount <= 2) resultEntity.paperInfoList = ArrayList()
                    resultEntity.bannerList = ArrayList()
                    mvpView().onViewSuccess(resultEntity)
                }
            }
        )
    }

    /**
     * Same three-step flow as loadFineQualityHome, but the second source is getSeekListFrom, the
     * banner body carries 3 instead of 8, and the papers sit one level deeper under pageInfo.
     */
    fun loadFineQualityList(page: Int, pageSize: Int) {
        pageLoadCount = 0
        paramsMap = null
        paramsMap = HashMap()
        val resultEntity = IntellectHomeZipEntity()
        val body = FineQualityTopicBody(-1, 366, 1, 2, 0)
        val typeList = mutableListOf<Int>()
        typeList.add(0)
        val bannerBody = HomeBannerBody("0", 3, typeList)
        paramsMap["body"] = body
        val observable = Observable.concat(
            RxRequestManager.getInstance().service
                .getNotMarkNum()
                .map(AuthFailureChecker()),
            RxRequestManager
                .getInstance()
                .service.getSeekListFrom(body)
                .map(AuthFailureChecker()),
            RxRequestManager
                .getInstance()
                .service
                .getClassHomePage(bannerBody)
                .map(AuthFailureChecker()))
        // This tag is also in the list that onDestroy cancels.
        requestEntity(
            "teacher/paper/math/fine-quality/v2/list", observable,
            object : NetCallback<Any>(
                mvpView(), false, WeakCache.buildBugLog("teacher/paper/math/fine-quality/v2/list", paramsMap)
            ) {
                override fun onNetWorkStart() {
                    if (mvpView() == null) return
                    // As in loadFineQualityHome, only page 0 shows the loading state.
                    if (page == 0) {
                        mvpView().onChangeRootUI("StatusLayout:Loading")
                    }
                }

                override fun onSuccess(data: Any?) {
                    if (mvpView() == null) return
                    pageLoadCount++

                    if (AppUtils.isNull(data)) {
                        when (pageLoadCount) {
                            1 -> {
                                resultEntity.notMarkNum =
                                    0
                            }

                            2 -> {
                                resultEntity.paperInfoList =
                                    ArrayList()
                            }

                            else -> {
                                resultEntity.bannerList =
                                    ArrayList()
                                mvpView().onViewSuccess(resultEntity)
                            }
                        }

                    } else when (pageLoadCount) {
                        1 -> {
                            // Same Gson tree conversion as in the home loader, so a numeric
                            // payload such as 3.0 reads as 3.
                            resultEntity.notMarkNum =
                                JsonUtils.getGson().toJsonTree(data).asInt
                        }

                        2 -> {
                            val topicEntity = JsonUtils.fromJson(
                                JsonUtils.toJson(
                                    data
                                ),
                                HomeQualityTopicEntity::class.java
                            )
                            // Each level is checked because the entity, its pageInfo or its list
                            // may be absent; any gap yields an empty list.
                            if (AppUtils.isNotNull(topicEntity) && AppUtils.isNotNull(topicEntity.pageInfo) && !AppUtils.isListEmpty(
                                    topicEntity.pageInfo.list
                                )
                            ) {
                                resultEntity.paperInfoList =
                                    topicEntity.pageInfo.list
                            } else {
                                resultEntity.paperInfoList =
                                    ArrayList()
                            }
                        }
                        else -> {
                            // PaperBannerListTypeToken captures the same List<BannerEntity> type
                            // as the token used by loadFineQualityHome.
                            val list = JsonUtils.fromJson<List<BannerEntity>>(
                                JsonUtils.toJson(
                                    data
                                ), PaperBannerListTypeToken()
                            )
                            if (!AppUtils.isListEmpty(list)) {
                                resultEntity.bannerList =
                                    list as ArrayList<BannerEntity>
                            } else {
                                resultEntity.bannerList =
                                    ArrayList()
                            }
                            // As in the home loader, the view is notified only from the third slot
                            // onward.
                            mvpView().onViewSuccess(resultEntity)
                        }
                    }
                }

                override fun onNetWorkError(e: Throwable) {
                    super.onNetWorkError(e)
                    if (mvpView() == null) return
                    // Slots already filled by earlier successful emissions keep their values; only
                    // the failed slot and later ones get defaults.
                    pageLoadCount++
                    if (pageLoadCount <= 1) resultEntity.notMarkNum = 0
                    if (pageLoadCount <= 2) resultEntity.paperInfoList = ArrayList()
                    resultEntity.bannerList = ArrayList()
                    mvpView().onViewSuccess(resultEntity)
                }
            }
        )
    }

    // Number of responses received so far from the concatenated requests (count, papers, banners)
    private var pageLoadCount = 0

    /**
     * Loads one page of the topic basket; refresh is not read here, only forwarded to
     * onBasketUpdated.
     */
    fun loadTopicBasket(pageIndex: Int, pageSize: Int, refresh: Boolean) {
        paramsMap = null
        paramsMap = HashMap()
        val observable = RxRequestManager.getInstance().service.getTopicBasket(pageIndex, pageSize)
        requestEntity(
            "teacher/paper/math/fine-quality/test/basket/info",
            observable,
            object : NetCallback<TopicBasketEntity>(
                mvpView(),
                false,
                WeakCache.buildBugLog("teacher/paper/math/fine-quality/test/basket/info", paramsMap)
            ) {
                override fun onSuccess(entity: TopicBasketEntity?) {
                    if (mvpView() == null) return
                    // A null entity is dropped without notifying the view.
                    if (entity != null) {
                        mvpView().onBasketUpdated(entity, refresh)
                    }
                }
            })
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // paramsMap is cleared first, so a bug log built after this point gets null.
        paramsMap = null
        // The tagged requests are cancelled only when the owner's state is anything other than
        // CREATED.
        if (owner.lifecycle.currentState != Lifecycle.State.CREATED) {
            RxRequestManager.getInstance().cancel(
                "teacher/paper/math/fine-quality/v2/list",
                "teacher/paper/english/fine-quality/app/page",
                "business/banner/list",
                "teacher/paper/math/fine-quality/v2/category/app"
            )
        }
        // The base presenter's onDestroy runs last, after the cancellation above.
        super.onDestroy(owner)
    }
}
