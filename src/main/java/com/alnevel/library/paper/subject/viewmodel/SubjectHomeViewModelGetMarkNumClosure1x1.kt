package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.parser.ResponseType
import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

internal class SubjectHomeViewModelGetMarkNumClosure1x1(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The response is parsed as a single Int and stored as-is in markNum.
        viewModel.markNum.value = f_2.d(p.k("teacher/marking/v2/not-mark-num"), object :
                ResponseType<Int>() {}
        ).a()
    }
}
