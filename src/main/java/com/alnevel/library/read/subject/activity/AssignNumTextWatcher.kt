package com.alnevel.library.read.subject.activity

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//分配页面 每个老师任务数量 联动已分配数量
class AssignNumTextWatcher(private val activity: SubjectBriraRexActivity, private val holder: BaseViewHolder) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
    /**
     * Edits are written into the batch for the open tab: batch 1 (getAllotType) writes batch 0 and 2
     * writes batch 1. Any other batch stores nothing.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val num = 0
        // Empty text counts as 0. Non-numeric or Int-overflowing text makes toInt() throw.
        if (activity.getAllotType() == 1) {
            activity.mTaskEntity.batchProgresses[0].teacherTasks[holder.absoluteAdapterPosition].assignNum =
                if (!TextUtils.isEmpty(s.toString())) s.toString().toInt() else num
        } else if (activity.getAllotType() == 2) {
            activity.mTaskEntity.batchProgresses[1].teacherTasks[holder.absoluteAdapterPosition].assignNum =
                if (!TextUtils.isEmpty(s.toString())) s.toString().toInt() else num
        }
        // Runs after every edit, even when nothing was stored, so the assigned totals stay
        // current.
        activity.refreshAssignState()
    }

    override fun afterTextChanged(s: Editable) {}
}
