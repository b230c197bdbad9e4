package com.alnevel.library.paper.subject.entity

/**
 * @Description:加入选题筐实体
 */
data class AddTopicBody(
    var isOptional: Int,//是否可选
    var topicId: Long,//试题编号
    var topicType: Int
)
