/*
 * Reads a single integer count with a GET and writes it into the view model's markNum when invoked
 * inside a coroutine.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class MarkNumRequest(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.markNum.value = RxHttp.get("teacher/marking/v2/not-mark-num").toParser(object :
                ResponseParser<Int>() {}).await()
    }
}
