package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.libary.jetpack.state.LoadingMode
import com.alnevel.library.bridge.request.rxHttpRequest
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import com.alnevel.library.net.parser.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import k.d
import k.i.i.p

class SubjectSelectionDetailsViewModel : BaseViewModel() {

    var subjectDetailsEntity = MutableLiveData<ArrayList<SubjectDetailsEntity>>()
    var topicBasket = MutableLiveData<SubjectTopicBasketEntity>()
    var positionNum = MutableLiveData<Int>()
    var collectNum = MutableLiveData<Int>()

    /**
     * 网络获取试题
     */
    fun getTopicDetailData(topicId: String) {
        rxHttpRequest {
            onRequest(SubjectSelectionDetailsViewModelGetTopicDetailDataClosure1x1(this@SubjectSelectionDetailsViewModel, topicId))
            loadingType(LoadingMode.LOADING_XML)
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
                if (isReuse) {//重组试卷
                    if (isAdd) { //添加
                        p.o("qxk/paper/custom/topic/${subjectId}")
                            .b("isOptional", if (topicType == 17) 1 else 0)
                            .b("topicId", topicId)
                            .b("topicType", topicType)
                            .d(object : ResponseType<Any>() {})
                            .a()
                    } else {//删除
                        p
                            .h("qxk/paper/custom/topic/%1\$s/%2\$s", subjectId, topicId)
                            .d(object : ResponseType<Any>() {})
                            .a()
                    }
                } else {
                    if (isAdd) { //添加
                        p.o("qxk/paper/topic-basket/add-topic/${subjectId}")
                            .b("isOptional", if (topicType == 17) 1 else 0)
                            .b("topicId", topicId)
                            .b("topicType", topicType)
                            .d(object : ResponseType<Any>() {})
                            .a()
                    } else {//删除
                        p
                            .h("qxk/paper/topic-basket/topic/%1\$s/%2\$s", subjectId, topicId)
                            .d(object : ResponseType<Any>() {})
                            .a()
                    }
                }

                positionNum.value = position
            }
            loadingType(LoadingMode.LOADING_DIALOG)
        }
    }

    fun getTopicBasket(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                topicBasket.value = p
                    .k("qxk/paper/topic-basket/%1\$s", subjectId)
                    .d(object : ResponseType<SubjectTopicBasketEntity>() {})
                    .a()
            }
            loadingType(LoadingMode.LOADING_DIALOG)
            requestCode("qxk/paper/topic-basket/%1\$s")
        }
    }

    /**
     * 收藏
     */
    fun getCollectNum(subjectId: Int) {
        rxHttpRequest {
            onRequest {
                collectNum.value = p.k("qxk/topic/topic-collect/count/%1\$s", subjectId)
                    .d(object : ResponseType<Int>() {})
                    .a()
            }
            loadingType(LoadingMode.LOADING_DIALOG)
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

        rxHttpRequest(SubjectSelectionDetailsViewModelOnNetErrorCorrectionClosure(ErrorCorrectionBody(topicId, subjectId, list, errorInfo)))
    }
}
