/*
 * Configures an RxHttpRequest to run a ScoreCoroutine built from tag, type and the view model, and
 * shows a loading dialog only when showLoading is true.
 */
package report.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest

internal class ShowLoadingConfig(
    private val showLoading: Boolean,
    private val tag: String,
    private val type: Int,
    private val viewModel: SingleReportViewModel
) : (RxHttpRequest) -> Unit {
    override fun invoke(request: RxHttpRequest) {
        request.onRequest = ScoreCoroutine(tag, type, viewModel)
        request.loadingState = if (showLoading) LoadingType.LOADING_DIALOG else LoadingType.LOADING_NULL
    }
}
