package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser

/**
 * Empty subclass that supplies the generic type Any to ResponseParser.
 */
class DeletePaperRecordResponse : ResponseParser<Any>()
