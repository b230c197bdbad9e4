/*
 * Packs the settings for one paper query into a reusable configuration block. As a function of
 * RxHttpRequest, it fills in the request work, the loading flags and the tag from its constructor
 * values.
 */
package ji

import app.loading.LoadingType
import app.widget.RxHttpRequest

class PaperQueryRequest constructor(
    private val showLoading: Boolean, private val loadingXml: Boolean,
    private val viewModel: SubjectRecordSchoolViewModel,
    private val pageNum: Int, private val semesterId: String, private val subjectId: Int,
    private val keyword: String, private val sortField: String
) : (RxHttpRequest) -> Unit {
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.apply {
            onRequest = GetListCoroutine(
                viewModel, pageNum,
                semesterId, subjectId, keyword, sortField
            )
            // The label is needed because the receiver's own showLoading property hides the
            // constructor value inside apply.
            this.showLoading = this@PaperQueryRequest.showLoading
            loadingState = if (loadingXml) {
                LoadingType.LOADING_XML
            } else {
                LoadingType.LOADING_NULL
            }
            tag = "qxk/paper/query"
        }


    }

}
