/*
 * Configures an RxHttpRequest to save a topic score setting by choosing the endpoint, binding the
 * view model's suspend save call and showing a loading dialog.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.loading.LoadingType
import app.widget.RxHttpRequest
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody

/**
 * Saves the topic score setting, either for a reused paper or for the topic basket.
 */
internal class SaveTopicScoreSettingRequestConfig constructor(
    private val isReuse: Boolean,
    private val viewModel: SubjectPreviewPaperViewModel,
    private val param: String,
    private val scoreSettingBody: SubjectScoreSettingBody
) : (RxHttpRequest) -> Unit {

    override fun invoke(rxHttpRequest: RxHttpRequest) {
        // A true isReuse selects the custom-paper endpoint, otherwise the topic-basket one; param
        // later fills %1$s.
        val url = if (isReuse) {
            "qxk/paper/custom/topic-score-setting/%1\$s"
        } else {
            "qxk/paper/topic-basket/topic-score-setting/%1\$s"
        }
        rxHttpRequest.setOnRequest { viewModel.requestSaveTopicScoreSetting(url, param, scoreSettingBody) }
        // The unformatted template is the request code, so it differs by branch but not by param.
        rxHttpRequest.setRequestCode(url)
        rxHttpRequest.setLoadingType(LoadingType.LOADING_DIALOG)
    }
}
