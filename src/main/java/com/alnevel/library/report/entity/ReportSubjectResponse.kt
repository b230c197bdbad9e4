/*
 * Holds a subject's id and name, plus an isBasic flag that defaults to 0.
 */
package com.alnevel.library.report.entity

data class ReportSubjectResponse(
    var subjectId: Int,
    var subjectName: String,
    var isBasic: Int = 0
)
