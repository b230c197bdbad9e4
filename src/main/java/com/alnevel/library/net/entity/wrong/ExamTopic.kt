/*
 * Immutable record of one exam question with its answer, options, score breakdown, averages and
 * linked method entries.
 */
package com.alnevel.library.net.entity.wrong

/**
 * Every argument is required and non-null, including the three lists.
 */
data class ExamTopic(
    val answer: String,
    val answerParsing: String,
    val clazzAvgScore: Double,
    val difficultyDegree: Double,
    val difficultyDegreeName: String,
    val gradeAvgScore: Double,
    val listType: Int,
    val rightNum: Int,
    val scorePies: List<ScorePy>,
    val scoreRatio: Double,
    val topicId: String,
    val topicNo: String,
    val topicOptions: List<TopicOption>,
    val topicTitle: String,
    val topicType: Int,
    val topicTypeName: String,
    val wrongNum: Int,
    val methods: List<Methods>,
)
