/*
 * Sends a judgement rule as a JSON PUT and stores the parsed reply in the view model's
 * markingCompleteClazzData, suspending until the reply arrives.
 */
package app.read.marking

import app.network.converter.PagedEntityConverter
import com.alnevel.library.net.body.JudgementRuleBody
import ui.ext.toJson
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class SetJudgementJob(
  private val viewModel: ReviewProgressViewModel,
  private val body: JudgementRuleBody,
) {

  suspend fun run() {
    viewModel.markingCompleteClazzData.value =
      RxHttp.putJson("qxk/marking/judgement-rule").addAll(body.toJson())
        .toParser(JudgementRuleType()).await()
  }

  class JudgementRuleType : PagedEntityConverter<Any>()
}
