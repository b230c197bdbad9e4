/*
 * Holds one topic's per-question scores, its identifier and its total score.
 */
package com.alnevel.library.paper.subject.entity

data class TopicScoreDtl(
    var questionScores: ArrayList<Double>,
    var topicId: String,
    var topicScore: Double
)
