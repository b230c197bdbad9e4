/*
 * Mutable report model with five integer metrics, each having a current value plus prev and
 * Contrast counterparts, and an updateTime string.
 */
package com.alnevel.library.report.entity

/**
 * No field has a default, so every argument must be supplied when constructing.
 */
data class ReportTopResponse(
    var avgScoreRate: Int,
    var avgScoreRateContrast: Int,
    var examNum: Int,
    var examNumContrast: Int,
    var examStudentNum: Int,
    var examStudentNumContrast: Int,
    var prevAvgScoreRate: Int,
    var prevExamNum: Int,
    var prevExamStudentNum: Int,
    var prevProductUseNum: Int,
    var prevTopStudentNum: Int,
    var productUseNum: Int,
    var productUseNumContrast: Int,
    var topStudentNum: Int,
    var topStudentNumContrast: Int,
    var updateTime: String
)
