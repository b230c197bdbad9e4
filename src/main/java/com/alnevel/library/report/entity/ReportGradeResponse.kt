/*
 * Holds one grade record; gradeName and gradeId have no defaults and must always be supplied.
 */
package com.alnevel.library.report.entity

data class ReportGradeResponse(
    var artsScience: String = "",
    var cardLength: Int = 0,
    var cardStatus: Int = 0,
    var gradeName: String,
    var gradeId: Int
)
