/*
 * Holds one topic record as a mutable data class: string identifiers and URLs, a list of
 * per-question scores, and integer flags and codes.
 */
package com.alnevel.library.read.entity

import java.util.ArrayList

/**
 * Each of the nine Int and Double fields has no default, so every constructor call must supply
 * them; strings default to empty and each list to its own new empty ArrayList.
 */
data class BlankTopicEntity(
    var answerUrl: String = "",
    var compositionUrls: ArrayList<String> = arrayListOf(),
    var examGroupId: String = "",
    var isArbitration: Int,
    var isProblem: Int,
    var paperId: String = "",
    var problemStatus: Int,
    var questionScoringList: ArrayList<Double> = arrayListOf(),
    var score: Double,
    var scoring: Double,
    var sptrId: String = "",
    var studentId: String = "",
    var studentName: String = "",
    var status: Int,
    var topicId: String = "",
    var topicType: Int,
    var traceType: Int,
    var topicNo: String = "",
    var batchNo: Int,
    var examId: String = "",
    var largeTopicId: String = ""
)
