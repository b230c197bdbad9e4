/*
 * Groups class, grade, subject, teacher and time fields; only endTime, semesterId and startTime
 * have no defaults, so every construction must pass them.
 */
package com.alnevel.library.report.entity

data class ReportTeacherRequest(
    var clazzIds: List<String>? = ArrayList(),
    var cycleType: Int = 1,
    var endTime: String,
    var grades: List<Int> = ArrayList(),
    var semesterId: String,
    var startTime: String,
    var subjectIds: List<Int>? = ArrayList(),
    var teacherId: String? = ""
)
