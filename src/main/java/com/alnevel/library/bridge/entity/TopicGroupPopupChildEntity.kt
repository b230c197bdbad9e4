/*
 * Holds one topic's number and id, with a selection flag starting false.
 */
package com.alnevel.library.bridge.entity

data class TopicGroupPopupChildEntity(
    var topicNo: String,
    var topicId: String,
    var selected: Boolean = false
)
