package com.alnevel.library.net.entity.subject

import com.alnevel.library.net.entity.intellect.TopicOptionEntity

import java.util.ArrayList

/**
 * 试题篮里的题
 */
data class BasketTopic(
    var basicType: Int,//题型
    var topicId: String,//题目Id
    var topicNo: String,//题号
    var topicScore: Double,//分数
    var topicType: Int,//题目类型
    var topicOptions: ArrayList<TopicOptionEntity>,//选项
)
