/*
 * Holds an answer URL, two scores, student and topic details, and marking counts as mutable
 * fields.
 */
package com.alnevel.library.net.entity

/**
 * Only studentName has a default, so every other field must be passed when constructing.
 */
data class PairsAutoReadChildEntity(
    var answerUrl: String,
    var scoring: Double,
    var score: Double,
    var studentId: String,
    var studentName: String = "",
    var topicId: String,
    var markingNum: Int,
    var markedNum: Int
)
