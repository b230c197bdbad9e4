/*
 * Fetches topic-basket data for one subject and textbook pair and stores the result, parsed by
 * OldBasketInfoResponse, in the view model's basketValueOld.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class OldBasketInfoRequest(
    private val viewModel: SubjectHomeViewModel,
    private val subjectId: Int,
    private val textBookId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The two ids fill the %d placeholders in order, so subjectId 2 and textBookId 7 give
        // topic-basket/2/7.
        viewModel.basketValueOld.value = RxHttp.get(
                "teacher/paper/math/v2/topic-basket/%1\$d/%2\$d",
                subjectId,
                textBookId
            ).toParser(OldBasketInfoResponse()).await()
    }
}
