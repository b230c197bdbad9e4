/*
 * Per-topic numeric figures; only topicId and topicNo may be null.
 */
package com.alnevel.library.net.entity.wrong

data class Topic(
    val difficulty: Double,
    val scoreRate: Double,
    val topicId: String?,
    val topicNo: String?,
    val wrongStudentCountRatio: Double
)
