/*
 * Parser type that reads the topic-type list as an ArrayList of SubjectTopicTypeEntity.
 */
package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import parser.ResponseParser

import java.util.ArrayList

class TopicTypeListResponseType : ResponseParser<ArrayList<SubjectTopicTypeEntity>>()
