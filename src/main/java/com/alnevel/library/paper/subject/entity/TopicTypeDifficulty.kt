/*
 * Pairs a paper difficulty value and name with its topic-score and question-type lists.
 */
package com.alnevel.library.paper.subject.entity

data class TopicTypeDifficulty(
    var paperDifficulty: Double,
    var paperDifficultyName: String,
    var topicScoreList: ArrayList<TopicScore>,
    var topicTypeList: ArrayList<TopicType>
)
