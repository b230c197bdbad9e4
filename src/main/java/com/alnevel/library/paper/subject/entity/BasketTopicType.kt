/*
 * Groups basket topics under one topic type code and its name.
 */
package com.alnevel.library.paper.subject.entity

data class BasketTopicType(
    var basketTopicList: ArrayList<BasketTopic>,
    /**
     * 类型
     */
    var topicType: Int,
    /**
     * 名称
     */
    var topicTypeName: String
)
