/*
 * Posts a fixed paper-library query as JSON to the physics query endpoint and stores the parsed
 * page in the view model's physicsPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.util.JsonUtils
import com.alnevel.library.net.body.selction.FindQualityHomeNewBody
import com.alnevel.library.net.entity.home.HomeQualityTopicEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import kotlinx.coroutines.CoroutineScope

internal class PhysicsPaperDataRequest(
    private val viewModel: SubjectHomeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The first argument is a new empty list and the rest are constants, so each invocation
        // sends an identical body.
        viewModel.physicsPaperValue.value = RxHttp.postJson("qxk/paper/paper-lib/query")
                .addAll(JsonUtils.toJson(FindQualityHomeNewBody(arrayListOf(), "31", "", 1, 12))).toParser(object : ResponseParser<HomeQualityTopicEntity.PageInfoBean>() {}).await()
    }
}
