/*
 * Holds a school's name, score-rate strings, an optional rightValue defaulting to empty, and nav
 * entries.
 */
package com.alnevel.library.report.entity

data class ReportTopEntity(
    var schoolName: String,
    var scoreRate: String,
    var scoreUpRate: String,
    var rightValue : String ="",
    var navList: ArrayList<ReportHomeNavEntity>,
)
