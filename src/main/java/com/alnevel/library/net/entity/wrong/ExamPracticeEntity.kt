package com.alnevel.library.net.entity.wrong

/**
 * 考试实体类
 */
data class ExamPracticeEntity(
    // 平均分
    var avgScore: String? = null,
    // 班级
    var clazzNameList: List<String>,
    // 班级人数
    var clazzNum: String,
    // 考试日期
    var examDate: String,
    var examId: String,
    // 考试名称
    var examName: String,
    var examType: Int,
    var examTypeName: String,
    var subjectId: Int,
    // 科目名称
    var subjectName: String,
    // 总分
    var totalScore: String? = null,
)
