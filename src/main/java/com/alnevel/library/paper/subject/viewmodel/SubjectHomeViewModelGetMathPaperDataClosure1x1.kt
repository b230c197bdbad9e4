package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.util.JsonBodyUtils
import com.alnevel.library.net.body.selction.FindQualityHomeBody
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import com.alnevel.library.net.parser.ResponseType
import k.f_2
import k.i.i.p
import kotlinx.coroutines.CoroutineScope

//精品试卷
internal class SubjectHomeViewModelGetMathPaperDataClosure1x1(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    /**
     * Suspend block that posts a fine-quality list query and stores the result into
     * mathPaperValue.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.mathPaperValue.value = f_2.d(
            p.o("teacher/paper/math/fine-quality/v2/list")
                .v(JsonBodyUtils.toJson(FindQualityHomeBody("133", 1, 2))),
            object : ResponseType<HomeQualityTopicEntity>() {}).a()
    }
}
