package com.alnevel.library.paper.subject.entity

import java.util.ArrayList

/**
 * 录入-手动录入试卷试卷信息
 */
data class SubjectPaperRecordEntity(
    var client: Int,
    var createBy: String,
    var createByName: String,
    var createTime: String,
    var createType: Int,
    var difficulty: Double,
    var fromPaperId: Int,
    var isFineEdit: Int,
    var isFinePaper: Int,
    var isSecret: Int,
    var paperId: String,
    var paperName: String,
    var schoolId: Int,
    var status: Int,
    var subjectId: Int,
    var template: Int,
    var totalScore: Double,
    var ralroDexResDTOList: ArrayList<RalroDexResDTO>
)
