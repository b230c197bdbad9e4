package com.alnevel.library.read.subject.activity

import brirarex.TaskBackDialog
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.subject.entity.TeacherTasksEntity

/**
 * Runs when the take-back dialog reports a choice. It records the picked position and the row,
 * then asks the view model to allot the task.
 */
class TeacherTaskSelectListener(private val activity: SubjectBriraRexActivity, private val holder: BaseViewHolder, private val item: TeacherTasksEntity) : TaskBackDialog.TakeBackListener {
    override fun onTakeBack(position: Int) {
        activity.firstIndex = position
        activity.secondIndex = holder.layoutPosition
        // When isLarge is 1 the large topic id is sent; any other value sends the plain topic id.
        activity.mViewModel.takeBack(
            activity.taskId,
            position,
            if (activity.mTaskEntity.isLarge == 1) activity.mTaskEntity.largeTopicId else activity.mTaskEntity.topicId,
            item.teacherId
        )
    }
}
