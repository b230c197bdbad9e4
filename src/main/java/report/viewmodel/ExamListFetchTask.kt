/*
 * Posts the request as JSON to the simple-exams endpoint, stores the parsed list in reportList,
 * then advances page.
 */
package report.viewmodel

import com.alnevel.library.report.entity.ResponseSingleListRequest
import ui.ext.toJson
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun SingleReportViewModel.examListFetchTask(request: ResponseSingleListRequest) {
    reportList.value = RxHttp.postJson("qxk/academic/exam-report/simple-exams").addAll(request.toJson())
        .toParser(ExamListType())
        .await()
    page++
}
