/*
 * Configures an RxHttpRequest to post the error-correction body as JSON to topic/topic-error/add,
 * parse the reply with ErrorCorrectionResultType, show a loading dialog and carry that same path
 * as its tag.
 */
package app.paper.truetopic

import rxhttp.toParser
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import app.loading.LoadingType
import ui.ext.toJson
import app.widget.RxHttpRequest
import rxhttp.wrapper.param.RxHttp

/**
 * As a Function1, an instance can be passed wherever a lambda that configures a request is
 * expected.
 */
class ErrorCorrectionRequestBuilder(private val body: ErrorCorrectionBody) : Function1<RxHttpRequest, Unit> {

    private fun configure(rxHttpRequest: RxHttpRequest) {
        // request body: posts the correction and waits for the parsed response
        rxHttpRequest.onRequest {
            RxHttp.postJson("topic/topic-error/add").addAll(body.toJson()).toParser(ErrorCorrectionResultType()).await()
        }
        rxHttpRequest.loadingState(LoadingType.LOADING_DIALOG)
        rxHttpRequest.tag("topic/topic-error/add")
    }

    override fun invoke(request: RxHttpRequest) {
        configure(request)
    }
}
