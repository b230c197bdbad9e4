package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.i.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity

// Parses the topic basket response.
class SubjectSelectTopicViewModelGetTopicBasketInvokeSuspendInlinedToResponseClosure1x1x1 : ResponseType<SubjectTopicBasketEntity>()
