/*
 * Groups the report home data; each section defaults to null, so any of them may be absent.
 */
package com.alnevel.library.report.entity

import java.util.ArrayList

data class ReportHomeEntity(
    var top: ReportHomeTeacherResponse? = null,
    var teacher: ReportHomeTeacherResponse? = null,
    var topStudent: ReportTopStudentResponse? = null,
    var single: ArrayList<ReportListResponse>? = null
)
