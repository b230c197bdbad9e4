/*
 * Groups a topic's answer text, options, scores, difficulty and neighbouring topic ids into one
 * mutable record.
 */
package com.alnevel.library.net.entity.wrong

import java.util.ArrayList

/**
 * All 23 properties are non-null vars without defaults, so each must be passed at construction;
 * equals compares every property, lists element by element.
 */
data class SubjectTopicAnalysisEntity(
    var answer: String,
    var answerDtl: ArrayList<String>,
    var answerParsing: String,
    var clazzAvgScore: Double,
    var difficultyDegree: Double,
    var difficultyDegreeName: String,
    var gradeAvgScore: Double,
    var isSlave: Int,
    var largeTopicId: String,
    var listType: Int,
    var methods: ArrayList<Methods>,
    var nextTopicId: String,
    var prevTopicId: String,
    var rightNum: Int,
    var scorePies: ArrayList<ScorePy>,
    var scoreRatio: Double,
    var topicId: String,
    var topicNo: String,
    var topicOptions: ArrayList<TopicOption>,
    var topicTitle: String,
    var topicType: Int,
    var topicTypeName: String,
    var wrongNum: Int
)
