/*
 * Holds the state for a subject's paper and exam record screens: paged paper and exam lists, the
 * filtered semester list and a delete result, each exposed as LiveData. Each loader builds its
 * request inside rxHttpRequest, writes the awaited result to its LiveData, then advances its page
 * counter so the next call fetches the following page. getInitData loads semesters first and uses
 * them to pick the semester for the first exam page. Deletion is handed to
 * DeletePaperRecordRequestConfig.
 */
package com.alnevel.library.paper.subject.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import app.loading.LoadingType
import app.widget.rxHttpRequest
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectRecordMeEntity
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import rxhttp.wrapper.param.RxHttp
import rxhttp.toResponse

class SubjectRecordMeViewModel : BaseViewModel() {

    /**
     * Page number sent as pageIndex for the paper list; set to 1 on refresh and incremented after
     * each successful load.
     */
    var paperIndex = 0

    /**
     * Page number for the exam list; set to 1 by refresh or by getInitData.
     */
    var examIndex = 0

    var paperLiveData = MutableLiveData<NewListEntity<SubjectRecordMeEntity>>()


    var examLiveData = MutableLiveData<NewListEntity<SubjectRecordExamResponse>>()

    var delSuccessValue = MutableLiveData<Int>()

    /**
     * 获取学段下所有的学期
     */
    var allSemesterLiveData = MutableLiveData<ArrayList<SubjectSemesterResponse>>()

    /**
     * 初始化 试卷学期列表
     */
    fun getExamList(isRefresh: Boolean = false, isXml: Boolean = false, subjectId: Int, examType: Int, semesterId: String) {
        // Without refresh, paging continues from the current examIndex.
        if (isRefresh) {
            examIndex = 1
        }
        rxHttpRequest {
            request {
                examLiveData.value =
                    RxHttp.postJson("qxk/paper/query/exam").add("pageIndex", examIndex)
                        .add("pageSize", 10).add("subjectId", subjectId)
                        .add("examType", if (examType == 0) null else examType).add("semesterId", semesterId)
                        .toResponse<NewListEntity<SubjectRecordExamResponse>>().await()
                // Skipped when await throws, so a failed request leaves the same page to be
                // requested again.
                examIndex++
            }
            url("qxk/paper/query/exam")
            refresh(isRefresh)
            loading(if (isXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    //加载学期列表
    fun getInitData(subjectId: Int) {
        examIndex = 1
        rxHttpRequest {
            request {
                val semesterList = RxHttp.get("base/semester/all").toResponse<ArrayList<SubjectSemesterResponse>>().await()
                val list = ArrayList<SubjectSemesterResponse>()
                semesterList.forEach {
                    // Only semesters whose semesterStatus is above zero are kept.
                    if (it.semesterStatus > 0) list.add(it)
                }
                val allList = ArrayList<SubjectSemesterResponse>()
                list.forEach {
                    allList.add(it)
                }
                allSemesterLiveData.value = allList
                var firstSemesterId = ""
                if (allList.size > 0) {
                    // The first kept semester with status 1 supplies the id; if none matches,
                    // semesterId is sent as an empty string.
                    val currentSemester = allList.firstOrNull { it.status == 1 }
                    firstSemesterId = currentSemester?.semesterId ?: ""
                }
                // No examType is sent here, and pageIndex is 1 because of the reset at the start
                // of the method; after success examIndex becomes 2.
                examLiveData.value = RxHttp.postJson("qxk/paper/query/exam").add("pageIndex", examIndex).add("pageSize", 10).add("subjectId", subjectId)
                    .add("semesterId", firstSemesterId).toResponse<NewListEntity<SubjectRecordExamResponse>>().await()
                examIndex++
            }
            loading(LoadingType.LOADING_XML)
            url("qxk/paper/query/exam")
        }
    }


    /**
     * 初始化 试卷列表
     */
    fun getPaperList(subjectId: Int, isRefresh: Boolean = false, isXml: Boolean = false) {
        if (isRefresh) {
            paperIndex = 1
        }
        rxHttpRequest {
            request {
                paperLiveData.value = RxHttp.postJson("qxk/paper/query").add("pageIndex", paperIndex).add("pageSize", 10).add("subjectId", subjectId)
                    .toResponse<NewListEntity<SubjectRecordMeEntity>>().await()
                paperIndex++
            }
            url("qxk/paper/query")
            refresh(isRefresh)
            loading(if (isXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    //删除试卷
    fun onDeletePaperRecord(paperId: String, position: Int) {
        // The request setup is delegated to DeletePaperRecordRequestConfig, which receives the
        // paper id, this view model and the list position.
        rxHttpRequest(DeletePaperRecordRequestConfig(paperId, this, position))
    }
}
