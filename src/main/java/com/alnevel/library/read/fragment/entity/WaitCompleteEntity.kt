/*
 * Describes one exam group waiting for completion, with paper counts, names, assignment time,
 * subject data and a set of Boolean flags, as a multi-type list item.
 */
package com.alnevel.library.read.fragment.entity

import com.chad.library.adapter.base.entity.MultiItemEntity
/**
 * markedPaper and totalPaper are stored independently, and nothing here keeps markedPaper within
 * totalPaper.
 */
data class WaitCompleteEntity(
        var markedPaper: Int,
        var totalPaper: Int,
        var examName: String,
        var assignTime: String,
        var examGroupId: String,
        var status: Int,
        var problem: Boolean,
        var reAssign: Boolean,
        var uploadCompleted: Boolean,
        var markType: Int,
        var markTypeText: String,
        var teacherName: String,
        var subject: Int,
        var subjectText: String,
        var paperSets: Boolean,
        var arbReader: Boolean,
        var third: Boolean,
        var newMarking: Boolean,
        var homework: Boolean,
        var paperReader: Boolean,
        var hide: Boolean,
        var show: Boolean,
        var canFinish: Boolean
) : MultiItemEntity {
    override val itemType: Int get() {
        // Every instance reports type 1, so none of the flags or counts changes how a list lays
        // out the row.
        return 1
    }
}
