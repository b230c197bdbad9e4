/*
 * Holds one class record for the report screens as a mutable data class, with a default for every
 * field.
 */
package com.alnevel.library.report.entity

/**
 * Most Int fields default to -1, while isBzr defaults to 0 and teaching to false.
 */
data class ReportClazzResponse(
    var addTime: Int = -1,
    var branch: Int = -1,
    var clazzId: String = "",
    var clazzName: String = "全部",
    var clazzType: Int = -1,
    var coachId: Int = -1,
    var grade: Int = -1,
    var improveBookType: Int = -1,
    var isHide: Int = -1,
    var level: Int = -1,
    var period: Int = -1,
    var semesterId: String = "",
    var sort: Int = -1,
    var isBzr: Int = 0,
    var teacherId: String = "",
    var teaching: Boolean = false,
    var wbIspVersion: Int = -1,
    var wrongBookType: Int = -1
)
