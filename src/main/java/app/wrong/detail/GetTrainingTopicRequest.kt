/*
 * Posts topic ids to the topic-list endpoint with the testBasketFlag custom field, then stores the
 * parsed topic list in the view model's trainingTopics.
 */
package app.wrong.detail

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class GetTrainingTopicRequest(
    private val viewModel: WrongCreateDetailViewModel,
    private val topicList: ArrayList<String>
) {
    suspend fun invoke() {

        viewModel.trainingTopics.value = RxHttp
            .postJson("qxk/topic/list")
            .add("customFields", arrayListOf("testBasketFlag"))
            .add("topicList", topicList)
            .toParser(TrainingTopicListType())
            .await()

    }
}
