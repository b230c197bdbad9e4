/*
 * Loads school grades, semesters and a paged list of unified exam-group reports over HTTP, and
 * publishes each result through LiveData. The private pageIndex is shared by the two list loaders.
 * getInitData resets it to 1, loads and filters semesters, picks the current semester, then
 * fetches the first page. getUnifiedReportList continues from the stored index unless told to
 * restart. Each fetched page moves the index forward by one.
 */
package report.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.report.entity.ReportSemesterResponse
import com.alnevel.library.report.entity.ReportUnifiedListResponse
import com.alnevel.library.report.entity.ResponseUnifiedListRequest
import app.network.converter.PagedEntityConverter
import com.alnevel.libary.jetpack.base.EventLiveData
import ui.ext.toJson
import app.loading.LoadingType
import app.widget.rxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

private const val URL_GRADE_ALL = "business/grade/school"

private const val URL_REPORT_UNIFIED_LIST = "teacher/hm/report/exam/group/list"

private const val URL_SEMESTER_ALL = "base/semester/all"

class UnifiedReportViewModel : BaseViewModel() {
    val semesters = EventLiveData<ArrayList<ReportSemesterResponse>>()

    val unifiedReportList = MutableLiveData<NewListEntity<ReportUnifiedListResponse>>()

    val gradeAllList = MutableLiveData<ArrayList<GradeAllEntity>>()

    /**
     * Next page to request. It starts at 1 and is incremented only after a page has been assigned,
     * so a request that throws at await leaves it unchanged for a retry.
     */
    private var pageIndex = 1

    fun getGradeAll() {
        rxHttpRequest {
            onRequest = {
                gradeAllList.value = RxHttp.get(URL_GRADE_ALL)
                        .toParser(object : PagedEntityConverter<ArrayList<GradeAllEntity>>() {})
                        .await()
            }
            // The grade fetch runs with LOADING_NULL, unlike the XML loading used by getInitData.
            loadingState = LoadingType.LOADING_NULL
        }
    }

    fun getInitData(defaultGradeId: Int, defaultSubjectId: Int) {
        pageIndex = 1
        rxHttpRequest {
            onRequest = {
                val semesterAll = RxHttp.get(URL_SEMESTER_ALL)
                        .toParser(object : PagedEntityConverter<ArrayList<ReportSemesterResponse>>() {})
                        .await()
                val semesterList = arrayListOf<ReportSemesterResponse>().apply {
                    // Only semesters with semesterStatus above 0 are kept, in server order, and
                    // this list is published before the report request runs.
                    semesterAll.filter { it.semesterStatus > 0 }
                            .forEach { item -> this.add(item) }
                }.apply { semesters.value = this }
                val currentSemesterId = if (semesterList.isNotEmpty()) {
                    // The first kept semester with status 1 supplies the id. If there is none, the
                    // request carries an empty id.
                    semesterList.firstOrNull { it.status == 1 }?.semesterId ?: ""
                } else ""
                // A grade below 1 or a subject of -1 means no filter
                val request = ResponseUnifiedListRequest(currentSemesterId,
                        if (defaultGradeId < 1) null else defaultGradeId,
                        if (defaultSubjectId == -1) null else defaultSubjectId,
                        pageIndex)
                unifiedReportList.value = RxHttp.postJson(URL_REPORT_UNIFIED_LIST).addAll(request.toJson())
                        .toParser(object : PagedEntityConverter<NewListEntity<ReportUnifiedListResponse>>() {})
                        .await()
                pageIndex++
            }
            loadingState = LoadingType.LOADING_XML
            tag = URL_SEMESTER_ALL
        }
    }

    fun getUnifiedReportList(showLoading: Boolean, showXmlLoading: Boolean, currentSemesterId: String,
                             defaultGradeId: Int, defaultSubjectId: Int) {
        // True restarts at page 1, while false requests the next page. For example, after
        // getInitData the index is 2, so a call with false fetches page 2 and leaves the index at
        // 3.
        if (showLoading) {
            pageIndex = 1
        }
        rxHttpRequest {
            onRequest = {
                // A grade below 1 or a subject of -1 means no filter
                val request = ResponseUnifiedListRequest(currentSemesterId,
                        if (defaultGradeId < 1) null else defaultGradeId,
                        if (defaultSubjectId == -1) null else defaultSubjectId,
                        pageIndex)
                unifiedReportList.value = RxHttp.postJson(URL_REPORT_UNIFIED_LIST).addAll(request.toJson())
                        .toParser(object : PagedEntityConverter<NewListEntity<ReportUnifiedListResponse>>() {})
                        .await()
                pageIndex++
            }
            // XML loading is used only when showXmlLoading is true; otherwise LOADING_NULL.
            loadingState = showXmlLoading.takeIf { it }?.let { LoadingType.LOADING_XML } ?: LoadingType.LOADING_NULL
            tag = URL_REPORT_UNIFIED_LIST
            this.showLoading = showLoading
        }
    }
}
