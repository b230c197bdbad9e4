/*
 * Loads a paper's topic analysis over HTTP and publishes it through LiveData. Two flags pick one
 * of three endpoint templates, the parameter fills its placeholder, and the parsed result is
 * assigned to examAnalysisValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.paper.subject.entity.SubjectTopicAnalysisEntity
import rxhttp.toResponse
import rxhttp.wrapper.param.RxHttp.get

class SubjectExamPaperAnalysisViewModel : BaseViewModel() {
    /**
     * Holds the latest analysis loaded by getExamAnalysis.
     */
    var examAnalysisValue = MutableLiveData<SubjectTopicAnalysisEntity>()

    fun getExamAnalysis(isReuse: Boolean, isPaperLib: Boolean, param: String) {
        rxHttpRequest {
            // isReuse is checked first, so when both flags are true the custom path is used.
            val url = when {
                isReuse -> {          //自定义
                    "qxk/paper/custom/analysis/%1\$s"
                }
                isPaperLib -> {     //试卷库
                    "qxk/paper/paper-lib/analysis/%1\$s"
                }
                else -> {          //题篮去新建
                    "qxk/paper/topic-basket/analysis/%1\$s"
                }
            }
            onRequest {
                // param fills the %1$s slot of the chosen path.
                examAnalysisValue.value = get(url, param).toResponse<SubjectTopicAnalysisEntity>().await()
            }
            url("qxk/paper/topic-basket/analysis/%1\$s")
            loadingMode(LoadingType.LOADING_XML)
        }
    }

}
