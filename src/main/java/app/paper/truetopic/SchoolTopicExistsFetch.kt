package app.paper.truetopic

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun schoolTopicExistsFetch(viewModel: TrueTopicNewViewModel, topicId: String) {
    // If the request throws, schoolTopics keeps its earlier value rather than null.
    val result = viewModel.schoolTopics
    val postRequest = RxHttp.postJsonArray("teacher/schtk/qxk/school-topic-exists-list").addAll(topicId)
    // send the request and wait for the parsed response
    result.value = postRequest.toParser(SchoolTopicListType()).await()
}
