/*
 * Binds the topic search result entity type to NewListCallback, passing the view, page number and
 * bug-log body straight through.
 */
package com.alnevel.library.paper.intellect.impl

import teaching.callback.SearcherTopicSubjectCallback
import com.alnevel.library.bridge.core.net.BugLogMsgBody
import com.alnevel.library.net.entity.intellect.SearcherTopicSubjectEntity
import paper.scoreSetting.NewListCallback

class SearchTopicCallback(
    pageNum: Int,
    view: SearcherTopicSubjectCallback,
    bodyTag: BugLogMsgBody
) : NewListCallback<SearcherTopicSubjectEntity>(view, pageNum, bodyTag)
