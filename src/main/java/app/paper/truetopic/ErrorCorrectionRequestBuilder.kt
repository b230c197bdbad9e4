package app.paper.truetopic

import coroutine.await.d
import com.alnevel.library.net.body.definition.ErrorCorrectionBody
import app.loading.c_2
import ui.ext.toJson
import app.widget.h_2
import lo.t_2

class ErrorCorrectionRequestBuilder(private val body: ErrorCorrectionBody) : Function1<h_2, Unit> {

    private fun configure(rxHttpRequest: h_2) {
        // request body: posts the correction and waits for the parsed response
        rxHttpRequest.l {
            // body is serialized when this block runs, not when the builder is made.
            t_2.p("topic/topic-error/add").y(body.toJson()).d(ErrorCorrectionResultType()).a()
        }
        rxHttpRequest.k(c_2.LOADING_DIALOG)
        // Keep identical to the request path above.
        rxHttpRequest.n("topic/topic-error/add")
    }

    override fun invoke(request: h_2) {
        configure(request)
    }
}
