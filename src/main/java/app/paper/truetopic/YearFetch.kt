package app.paper.truetopic

import coroutine.await.d
import lo.t_2

suspend fun yearFetch(viewModel: TrueTopicNewViewModel, subjectId: Int) {
    // Results land in tagList; a thrown request leaves its previous value intact.
    val result = viewModel.tagList
    val postRequest =
        t_2.l("qxk/topic/topic-type/tag-list").b("subjectId", subjectId).b("isSearch", 2)
    // send the request and wait for the parsed response
    result.value = postRequest.d(TopicTagListType()).a()
}
