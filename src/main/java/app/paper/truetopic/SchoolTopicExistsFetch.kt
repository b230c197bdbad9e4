package app.paper.truetopic

import coroutine.await.d
import lo.t_2

suspend fun schoolTopicExistsFetch(viewModel: TrueTopicNewViewModel, topicId: String) {
    // If the request throws, schoolTopics keeps its earlier value rather than null.
    val result = viewModel.schoolTopics
    val postRequest = t_2.q("teacher/schtk/qxk/school-topic-exists-list").y(topicId)
    // send the request and wait for the parsed response
    result.value = postRequest.d(SchoolTopicListType()).a()
}
