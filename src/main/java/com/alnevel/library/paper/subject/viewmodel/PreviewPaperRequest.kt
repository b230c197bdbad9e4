/*
 * Fetches the paper preview with a GET whose URL template is filled with param, then publishes the
 * parsed entity on reviewPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SubjectPreviewPaperViewModel.requestPreviewPaper(url: String, param: String) {
    val previewResponse =
        RxHttp.get(url, param).toParser(PreviewPaperResponse()).await()
    reviewPaperValue.value = previewResponse
}
