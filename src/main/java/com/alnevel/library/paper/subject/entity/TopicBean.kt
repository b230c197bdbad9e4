/*
 * Holds one topic's data: its type and type name, score, id and number, title, options and basic
 * type, plus the testBasketFlag, isAddTopic and isCollectTopic values.
 */
package com.alnevel.library.paper.subject.entity

import com.alnevel.library.net.entity.intellect.TopicOptionEntity

data class TopicBean(
    var topicType: Int,
    var typeName: String,
    var score: Double,
    var topicId: String,
    var topicNo: String,
    var title: String,
    var testBasketFlag: Boolean,
    var isAddTopic: Int,
    var isCollectTopic: Int,
    var options: ArrayList<TopicOptionEntity>,
    var basicType: Int
)
