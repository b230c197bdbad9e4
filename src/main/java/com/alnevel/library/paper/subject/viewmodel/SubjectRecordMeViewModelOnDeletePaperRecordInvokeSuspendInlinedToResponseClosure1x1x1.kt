package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.i.ResponseType

/**
 * Empty subclass that supplies the generic type Any to ResponseType.
 */
class SubjectRecordMeViewModelOnDeletePaperRecordInvokeSuspendInlinedToResponseClosure1x1x1 : ResponseType<Any>()
