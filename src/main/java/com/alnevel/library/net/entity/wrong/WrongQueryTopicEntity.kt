package com.alnevel.library.net.entity.wrong

/**
 * 错题复习试题信息
 */
data class WrongQueryTopicEntity(
    var havingOldTopic: String,
    var topicId: String,
    var topicNo: String,
    var trainingTopicCount: String
)
