/*
 * Loads semesters, the teachers for a subject in a semester, and paged test paper records, and
 * deletes a paper, publishing each result into LiveData for observers. Each method wraps its call
 * in rxHttpRequest with a loading dialog and assigns the LiveData only after the awaited response
 * parses. getTestPaperRecord and the pageIndex field share paging state across calls.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import ui.ext.toJson
import com.alnevel.library.net.body.definition.OrganizePaperRecordBody
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity
import parser.ResponseParser
import app.network.SubjectUrl
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *
 * 功能描述：学科自主命题列表
 */
class SubjectTestPaperRecordViewModel : BaseViewModel() {
    var semesterList = MutableLiveData<ArrayList<SemesterEntity>>()
    var teacherList = MutableLiveData<ArrayList<TeacherEntity>>()
    var listRecordEntity = MutableLiveData<NewListEntity<TestPaperRecordEntity>>()
    /**
     * Next page to request: reset to 1 on refresh and advanced only after a page loads.
     */
    var pageIndex = 1
    var positionNumber = MutableLiveData<Int>()

    /**
     * 删除试卷集合
     */
    fun deletePaper(examGroupId: String, position: Int) {
        rxHttpRequest {
            request {
                RxHttp.deleteJson(SubjectUrl.REMOVE_PAPER, examGroupId).toParser(object : ResponseParser<Any>() {}).await()
                // Set only after the delete call returns, so observers learn which list position
                // to drop once the server has removed it.
                positionNumber.value = position
            }
            loading(LoadingType.LOADING_DIALOG)
        }
    }

    /**
     * 学科下的老师列表
     */
    fun getTeacher(semesterId: String, subjectId: Int) {
        rxHttpRequest {
            request {
                // The semester id fills the string placeholder and the subject id fills the
                // integer placeholder in the path.
                teacherList.value = RxHttp.get("teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$d", semesterId, subjectId)
                    .toParser(object : ResponseParser<ArrayList<TeacherEntity>>() {}).await()
            }
            loading(LoadingType.LOADING_DIALOG)
        }
    }

    /**
     * 分页获取试卷记录，refresh 为 true 时从第一页开始
     */
    fun getTestPaperRecord(semesterId: String, subjectId: Int, teacherId: String, status: String, refresh: Boolean=true) {
        if (refresh){
            pageIndex = 1
        }
        // The single teacher id goes in a one-element list, the subject id is sent as a string,
        // and the page size is fixed at 20.
        val body = OrganizePaperRecordBody(semesterId, mutableListOf(teacherId),subjectId.toString(), status, pageIndex, 20)
        rxHttpRequest {
            request {
                listRecordEntity.value = RxHttp.postJson("teacher/paper/math-record/query-for-page").addAll(body.toJson())
                    .toParser(object : ResponseParser<NewListEntity<TestPaperRecordEntity>>() {}).await()
                // If the request throws, this increment is skipped, so a retry asks for the same
                // page. For example, a refresh loads page 1 and leaves pageIndex at 2, and the
                // next non-refresh call loads page 2.
                pageIndex++
            }
            loading(LoadingType.LOADING_DIALOG)
        }
    }

    /** 获取学期列表 */
    fun getSemesterList() {
        rxHttpRequest {
            request{
                semesterList.value = RxHttp.get("base/semester/all")
                    .toParser(object : ResponseParser<ArrayList<SemesterEntity>>() {}).await()
            }
            loading(LoadingType.LOADING_DIALOG)
        }
    }
}
