package com.alnevel.library.read.entity

/**
 * 已阅详情信息
 */
data class AlreadyCompleteNewEntity(
    var assignTime: String,
    var examGroupId: String,
    var examName: String,
    var hide: Boolean,
    var markType: Int,
    var markedPaper: Int,
    var problem: Boolean,
    var show: Boolean,
    var status: Int,
    var subject: Int,
    var subjectText: String,
    var teacherName: String,
    var totalPaper: Int,
    var newMarking: Boolean,
)
