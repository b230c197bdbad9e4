/*
 * Wraps question-paper network calls in rxHttpRequest blocks and publishes results through
 * MutableLiveData fields the UI can observe. Each public method builds one request: fetching topic
 * details, adding or removing a topic, reading the topic basket, counting collected topics, or
 * sending an error correction. Awaited, parsed responses are assigned to the matching LiveData, so
 * observers get a value only after a call completes.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectSelectionDetailsViewModel : BaseViewModel() {

    var subjectDetailsEntity = MutableLiveData<ArrayList<SubjectDetailsEntity>>()
    /**
     * Filled by getTopicBasket with the parsed basket for a subject.
     */
    var topicBasket = MutableLiveData<SubjectTopicBasketEntity>()
    /**
     * Holds the list position given to the last add or remove call whose request returned.
     */
    var positionNum = MutableLiveData<Int>()
    /**
     * Filled by getCollectNum with the count parsed as an Int.
     */
    var collectNum = MutableLiveData<Int>()

    /**
     * 网络获取试题
     */
    fun getTopicDetailData(topicId: String) {
        rxHttpRequest {
            // The request object is given this view model and the topic id, and its run performs
            // the fetch.
            onRequest { TopicDetailDataRequest(this@SubjectSelectionDetailsViewModel, topicId).run() }
            loadingType(LoadingType.LOADING_XML)
            requestCode("qxk/topic/list")
        }
    }

    /**
     * 添加/删除试题
     */
    fun changeAddOrRemoveTopic(
        subjectId: Int,
        position: Int,
        topicId: String,
        topicType: Int,
        isAdd: Boolean,
        isReuse: Boolean
    ) {
        rxHttpRequest {
            onRequest {
                // isReuse picks the custom-paper endpoints, otherwise the topic-basket ones, and
                // isAdd then picks POST or DELETE.
                if (isReuse) {//重组试卷
                    if (isAdd) { //添加
                        // isOptional is sent as 1 only when topicType is 17, else 0; the subject
                        // id goes in the path and the other fields in the JSON body.
                        RxHttp.postJson("qxk/paper/custom/topic/${subjectId}")
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    } else {//删除
                        // The placeholders are filled in order, so subjectId 5 and topicId "a"
                        // give qxk/paper/custom/topic/5/a.
                        RxHttp
                            .deleteJson("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    }
                } else {
                    if (isAdd) { //添加
                        RxHttp.postJson("qxk/paper/topic-basket/add-topic/${subjectId}")
                            .add("isOptional", if (topicType == 17) 1 else 0)
                            .add("topicId", topicId)
                            .add("topicType", topicType)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    } else {//删除
                        RxHttp
                            .deleteJson("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                            .toParser(object : ResponseParser<Any>() {})
                            .await()
                    }
                }

                // Reached only after the awaited request returns, so a call that throws leaves
                // positionNum unchanged.
                positionNum.value = position
            }
            loadingType(LoadingType.LOADING_DIALOG)
        }
    }

    fun getTopicBasket(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                topicBasket.value = RxHttp
                    .get("qxk/paper/topic-basket/%1\$s", subjectId)
                    .toParser(object : ResponseParser<SubjectTopicBasketEntity>() {})
                    .await()
            }
            loadingType(LoadingType.LOADING_DIALOG)
            // The request code is the unformatted path template, not the path with the subject id
            // filled in.
            requestCode("qxk/paper/topic-basket/%1\$s")
        }
    }

    /**
     * 收藏
     */
    fun getCollectNum(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                collectNum.value = RxHttp.get("qxk/topic/topic-collect/count/%1\$s", subjectId)
                    .toParser(object : ResponseParser<Int>() {})
                    .await()
            }
            loadingType(LoadingType.LOADING_DIALOG)
            requestCode("qxk/topic/topic-collect/count/%1\$s")
        }
    }

    /**
     * 网络纠错
     */
    fun onNetErrorCorrection(
        topicId: String,
        subjectId: String,
        list: List<Int>,
        errorInfo: String
    ) {

        // This passes a prepared request object wrapping a body built from all four arguments,
        // instead of a builder block.
        rxHttpRequest(ErrorCorrectionRequest(ErrorCorrectionBody(topicId, subjectId, list, errorInfo)))
    }
}
