package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.definition.TopicBasketEntity
import com.alnevel.library.net.parser.ResponseType

/**
 * An empty subclass gives the parser the full TopicBasketEntity response type.
 */
class SubjectHomeViewModelGetBasketInfoOldInvokeSuspendInlinedToResponseClosure1x1x1: ResponseType<TopicBasketEntity>()
