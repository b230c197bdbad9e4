package com.alnevel.library.report.entity

/**
 * Pairs an integer subject id with its subject name.
 */
data class ExamSubject (
    var subjectId: Int,
    var subjectName: String,
)
