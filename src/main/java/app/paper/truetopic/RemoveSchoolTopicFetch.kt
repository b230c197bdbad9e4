package app.paper.truetopic

import coroutine.await.d
import lo.t_2

suspend fun removeSchoolTopicFetch(viewModel: TrueTopicNewViewModel, topicId: String) {
    val result = viewModel.updateResult
    // The escaped dollar keeps %1$s a format placeholder; topicId fills it.
    val postRequest = t_2.i("teacher/schtk/qxk/school-topic/remove/%1\$s", topicId)
    // send the request and wait for the parsed response
    result.value = postRequest.d(RemoveSchoolTopicResultType()).a()
}
