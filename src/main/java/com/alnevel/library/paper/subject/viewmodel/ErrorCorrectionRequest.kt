/*
 * Submits an error correction: when invoked on an RxHttpRequest scope, it registers a request that
 * posts the body's fields as JSON, and it sets a loading dialog and the request URL on that scope.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import ui.ext.toJson
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 试题详—提交纠错
 */
internal class ErrorCorrectionRequest(
    private val body: ErrorCorrectionBody
) : (RxHttpRequest) -> Unit {
    override fun invoke(scope: RxHttpRequest) {
        scope.setOnRequest {
            val request = RxHttp
                .postJson("topic/topic-error/add")
                .addAll(body.toJson())
            // The response is parsed as Any and awaited but never kept, so the request block
            // produces nothing beyond completing or throwing.
            request.toParser(object : ResponseParser<Any>() {}).await()
        }
        scope.setLoadingType(LoadingType.LOADING_DIALOG)
        scope.setRequestUrl("topic/topic-error/add")
    }
}
