/*
 * Builds the score-setting request. It selects the URL template by isReuse, passes it together
 * with isReuse and topicType to requestTopicScoreSetting, and shows a dialog while the request
 * loads.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest

class TopicScoreSettingRequestConfig(
    private val isReuse: Boolean,
    private val viewModel: SubjectPreviewPaperViewModel,
    private val param: String,
    private val topicType: Int,
) : (RxHttpRequest) -> Unit {
    override fun invoke(scope: RxHttpRequest) {
        val url =
            if (isReuse) "qxk/paper/custom/topic-score-setting/%1\$s" else "qxk/paper/topic-basket/topic-score-setting/%1\$s/%2\$s"
        scope.request {
            viewModel.requestTopicScoreSetting(isReuse, url, param, topicType)
        }
        scope.setUrl(url)
        scope.setLoadingMode(LoadingType.LOADING_DIALOG)
    }
}
