/*
 * Identifies a topic for deletion by type, ID and position.
 */
package com.alnevel.library.paper.subject.entity

data class DeleteTopic(
    var topicType: Int,
    var topicId: String,
    var position: Int
)
