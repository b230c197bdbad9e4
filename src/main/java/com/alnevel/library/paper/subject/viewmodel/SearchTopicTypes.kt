/*
 * Extension on the topic-selection view model that posts a search body as JSON and stores the
 * parsed page in filterTopicValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import app.util.JsonUtils
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

suspend fun SubjectSelectTopicViewModel.searchTopicTypes(body: SubjectSearchTopicBody) {
    // If the post or parsing throws, the increment below is skipped, so a retry asks for the same
    // page.
    filterTopicValue.value = RxHttp
        .postJson("qxk/topic/list-for-page")
        .addAll(JsonUtils.toJson(body)).toParser(TopicTypeSearchResponseType()).await()
    // the next search fetches the following page
    body.pageIndex++
}
