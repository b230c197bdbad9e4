/*
 * Groups TopicResDTOChildBody entries under a topic id and Double score; the child list starts
 * empty when omitted.
 */
package com.alnevel.library.paper.subject.entity

data class TopicResDTOBody(
    var topicId: String,
    var topicScore: Double,
    var topicScoreDtls: ArrayList<TopicResDTOChildBody> = ArrayList()
)
