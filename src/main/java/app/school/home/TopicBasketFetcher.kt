/*
 * Fetches the topic basket for subjectId into viewModel.basket. fetch is a suspend function, so it
 * must be called from a coroutine.
 */
package app.school.home

import app.network.converter.PagedEntityConverter
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class TopicBasketFetcher(
    private val viewModel: KnowPointListViewModel,
    private val subjectId: Int,
) {
    suspend fun fetch() {
        // subjectId fills the %1$s slot, so 12 gives qxk/paper/topic-basket/12.
        viewModel.basket.value = RxHttp.get("qxk/paper/topic-basket/%1\$s", subjectId)
            .toParser(KnowPointListViewModel.BasketToken()).await()
    }
}
