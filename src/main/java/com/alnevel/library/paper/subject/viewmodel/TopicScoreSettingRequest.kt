/*
 * Loads score settings for either a reused paper or the topic basket, then writes the parsed
 * entity to topicScoreSettingValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SubjectPreviewPaperViewModel.requestTopicScoreSetting(
    isReuse: Boolean,
    url: String,
    param: String,
    topicType: Int,
) {
    // The custom template has one placeholder, so only param is passed. The basket template also
    // takes topicType as its second segment: param "p1" with topicType 3 gives ".../p1/3".
    if (isReuse) {
        val topicScoreSettingResponse =
            RxHttp.get(url, param).toParser(
                ReusedTopicScoreSettingResponse()
            ).await()
        topicScoreSettingValue.value = topicScoreSettingResponse
    } else {
        val topicScoreSettingResponse =
            RxHttp.get(url, param, topicType.toString()).toParser(
                TopicScoreSettingResponse()
            ).await()
        topicScoreSettingValue.value = topicScoreSettingResponse
    }
}
