/*
 * Groups a question type's name, score ratio, total score and per-difficulty breakdown.
 */
package com.alnevel.library.paper.subject.entity

data class TopicType(
    var topicScoreList: ArrayList<TopicScoreChild>,
    var topicScoreRatio: Double,
    var topicTotalScore: Double,
    var topicTypeName: String
)
