/*
 * Topic type with ids, name and integer score; every field has a default, so a no-argument
 * constructor exists.
 */
package com.alnevel.library.net.entity.subject

data class SubjectTopicTypeEntity(
    var basicTopicTypeId: Int = 0,
    var topicTypeId: Int = 0,
    var topicTypeName: String = "",
    var topicTypeScore: Int = 0
)
