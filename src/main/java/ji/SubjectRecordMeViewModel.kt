/*
 * Holds the state for a subject record screen: paged exam queries, paged paper records, the
 * semester list and paper deletion, each published through its own LiveData. Exam and paper lists
 * page on their own, each with a counter that a refresh resets to 1 and that moves ahead one page
 * after each response is stored. getInitData seeds exam paging by resetting the exam counter,
 * choosing a semester and loading page 1, so later getExamList calls without refresh continue from
 * page 2. Every network call runs inside rxHttpRequest, which is also given a loading style and a
 * tag.
 */
package ji

import androidx.lifecycle.MutableLiveData
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.subject.entity.SubjectRecordExamResponse
import com.alnevel.library.paper.subject.entity.SubjectRecordMeEntity
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp
import app.loading.LoadingType
import app.widget.rxHttpRequest

class SubjectRecordMeViewModel : BaseViewModel() {

    val paperList = MutableLiveData<NewListEntity<SubjectRecordMeEntity>>()
    val examList = MutableLiveData<NewListEntity<SubjectRecordExamResponse>>()
    val deleteResult = MutableLiveData<Int>()
    val semesterList = MutableLiveData<ArrayList<SubjectSemesterResponse>>()

    /**
     * Next page to request. It is 0 until a refresh or getInitData sets it to 1.
     */
    private var examPageIndex: Int = 0
    private var paperPageIndex: Int = 0

    /**
     * refresh restarts at page 1 and turns on the loading indicator. firstLoading picks
     * LOADING_XML over LOADING_NULL.
     */
    fun getExamList(refresh: Boolean, firstLoading: Boolean, subjectId: Int, examId: Int, semesterId: String) {
        if (refresh) {
            examPageIndex = 1
        }
        rxHttpRequest {
            showLoading = refresh
            loadingState = if (firstLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "qxk/paper/query/exam"
            // The counter is read when the request is built and advanced only after await returns
            // and examList is set. A call that throws before then leaves the same page to be
            // requested again.
            onRequest = {
                // an exam type of 0 means no filter on the exam type
                val onceRequest = RxHttp
                    .postJson("qxk/paper/query/exam")
                    .add("pageIndex", examPageIndex)
                    .add("pageSize", 10)
                    .add("subjectId", subjectId)
                    .add("examType", if (examId == 0) null else examId)
                    .add("semesterId", semesterId)
                    .toParser(ExamPageTypeToken())
                examList.value = onceRequest.await()
                examPageIndex += 1
            }
        }
    }

    // Loads the active semesters, then the first exam page of the current semester.
    fun getInitData(subjectId: Int) {
        // Resets the exam counter with no condition. This counter is shared with getExamList.
        examPageIndex = 1
        rxHttpRequest {
            loadingState = LoadingType.LOADING_XML
            tag = "qxk/paper/query/exam"
            // Both requests run in sequence in one block. The exam page is requested only after
            // semesterList has been set, and it carries no examType field.
            onRequest = {
                val onceRequest = RxHttp
                    .get("base/semester/all")
                    .toParser(SemesterListTypeToken())
                val semesters = onceRequest.await()
                val list = semesters.filter { it.semesterStatus > 0 }
                val activeSemesters = ArrayList<SubjectSemesterResponse>()
                for (item in list) {
                    // Copies the filtered result into an ArrayList, the type that semesterList
                    // holds.
                    activeSemesters.add(item)
                }
                semesterList.value = activeSemesters
                var semesterId = ""
                if (activeSemesters.size > 0) {
                    // The chosen semester is the first active one whose status is 1. With
                    // semesterStatus values 0, 1, 2 and status values 1, 0, 1, the first entry is
                    // filtered out and the third is chosen. If no semester matches, or none is
                    // active, the id stays empty.
                    val find: (SubjectSemesterResponse) -> Boolean = { it.status == 1 }
                    semesterId = activeSemesters.find(find)?.semesterId ?: ""
                }
                val examRequest = RxHttp
                    .postJson("qxk/paper/query/exam")
                    .add("pageIndex", examPageIndex)
                    .add("pageSize", 10)
                    .add("subjectId", subjectId)
                    .add("semesterId", semesterId)
                    .toParser(InitExamPageTypeToken())
                examList.value = examRequest.await()
                examPageIndex += 1
            }
        }
    }


    /**
     * Paper paging mirrors exam paging with its own counter and has no semester or exam-type
     * filter.
     */
    fun getPaperList(subjectId: Int, refresh: Boolean, firstLoading: Boolean) {
        if (refresh) {
            paperPageIndex = 1
        }
        rxHttpRequest {
            showLoading = refresh
            loadingState = if (firstLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "qxk/paper/query"
            onRequest = {
                val onceRequest = RxHttp
                    .postJson("qxk/paper/query")
                    .add("pageIndex", paperPageIndex)
                    .add("pageSize", 10)
                    .add("subjectId", subjectId)
                    .toParser(PaperListTypeToken())
                paperList.value = onceRequest.await()
                paperPageIndex += 1
            }
        }
    }


    /**
     * The response body is discarded. Once the delete returns, deleteResult receives the list
     * position passed in, which tells observers which row was removed.
     */
    fun onDeletePaperRecord(paperId: String, position: Int) {
        rxHttpRequest {
            loadingState = LoadingType.LOADING_DIALOG
            // The tag is the unformatted path template, not the path with paperId filled in.
            tag = "qxk/paper/%1\$s"
            onRequest = {
                val onceRequest = RxHttp
                    .deleteJson("qxk/paper/%1\$s", paperId)
                    .toParser(DeleteResultTypeToken())
                onceRequest.await()
                deleteResult.value = position
            }
        }
    }

    /**
     * Each subclass fixes the response type read by onParse().
     */
    class PaperListTypeToken : PagedEntityConverter<NewListEntity<SubjectRecordMeEntity>>()
    class ExamPageTypeToken : PagedEntityConverter<NewListEntity<SubjectRecordExamResponse>>()
    class SemesterListTypeToken : PagedEntityConverter<ArrayList<SubjectSemesterResponse>>()
    /**
     * Any, because the delete response is never read.
     */
    class DeleteResultTypeToken : PagedEntityConverter<Any>()
    class InitExamPageTypeToken : PagedEntityConverter<NewListEntity<SubjectRecordExamResponse>>()
}
