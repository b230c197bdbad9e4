/*
 * Declares a ResponseParser subtype for TopicBasketEntity that adds no behaviour.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.definition.TopicBasketEntity
import parser.ResponseParser

class OldBasketInfoResponse: ResponseParser<TopicBasketEntity>()
