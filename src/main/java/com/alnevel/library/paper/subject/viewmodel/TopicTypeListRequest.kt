/*
 * Suspend function object that loads the topic types with names and scores for one subject into
 * the view model's topicTypeValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class TopicTypeListRequest(private val viewModel: SubjectSelectTopicViewModel,
                                                                    private val subjectId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Here subjectId goes as a query parameter, and a thrown network or parse error leaves
        // topicTypeValue unchanged.
        viewModel.topicTypeValue.value = RxHttp.get("qxk/topic/topic-type/name-score-list")
                .add("subjectId", subjectId).toParser(TopicTypeListResponseType()).await()
    }
}
