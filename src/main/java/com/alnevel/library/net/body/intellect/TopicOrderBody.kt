/*
 * Plain data holder with string ids for two topics, an exam group and a paper.
 */
package com.alnevel.library.net.body.intellect

data class TopicOrderBody(
    val anotherTopicId: String,
    val examGroupId: String,
    val paper: String,
    val topicId: String,
)
