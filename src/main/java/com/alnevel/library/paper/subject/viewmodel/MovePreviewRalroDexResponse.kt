/*
 * Parses the reorder reply; its data is typed Any?, so no payload shape is required.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser

class MovePreviewRalroDexResponse : ResponseParser<Any?>()
