/*
 * Posts topic codes to qxk/topic/list and asks for school use count, teacher use count and collect
 * status as extra fields. It then stores the parsed details in the view model's subjectDetails.
 */
package app.paper.truetopic

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun topicDetailFetch(viewModel: TrueTopicNewViewModel, topicCodes: ArrayList<String>) {
    val result = viewModel.subjectDetails
    val postRequest = RxHttp.postJson("qxk/topic/list").add("topicList", topicCodes)
        .add("customFields", mutableListOf("schoolUseNum", "teacherUseNum", "isCollectTopic"))
    // send the request and wait for the parsed response
    result.value = postRequest.toParser(SubjectDetailsListType()).await()
}
