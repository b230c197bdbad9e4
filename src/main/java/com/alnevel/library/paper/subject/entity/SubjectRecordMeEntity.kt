/*
 * Immutable record of one paper, with its subject, topic count and update time.
 */
package com.alnevel.library.paper.subject.entity

data class SubjectRecordMeEntity(
    val createType: Int,
    val isSecret: Int,
    val paperId: String,
    val paperName: String,
    val subjectId: Int,
    val topicCount: Int,
    val updateTime: String
)
