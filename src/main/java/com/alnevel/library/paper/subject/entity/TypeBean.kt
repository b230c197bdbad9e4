/*
 * Groups one question type's name, description and id with its topics.
 */
package com.alnevel.library.paper.subject.entity

data class TypeBean(
    var description: String,
    var typeName: String,
    var topicType: Int,
    var topics: MutableList<TopicBean>,
)
