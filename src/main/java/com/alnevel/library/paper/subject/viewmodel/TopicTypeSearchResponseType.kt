package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.response.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity

/**
 * Names the paged list type the search response is parsed into.
 */
class TopicTypeSearchResponseType : ResponseType<NewListEntity<SubjectSelectTopicEntity>>()
