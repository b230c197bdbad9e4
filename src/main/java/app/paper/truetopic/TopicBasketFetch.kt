package app.paper.truetopic

import coroutine.await.d
import lo.t_2

suspend fun topicBasketFetch(viewModel: TrueTopicNewViewModel, subjectId: Int) {
    val result = viewModel.basket
    // The dollar is escaped so Kotlin keeps %1$s as a format placeholder.
    val postRequest = t_2.l("qxk/paper/topic-basket/%1\$s", subjectId)
    // send the request and wait for the parsed response
    result.value = postRequest.d(TopicBasketType()).a()
}
