/*
 * Immutable record of a topic's ids, score ratio and wrong count.
 */
package com.alnevel.library.net.entity.wrong

data class TopicSort(
    val scoreRatio: Double,
    val topicId: String,
    val topicNo: String,
    val wrongNum: Int
)
