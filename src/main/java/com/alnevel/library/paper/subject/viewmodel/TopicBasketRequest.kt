/*
 * Suspend function object that fetches one subject's topic basket and stores the parsed result in
 * the view model's topicBasket.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class TopicBasketRequest(private val viewModel: SubjectSelectTopicViewModel,
                                                                  private val subjectId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The subject id fills the %1$s slot of the path, and topicBasket changes only after await
        // returns.
        viewModel.topicBasket.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId).toParser(TopicBasketResponse()).await()
    }
}
