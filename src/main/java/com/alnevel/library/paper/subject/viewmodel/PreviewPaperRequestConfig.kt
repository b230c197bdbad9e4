/*
 * Sets up the preview request. It chooses the custom or topic-basket review endpoint by isReuse,
 * registers requestPreviewPaper as the work, and uses the XML loading mode.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest

class PreviewPaperRequestConfig(
    private val isReuse: Boolean,
    private val viewModel: SubjectPreviewPaperViewModel,
    private val param: String,
) : (RxHttpRequest) -> Unit {
    override fun invoke(scope: RxHttpRequest) {
        val url =
            if (isReuse) "qxk/paper/custom/review/%1\$s" else "qxk/paper/topic-basket/review/%1\$s"
        scope.request {
            viewModel.requestPreviewPaper(url, param)
        }
        scope.setUrl(url)
        scope.setLoadingMode(LoadingType.LOADING_XML)
    }
}
