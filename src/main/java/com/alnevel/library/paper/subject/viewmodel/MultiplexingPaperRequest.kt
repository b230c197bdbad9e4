/*
 * Duplicates a paper. This suspend invocable POSTs with paperId formatted into the URL and stores
 * the parsed reply in the view model's paperIdEntity.
 */
package com.alnevel.library.paper.subject.viewmodel

import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class MultiplexingPaperRequest(
    private val viewModel: SubjectPreviewPaperViewModel,
    private val paperId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val response = RxHttp.postJson("qxk/paper/duplicate/%1\$s", paperId).toParser(
            MultiplexingPaperResponse()
        ).await()
        // await throws on a failed request, so this assignment runs only after a successful reply.
        viewModel.paperIdEntity.value = response
    }
}
