package app.paper.truetopic

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun yearFetch(viewModel: TrueTopicNewViewModel, subjectId: Int) {
    // Results land in tagList; a thrown request leaves its previous value intact.
    val result = viewModel.tagList
    val postRequest =
        RxHttp.get("qxk/topic/topic-type/tag-list").add("subjectId", subjectId).add("isSearch", 2)
    // send the request and wait for the parsed response
    result.value = postRequest.toParser(TopicTagListType()).await()
}
