/*
 * Fills one row per class with its name, a nested list of teacher names, the marked share of
 * assigned work as text and as a bar, and a status label. The topic type label is always hidden in
 * these rows.
 */
package app.read.review

import android.view.View
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.NumberUtils

/**
 * 班级进度条列表项适配器
 */
class ClazzProgressAdapter(layoutResId: Int, data: ArrayList<SubjectReviewProgressEntity.ClazzBean>) : BaseQuickAdapter<SubjectReviewProgressEntity.ClazzBean, BaseViewHolder>(layoutResId, data) {

    override fun convert(holder: BaseViewHolder, item: SubjectReviewProgressEntity.ClazzBean) {
        holder.setText(R.id.item_comment_progress_tv_topic_num, item.clazzName)
        holder.getView<View>(R.id.item_comment_progress_tv_topic_type).visibility = View.GONE
        // A new nested adapter is built on every bind and attached to the row's recycler view
        // before its teacher list is set.
        val teacherAdapter = TeacherNameAdapter(R.layout.read_item_user_name, ArrayList())
        RecyclerViewUtils.setAdapter(
            holder.getView<RecyclerView>(R.id.item_comment_progress_recycler_view), teacherAdapter
        )
        teacherAdapter.setList(item.teachers)
        val progressBar = holder.getView<ProgressBar>(R.id.item_comment_progress_progress_bar)
        val markingNum = item.markNum
        // The assigned count is used as the total, so 5 marked of 20 assigned shows 25 percent.
        val taskNum = item.assignNum
        progressBar.max = taskNum
        holder.setText(R.id.item_comment_progress_tv_progress_num, NumberUtils.format(markingNum.toDouble() / taskNum * 100) + "%")
        when {
            // Only a row where both counts are zero gets the gray drawable and zero progress.
            // Marked work with zero assigned still takes the normal drawable.
            markingNum == 0 && taskNum == 0 -> {
                progressBar.progressDrawable = ResourceUtils.getDrawable(R.drawable.shape_btn_gray)
                progressBar.progress = 0
            }
            else -> {
                progressBar.progressDrawable = ResourceUtils.getDrawable(R.drawable.read_layer_all_progress)
                progressBar.progress = markingNum
            }
        }
        // Only marking status 3 selects the completed label. Every other status shows the
        // finish-marking label.
        holder.setText(R.id.item_comment_task_complete, if (item.markingStatus == 3) "已完成" else "完成阅卷")
    }

    /**
     * Shows each teacher's name as one entry in the nested list.
     */
    class TeacherNameAdapter(layoutResId: Int, data: ArrayList<TeacherTasksEntity>) : BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, item: TeacherTasksEntity) {
            holder.setText(R.id.tv_userName, item.teacherName)
        }
    }
}
