package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.entity.TabNavModules
import com.alnevel.library.net.parser.ResponseType
import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that loads tab navigation modules for the given subjects value.
 */
internal class SubjectHomeViewModelGetQXKTabNavDataClosure1x1(
    private val viewModel: SubjectHomeViewModel,
    private val subjects: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.tabNavDataValue.value = f_2.d(
            p.k("cms/api/app-index-data/%1\$s/%2\$s", "1", subjects.toString()),
            object : ResponseType<TabNavModules>() {}).a()
    }
}
