/*
 * Configures an RxHttpRequest whose request block loads the paper category list, tags it as
 * real-exam or not by the constructor type, and publishes it through the view model's schoolValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import com.alnevel.library.net.entity.paper.DefinitionPaperTabRootEntity
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 真题/模拟题
 *
 * @param type 1:真题
 */
internal class SchoolDataRequestConfig(private val type: Int, private val viewModel: SubjectHomeViewModel) : (RxHttpRequest) -> Unit {
    override fun invoke(rxHttpRequest: RxHttpRequest) {
        rxHttpRequest.onRequest {
            val entity = RxHttp.get("teacher/paper/math/fine-quality/category-list").toParser(object : ResponseParser<DefinitionPaperTabRootEntity>() {}).await()
            // Only type 1 sets trueTopic true; any other value, such as 2, sets it false.
            entity.trueTopic = type == 1
            viewModel.schoolValue.value = entity
        }
        rxHttpRequest.setLoadingMode(LoadingType.LOADING_DIALOG)
        rxHttpRequest.setRequestUrl("teacher/paper/math/fine-quality/v2/list")
    }
}
