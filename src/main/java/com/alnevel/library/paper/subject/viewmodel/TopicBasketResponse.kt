package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity

// Parses the topic basket response.
class TopicBasketResponse : ResponseParser<SubjectTopicBasketEntity>()
