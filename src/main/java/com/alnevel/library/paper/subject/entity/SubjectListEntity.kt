package com.alnevel.library.paper.subject.entity

/**
 * Describe:科目分列表
 */
data class SubjectListEntity(
    var period: Int,
    var subjectId: Int,
    var subjectName: String,
)
