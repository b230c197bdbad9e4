/*
 * Mutable data holder pairing a topicId string with an Int isAddTopic value.
 */
package com.alnevel.library.paper.subject.entity

data class SchoolTopicEntity(
    var isAddTopic: Int,
    var topicId: String
)
