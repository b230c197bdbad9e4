/*
 * Nested under TopicResDTOBody, it holds a topic id, a Double score and per-question scores, which
 * default to an empty list.
 */
package com.alnevel.library.paper.subject.entity

data class TopicResDTOChildBody(
    var topicId: String,
    var topicScore: Double,
    var questionScores: ArrayList<Double> = ArrayList()
)
