package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.net.response.ResponseType

import java.util.ArrayList

/**
 * Names the list type the topic-type response is parsed into.
 */
class TopicTypeListResponseType : ResponseType<ArrayList<SubjectTopicTypeEntity>>()
