package app.read.review

import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.subject.activity.SubjectBriraRexActivity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import com.alnevel.library.read.utils.TopicTypeButtons
import common.RecyclerViewUtils
import common.ResourceUtils
import common.ViewVisibility
import f4.k_2
import popup.CommonPopup
import app.util.NumberUtils
import app.util.ScreenUtils

/**
 * 题目进度列表项适配器
 */
class TopicProgressAdapter(private val fragment: PairsReviewProgressFragment2, private val topic: AssignTopicsBean, layoutResId: Int, data: ArrayList<AssignTopicsBean>) : k_2<AssignTopicsBean, BaseViewHolder>(layoutResId, data) {
    /**
     * Builds one topic row. Its nested batch list depends on markingForm and on whether
     * batchProgresses is empty.
     */
    override fun x(holder: BaseViewHolder, bean: AssignTopicsBean) {
        val topicIndexText = String.format(ResourceUtils.getString(R.string.read_topic_index), bean.topicAlias)
        holder.setText(R.id.subject_item_review_progress_topic_num_tv, topicIndexText)
        val iv = holder.getView<AppCompatImageView>(R.id.subject_item_review_progress_auto_read_iv)
        if (bean.autoStatus == 2) {
            ViewVisibility.show(iv)
        } else {
            ViewVisibility.gone(iv)
        }
        // One popup is shared through the fragment for all rows. It is built on the first tap, and
        // a tap while it is showing does nothing.
        iv.setOnClickListener { v: View? ->

            if (fragment.autoReadPopup == null) {
                fragment.autoReadPopup = CommonPopup.Builder(fragment.mActivity).setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setLayout(R.layout.read_popup_pairs_auto_read).setFocusable(true).build()
            }
            val popup = fragment.autoReadPopup
            if (popup != null && !popup.isShowing) {
                popup.showAsDropDown(
                    v, -ScreenUtils.dp2px(fragment.mActivity, 24f), 0
                )
                popup.setOnDismissListener {
                    popup.dismiss()
                }
            }
        }
        TopicTypeButtons.setTopicTypeButtonText(holder.getView(R.id.subject_item_review_progress_topic_type_tv), bean.topicType, bean.topicTypeName)
        val allotTv = holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_allot)
        // The allot button is hidden but keeps its space when assignState is 1 with markingForm 1,
        // or when the fragment shows no progress.
        if ((fragment.assignState == 1 && bean.markingForm == 1) || !fragment.isShowProgress()) {
            ViewVisibility.hide(allotTv)
        } else {
            ViewVisibility.show(allotTv)
        }
        allotTv.setOnClickListener {
            SubjectBriraRexActivity.start(bean, fragment.assignState == 1, fragment.examGroupId, "", ArrayList(), fragment.subjectId)
        }
        ViewVisibility.gone(holder.getView(R.id.subject_item_review_progress_grading))
        // The assign-batch adapter set here goes on the same RecyclerView as below. Since the
        // mark-batch adapter replaces it right after, only that adapter stays attached.
        if (bean.batchProgresses.size > 0) {
            val recyclerView = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
            val adapter = AssignBatchProgressAdapter(topic, fragment, R.layout.read_item_pairs_review_progress_blend_child, ArrayList())
            ViewVisibility.show(recyclerView)
            RecyclerViewUtils.setAdapter(recyclerView, adapter)
            adapter.v0(bean.batchProgresses)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
        val adapter = MarkBatchProgressAdapter(bean, fragment, topic, R.layout.read_item_pairs_review_progress_blend_child, ArrayList())
        // The batch list is visible only when markingForm is 0, even if the branch above showed
        // it.
        ViewVisibility.setVisible(recyclerView, bean.markingForm == 0)
        RecyclerViewUtils.setAdapter(recyclerView, adapter)
        adapter.v0(bean.batchProgresses)
    }

    /**
     * Both assignTopic and topic are AssignTopicsBean. assignTopic is this row's bean and topic is
     * the adapter-wide one given to TopicProgressAdapter.
     */
    class MarkBatchProgressAdapter(private val assignTopic: AssignTopicsBean, private val fragment: PairsReviewProgressFragment2, private val topic: AssignTopicsBean, layoutResId: Int, data: ArrayList<BatchProgressesEntity>) : k_2<BatchProgressesEntity, BaseViewHolder>(layoutResId, data) {
        override fun x(holder: BaseViewHolder, bean: BatchProgressesEntity) {
            val index = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            val modeText = ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[index]

            holder.setText(R.id.child_review_progress_mode_tv, modeText)
            ViewVisibility.setVisible(
                holder.getView(R.id.child_review_progress_mode_tv), assignTopic.markingMode == 1
            )

            val completeText = NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100)
            holder.setText(R.id.child_review_progress_num_tv, "$completeText%")
            val ivView = holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv)
            val iv = if (fragment.hasInProgressTask(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
            ivView.setImageDrawable(ResourceUtils.getDrawable(iv))
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            progressBar.max = bean.taskNum
            progressBar.progress = bean.assignNum
            progressBar.secondaryProgress = bean.markNum
            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                // 弹窗显示当前条目的题号和题型
                topic.topicAlias = assignTopic.topicAlias
                topic.topicTypeName = assignTopic.topicTypeName
                fragment.showBatchProgressPopup(it.context, topic, bean)
            }
        }
    }

    class AssignBatchProgressAdapter(private val assignTopic: AssignTopicsBean, private val fragment: PairsReviewProgressFragment2, layoutResId: Int, data: ArrayList<BatchProgressesEntity>) : k_2<BatchProgressesEntity, BaseViewHolder>(layoutResId, data) {
        override fun x(holder: BaseViewHolder, bean: BatchProgressesEntity) {
            val index = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            val modeText = ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[index]

            holder.setText(R.id.child_review_progress_mode_tv, modeText)
            ViewVisibility.setVisible(
                holder.getView(R.id.child_review_progress_mode_tv), assignTopic.markingMode == 1
            )

            val completeText = NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100)
            holder.setText(R.id.child_review_progress_num_tv, "$completeText%")
            val ivView = holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv)
            val iv = if (fragment.hasInProgressTask(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
            ivView.setImageDrawable(ResourceUtils.getDrawable(iv))
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            progressBar.max = bean.taskNum
            // The secondary value is a percentage of assignNum, while max is taskNum. With 4
            // marked of 8 assigned it is 50, on the same scale as progress = 8.
            progressBar.secondaryProgress = (bean.markNum.toFloat() / bean.assignNum * 100).toInt()
            progressBar.progress = bean.assignNum

            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                fragment.showBatchProgressPopup(it.context, assignTopic, bean)
            }
        }
    }
}
