package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.response.ResponseType

/**
 * The body is parsed as Any? because only success matters.
 */
class MovePreviewRalroDexResponse : ResponseType<Any?>()
