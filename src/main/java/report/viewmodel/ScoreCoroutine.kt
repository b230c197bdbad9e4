/*
 * Fetches one exam's score survey by its id and publishes the parsed result on the view model's
 * scores LiveData, tagged with the caller's type.
 */
package report.viewmodel

import com.alnevel.library.report.entity.ReportSingleScoreResponse
import kotlinx.coroutines.CoroutineScope
import ui.state.ListUpdateUiState
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

//加载考试成绩，结果带上类型后发布到 scores
class ScoreCoroutine(
        private val examId: String,
        private val type: Int,
        private val viewModel: SingleReportViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val result = ListUpdateUiState<ReportSingleScoreResponse>()
        val objectData = RxHttp.get("teacher/academic/v2/clazz-exam/survey/%1\$s", examId).toParser(SingleReportViewModel.ScoreType()).await()
        result.data = objectData
        // position carries the type here, so observers of scores can tell which kind of score
        // request produced the data.
        result.position = type
        viewModel.scores.value = result
    }
}
