/*
 * Associates a numeric question type code and its name with its topics.
 */
package com.alnevel.library.paper.subject.entity

data class TopicTypeListEntity(
    var topicType: Int,
    var topicTypeName: String,
    var topicList: ArrayList<TopicListEntity>
)
