/*
 * Topic tag with id, name, field name, type and index; its extension list is nullable and mutable.
 */
package com.alnevel.library.net.entity.subject

import java.util.ArrayList

data class SubjectTopicTagEntity(
    var extendList: ArrayList<SubjectTopicTagExtendEntity>?,
    var tagFieldName: String,
    var tagId: Int,
    var tagName: String,
    var topicEdit: Int,
    var topicIndex: Int,
    var type: Int
)
