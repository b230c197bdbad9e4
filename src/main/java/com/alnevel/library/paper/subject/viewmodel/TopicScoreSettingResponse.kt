/*
 * Parses topic-basket score settings into a SubjectScoreSettingEntity; used when isReuse is false.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity

class TopicScoreSettingResponse: ResponseParser<SubjectScoreSettingEntity>()
