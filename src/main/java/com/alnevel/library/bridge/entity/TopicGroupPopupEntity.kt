/*
 * Pairs a topic name with its child entries, defaulting to an empty mutable list.
 */
package com.alnevel.library.bridge.entity

import java.util.ArrayList

data class TopicGroupPopupEntity(
    var topicName: String,
    var topicList: ArrayList<TopicGroupPopupChildEntity> = ArrayList()
)
