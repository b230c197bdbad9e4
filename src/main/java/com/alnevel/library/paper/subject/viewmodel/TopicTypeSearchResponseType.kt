/*
 * Parser type that reads one topic search page as a NewListEntity of SubjectSelectTopicEntity.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.NewListEntity
import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity

class TopicTypeSearchResponseType : ResponseParser<NewListEntity<SubjectSelectTopicEntity>>()
