package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.libary.jetpack.loading.LoadingMode
import com.alnevel.library.bridge.request.HttpRequestScope

class SubjectPreviewPaperViewModelGetPreviewPaperClosure(
    private val isReuse: Boolean,
    private val viewModel: SubjectPreviewPaperViewModel,
    private val param: String,
) : (HttpRequestScope) -> Unit {
    override fun invoke(scope: HttpRequestScope) {
        // Reused papers are read from the custom endpoint, and others from the topic basket.
        val url =
            if (isReuse) "qxk/paper/custom/review/%1\$s" else "qxk/paper/topic-basket/review/%1\$s"
        // The request is registered before the url and loading mode are set, so it does not run
        // inside this call.
        scope.request {
            viewModel.requestPreviewPaper(url, param)
        }
        // This url matches the one the request uses, so both name the same endpoint.
        scope.setUrl(url)
        scope.setLoadingMode(LoadingMode.LOADING_XML)
    }
}
