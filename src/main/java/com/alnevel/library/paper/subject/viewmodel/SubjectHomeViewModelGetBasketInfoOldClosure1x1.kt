package com.alnevel.library.paper.subject.viewmodel

import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the old topic basket for one subject and textbook into basketValueOld.
 */
internal class SubjectHomeViewModelGetBasketInfoOldClosure1x1(
    private val viewModel: SubjectHomeViewModel,
    private val subjectId: Int,
    private val textBookId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.basketValueOld.value = f_2.d(
            p.k(
                "teacher/paper/math/v2/topic-basket/%1\$d/%2\$d",
                subjectId,
                textBookId
            ), SubjectHomeViewModelGetBasketInfoOldInvokeSuspendInlinedToResponseClosure1x1x1()
        ).a()
    }
}
