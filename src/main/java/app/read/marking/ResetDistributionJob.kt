/*
 * Posts a task-assignment reset for one exam group and topic, then stores the parsed reply in the
 * view model's judgementRuleData, suspending until the reply arrives.
 */
package app.read.marking

import app.network.converter.PagedEntityConverter
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class ResetDistributionJob(
  private val viewModel: ReviewProgressViewModel,
  private val examGroupId: String,
  private val topicId: String,
) {

  suspend fun run() {
    viewModel.judgementRuleData.value =
      RxHttp.postJson("qxk/marking/reset-assign-task").add("examGroupId", examGroupId)
        .add("topicId", topicId).toParser(ResetDistributionType()).await()
  }

  class ResetDistributionType : PagedEntityConverter<Any>()
}
