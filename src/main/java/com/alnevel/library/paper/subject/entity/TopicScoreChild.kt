/*
 * Holds one difficulty level's question count, ratio text and total score.
 */
package com.alnevel.library.paper.subject.entity

data class TopicScoreChild(
    var difficultyText: String,
    var topicCount: Int,
    var topicScoreRatio: String,
    var topicTotalScore: Double,
)
