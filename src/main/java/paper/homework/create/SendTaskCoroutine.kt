/*
 * Posts a homework task as a JSON body and stores the server's reply in the view model's extend.
 */
package paper.homework.create

import com.alnevel.library.paper.homework.entity.HomeWorkSendtTaskBody
import ui.ext.toJson
import parser.ResponseParser
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 发送任务
 */
suspend fun HomeWorkArrangeViewModel.sendTaskCoroutine(body: HomeWorkSendtTaskBody) {
    // addAll merges the fields of body's JSON object into the request body, and the reply is
    // parsed as Any, so no particular shape is expected.
    extend.value = RxHttp
            .postJson("teacher/paper/school-paper/send")
            .addAll(body.toJson())
            .toParser(object : ResponseParser<Any>() {})
            .await()
}
