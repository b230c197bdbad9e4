/*
 * Fetches semesters, classes, exam lists, one exam's topic detail and one topic's analysis over
 * HTTP GET, and publishes each result into its own MutableLiveData for observers. Each method
 * wraps one request in rxHttpRequest: its setOnRequest block awaits the parsed response and
 * assigns it, and the method then sets a loading type. The two paged list loaders share pageIndex.
 * A refresh resets it to 1 and each successful load advances it, so mixing calls to the two
 * loaders continues from the other loader's page.
 */
package app.wrong.detail

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.definition.SemesterEntity
import com.alnevel.library.net.entity.wrong.ClazzEntity
import com.alnevel.library.net.entity.wrong.ExamDetailEntity
import com.alnevel.library.net.entity.wrong.ExamPracticeEntity
import com.alnevel.library.net.entity.wrong.ExamSubjectPracticeEntity
import com.alnevel.library.net.entity.wrong.SubjectTopicAnalysisEntity
import com.alnevel.library.net.entity.wrong.WrongTrainingCreateEntity
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class WrongSubjectTopicViewModel : BaseViewModel() {
    /**
     * Next page to request for both paged loaders; for example, after a refresh loads page 1 it
     * holds 2.
     */
    var pageIndex = 1
    val semesterList = MutableLiveData<List<SemesterEntity>>()
    val clazzList = MutableLiveData<List<ClazzEntity>>()
    val practicePageList = MutableLiveData<NewListEntity<ExamPracticeEntity>>()
    val subjectPracticeList = MutableLiveData<NewListEntity<ExamSubjectPracticeEntity>>()
    val examDetail = MutableLiveData<ExamDetailEntity>()
    val topicAnalysis = MutableLiveData<SubjectTopicAnalysisEntity>()
    private val trainingCreate = MutableLiveData<WrongTrainingCreateEntity>()


    fun requestExamTopicAnalysis(examId: String, topicId: String) {
        rxHttpRequest {
            setOnRequest {
                // The %1$s and %2$s placeholders are filled in order by examId and topicId. The
                // anonymous PagedEntityConverter subclass keeps the full generic type in its
                // superclass signature, which erasure would otherwise drop; every request here
                // uses this pattern.
                topicAnalysis.value =
                    RxHttp.get("qxk/academic/exam-report/exam/topic/analysis/%1\$s/%2\$s", examId,topicId)
                        .toParser(object : PagedEntityConverter<SubjectTopicAnalysisEntity>() {}).await()
            }
            setLoadingState(LoadingType.LOADING_NULL)
        }
    }


    fun requestQxkTrainingExamDetail(examId: String) {
        rxHttpRequest {
            setOnRequest {
                // The exam id fills the single path placeholder, and a fixed sort=0 query
                // parameter is added.
                examDetail.value =
                    RxHttp.get("qxk/academic/exam-report/exam/topics/analysis/%1\$s", examId)
                        .add("sort",0)
                        .toParser(object : PagedEntityConverter<ExamDetailEntity>() {}).await()
            }
            setLoadingState(LoadingType.LOADING_NULL)
        }
    }

    fun requestClazzFilter(semesterId: String) {
        rxHttpRequest {
            setOnRequest {
                // The semester id selects which classes are returned, and the result replaces
                // clazzList as a whole.
                clazzList.value = RxHttp.get("base/clazz/admin-and-teaching/all/%1\$s", semesterId)
                    .toParser(object : PagedEntityConverter<List<ClazzEntity>?>() {}).await()
            }
            setLoadingState(LoadingType.LOADING_NULL)
        }
    }


    fun requestPracticeList(clazzId: String, subjectId: String, isRefresh: Boolean) {
        // Without a refresh, the stored pageIndex continues where the last successful load
        // stopped.
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            setOnRequest {
                practicePageList.value = RxHttp.get(
                    "teacher/academic/v2/exam/%1\$s/%2\$s/%3\$s/%4\$s", clazzId, 3,0, pageIndex
                ).toParser(object : PagedEntityConverter<NewListEntity<ExamPracticeEntity>?>() {}).await()
                // The counter advances only after await returns and the value is assigned; if
                // await throws, this line is skipped and the same page is requested next time.
                ++pageIndex
            }
            // A refresh uses LOADING_XML, and later pages use LOADING_NULL.
            setLoadingState(if (isRefresh) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    fun requestQxkPracticeList(clazzId: String, subjectId: String, isRefresh: Boolean) {
        if (isRefresh) {
            pageIndex = 1
        }
        rxHttpRequest {
            setOnRequest {
                // Paging here goes through query parameters with 10 items per page rather than
                // through path segments, but it still reads the shared pageIndex.
                subjectPracticeList.value = RxHttp.get(
                    "qxk/academic/exam-report/clazz/exam-list/%1\$s", clazzId
                )
                    .add("subjectId", subjectId)
                    .add("examType", 0)
                    .add("isComplete", 1)
                    .add("pageIndex", pageIndex)
                    .add("pageSize", 10)
                    .toParser(object : PagedEntityConverter<NewListEntity<ExamSubjectPracticeEntity>?>() {}).await()
                // As in requestPracticeList, a failed request leaves the page unchanged.
                ++pageIndex
            }
            setLoadingState(if (isRefresh) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        }
    }

    fun requestSemesterAll() {
        rxHttpRequest {
            setOnRequest {
                // Takes no parameters, and each call replaces semesterList as a whole.
                semesterList.value = RxHttp.get("base/semester/lately-two")
                    .toParser(object : PagedEntityConverter<List<SemesterEntity>?>() {}).await()
            }
            setLoadingState(LoadingType.LOADING_NULL)
        }
    }
}
