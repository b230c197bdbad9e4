/*
 * Fetches a teacher's report data over HTTP and publishes it through LiveData. Home results
 * collect in one shared ReportHomeEntity. loadSingleReport fills its single field, and
 * loadTopReport reads the current semester and then starts loadTeacher and loadStudent, which fill
 * top, teacher and topStudent. Each loader re-posts the same instance, so observers see partial
 * data until every request has finished. Exam scores go to their own LiveData, paired with the row
 * position that asked for them.
 */
package report.viewmodel

import app.util.JsonUtils

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.shared.DateUtils
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.report.entity.ReportHomeEntity
import com.alnevel.library.report.entity.ReportHomeTeacherResponse
import com.alnevel.library.report.entity.ReportListResponse
import com.alnevel.library.report.entity.ReportSemesterResponse
import com.alnevel.library.report.entity.ReportSingleScoreResponse
import com.alnevel.library.report.entity.ReportTeacherRequest
import com.alnevel.library.report.entity.ReportTopStudentResponse
import rxhttp.async
import rxhttp.toParser
import user.UserManager
import rxhttp.wrapper.param.RxHttp
import toast.ToastUtils
import ui.state.ListUpdateUiState

class ReportViewModel : BaseViewModel() {

    val homeLiveData = MutableLiveData<ReportHomeEntity>()

    /**
     * Every home loader writes into this object. It is never replaced, only changed, so each post
     * hands observers the same instance.
     */
    private val home = ReportHomeEntity()

    val scoreLiveData = MutableLiveData<ListUpdateUiState<ReportSingleScoreResponse>>()

    fun loadScore(position: Int, examId: String) {
        rxHttpRequest {
            onRequest {
                // The position lets the observer refresh only the row that asked. For example,
                // position 3 with examId "12" fetches teacher/academic/v2/clazz-exam/survey/12 and
                // updates row 3.
                val data = ListUpdateUiState<ReportSingleScoreResponse>()
                data.data = RxHttp.get(
                    "teacher/academic/v2/clazz-exam/survey/%1\$s",
                    examId
                ).toParser(ScoreResponseType()).await()
                data.position = position
                scoreLiveData.value = data
            }
            loadingState = LoadingType.LOADING_DIALOG
        }
    }

    fun loadSingleReport(isDialog: Boolean) {
        rxHttpRequest {
            onRequest {
                home.single = RxHttp.get("teacher/academic/v2/latest-exams")
                    .toParser(ReportListType()).await()
                homeLiveData.value = home
            }
            // True maps to LOADING_XML and false to LOADING_NULL; the three loaders below use the
            // same mapping.
            loadingState = if (isDialog) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "teacher/academic/v2/latest-exams"
        }
    }


    fun loadTopReport(isDialog: Boolean) {
        rxHttpRequest {
            onRequest {
                // The semester is awaited first because its semesterId goes into the request body
                // that both follow-up calls share.
                val semesterEntity = RxHttp.get("base/semester/current")
                    .toParser(SemesterResponseType()).await()
                val startTime = DateUtils.getFirstMonthDate()
                val endTime = DateUtils.getLastMonthDate()
                val semesterId = semesterEntity.semesterId
                val priority = 0
                val dimensions = null

                // The list stays empty unless the user has grade scope and a non-null grade. In
                // that case it holds that grade as a single Int.
                val classIds = ArrayList<Int>()
                //按当前用户的年级查询
                if (UserManager.hasGradeScope()) {
                    if (UserManager.getUserInfo().grade != null) {
                        classIds.addAll(arrayOf(UserManager.getUserInfo().grade.toInt()))
                    }
                }
                // The arguments are positional, so their order must match the ReportTeacherRequest
                // constructor. Both null slots and dimensions are sent empty.
                val param = ReportTeacherRequest(
                    null,
                    priority,
                    endTime,
                    classIds,
                    semesterId,
                    startTime,
                    null, dimensions
                )

                // Each call starts its own request with an identical JSON body, and their results
                // land in home in whichever order they complete.
                loadTeacher(JsonUtils.toJson(param), isDialog)
                loadStudent(JsonUtils.toJson(param), isDialog)
            }
            loadingState = if (isDialog) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "base/semester/current"
        }
    }

    private fun loadTeacher(param: String, isDialog: Boolean) {
        rxHttpRequest {
            onRequest {
                val response =
                    RxHttp.postJson("qxk/academic/teaching-assessment/teaching-overview")
                        .addAll(param)
                        .toParser(TeacherOverviewType())
                        .async(this)
                        .await()
                // One overview response fills both the top and the teacher sections.
                home.top = response
                home.teacher = response
                homeLiveData.value = home
            }
            loadingState = if (isDialog) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "qxk/academic/teaching-assessment/teaching-overview"
        }
    }

    private fun loadStudent(param: String, isDialog: Boolean) {
        rxHttpRequest {
            onRequest {
                // A user with neither permission sends no request and triggers no LiveData update,
                // so topStudent keeps its previous value.
                if (UserManager.hasGradeScope() || UserManager.canViewStudentAdvice()) {
                    home.topStudent =
                        RxHttp.postJson("qxk/academic/learning-supervision/student/diagnosis-advice")
                            .addAll(param)
                            .toParser(DiagnosisAdviceType())
                            .async(this)
                            .await()
                    homeLiveData.value = home
                }
            }
            loadingState = if (isDialog) LoadingType.LOADING_XML else LoadingType.LOADING_NULL
            tag = "qxk/academic/learning-supervision/student/diagnosis-advice"
        }
    }

    /**
     * Each subclass fixes the type that PagedEntityConverter parses, which gives toParser a
     * concrete type.
     */
    class DiagnosisAdviceType : PagedEntityConverter<ReportTopStudentResponse>()
    class TeacherOverviewType : PagedEntityConverter<ReportHomeTeacherResponse>()
    class SemesterResponseType : PagedEntityConverter<ReportSemesterResponse>()
    class ReportListType : PagedEntityConverter<ArrayList<ReportListResponse>>()
    class ScoreResponseType : PagedEntityConverter<ReportSingleScoreResponse>()

}
