/*
 * Holds one exam's analysis: class and grade averages, head counts and pass rates, plus class and
 * topic lists.
 */
package com.alnevel.library.net.entity.wrong

/**
 * Fields are read-only, though topicList's ArrayList type lets its contents change.
 */
data class ExamAnalysisEntity(
    // 班级平均分
    val clazzAvgScore: Double,
    // 班级人数
    val clazzCount: Int,
    // 班级列表
    val clazzList: List<Clazz>,
    // 班级及格率
    val clazzPassRate: Double,
    val examGroupId: String,
    val examId: String,
    // 年级平均分
    val gradeAvgScore: Double,
    // 人数
    val gradeCount: Int,
    // 年级及格率
    val gradePassRate: Double,
    val sixTopicListWithScoreRate: List<SixTopicWithScoreRate>,

    val topicList: ArrayList<Topic>,
    val trainingPaperAnalysisSign: String
)
