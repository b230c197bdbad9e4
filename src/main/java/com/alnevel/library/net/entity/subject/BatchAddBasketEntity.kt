package com.alnevel.library.net.entity.subject

/**
 * 批量加入试题篮的题
 */
data class BatchAddBasketEntity(
    var isOptional: Int,
    var topicId: String,//题目Id
    var topicType: Int,//题目类型
)
