package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.parser.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity

/**
 * 网络获取试题
 */
class SubjectSelectionDetailsViewModelGetTopicDetailDataInvokeSuspendInlinedToResponseClosure1x1x1 : ResponseType<ArrayList<SubjectDetailsEntity>>()
