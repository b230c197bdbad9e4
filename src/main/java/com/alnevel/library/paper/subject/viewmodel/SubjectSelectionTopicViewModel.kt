/*
 * Loads the subject list for topic selection into subjectListEntity. getSubjectList builds an
 * rxHttpRequest scope whose suspending request assigns the parsed list to the LiveData, and it
 * sets the URL and XML loading type.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectListEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 选题组卷
 */
class SubjectSelectionTopicViewModel : BaseViewModel() {
    var subjectListEntity = MutableLiveData<ArrayList<SubjectListEntity>>()

    /**
     * The default -1 means no period filter: the third argument to add drops the parameter, so
     * getSubjectList() omits period while getSubjectList(2) sends period=2.
     */
    fun getSubjectList(period: Int = -1) {
        rxHttpRequest {
            setOnRequest {
                subjectListEntity.value =
                    RxHttp.get("qxk/topic/textbook/subject-list").add("period", period, period != -1)
                        .toParser<ArrayList<SubjectListEntity>>(object : ResponseParser<ArrayList<SubjectListEntity>>() {})
                        .await()
            }
            setRequestUrl("qxk/topic/textbook/subject-list")
            setLoadingType(LoadingType.LOADING_XML)
        }
    }
}
