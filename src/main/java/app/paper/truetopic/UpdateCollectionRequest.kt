package app.paper.truetopic

import app.loading.LoadingType
import app.network.converter.PagedEntityConverter
import app.widget.RxHttpRequest
import com.alnevel.library.paper.truetopic.utlis.ApiPaths
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Collects the topic at position of the loaded topic list, or cancels its collection; the
 * topic's flag and the view model's collectState follow once the server accepts the change.
 */
class UpdateCollectionRequest(
    private val isAdd: Boolean,
    private val position: Int,
    private val viewModel: TrueTopicViewModel
) : (RxHttpRequest) -> Unit {

    override fun invoke(request: RxHttpRequest) {
        request.onRequest {
            val topic = viewModel.topicListLiveData.value?.getOrNull(position) ?: return@onRequest
            if (isAdd) {
                RxHttp.postJson(ApiPaths.collectTopicPath, topic.subjectId, topic.topicId)
                    .toParser(object : PagedEntityConverter<Any>() {})
                    .await()
            } else {
                RxHttp.deleteJson(ApiPaths.cancelCollectPath, topic.subjectId, topic.topicId)
                    .toParser(object : PagedEntityConverter<Any>() {})
                    .await()
            }
            topic.isCollectTopic = if (isAdd) 1 else 0
            viewModel.collectState.value = isAdd
        }
        request.loadingState = LoadingType.LOADING_DIALOG
    }
}
