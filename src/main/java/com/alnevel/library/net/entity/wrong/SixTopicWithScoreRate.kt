/*
 * Holds one topic's difficulty, score rate, identifiers and count of wrong-answering students.
 */
package com.alnevel.library.net.entity.wrong

data class SixTopicWithScoreRate(
    val difficulty: Double,
    val scoreRate: Double,
    val topicId: String,
    val topicNo: String,
    val wrongStudentCount: Int
)
