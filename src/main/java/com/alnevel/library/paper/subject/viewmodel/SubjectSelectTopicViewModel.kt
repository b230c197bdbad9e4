/*
 * Holds the LiveData that a topic-selection screen observes, and fills it from HTTP calls. Each
 * call is wrapped in rxHttpRequest with this view model as owner and a loading style. Inside each
 * onRequest block a request is built, parsed, awaited and assigned to the matching LiveData, while
 * some calls hand their work to separate request objects instead. Apart from the LiveData, the
 * only state is pageIndex: setPage writes it, and requestTopics reads it and increments it. To
 * restart the exam-use list, call setPage before requestTopics.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTagEntity
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import parser.ResponseParser
import app.network.converter.BaseEntityDataConverter
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SchoolUserEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectSelectTopicViewModel : BaseViewModel() {

    var filterTopicValue = MutableLiveData<NewListEntity<SubjectSelectTopicEntity>>()
    var topicTypeValue = MutableLiveData<ArrayList<SubjectTopicTypeEntity>>()
    var topicTagValue = MutableLiveData<ArrayList<SubjectTopicTagEntity>>()
    var queryPaperEntity = MutableLiveData<QueryPaperEntity>()   //自定义组卷
    var topicBasket = MutableLiveData<SubjectTopicBasketEntity>()   //题篮
    var positionNum = MutableLiveData<Int>()   //用来刷新item
    var schoolTopicValue = MutableLiveData<NewListEntity<SchoolUserEntity>>()   //试题使用情况

    // next page of the topic's exam-use list; requestTopics advances it after each success
    private var pageIndex = 1

    /**
     * No range check, so any Int is sent unchanged as the next pageIndex.
     */
    fun setPage(page: Int) {
        pageIndex = page
    }

    /**
     * Loads one page of the exams that used the topic, in the given order.
     */
    fun requestTopics(order: Int, topicId: String) {
        rxHttpRequest(this) {
            onRequest {
                // Page size is fixed at 10, and each result replaces the previous value rather
                // than appending to it, so any merging of pages happens in the observer.
                schoolTopicValue.value = RxHttp.postJson("qxk/paper/topic-use/exam-list")
                    .add("order", order)
                    .add("topicId", topicId)
                    .add("pageIndex", pageIndex)
                    .add("pageSize", 10)
                    .toParser(object : BaseEntityDataConverter<NewListEntity<SchoolUserEntity>>() {})
                    .await()
                // Runs only after await returns, so a failed request leaves the page number
                // unchanged and a retry asks for the same page; after pages 1 and 2 load,
                // pageIndex is 3.
                pageIndex++
            }
            loadingType(LoadingType.LOADING_DIALOG)
        }
    }

    fun getTagList(subjectId: Int) {
        rxHttpRequest(this) {
            onRequest {
                // isSearch is always sent as 1 for this list.
                topicTagValue.value = RxHttp.get("qxk/topic/topic-type/tag-list")
                    .add("subjectId", subjectId)
                    .add("isSearch", 1)
                    .toParser(object : ResponseParser<ArrayList<SubjectTopicTagEntity>>() {})
                    .await()
            }
            // The endpoint path itself is used as the request code.
            requestCode("qxk/topic/topic-type/tag-list")
            loadingType(LoadingType.LOADING_DIALOG);loadingMessage("正在获取更多数据...")
        }
    }

    fun getTopicTypeList(subjectId: Int) {
        rxHttpRequest(this) {
            // The request is built by TopicTypeListRequest, which receives this view model and the
            // subject id.
            onRequest(TopicTypeListRequest(this@SubjectSelectTopicViewModel, subjectId))

            requestCode("qxk/topic/topic-type/name-score-list")
            loadingType(LoadingType.LOADING_DIALOG);loadingMessage("正在获取题型数据...")
        }
    }

    fun topicTypeSearch(isDetectionPaperList: Boolean, isLoad: Boolean, body: SubjectSearchTopicBody) {
        // Setting pageIndex to 1 changes the caller's own body object before it is passed on, so
        // any page it held is lost.
        if (isDetectionPaperList) {
            body.pageIndex = 1
        }
        // Takes a prepared config object instead of a builder block, carrying both flags, this
        // view model and the possibly reset body.
        rxHttpRequest(this, TopicTypeSearchRequestConfig(isLoad, isDetectionPaperList, this, body))
    }

    fun getTopicBasket(subjectId: Int) {
        rxHttpRequest(this) {
            onRequest(TopicBasketRequest(this@SubjectSelectTopicViewModel, subjectId))
            loadingType(LoadingType.LOADING_NULL)
        }
    }

    //加入或移除题目（自定义组卷或题篮）
    fun changeAddOrRemoveTopic(subjectId: String,position: Int,topicId: String,topicType: Int,isAdd: Boolean,isReuse: Boolean) {
        rxHttpRequest(this) {
            onRequest({
                // isReuse selects the custom-paper endpoints, otherwise the topic-basket ones;
                // isAdd selects a JSON POST, otherwise a DELETE. isOptional is 1 only for
                // topicType 17, so type 17 sends 1 and type 3 sends 0.
                if (isReuse) {
                    if (isAdd) {
                        RxHttp.postJson("qxk/paper/custom/topic/$subjectId")
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    } else {
                        // The escaped \$ keeps Kotlin from reading a template, so %1$s and %2$s
                        // are filled with subjectId then topicId; for example "5" and "88" give
                        // …/topic/5/88.
                        RxHttp.deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    }
                }else{
                    if (isAdd) {
                        RxHttp.postJson("qxk/paper/topic-basket/add-topic/$subjectId")
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    } else {
                        RxHttp.deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    }
                }
                // Set only after whichever request ran has returned, and its response is
                // discarded, so observers learn only which list position to refresh.
                positionNum.value = position
            })
            loadingType(LoadingType.LOADING_DIALOG)
        }
    }

    fun getPaper(paperId: String) {
        rxHttpRequest(this) {
            onRequest {
                // paperId is placed into the path with the same positional formatting.
                queryPaperEntity.value = RxHttp.get("qxk/paper/custom/structure/%1\$s", paperId)
                    .toParser(object : ResponseParser<QueryPaperEntity>() {})
                    .await()
            }
            loadingType(LoadingType.LOADING_NULL)
        }

    }
}
