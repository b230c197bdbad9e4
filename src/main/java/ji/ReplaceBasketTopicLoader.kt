/*
 * Sends a PUT with a JSON body asking the server to swap one topic in a basket for another. It
 * then stores the parsed reply in the view model's operationResult.
 */
package ji

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class ReplaceBasketTopicLoader(
    private val viewModel: ResemblanceTopicViewModel,
    private val basketId: String,
    private val replaceTopicId: String,
    private val topicId: String
) {

    suspend fun load() {
        // basketId fills the %1$s slot of the path.
        viewModel.operationResult.value = RxHttp
            .putJson("qxk/paper/topic-basket/replace-topic/%1\$s", basketId)
            .add("replaceTopicId", replaceTopicId)
            .add("topicId", topicId)
            .toParser(ReplaceTopicResultToken())
            .await()
    }
}
