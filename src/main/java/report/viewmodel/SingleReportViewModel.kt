/*
 * Loads the filter choices (semesters, grades, classes, subjects) and paged exam-report lists for
 * a single-report screen, and publishes each on its own LiveData. loadInitData runs the whole
 * chain inside one request block: semesters, then grades and classes around the user's grade, then
 * subjects, then the first report page, with each step feeding ids to the next. The other load
 * methods pass their arguments and this view model to request config objects. page is shared
 * state: loadInitData, loadClazzes, loadGrades and refreshing loadReport calls reset it to 1.
 */
package report.viewmodel

import androidx.lifecycle.MutableLiveData
import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.rxHttpRequest
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.report.entity.ReportClazzResponse
import com.alnevel.library.report.entity.ReportGradeResponse
import com.alnevel.library.report.entity.ReportListResponse
import com.alnevel.library.report.entity.ReportSemesterResponse
import com.alnevel.library.report.entity.ReportSingleScoreResponse
import com.alnevel.library.report.entity.ResponseSingleListRequest
import ui.ext.toJson
import ui.state.ListUpdateUiState
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import user.UserManager
import kotlin.jvm.internal.Ref

class SingleReportViewModel : BaseViewModel() {
    val semesters = MutableLiveData<ArrayList<ReportSemesterResponse>>()
    val grades = MutableLiveData<ArrayList<ReportGradeResponse>>()
    val clazzes = MutableLiveData<ArrayList<ReportClazzResponse>>()
    val subjects = MutableLiveData<ArrayList<SubjectResponse>>()

    val reportList = MutableLiveData<NewListEntity<ReportListResponse>>()
    val scores = MutableLiveData<ListUpdateUiState<ReportSingleScoreResponse>>()
    /**
     * Next report page to request. It is sent inside ResponseSingleListRequest, so it must be
     * reset before a new filter set is queried.
     */
    internal var page = 1

    fun loadInitData() {
        // These locals are captured and rewritten by the onRequest block. -1 means no grade or
        // subject filter and is turned into null in the request built below.
        var filterId = -1
        var filterSubjectId = -1
        var clazzIds = arrayListOf<String>()
        var hasBzr = false
        page = 1
        rxHttpRequest {
            onRequest {
                //1、加载学期，加载当前学期
                val semesterResponse = RxHttp.get("base/semester/all").toParser(SemesterListType()).await()
                // Only semesters with semesterStatus above 0 are offered. The one with status 1
                // supplies semesterId, or an empty string if none matches.
                val chooseSemesters = semesterResponse.filter { it.semesterStatus > 0 }.toCollection(ArrayList())
                val semesterId = chooseSemesters.firstOrNull { it.status == 1 }?.semesterId ?: ""
                semesters.value = chooseSemesters
                //2、加载年级，班级
                val schoolGrades = ReportRepository.getAllGrades().await()
                // The user's grade is compared as text against each gradeId. If no school grade
                // matches, the first school grade is used.
                val gradeId = schoolGrades.firstOrNull { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
                        ?: schoolGrades[0].gradeId
                val allClazzes = ReportRepository.getAdminAndTeachingClazzes(semesterId, gradeId).await()

                //管理员和行政，显示全部年级；教师显示所拥有的年级
                if (UserManager.isTeacherRole() || UserManager.isSubjectTeacher()) {
                    // Teachers get only the grades of classes they head (isBzr == 1) or teach,
                    // each grade once. hasBzr records whether any class is headed, which later
                    // decides the subject filter.
                    val teacherGrades = arrayListOf<ReportGradeResponse>()
                    allClazzes.forEach {
                        if (it.isBzr == 1 || it.teaching) {
                            if (it.isBzr == 1) hasBzr = true
                            schoolGrades.firstOrNull { grade -> grade.gradeId == it.grade }?.run {
                                if (teacherGrades.none { g -> g.gradeId == this.gradeId })
                                    teacherGrades.add(this)
                            }
                        }
                    }
                    // With no owned grade, a single '全部' entry with gradeId -1 keeps the list
                    // non-empty. That entry makes filterId fall back to -1, so no grade filter is
                    // sent.
                    if (teacherGrades.isEmpty()) {
                        teacherGrades.add(ReportGradeResponse(gradeName = "全部", gradeId = -1))
                    }
                    grades.value = teacherGrades
                    filterId = teacherGrades.firstOrNull { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
                            ?: teacherGrades[0].gradeId
                } else {
                    filterId = schoolGrades.firstOrNull { it.gradeId.toString() == UserManager.getUserInfo().grade }?.gradeId
                            ?: schoolGrades[0].gradeId
                    grades.value = schoolGrades
                }

                //过滤年级班级
                if (filterId == -1) {
                    // '全部' is prepended unless exactly one class exists. For example, 3 classes
                    // become 4 entries, while a single class is shown alone.
                    if (allClazzes.size != 1) allClazzes.add(0, ReportClazzResponse(clazzName = "全部"))
                    clazzes.value = allClazzes
                } else {
                    val filterClazzes = arrayListOf<ReportClazzResponse>()
                    // Keeps only the classes whose grade equals the chosen grade id.
                    allClazzes.forEach { if (it.grade == filterId) filterClazzes.add(it) }
                    if (filterClazzes.size != 1) filterClazzes.add(0, ReportClazzResponse(clazzName = "全部"))
                    clazzes.value = filterClazzes
                }
                // Ids come from the class list shown for the grade, and the "全部" entry's empty id
                // is dropped.
                clazzIds = clazzes.value.orEmpty().filter { it.clazzId != "" }.map { it.clazzId }.toCollection(ArrayList())

                //3、加载科目
                val allSubjects = arrayListOf<SubjectResponse>().apply { addAll(RxHttp.get("business/subject/school").toParser(SubjectListType()).await()) }
                // A subject teacher who heads no class is limited to their own subject, both in
                // the list and as the request filter. Everyone else gets every subject plus a '全部'
                // entry with id -1.
                if (UserManager.isSubjectTeacher() && !hasBzr) {
                    filterSubjectId = UserManager.getUserInfo().subjects
                    subjects.value = allSubjects.filter { it.subjectId == UserManager.getUserInfo().subjects }.toCollection(ArrayList())
                } else {
                    if (allSubjects.size != 1) allSubjects.add(0, SubjectResponse(subjectId = -1, subjectName = "全部"))
                    subjects.value = allSubjects
                    filterSubjectId = -1
                }
                //4、加载报告列表
                val requestData = ResponseSingleListRequest(
                        semesterId,
                        if (filterId == -1) null else filterId,
                        if (clazzIds.isEmpty()) null else clazzIds,
                        page,
                        if (filterSubjectId == -1) null else filterSubjectId,
                        "1"
                )
                // A -1 grade or subject filter and an empty class id list are sent as null. status
                // is fixed at "1" for this initial load.
                val result = RxHttp.postJson("qxk/academic/exam-report/simple-exams").addAll(requestData.toJson()).toParser(ReportListType()).await()
                reportList.value = result
                // page advances only after the list arrives, so a following load-more call asks
                // for page 2.
                page += 1
            }
            requestCode("base/semester/current")
            loadingType(LoadingType.LOADING_XML)
        }
    }

    /**
     * Typed converters handed to toParser, one for each endpoint's response shape.
     */
    class SemesterListType : PagedEntityConverter<ArrayList<ReportSemesterResponse>>()
    class SubjectListType : PagedEntityConverter<ArrayList<SubjectResponse>>()
    class ReportListType : PagedEntityConverter<NewListEntity<ReportListResponse>>()
    class ScoreType : PagedEntityConverter<ReportSingleScoreResponse>()

    /**
     * loading defaults to true. All arguments go to ShowLoadingConfig together with this view
     * model.
     */
    fun loadScore(type: Int, examId: String, loading: Boolean = true) {
        rxHttpRequest(ShowLoadingConfig(loading, examId, type, this))
    }

    fun loadClazzes(semesterId: String, gradeId: Int, status: String) {
        // Restarts paging, so the report list for the new class filter begins at page 1.
        page = 1
        // Ref holders let the request block write filter results back, as the local
        // vars do in loadInitData.
        val filterId = Ref.IntRef().apply { element = -1 }
        val clazzIds = Ref.ObjectRef<ArrayList<String>>().apply { element = arrayListOf() }
        val hasBzr = Ref.BooleanRef()
        rxHttpRequest(ExamRequestConfig(semesterId, gradeId, this, clazzIds, hasBzr, filterId, status))
    }

    /**
     * Sets up the same holders as loadClazzes plus a subject filter holder, all starting at -1 or
     * empty, for SemesterChangeRequestConfig.
     */
    fun loadGrades(semesterId: String, status: String) {
        page = 1
        val filterId = Ref.IntRef().apply { element = -1 }
        val clazzIds = Ref.ObjectRef<ArrayList<String>>().apply { element = arrayListOf() }
        val hasBzr = Ref.BooleanRef()
        val filterSubjectId = Ref.IntRef().apply { element = -1 }
        rxHttpRequest(SemesterChangeRequestConfig(semesterId, this, filterId, clazzIds, hasBzr, filterSubjectId, status))
    }

    fun loadReport(isLoading: Boolean, isRefresh: Boolean, semesterId: String, clazzId: ArrayList<String>, filterSubjectId: Int, filterId: Int, status: String) {
        // Only a refresh resets page. A load-more call sends the current page, which this method
        // never advances itself.
        if (isRefresh) page = 1
        rxHttpRequest(ExamListRequestConfig(isRefresh, isLoading, this
                , ResponseSingleListRequest(
                semesterId,
                if (filterId == -1) null else filterId,
                if (clazzId.filter { it != "" }.isEmpty()) null else clazzId,
                page,
                if (filterSubjectId == -1) null else filterSubjectId,
                status
        )))
    }
}
