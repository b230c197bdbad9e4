package com.alnevel.library.net.body

/**
 * @description 修改判断题正误规则
 */
data class JudgementRuleBody(var examGroupId: String, var judgementRule: String, var topicId: String)
