package com.alnevel.library.paper.definition.entity

/**
 * 是否加入网库
 */
data class JoinNetRequestEntity(
    var topicId: String,
    var topicType: Int
)
