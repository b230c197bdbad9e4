/*
 * Groups exam and group ids, an isSelfChoice integer and a TopicEntity list.
 */
package com.alnevel.library.net.body.wrong

data class TrainingCreateBody(
    var examId: String,
    var examGroupId: String,
    var isSelfChoice: Int,
    var topicList: List<TopicEntity>
)
