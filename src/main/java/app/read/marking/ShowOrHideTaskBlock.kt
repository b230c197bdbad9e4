package app.read.marking

import app.loading.LoadingType
import rxhttp.wrapper.param.RxHttp
import app.widget.RxHttpRequest
import rxhttp.toParser

/**
 * Puts the exam group form to [url], then publishes [examId] to the view model.
 */
class ShowOrHideTaskBlock(
    private val url: String,
    private val examGroupId: String,
    private val viewModel: ReadMarkingViewModel,
    private val examId: Int
    ) : (RxHttpRequest) -> Unit {
    override fun invoke(request: RxHttpRequest) {
        request.onRequest {
            RxHttp.putForm(url, examGroupId).toParser(ShowOrHideTaskResultType()).await()
            // Set only after the awaited put returns, so observers never see examId for a request
            // that threw; the parsed body is discarded.
            viewModel.showOrHideTaskResult.value = examId
        }
        // Applied to the same request after its body is registered with onRequest.
        request.loadingType(LoadingType.LOADING_NULL)
    }
}
