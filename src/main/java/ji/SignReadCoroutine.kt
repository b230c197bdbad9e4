/*
 * Posts a read mark for a user's survey and stores the parsed reply in payload.
 */
package ji

import rxhttp.toParser
import app.network.converter.PagedEntityConverter
import rxhttp.wrapper.param.RxHttp

suspend fun IntellectMainViewModel.signRead(userId: String, surveyId: Int) {
    payload.value = RxHttp.postJson("cms/api/survey/%1\$s/read/%2\$s", userId, surveyId)
        .toParser(object : PagedEntityConverter<Any>() {})
        .await()
}
