/*
 * Fetches grade and class lists and submits a paper for printing, each through an rxHttpRequest
 * block whose onRequest awaits an RxHttp call and stores the parsed response in one of the
 * MutableLiveData fields. Paths are templates whose %1$s and %2$s placeholders are filled by the
 * arguments passed after them, and requestCode is set to the template as written.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import ui.ext.toJson
import app.widget.rxHttpRequest
import com.alnevel.library.net.entity.definition.SettingTestPaperObjectEntity
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.GradeEntity
import com.alnevel.library.paper.subject.entity.SendPrintBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SubjectSettingExamPaperAttributeViewModel : BaseViewModel() {

    var gradeList = MutableLiveData<ArrayList<GradeEntity>>()
    var classList = MutableLiveData<ArrayList<SettingTestPaperObjectEntity>>()
    var sendPrint = MutableLiveData<String>()

    fun getGradeList() = rxHttpRequest {
        onRequest = {
            gradeList.value = RxHttp.get("base/grade/all")
                .toParser(object : ResponseParser<ArrayList<GradeEntity>>() {})
                .await()
        }
        requestCode = "base/grade/all"
    }

    /**
     * grade and subjectId fill the two placeholders in order, so grade 3 and subject 5 request
     * base/clazz/send-print/3/5.
     */
    fun getClassList(grade: Int, subjectId: Int) = rxHttpRequest {
        onRequest = {
            classList.value = RxHttp.get("base/clazz/send-print/%1\$s/%2\$s", grade, subjectId)
                .toParser(object : ResponseParser<ArrayList<SettingTestPaperObjectEntity>>() {})
                .await()
        }
        loadingType = LoadingType.LOADING_XML
        requestCode = "base/clazz/send-print/%1\$s/%2\$s"
    }

    /**
     * paperId fills the chosen URL's placeholder, the body's JSON fields are merged into the
     * request, and the parsed string reply is stored in sendPrint.
     */
    fun sendPrint(isLibrary: Boolean = false, paperId: String, body: SendPrintBody) {
        // Papers taken from the paper library are sent through a separate endpoint
        val url = if (isLibrary) {
            "qxk/paper/paper-lib/use/%1\$s"
        } else {
            "qxk/paper/send-print/%1\$s"
        }
        rxHttpRequest {
            onRequest = {
                sendPrint.value = RxHttp.postJson(url, paperId)
                    .addAll(body.toJson())
                    .toParser(object : ResponseParser<String>() {})
                    .await()
            }
            loadingType = LoadingType.LOADING_DIALOG
            // Using the unfilled template keeps the library and regular endpoints under distinct
            // codes.
            requestCode = url
        }
    }

}
