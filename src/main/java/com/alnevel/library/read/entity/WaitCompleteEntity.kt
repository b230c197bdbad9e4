/*
 * Holds one marking task's progress counts, exam, subject and status flags as a list row for a
 * multi-type adapter from the BaseRecyclerViewAdapterHelper library.
 */
package com.alnevel.library.read.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

data class WaitCompleteEntity(
    var markedPaper: Int,//已阅卷数量
    var totalPaper: Int,//所有数量
    var examName: String,
    var assignTime: String,
    var examGroupId: String,
    var status: Int,
    var problem: Boolean,
    var reAssign: Boolean,
    var uploadCompleted: Boolean,
    var markType: Int,//阅卷类型
    var markTypeText: String,//阅卷类型中文
    var teacherName: String,
    var subject: Int,//科目 数字
    var subjectText: String,//科目 中文
    var paperSets: Boolean,
    var arbReader: Boolean,
    var third: Boolean,
    var newMarking: Boolean,
    var homework: Boolean,
    var paperReader: Boolean,
    var hide: Boolean,
    var show: Boolean,
    var canFinish: Boolean//是否可以完成
) : MultiItemEntity {
    /**
     * Every instance reports view type 1, so all these rows share one layout in a multi-item
     * adapter.
     */
    override val itemType: Int get() = 1
}
