/*
 * Holds one topic's result: id, number, type codes, a Double score, per-question Double scores and
 * TopicScoreDtl entries.
 */
package com.alnevel.library.paper.subject.entity

data class TopicResDTO(
    var basicType: Int,
    var topicId: String,
    var topicNo: String,
    var topicScore: Double,
    var topicType: Int,
    var questionScores: ArrayList<Double>,
    var topicScoreDtls: ArrayList<TopicScoreDtl>
)
