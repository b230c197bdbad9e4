/*
 * Parses the save reply's data as a String, the value stored in savePreviewPaperValue.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser

class SavePreviewPaperResponse: ResponseParser<String>()
