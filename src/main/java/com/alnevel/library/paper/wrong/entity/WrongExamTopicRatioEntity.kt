package com.alnevel.library.paper.wrong.entity

/**
 * 获取试卷满分率
 */
data class WrongExamTopicRatioEntity(
    //满分率
    var scoreRate: Double,
    //题目
    var topicId: String
)
