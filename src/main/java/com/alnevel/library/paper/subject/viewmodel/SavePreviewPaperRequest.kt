/*
 * Turns the topic basket into a paper. It POSTs with subjectId formatted into the URL and stores
 * the returned string in savePreviewPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SavePreviewPaperRequest(
    private val viewModel: SubjectPreviewPaperViewModel,
    private val subjectId: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // If await throws, nothing is assigned, so the value changes only on a successful reply.
        viewModel.savePreviewPaperValue.value =
            RxHttp.postJson("qxk/paper/topic-basket/to-paper/%1\$s", subjectId).toParser(SavePreviewPaperResponse())
                .await()
    }
}
