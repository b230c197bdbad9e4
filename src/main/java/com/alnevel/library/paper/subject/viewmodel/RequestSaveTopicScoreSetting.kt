/*
 * Sends the score setting as a JSON PUT body and stores the parsed response in the view model's
 * save-score value.
 */
package com.alnevel.library.paper.subject.viewmodel

import ui.ext.toJson
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun SubjectPreviewPaperViewModel.requestSaveTopicScoreSetting(
    url: String,
    param: String,
    scoreSettingBody: SubjectScoreSettingBody
) {
    // If await throws, the assignment never happens and the previous value stays.
    saveScoreSettingValue.value = RxHttp.putJson(url, param)
        .addAll(scoreSettingBody.toJson())
        .toParser(SaveTopicScoreSettingResponse())
        .await()
}
