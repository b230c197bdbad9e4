/*
 * Sets up a topic reorder request on an RxHttpRequest. It picks the custom or topic-basket
 * endpoint by isReuse, registers requestMovePreviewRalroDex as the work, records the URL and turns
 * off the loading view.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest

class MovePreviewRalroDexRequestConfig(
    private val isReuse: Boolean,
    private val viewModel: SubjectPreviewPaperViewModel,
    private val param: String,
    private val anotherTopicId: String,
    private val topicId: String,
) : (RxHttpRequest) -> Unit {
    override fun invoke(scope: RxHttpRequest) {
        // Both templates take three positional arguments, so the argument order used by
        // requestMovePreviewRalroDex fits either endpoint.
        val url =
            if (isReuse) "qxk/paper/custom/topic-order/%1\$s?anotherTopicId=%2\$s&topicId=%3\$s" else "qxk/paper/topic-basket/topic-order/%1\$s?anotherTopicId=%2\$s&topicId=%3\$s"
        scope.request {
            viewModel.requestMovePreviewRalroDex(url, param, anotherTopicId, topicId)
        }
        scope.setUrl(url)
        scope.setLoadingMode(LoadingType.LOADING_NULL)
    }
}
