package com.alnevel.library.net.entity.intellect

/**
 * Is Describe: 生成题卷子类信息
 */
data class TopicResultBean(
    var topicId: String,
    var score: Double
)
