package com.alnevel.library.paper.subject.viewmodel

import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

/**
 * Fetches the topic-type list for one subject; subjectId is sent as a named parameter rather than
 * in the path.
 */
internal class SubjectSelectTopicViewModelGetTopicTypeListClosure1x1(private val viewModel: SubjectSelectTopicViewModel,
                                                                    private val subjectId: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.topicTypeValue.value = f_2.d(
            p.k("qxk/topic/topic-type/name-score-list")
                .b("subjectId", subjectId),
            TopicTypeListResponseType()).a()
    }
}
