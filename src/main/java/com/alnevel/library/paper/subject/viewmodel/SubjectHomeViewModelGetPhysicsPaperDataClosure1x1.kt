package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.util.JsonBodyUtils
import com.alnevel.library.net.body.selction.FindQualityHomeNewBody
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.net.parser.ResponseType
import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that queries the paper library and stores the page into physicsPaperValue.
 */
internal class SubjectHomeViewModelGetPhysicsPaperDataClosure1x1(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.physicsPaperValue.value = f_2.d(
            p.o("qxk/paper/paper-lib/query")
                .v(JsonBodyUtils.toJson(FindQualityHomeNewBody(arrayListOf(), "31", "", 1, 12))),
            object : ResponseType<HomeQualityTopicEntity.PageInfoBean>() {}).a()
    }
}
