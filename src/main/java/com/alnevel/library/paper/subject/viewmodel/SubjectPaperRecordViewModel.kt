/*
 * Builds the subject list for paper records: built-in subjects from Subject.toSubjectList come
 * first, followed by those fetched from the server. The combined list is published through
 * subjectLiveData together with whether a click triggered the load.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import exam.options.Subject
import com.alnevel.library.bridge.entity.SubjectResponse
import app.widget.rxHttpRequest
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectDto
import com.alnevel.libary.jetpack.base.EventLiveData
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectPaperRecordViewModel : BaseViewModel() {
    var subjectLiveData = MutableLiveData<SubjectDto>()
    var subjectSelect = EventLiveData<Int>()

    fun getSubjectListData(isClickRequest: Boolean) {
        rxHttpRequest(this) {
            onRequest {
                val result = arrayListOf<SubjectResponse>()
                val response = RxHttp.get("base/subject/school/extend").toParser(object : ResponseParser<ArrayList<SubjectResponse>>() {}).await()
                // Local subjects are added only after the await returns, so a failed fetch leaves
                // subjectLiveData unchanged.
                result.addAll(Subject.toSubjectList())
                result.addAll(response)
                subjectLiveData.value = SubjectDto(result, isClickRequest)
            }
            setRequestUrl("base/subject/school/extend")
            // A click shows a loading dialog, while any other call uses LOADING_NULL.
            setLoadingMode(if (isClickRequest) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL)
        }
    }
}
