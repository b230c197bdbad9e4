package app.paper.truetopic

import coroutine.await.d
import lo.t_2

suspend fun topicDetailFetch(viewModel: TrueTopicNewViewModel, topicCodes: ArrayList<String>) {
    val result = viewModel.subjectDetails
    // The three extra field names are always sent, even when topicCodes is empty.
    val postRequest = t_2.p("qxk/topic/list").b("topicList", topicCodes)
        .b("customFields", mutableListOf("schoolUseNum", "teacherUseNum", "isCollectTopic"))
    // send the request and wait for the parsed response
    result.value = postRequest.d(SubjectDetailsListType()).a()
}
