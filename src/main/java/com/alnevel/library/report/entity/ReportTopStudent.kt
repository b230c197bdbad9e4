/*
 * Mutable pair of a student's id and name, both non-null strings.
 */
package com.alnevel.library.report.entity

data class ReportTopStudent(
    var studentId : String,
    var studentName : String
)
