/*
 * One selectable topic: icon value, title, content and exam paper type code.
 */
package com.alnevel.library.net.entity.subject

data class SelectionTopicEntity(
    var icon: Int,
    var topicTitle: String,
    var topicContent: String,
    var examPaperType: Int
)
