/*
 * Posts a fixed query body as JSON to the English fine-quality page endpoint and stores the parsed
 * page in the view model's englishPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.util.JsonUtils
import com.alnevel.library.net.body.home.FineQualityTopicBody
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class EnglishPaperDataRequest(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // All five FineQualityTopicBody arguments are constants, so each call sends the same
        // query, and nothing is assigned if await throws.
        viewModel.englishPaperValue.value = RxHttp.postJson("teacher/paper/english/fine-quality/app/page")
                .addAll(JsonUtils.toJson(FineQualityTopicBody(136, -1, 1, 5, 8))).toParser(object : ResponseParser<HomeQualityTopicEntity.PageInfoBean>() {}).await()
    }
}
