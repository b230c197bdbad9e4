package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.response.ResponseType

/**
 * This parser for the score-setting save ignores the body.
 */
class SubjectPreviewPaperViewModelSaveTopicScoreSettingInvokeSuspendInlinedToResponseClosure1x1x1: ResponseType<Any?>()
