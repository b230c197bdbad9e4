package com.alnevel.library.net.body.definition

/**
 * @description 智能替换入参
 */
data class IntellectReplaceBody(var examGroupId: String, var paper: String, var replaceTopicId: String, var topicId: String)
