package com.alnevel.library.read.subject.entity

/**
 * 科目批阅中实体
 */
class ReadMarkingEntity(
    var assignNum: Int,
    var examGroupId: String,
    var examName: String,
    var examTime: String,
    var markNum: Int,
    var markingStatus: Int,
    var markingStatusText: String,
    var markingType: Int,
    var markingTypeText: String,
    var subject: Int,
    var subjectText: String,
    var teacherId: String,
    var newMarking: Boolean,
    var hide: Boolean,
    var show: Boolean,
    var markedPaper: String,
    var totalPaper: String,
    var markType: Int,
    var paperSets: Boolean,
    var status: Int,
    var reAssign: Boolean,
    var paperReader: Boolean,
    var arbReader: Boolean,
    var problem: Boolean,
    var third: Boolean
)
