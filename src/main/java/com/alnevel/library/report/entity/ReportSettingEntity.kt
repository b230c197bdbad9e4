package com.alnevel.library.report.entity

/**
 *   desc   : 校本报告配置实体
 */
data class ReportSettingEntity(
    var appImage: String = "",
    var isShowClazzAvgScore: Int = 0,
    var isShowClazzRanking: Int = 0,
    var isShowGradeAvgScore: Int = 0,
    var isShowGradeRanking: Int = 0,
    var isShowKnowledgeBill: Int = 0,
    var rankingDisplayMode: Int = 0
)
