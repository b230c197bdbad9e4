package ji

import app.loading.LoadingType
import app.widget.RxHttpRequest

/**
 * Configures the records page request of SubjectRecordSchoolViewModel.getList. A refresh keeps the
 * in-layout loading view hidden (the pull-to-refresh header shows progress); a plain load shows it.
 */
class GetListRequest(
    private val isRefresh: Boolean,
    private val showLoading: Boolean,
    private val viewModel: SubjectRecordSchoolViewModel,
    private val subjectId: Int,
    private val semesterId: String,
    private val gradeId: Int,
    private val teacherId: String,
    private val homeWork: String
) : (RxHttpRequest) -> Unit {
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.apply {
            onRequest = GetListCoroutine(viewModel, subjectId, semesterId, gradeId, teacherId, homeWork)
            // Within apply, the receiver's showLoading shadows this one.
            this.showLoading = this@GetListRequest.showLoading
            loadingState = if (isRefresh) LoadingType.LOADING_NULL else LoadingType.LOADING_XML
            tag = "qxk/paper/query"
        }
    }
}
