package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.response.ResponseType
import com.alnevel.library.paper.subject.entity.SubjectScoreSettingEntity

/**
 * This parser is for the topic-basket score settings.
 */
class TopicScoreSettingResponse: ResponseType<SubjectScoreSettingEntity>()
