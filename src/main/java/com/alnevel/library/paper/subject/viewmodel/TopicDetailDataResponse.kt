package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity

/**
 * 网络获取试题
 */
class TopicDetailDataResponse : ResponseParser<ArrayList<SubjectDetailsEntity>>()
