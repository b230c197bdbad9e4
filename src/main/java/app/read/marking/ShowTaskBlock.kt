package app.read.marking

import app.loading.LoadingType
import rxhttp.wrapper.param.RxHttp
import app.widget.RxHttpRequest
import rxhttp.toParser

/**
 * Puts the exam group form to [url], then publishes [examId] to the view model.
 */
class ShowTaskBlock(
    private val url: String,
    private val examGroupId: String,
    private val viewModel: ReadMarkingViewModel,
    private val examId: Int
    ) : (RxHttpRequest) -> Unit {
    override fun invoke(request: RxHttpRequest) {
        request.onRequest {
            RxHttp.putForm(url, examGroupId).toParser(ShowTaskResultType()).await()
            // Published only after the awaited put completes, so a thrown error leaves
            // showTaskResult unchanged; the parsed String result is ignored.
            viewModel.showTaskResult.value = examId
        }
        // Set after onRequest registers the request body.
        request.loadingType(LoadingType.LOADING_NULL)
    }
}
