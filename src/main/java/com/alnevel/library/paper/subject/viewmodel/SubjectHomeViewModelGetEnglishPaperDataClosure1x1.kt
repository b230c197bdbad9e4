package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.util.JsonBodyUtils
import com.alnevel.library.net.body.home.FineQualityTopicBody
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.net.parser.ResponseType
import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that posts a fine-quality query and stores the page into englishPaperValue.
 */
internal class SubjectHomeViewModelGetEnglishPaperDataClosure1x1(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.englishPaperValue.value = f_2.d(
            p.o("teacher/paper/english/fine-quality/app/page")
                .v(JsonBodyUtils.toJson(FineQualityTopicBody(136, -1, 1, 5, 8))),
            object : ResponseType<HomeQualityTopicEntity.PageInfoBean>() {}).a()
    }
}
