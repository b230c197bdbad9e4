/*
 * Models one marking task row: exam identity, assignment and marking counts, and status codes with
 * their display text and permission flags. As a MultiItemEntity, it tells a multi-type list
 * adapter which view type to use.
 */
package com.alnevel.library.read.subject.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * hide, show and paperSets have defaults and may be omitted; every other property must be passed.
 */
data class SubjectReadMarkingEntity(
    var assignNum: Int,
    var examGroupId: String,
    var examName: String,
    var examTime: String,
    var markNum: Int,
    var markingStatus: Int, //批阅状态
    var markingStatusText: String,
    var markingType: Int, //批阅类型
    var markingTypeText: String, //批阅类型名称
    var subject: Int,
    var subjectText: String,
    var teacherId: String,
    var isPaperSet: Int, //是否是套题
    var canHide: Int, //是否允许隐藏当前试卷
    var canShow: Int, //是否允许显示当前试卷
    var isArbitration: Int, //是否是仲裁试卷
    var isProblem: Int, //是否问题试卷
    var newMarking: Boolean,
    var hide: Boolean = false,
    var show: Boolean = false,
    var markedPaper: String,
    var totalPaper: String,
    var markType: Int,
    var paperSets: Boolean = true,
    var status: Int,
    var reAssign: Boolean, //重新分配
    var paperReader: Boolean, //重测任务
    var arbReader: Boolean, //仲裁
    var problem: Boolean, //问题卷
    var third: Boolean, //第三方评阅
    var canFinish: Boolean, //允许完成
    var canDynamicMarking: Int, //允许动态展题
) : MultiItemEntity {
    /**
     * This is a constant, so every instance maps to the view type registered under 2.
     */
    override val itemType: Int get() = 2
}
