package ji

import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Puts replaceTopicId in the place of topicId in the subject's topic basket; the answer goes to
 * replaceTopicResult.
 */
internal class ReplaceBasketTopicSubmit(
    private val viewModel: SubjectSelectionViewModel,
    private val subjectId: String,
    private val replaceTopicId: String,
    private val topicId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.replaceTopicResult.value = RxHttp
            .putJson("qxk/paper/topic-basket/replace-topic/%1\$s", subjectId)
            .add("replaceTopicId", replaceTopicId)
            .add("topicId", topicId)
            .toParser(ReplaceTopicResultToken())
            .await()
    }
}
