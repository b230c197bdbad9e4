/*
 * Fetches one topic's details: the suspending run posts topicId as a one-item topicList with two
 * custom fields, then stores the result parsed by TopicDetailDataResponse in the view model's
 * subjectDetailsEntity.
 */
package com.alnevel.library.paper.subject.viewmodel

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 试题详—获取试题详情
 */
internal class TopicDetailDataRequest(
    private val viewModel: SubjectSelectionDetailsViewModel,
    private val topicId: String
) {
    public suspend fun run() {
        val data = viewModel.subjectDetailsEntity
        val request = RxHttp
            .postJson("qxk/topic/list")
            .add("topicList", arrayListOf(topicId))
            .add("customFields", arrayListOf("schoolUseNum", "teacherUseNum"))
        data.value = request.toParser(TopicDetailDataResponse()).await()
    }
}
