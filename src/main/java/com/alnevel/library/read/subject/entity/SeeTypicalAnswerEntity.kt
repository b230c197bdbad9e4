package com.alnevel.library.read.subject.entity

import java.io.File

/**
 * 答卷实体
 */
data class SeeTypicalAnswerEntity(
    //答案地址
    var answerUrl: String,
    //数据组id
    var examGroupId: String,
    var isMine: Int,
    //得分
    var score: Double,
    //学生Id
    var studentId: String,
    //学生Name
    var studentName: String,
    //题号
    var topicAlias: String,
    //题目Id
    var topicId: String,
    //题目得分
    var topicScore: String,
    //老师名字
    var teacherName: String,
    //是否是特殊答案
    var specialAnswerType: Int,
    var file: File
)
