/*
 * Requests one page of the writing guidance list, filtered by date range and keyword, and stores
 * it in the view model's writeGroupList. It then advances the view model's page counter.
 */
package app.writegroup

import app.loading.LoadingType
import app.widget.RxHttpRequest
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ListRequestBlock(
    private val xmlLoading: Boolean,
    private val showLoading: Boolean,
    private val viewModel: WriteGroupViewModel,
    private val startTime: String,
    private val endTime: String,
    private val keyword: String
) {
    fun configureRequest(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.setOnRequest {
            // Date-only inputs are widened to whole days: a start day D is sent as "D 00:00:00"
            // and an end day as "D 23:59:59", while empty values stay empty.
            viewModel.writeGroupList.value =
                RxHttp.postJson("teacher/paper/english-writing-guidance/list")
                    .add("startTime", if (startTime.isEmpty()) "" else "$startTime 00:00:00")
                    .add("endTime", if (endTime.isEmpty()) "" else "$endTime 23:59:59")
                    .add("keyword", keyword)
                    .add("pageIndex", viewModel.pageNum)
                    .add("pageSize", 10)
                    .add("version", "2.3")
                    .toParser(WriteGroupViewModel.WriteGroupListResultType())
                    .await()
            // The counter is incremented only after the await succeeds, so a failed request leaves
            // pageNum unchanged and the same page is asked for again next time.
            viewModel.pageNum++
        }
        rxHttpRequest.setTag("teacher/paper/english-writing-guidance/list")
        rxHttpRequest.setLoadingState(if (xmlLoading) LoadingType.LOADING_XML else LoadingType.LOADING_NULL)
        rxHttpRequest.setShowLoading(showLoading)
    }
}
