package app.paper.truetopic

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun topicBasketFetch(viewModel: TrueTopicNewViewModel, subjectId: Int) {
    val result = viewModel.basket
    // The dollar is escaped so Kotlin keeps %1$s as a format placeholder.
    val postRequest = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
    // send the request and wait for the parsed response
    result.value = postRequest.toParser(TopicBasketType()).await()
}
