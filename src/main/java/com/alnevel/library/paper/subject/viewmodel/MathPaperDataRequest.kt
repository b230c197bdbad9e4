/*
 * Posts a fixed FindQualityHomeBody as JSON to the math fine-quality list endpoint and stores the
 * parsed HomeQualityTopicEntity in mathPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.util.JsonUtils
import com.alnevel.library.net.body.selction.FindQualityHomeBody
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

//精品试卷
internal class MathPaperDataRequest(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The parser type here is the whole HomeQualityTopicEntity rather than its PageInfoBean,
        // unlike the English and physics requests, so mathPaperValue holds a different shape.
        viewModel.mathPaperValue.value = RxHttp.postJson("teacher/paper/math/fine-quality/v2/list")
                .addAll(JsonUtils.toJson(FindQualityHomeBody("133", 1, 2))).toParser(object : ResponseParser<HomeQualityTopicEntity>() {}).await()
    }
}
