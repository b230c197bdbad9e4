package com.alnevel.library.paper.subject.entity

/**
 * 录入考试返回
 */
data class SubjectRecordExamResponse(
    val clazzNum: Int,
    val createType: Int,
    val examGroupId: String,
    val examType: Int,
    val homework: Int,
    val isSecret: Int,
    val paperId: String,
    val paperName: String,
    val status: Int,
    val subjectId: Int,
    val topicCount: Int,
    val updateTime: String
)
