/*
 * Holds one exam topic as a mutable record of its title, options, answer and parsing, difficulty,
 * class and grade score figures, and previous and next topic ids.
 */
package com.alnevel.library.net.entity.wrong

/**
 * Only the four list properties have defaults, each a new empty ArrayList per instance, so every
 * other argument must be passed. As a data class, equals and hashCode use every property, so
 * changing any var also changes the hash.
 */
data class SubjectExamTopics(
        var largeTopicId: String,
        var topicId: String,
        var isSlave: Int,
        var topicNo: String,
        var topicTitle: String,
        var difficultyDegree: Double,
        var difficultyDegreeName: String,
        var methods: ArrayList<Methods> = ArrayList(),
        var listType: Int,
        var topicType: Int,
        var topicTypeName: String,
        var topicOptions: ArrayList<TopicOption> = ArrayList(),
        var answerParsing: String,
        var answer: String,
        var answerDtl: ArrayList<String> = ArrayList(),
        var scoreRatio: Double,
        var clazzAvgScore: Double,
        var gradeAvgScore: Double,
        var wrongNum: Int,
        var rightNum: Int,
        var prevTopicId: String,
        var nextTopicId: String)
