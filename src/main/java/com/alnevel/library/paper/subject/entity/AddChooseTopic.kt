package com.alnevel.library.paper.subject.entity

/**
 * @Description: 添加选题实体
 */
data class AddChooseTopic(
    var topicType: Int,
    var topicId: String,
    var position: Int,
    var isOptional: Int
)
