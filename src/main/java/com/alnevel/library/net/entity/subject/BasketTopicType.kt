package com.alnevel.library.net.entity.subject

import java.util.ArrayList

/**
 * 试题篮里的题型
 */
data class BasketTopicType(
    var basketTopicList: ArrayList<BasketTopic>,//题目列表
    var topicType: Int,//题目类型
    var topicTypeName: String,//题型名称
)
