package com.alnevel.library.paper.homework.entity

/**
 * Request body for adding a homework task; topicReqDTOList carries the topics.
 */
data class HomeWorkAddTaskBody(
    //卷ID
    var paperId: String,
    //卷标题
    var paperName: String,
    //总分数
    var count: Int,
    //完成时间
    var completeTime: Int,
    //作者名
    var author: String,
    //题目信息
    var topicReqDTOList: ArrayList<HomeWorkTopicEntity>
)
