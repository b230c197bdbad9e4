/*
 * Configures an RxHttpRequest to run examListFetchTask with a fixed request. Because the class is
 * a function type, an instance can be passed wherever a (RxHttpRequest) -> Unit setup block is
 * expected.
 */
package report.viewmodel

import com.alnevel.library.report.entity.ResponseSingleListRequest
import app.loading.LoadingType
import app.widget.RxHttpRequest

internal class ExamListRequestConfig(
    private val showLoading: Boolean,
    private val loadingXml: Boolean,
    private val viewModel: SingleReportViewModel,
    private val request: ResponseSingleListRequest
) : (RxHttpRequest) -> Unit {
    fun configure(rxHttpRequest: RxHttpRequest) {
        // setOnRequest only receives the lambda here; this call does not start the fetch.
        rxHttpRequest.setOnRequest { viewModel.examListFetchTask(request) }
        rxHttpRequest.setTag("teacher/academic/v2/exam/%1\$s/%2\$d/%3\$d/%4\$d")
        rxHttpRequest.setShowLoading(showLoading)
        rxHttpRequest.setLoadingState(if (loadingXml) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
    }

    override fun invoke(rxHttpRequest: RxHttpRequest) {
        configure(rxHttpRequest)
    }
}
