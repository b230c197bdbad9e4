/*
 * Sets up an RxHttpRequest to remove a topic: its request callback builds and runs a new
 * RemoveTopicRequest from the stored ids, view model and position, and the loading state is set to
 * LOADING_XML.
 */
package app.wrong.detail

import app.loading.LoadingType
import app.widget.RxHttpRequest

class RemoveTopicRequestBuilder(
    private val examGroupId: String,
    private val topicId: String,
    private val viewModel: WrongCreateDetailViewModel,
    private val position: Int
) {
    fun configureRequest(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.setOnRequest {
            RemoveTopicRequest(
                examGroupId,
                topicId,
                viewModel,
                position
            ).invoke()
        }
        rxHttpRequest.setLoadingState(LoadingType.LOADING_XML)
    }
}
