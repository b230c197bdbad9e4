/*
 * Deletes a topic from an exam group's training paper, then publishes the topic's list position
 * through the view model.
 */
package app.wrong.detail

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class RemoveTopicRequest(
    private val examGroupId: String,
    private val topicId: String,
    private val viewModel: WrongCreateDetailViewModel,
    private val position: Int
) {
    suspend fun invoke() {
        RxHttp.deleteJson("teacher/paper/math/training/remove/topic/%1\$s/%2\$s", examGroupId , topicId)
            .toParser(RemoveTopicType())
            .await()
        // Reached only if await returns normally; a failed delete throws first and leaves
        // positionResult unchanged.
        viewModel.positionResult.value = position
    }
}
