/*
 * Holds two LiveData fields of paper-building home data, each filled by its own fetch method. Each
 * method builds an rxHttpRequest scope whose suspending request awaits the parsed entity and
 * assigns it to that method's LiveData. The scope is also given XML loading state and the endpoint
 * URL.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.net.entity.paper.PaperHomeEntity
import com.alnevel.library.net.entity.paper.PaperNewHomeEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * @description: 组卷ViewModel
 */
class SubjectSelectionPaperViewModel : BaseViewModel() {
    var paperData = MutableLiveData<PaperHomeEntity>()
    var paperNewData = MutableLiveData<PaperNewHomeEntity>()

    fun getPaperDataBySubjectId(subjectId: Int) {
        rxHttpRequest {
            setOnRequest {
                // subjectId fills the %1$s placeholder, so subject 3 requests
                // qxk/topic/paper-resource/3, while the URL set below keeps the unfilled template.
                paperNewData.value =
                    RxHttp.get("qxk/topic/paper-resource/%1\$s", subjectId.toString())
                        .toParser<PaperNewHomeEntity>(object : ResponseParser<PaperNewHomeEntity>() {}).await()
            }
            setLoadingType(LoadingType.LOADING_XML)
            setRequestUrl("qxk/topic/paper-resource/%1\$s")
        }
    }

    fun getPaperData() {
        rxHttpRequest {
            setOnRequest {
                // Sends examType 0 in the JSON body and writes the result to paperData, not
                // paperNewData.
                paperData.value =
                    RxHttp.postJson("teacher/paper/math/fine-quality/v2/category/app")
                        .add("examType", 0).toParser<PaperHomeEntity>(object : ResponseParser<PaperHomeEntity>() {})
                        .await()
            }
            setLoadingType(LoadingType.LOADING_XML)
            setRequestUrl("teacher/paper/math/fine-quality/v2/category/app")
        }
    }
}
