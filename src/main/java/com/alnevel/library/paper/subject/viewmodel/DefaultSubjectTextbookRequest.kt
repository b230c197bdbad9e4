/*
 * Loads the subject-textbook list with a GET and writes it into the view model's
 * subjectTextbookValue when invoked from a coroutine.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class DefaultSubjectTextbookRequest(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The anonymous ResponseParser subclass keeps the list element type for parsing, and the
        // value is set only after await returns.
        viewModel.subjectTextbookValue.value =
            RxHttp.get("teacher/paper/math/get/subject-textbook/list").toParser(object :
                    ResponseParser<ArrayList<SubjectTextbookEntity>>() {}).await()
    }
}
