package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.definition.SubjectTextbookEntity
import com.alnevel.library.net.parser.ResponseType
import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads the subject textbook list into subjectTextbookValue.
 */
internal class SubjectHomeViewModelGetDefaultSubjectTextbookClosure1x1(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.subjectTextbookValue.value =
            f_2.d(p.k("teacher/paper/math/get/subject-textbook/list"), object :
                    ResponseType<ArrayList<SubjectTextbookEntity>>() {}
            ).a()
    }
}
