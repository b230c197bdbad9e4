/*
 * Groups branch entries under one grade; every property has a default, so it can be built with no
 * arguments.
 */
package com.alnevel.library.report.entity

data class ReportUnifiedGradeEntity(
    var gradeId: Int = -1,
    var gradeName: String = "",
    var branchList: ArrayList<ReportUnifiedBranchEntity> = arrayListOf()
)
