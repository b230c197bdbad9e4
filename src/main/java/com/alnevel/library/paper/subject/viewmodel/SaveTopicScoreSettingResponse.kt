/*
 * Parses a score-setting save reply whose data is typed Any?, so no payload shape is required.
 */
package com.alnevel.library.paper.subject.viewmodel

import parser.ResponseParser

class SaveTopicScoreSettingResponse: ResponseParser<Any?>()
