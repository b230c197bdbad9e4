package com.alnevel.library.report.entity

/**
 * description：班级均分、年级均分、班级排名
 */
data class ReportSingleScoreResponse(
    var clazzAvgScore: Double, // 班级均分
    var clazzMaxScore: Double, // 班级最高分
    var clazzNum: Int, // 参考总人数
    var clazzPassRatio: Double, // 班级通过率
    var clazzRank: Int, // 班级排名
    var examId: String, // 考试Id
    var gradeAvgScore: Double, // 年级均分
    var gradeMaxScore: Double, // 年级最高分
    var gradePassRatio: Double // 年级通过率
)
