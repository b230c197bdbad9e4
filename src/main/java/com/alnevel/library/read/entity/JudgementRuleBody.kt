package com.alnevel.library.read.entity

/**
 * 判断规则
 */
data class JudgementRuleBody(
    var examGroupId: String,
    var judgementRule: String,
    var topicId: String
)
