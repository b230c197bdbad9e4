/*
 * Fetches the topic basket for one subject, with subjectId filling the path slot, and stores the
 * parsed result in the view model's basket.
 */
package ji

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TopicBasketLoader(
    private val viewModel: ResemblanceTopicViewModel,
    private val subjectId: Int
) {

    suspend fun load() {
        viewModel.basket.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
            .toParser(ResemblanceTopicViewModel.TopicBasketType())
            .await()
    }
}
