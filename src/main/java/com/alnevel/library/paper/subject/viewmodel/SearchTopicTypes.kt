package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.bridge.util.JsonBodyUtils
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import k.f_2
import k.i.i.p

/**
 * Posts the search body as JSON and then advances pageIndex, so the caller's body object carries
 * paging state between calls.
 */
suspend fun SubjectSelectTopicViewModel.searchTopicTypes(body: SubjectSearchTopicBody) {
    filterTopicValue.value = f_2.d(p
        .o("qxk/topic/list-for-page")
        .v(JsonBodyUtils.toJson(body)),
        TopicTypeSearchResponseType()).a()
    // the next search fetches the following page
    body.pageIndex++
}
