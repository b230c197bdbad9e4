/*
 * Read-only record of a topic's id, number, numeric type code and type name.
 */
package com.alnevel.library.bridge.entity

data class WebTopic(
    val topicId: String,
    val topicNo: String,
    val topicType: Int,
    val topicTypeName: String
)
