/*
 * Wraps a list of web topics, empty unless one is passed in.
 */
package com.alnevel.library.bridge.entity

import java.util.ArrayList

data class WebGroupEntity(
    var topicList: List<WebTopic> = ArrayList()
)
