/*
 * Carries one exam's summary: its name, time and types, average and paper total scores, class and
 * subject lists, and a showButton flag.
 */
package com.alnevel.library.report.entity

data class ReportUnifiedListResponse(
    var cyletId: String,
    var examAvgScore: Double,
    var examClazzes: List<ExamClazze>,
    var examTime: String,
    var examName: String,
    var examSubjects: List<ExamSubject>,
    var examTypes: ArrayList<String>,
    var originId: Int,
    var paperTotalScore: Double,
    var showButton: Boolean
)
