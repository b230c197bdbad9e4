package ji

import app.network.converter.PagedEntityConverter
import kotlinx.coroutines.CoroutineScope
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * Takes the topic out of the school's topic bank; the answer goes to removeTopicResult.
 */
internal class RemoveSchoolTopicSubmit(
    private val viewModel: SubjectSelectionViewModel,
    private val topicId: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.removeTopicResult.value = RxHttp
            .deleteJson("teacher/schtk/qxk/school-topic/remove/%1\$s", topicId)
            .toParser(RemoveResultType())
            .await()
    }

    class RemoveResultType : PagedEntityConverter<Any>()
}
