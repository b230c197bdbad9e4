/*
 * Loads the topic types for a subject from qxk/topic/topic-type/list, sending isAll as 0, and
 * publishes the parsed list to the view model's topicTypes.
 */
package ji

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal class TopicTypeListLoader(
    private val viewModel: ResemblanceTopicViewModel,
    private val subjectId: Int
) {

    suspend fun load() {
        viewModel.topicTypes.value = RxHttp.get("qxk/topic/topic-type/list")
            .add("subjectId", subjectId)
            .add("isAll", 0)
            .toParser(TopicTypeListToken())
            .await()
    }
}
