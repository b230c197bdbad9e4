package com.alnevel.library.read.entity

/**
 * 考试组
 */
data class ExamGroupEntity(
    var arbReader: Boolean,
    var assignNum: Int,
    var examGroupId: String,
    var examName: String,
    var examTime: String,
    var examType: Int,
    var examTypeName: String,
    var examTypeText: String,
    var markType: Int,
    var markingType: Int,
    var markedNum: Int,
    var markNum: Int,
    var newMarking: Boolean,
    var notAssignNum: Int,
    var paperReader: Boolean,
    var subject: Int,
    var subjectId: Int,
    var subjectName: String,
    var subjectText: String,
    var totalNum: Int,
    var taskNum: Int,
    var third: Boolean,
    var paperSets: Boolean,
    var isPaperSet: Int,
    var isArbitration: Int, //是否仲裁
    var isProblem: Int,//是否问题试卷
    var markingStatus: Int,
)
