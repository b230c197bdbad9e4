/*
 * Declares a response parser typed to PaperIdEntity, with no added behaviour.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser
import com.alnevel.library.paper.subject.entity.PaperIdEntity

class MultiplexingPaperResponse : ResponseParser<PaperIdEntity>()
