/*
 * Holds one exam subject's record, with dates, class names, score strings and integer flags, all
 * in mutable properties.
 */
package com.alnevel.library.net.entity.wrong

/**
 * Only avgScore and totalScore may be omitted, and both default to null.
 */
data class ExamSubjectPracticeEntity(
    var avgScore: String? = null,
    var clazzNameList: List<String>,
    var clazzNum: String,
    var completeDate: String,
    var examDate: String,
    var examId: String,
    var examName: String,
    var examType: Int,
    var examTypeName: String,
    var isComplete: String,
    var subjectId: Int,
    var isQxk: Int,
    var subjectName: String,
    var totalScore: String? = null,
    var isUploadThirdPaper: Int,
    var isThird: Int
)
