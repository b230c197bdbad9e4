/*
 * Holds one topic's id, number, two integer type codes and an integer score.
 */
package com.alnevel.library.paper.subject.entity

data class TopicListEntity(
    var topicId: String,
    var topicNo: String,
    var topicType: Int,
    var basicType: Int,
    var topicScore: Int,
)
