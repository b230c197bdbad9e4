/*
 * Loads the semester list, the teachers for a semester and subject, and pages of test paper
 * records, and deletes a paper group, publishing each result through a LiveData field for
 * observers. Every call runs through rxHttpRequest with a loading dialog. The record query both
 * reads and advances pageIndex, so refresh and load-more calls must go through the same instance.
 */
package ji

import androidx.lifecycle.MutableLiveData
import rxhttp.toParser
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.body.definition.OrganizePaperRecordBody
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.net.entity.definition.TestPaperRecordEntity
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.network.SubjectUrl
import ui.ext.toJson
import app.widget.rxHttpRequest
import rxhttp.wrapper.param.RxHttp

/**
 * 历史记录viewmodel数据
 */
class SubjectTestPaperRecordViewModel : BaseViewModel() {

    val semesters = MutableLiveData<ArrayList<SemesterEntity>>()
    val teacherList = MutableLiveData<ArrayList<TeacherEntity>>()
    val testPaperRecords = MutableLiveData<NewListEntity<TestPaperRecordEntity>>()

    /**
     * Next page to request: reset to 1 on refresh and increased only after a page arrives.
     */
    var pageIndex = 1

    /**
     * Holds the caller's count, not a server value, and is set only once the delete request
     * returns.
     */
    val removedCount = MutableLiveData<Int>()

    fun deletePaper(examGroupId: String, removeCount: Int) {
        rxHttpRequest {
            // The delete result, parsed as Any, is discarded; if await throws, removedCount is not
            // set.
            onRequest = {
                RxHttp.deleteJson(SubjectUrl.REMOVE_PAPER, examGroupId)
                    .toParser(DeletePaperResultType())
                    .await()
                removedCount.value = removeCount
            }

            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun getSemesterList() {
        rxHttpRequest {
            onRequest = {
                val result = RxHttp.get("base/semester/all")
                    .toParser(SemesterListTypeToken())
                    .await()
                semesters.value = result
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun getTeacher(semesterId: String, subjectId: Int) {
        rxHttpRequest {
            // The path placeholders take semesterId as a string and subjectId as an integer, so
            // "s1" and 3 end the path in teacher-for-mathPaper/s1/3.
            onRequest = {
                val result = RxHttp.get(
                    "teacher/paper/math-record/get/teacher-for-mathPaper/%1\$s/%2\$d",
                    semesterId, subjectId
                )
                    .toParser(TeacherListTypeToken())
                    .await()
                teacherList.value = result
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun getTestPaperRecord(
        semesterId: String,
        subjectId: Int,
        teacherId: String,
        status: String,
        isRefresh: Boolean = true
    ) {
        // A refresh starts again from page 1; otherwise the page after the last loaded one is
        // requested.
        if (isRefresh) pageIndex = 1

        // Built before the request, so it captures pageIndex at call time; the single teacherId
        // goes into a one-element list and the page size is fixed at 20.
        val body = OrganizePaperRecordBody(
            semesterId,
            arrayListOf(teacherId),
            subjectId.toString(),
            status,
            pageIndex,
            20
        )

        rxHttpRequest {
            // pageIndex rises only after await returns: a refresh requests page 1 and leaves 2,
            // and the next load-more asks for page 2; if await throws, it stays put and a retry
            // repeats that page.
            onRequest = {
                val result = RxHttp.postJson(
                    "teacher/paper/math-record/query-for-page"
                )
                    .addAll(body.toJson())
                    .toParser(TestPaperRecordTypeToken())
                    .await()
                testPaperRecords.value = result
                pageIndex++
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    /**
     * Each subclass fixes the generic type that PagedEntityConverter parses the response into.
     */
    class SemesterListTypeToken : PagedEntityConverter<ArrayList<SemesterEntity>>()

    class TeacherListTypeToken : PagedEntityConverter<ArrayList<TeacherEntity>>()

    class TestPaperRecordTypeToken : PagedEntityConverter<NewListEntity<TestPaperRecordEntity>>()

    class DeletePaperResultType : PagedEntityConverter<Any>()
}
