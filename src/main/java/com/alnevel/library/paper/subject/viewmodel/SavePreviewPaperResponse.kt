package com.alnevel.library.paper.subject.viewmodel

import com.alnevel.library.net.response.ResponseType

/**
 * The body is parsed as a String.
 */
class SavePreviewPaperResponse: ResponseType<String>()
