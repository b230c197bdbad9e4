/*
 * Parses reused-paper score settings into a SubjectScoreSettingEntity; used when isReuse is true.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity

class ReusedTopicScoreSettingResponse: ResponseParser<SubjectScoreSettingEntity>()
