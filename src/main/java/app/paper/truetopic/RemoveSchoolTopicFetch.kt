package app.paper.truetopic

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun removeSchoolTopicFetch(viewModel: TrueTopicNewViewModel, topicId: String) {
    val result = viewModel.updateResult
    // The escaped dollar keeps %1$s a format placeholder; topicId fills it.
    val postRequest = RxHttp.deleteJson("teacher/schtk/qxk/school-topic/remove/%1\$s", topicId)
    // send the request and wait for the parsed response
    result.value = postRequest.toParser(RemoveSchoolTopicResultType()).await()
}
