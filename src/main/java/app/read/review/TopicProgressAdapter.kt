package app.read.review

import android.view.View
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.utils.TopicTypeButtons
import app.common.RecyclerViewUtils
import app.common.ResourceUtils
import app.common.ViewVisibility
import app.util.NumberUtils

/**
 * Binds one row per topic, each holding a nested list of its batch progress entries; the
 * constructor's topic is passed to every nested adapter, while the row's own bean goes to the
 * swapped one.
 */
class TopicProgressAdapter(
    private val topic: SubjectReviewProgressEntity.AssignTopicsBean,
    private val host: SubjectReviewProgressFragment,
    layoutId: Int,
    list: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>
) : BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>(layoutId, list) {
    override fun convert(holder: BaseViewHolder, bean: SubjectReviewProgressEntity.AssignTopicsBean) {
        holder.setText(
            R.id.subject_item_review_progress_topic_num_tv,
            String.format(ResourceUtils.getString(R.string.read_topic_index), bean.topicAlias)
        )
        val autoRead = holder.getView<AppCompatImageView>(R.id.subject_item_review_progress_auto_read_iv)
        if (bean.autoStatus == 2) ViewVisibility.visible(autoRead) else ViewVisibility.gone(autoRead)
        TopicTypeButtons.setTopicTypeButtonText(
            holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_topic_type_tv),
            bean.topicType,
            bean.topicTypeName
        )
        // Kept invisible, not gone, so it still takes up layout space in the row.
        ViewVisibility.invisible(holder.getView<View>(R.id.subject_item_review_progress_allot))
        ViewVisibility.gone(holder.getView<View>(R.id.subject_item_review_progress_grading))

        // The nested list is only prepared here when the row has batches; an empty batch list
        // skips this block.
        if (bean.batchProgresses.size > 0) {
            val recycler = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
            val adapter = BatchProgressAdapter(
                topic,
                host,
                R.layout.read_item_pairs_review_progress_blend_child,
                ArrayList()
            )
            ViewVisibility.visible(recycler)
            RecyclerViewUtils.setupRecycler(recycler, adapter)
            adapter.setNewData(bean.batchProgresses)
        }

        // The adapter set up here replaces any one set above on the same list
        val recycler = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
        val adapter = SwappedBatchProgressAdapter(
            bean,
            host,
            topic,
            R.layout.read_item_pairs_review_progress_blend_child,
            ArrayList()
        )
        // The list shows only when markingForm is 0, so this visibility wins over the one set in
        // the block above.
        ViewVisibility.setVisible(recycler, bean.markingForm == 0)
        RecyclerViewUtils.setupRecycler(recycler, adapter)
        adapter.setNewData(bean.batchProgresses)
    }

    class BatchProgressAdapter(
        private val topic: SubjectReviewProgressEntity.AssignTopicsBean,
        private val host: SubjectReviewProgressFragment,
        layoutId: Int, list: ArrayList<BatchProgressesEntity>,
    ) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutId, list) {
        override fun convert(holder: BaseViewHolder, bean: BatchProgressesEntity) {
            // batchNo is 1-based, so batch 1 maps to index 0; zero or negative values are clamped
            // to 0 rather than indexing out of range.
            val currentModePosition = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            holder.setText(
                R.id.child_review_progress_mode_tv,
                ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[currentModePosition]
            )
            ViewVisibility.setVisible(holder.getView<View>(R.id.child_review_progress_mode_tv), topic.markingMode == 1)
            holder.setText(
                R.id.child_review_progress_num_tv,
                NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100) + "%"
            )
            holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv).setImageDrawable(
                ResourceUtils.getDrawable(
                    if (host.hasProblemBatch(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
                )
            )
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            // max is set before progress so the assigned count is measured against the full task
            // total.
            progressBar.max = bean.taskNum
            // The float division does not throw on zero, and toInt turns NaN into 0; e.g. markNum
            // 30 and assignNum 60 give 50.
            progressBar.secondaryProgress = (bean.markNum.toFloat() / bean.assignNum * 100).toInt()
            progressBar.progress = bean.assignNum

            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                val context = it.context
                // Clicks report the constructor's topic, not the row being bound.
                host.showProgressPopupFor(context, topic, bean)
            }
        }
    }

    /**
     * Same binding as BatchProgressAdapter except the bar uses raw counts and clicks report the
     * row bean.
     */
    class SwappedBatchProgressAdapter(
        private val topic: SubjectReviewProgressEntity.AssignTopicsBean,
        private val host: SubjectReviewProgressFragment,
        private val row: SubjectReviewProgressEntity.AssignTopicsBean,
        layoutId: Int, list: ArrayList<BatchProgressesEntity>,
    ) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutId, list) {
        override fun convert(holder: BaseViewHolder, bean: BatchProgressesEntity) {
            val currentModePosition = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            holder.setText(
                R.id.child_review_progress_mode_tv,
                ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[currentModePosition]
            )
            ViewVisibility.setVisible(holder.getView<View>(R.id.child_review_progress_mode_tv), topic.markingMode == 1)
            holder.setText(
                R.id.child_review_progress_num_tv,
                NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100) + "%"
            )
            holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv).setImageDrawable(
                ResourceUtils.getDrawable(
                    if (host.hasProblemBatch(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
                )
            )
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            // All three bar values share the taskNum scale, e.g. taskNum 120, assignNum 60,
            // markNum 30 fills half and a quarter.
            progressBar.max = bean.taskNum
            progressBar.progress = bean.assignNum
            progressBar.secondaryProgress = bean.markNum

            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                val context = it.context
                // Clicks report the row bean passed in, so the popup matches the row rather than
                // the outer topic.
                host.showProgressPopupFor(context, row, bean)
            }
        }
    }
}
