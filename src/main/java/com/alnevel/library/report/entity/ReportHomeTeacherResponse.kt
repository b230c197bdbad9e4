/*
 * Holds teacher report figures as nullable values, pairing each of five metrics with a Contrast
 * field and a prev-prefixed field.
 */
package com.alnevel.library.report.entity

/**
 * Every field is a nullable var, so code reading this must handle null for any figure.
 */
data class ReportHomeTeacherResponse(
    var avgScoreRate : Double?,
    var avgScoreRateContrast : Double?,
    var generatePaperNum : Int?,
    var generatePaperNumContrast : Int?,
    var markingPaperNum : Int?,
    var markingPaperNumContrast : Int?,
    var markingTopicNum : Int?,
    var markingTopicNumContrast : Int?,
    var methodNum : Int?,
    var methodNumContrast : Int?,
    var prevAvgScoreRate : Double?,
    var prevGeneratePaperNum : Int?,
    var prevMarkingPaperNum : Int?,
    var prevMarkingTopicNum : Int?,
    var prevMethodNum : Int?
)
