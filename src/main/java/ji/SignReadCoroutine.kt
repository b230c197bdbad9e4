package ji

import coroutine.await.toParser
import app.network.converter.PagedEntityConverter
import lo.PostRequest

/**
 * The positional placeholders take userId first, then surveyId.
 */
suspend fun IntellectMainViewModel.signRead(userId: String, surveyId: Int) {
    payload.value = PostRequest.postJson("cms/api/survey/%1\$s/read/%2\$s", userId, surveyId)
        .toParser(object : PagedEntityConverter<Any>() {})
        .await()
}
