/*
 * Binds each batch progress entry to one list row: a mode label picked from a string array by
 * batch number, the marked percentage, a status icon, a two-level progress bar and a click target.
 * The fragment decides which icon shows and handles the detail action, and the shared topic's
 * marking mode decides whether the mode label is visible.
 */
package app.read.review

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import ext.ResourceUtils
import app.ext.ViewVisibility
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.NumberUtils

/**
 * 批次进度列表 适配器
 */
class BatchProgressAdapter(private val assignTopic: AssignTopicsBean, private val fragment: PairsReviewProgressFragment2, layoutResId: Int, data: ArrayList<BatchProgressesEntity>) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, bean: BatchProgressesEntity) {
        // Batch numbers are treated as 1-based, and anything below 1 falls back to index 0, so
        // batch 2 reads entry 1 and batch 0 reads entry 0.
        val index = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
        val modeText = ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[index]

        holder.setText(R.id.child_review_progress_mode_tv, modeText)
        ViewVisibility.setVisible(
            holder.getView(R.id.child_review_progress_mode_tv), assignTopic.markingMode == 1
        )

        // The count is converted to double, so 3 marked of 8 tasks gives 37.5 rather than integer
        // 0.
        val completeText = NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100)
        holder.setText(R.id.child_review_progress_num_tv, "$completeText%")
        val ivView = holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv)
        val iv = if (fragment.hasTaskWithStatusTwo(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
        ivView.setImageDrawable(ResourceUtils.getDrawable(iv))
        val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
        // Primary progress is the assigned count and secondary progress is the marked count, both
        // measured against the task total.
        progressBar.max = bean.taskNum
        progressBar.progress = bean.assignNum
        progressBar.secondaryProgress = bean.markNum
        holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
            fragment.showMarkingProgress(it.context, assignTopic, bean)
        }
    }

}
