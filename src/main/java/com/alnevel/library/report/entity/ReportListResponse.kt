/*
 * Holds one exam report entry: exam, subject and class details, scores, and an optional nested
 * single-score result.
 */
package com.alnevel.library.report.entity

/**
 * Only isOpen has a default (false), so every other value must be passed when constructing;
 * infoData may be null.
 */
data class ReportListResponse(
    var avgScore: Double,
    var clazzNameList: MutableList<String>,
    var clazzName: String,
    var clazzNum: Int,
    var examDate: String,
    var examId: String,
    var examName: String,
    var examType: Int,
    var examTypeName: String,
    var subjectId: Int,
    var subjectName: String,
    var totalScore: Int,
    var isQxk: Int,
    var isComplete: Int,
    var infoData: ReportSingleScoreResponse?,

    var isOpen: Boolean = false
)
