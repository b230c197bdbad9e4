/*
 * Binds the topic rows of a review-progress screen, where each row holds a nested list of batch
 * progress rows. The adapter runs in one of two modes. Built with a SubjectReviewProgressFragment
 * host, convert fills the row itself. Built through the secondary constructor, host is null and
 * convertPairs takes over, relying on PairsReviewProgressFragment2 for state, popups and checks.
 * Each mode attaches its own pair of nested adapters, which differ in how the secondary progress
 * is computed, which topic controls mode visibility and which topic the detail popup receives. The
 * constructor-level topic is one object shared by every row and nested adapter.
 */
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
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import app.util.NumberUtils
import android.view.ViewGroup
import com.alnevel.library.read.subject.activity.SubjectBriraRexActivity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import popup.CommonPopup
import app.screen.ScreenUtils

/**
 * topic is shared by all rows, unlike the per-row bean. host takes priority when it is set,
 * fragment is used only when host is null, and when both are null convert binds nothing.
 */
class TopicProgressAdapter(
    private val topic: SubjectReviewProgressEntity.AssignTopicsBean,
    private val host: SubjectReviewProgressFragment?,
    layoutId: Int,
    list: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>,
    private val fragment: PairsReviewProgressFragment2? = null
) : BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>(layoutId, list) {

    /**
     * 题目进度列表项适配器 of the pairs review page.
     */
    constructor(fragment: PairsReviewProgressFragment2, topic: AssignTopicsBean, layoutResId: Int, data: ArrayList<AssignTopicsBean>) :
        this(topic, null, layoutResId, data, fragment)

    override fun convert(holder: BaseViewHolder, bean: SubjectReviewProgressEntity.AssignTopicsBean) {
        // convertPairs returns Unit, so returning its result ends convert once the pairs binding
        // is done.
        val host = host ?: return convertPairs(holder, bean)
        // The format string receives topicAlias as its only argument.
        holder.setText(
            R.id.subject_item_review_progress_topic_num_tv,
            String.format(ResourceUtils.getString(R.string.read_topic_index), bean.topicAlias)
        )
        val autoRead = holder.getView<AppCompatImageView>(R.id.subject_item_review_progress_auto_read_iv)
        // Only autoStatus 2 shows the auto-read icon; any other value hides it.
        if (bean.autoStatus == 2) ViewVisibility.visible(autoRead) else ViewVisibility.gone(autoRead)
        TopicTypeButtons.setTopicTypeButtonText(
            holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_topic_type_tv),
            bean.topicType,
            bean.topicTypeName
        )
        ViewVisibility.invisible(holder.getView<View>(R.id.subject_item_review_progress_allot))
        ViewVisibility.gone(holder.getView<View>(R.id.subject_item_review_progress_grading))

        // This nested adapter uses the shared constructor topic for both mode visibility and the
        // popup.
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
        // Unlike BatchProgressAdapter, this adapter also receives the row bean, and its popup uses
        // that bean instead of the shared topic.
        val adapter = SwappedBatchProgressAdapter(
            topic,
            host,
            bean,
            R.layout.read_item_pairs_review_progress_blend_child,
            ArrayList()
        )
        // The nested list is visible only when markingForm is 0, even when batches exist.
        // batchProgresses is bound either way.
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
            // batchNo is 1-based, and values of 0 or below map to the first entry. For example,
            // batchNo 3 reads index 2 of the mode array.
            val currentModePosition = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            holder.setText(
                R.id.child_review_progress_mode_tv,
                ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[currentModePosition]
            )
            // The mode text is shown only when the shared topic's markingMode is 1.
            ViewVisibility.setVisible(holder.getView<View>(R.id.child_review_progress_mode_tv), topic.markingMode == 1)
            // Completion is markNum divided by taskNum: 3 of 8 gives 37.5 before NumberUtils
            // formats it.
            holder.setText(
                R.id.child_review_progress_num_tv,
                NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100) + "%"
            )
            holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv).setImageDrawable(
                ResourceUtils.getDrawable(
                    if (host.hasProblemBatch(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
                )
            )
            // max and progress count tasks, while secondaryProgress is the percentage of assigned
            // tasks that are marked. For example, taskNum 8, assignNum 4 and markNum 3 give max 8,
            // progress 4 and secondary 75.
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            progressBar.max = bean.taskNum
            progressBar.secondaryProgress = (bean.markNum.toFloat() / bean.assignNum * 100).toInt()
            progressBar.progress = bean.assignNum

            // The popup receives the shared topic, not the row being drawn.
            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                val context = it.context
                host.showProgressPopup(context, topic, bean)
            }
        }
    }

    class SwappedBatchProgressAdapter(
        private val topic: SubjectReviewProgressEntity.AssignTopicsBean,
        private val host: SubjectReviewProgressFragment,
        private val row: SubjectReviewProgressEntity.AssignTopicsBean,
        layoutId: Int, list: ArrayList<BatchProgressesEntity>,
    ) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutId, list) {
        /**
         * Binds the same way as BatchProgressAdapter except for the secondary progress value and
         * the topic passed to the popup.
         */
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
            progressBar.max = bean.taskNum
            // All three values here are raw counts on one scale: taskNum 8, assignNum 4 and
            // markNum 3 draw 4 and 3 out of 8.
            progressBar.progress = bean.assignNum
            progressBar.secondaryProgress = bean.markNum

            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                val context = it.context
                // row is the topic row this nested list belongs to, so each popup shows its own
                // row.
                host.showProgressPopup(context, row, bean)
            }
        }
    }

    /**
     * Pairs-mode counterpart of convert. It reads assignState, examGroupId, subjectId and the
     * shared autoReadPopup from the fragment, and binds nothing when fragment is null.
     */
    private fun convertPairs(holder: BaseViewHolder, bean: AssignTopicsBean) {
        val fragment = fragment ?: return
        val topicIndexText = String.format(ResourceUtils.getString(R.string.read_topic_index), bean.topicAlias)
        holder.setText(R.id.subject_item_review_progress_topic_num_tv, topicIndexText)
        val iv = holder.getView<AppCompatImageView>(R.id.subject_item_review_progress_auto_read_iv)
        if (bean.autoStatus == 2) {
            ViewVisibility.show(iv)
        } else {
            ViewVisibility.gone(iv)
        }
        // The popup is built on the first click and stored on the fragment, so all rows share one
        // instance. A click while the popup is showing does nothing.
        iv.setOnClickListener { v: View? ->

            if (fragment.autoReadPopup == null) {
                fragment.autoReadPopup = CommonPopup.Builder(fragment.mActivity).setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setLayout(R.layout.read_popup_pairs_auto_read).setFocusable(true).build()
            }
            val popup = fragment.autoReadPopup
            if (popup != null && !popup.isShowing) {
                // The popup drops below the tapped icon, shifted 24dp to the left.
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
        // The allot button is hidden when assignState is 1 together with markingForm 1, or
        // whenever isShowProgress returns false.
        if ((fragment.assignState == 1 && bean.markingForm == 1) || !fragment.isShowProgress()) {
            ViewVisibility.hide(allotTv)
        } else {
            ViewVisibility.show(allotTv)
        }
        allotTv.setOnClickListener {
            // Passes the row, whether assignState is 1, the exam group and the subject, plus an
            // empty string and an empty list.
            SubjectBriraRexActivity.start(bean, fragment.assignState == 1, fragment.examGroupId, "", ArrayList(), fragment.subjectId)
        }
        ViewVisibility.gone(holder.getView(R.id.subject_item_review_progress_grading))
        if (bean.batchProgresses.size > 0) {
            val recyclerView = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
            // The assign adapter takes both its mode visibility and its popup topic from the
            // shared topic.
            val adapter = AssignBatchProgressAdapter(topic, fragment, R.layout.read_item_pairs_review_progress_blend_child, ArrayList())
            ViewVisibility.show(recyclerView)
            RecyclerViewUtils.setAdapter(recyclerView, adapter)
            adapter.setList(bean.batchProgresses)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
        // Argument order matters here: the row bean becomes assignTopic and the shared topic
        // becomes topic, so mode visibility follows this row.
        val adapter = MarkBatchProgressAdapter(bean, fragment, topic, R.layout.read_item_pairs_review_progress_blend_child, ArrayList())
        // As in convert, the list is visible only when markingForm is 0.
        ViewVisibility.setVisible(recyclerView, bean.markingForm == 0)
        RecyclerViewUtils.setAdapter(recyclerView, adapter)
        adapter.setList(bean.batchProgresses)
    }

    /**
     * Pairs-mode batch rows that draw raw counts like SwappedBatchProgressAdapter. They show the
     * problem icon when hasTaskWithStatusTwo returns true for the batch.
     */
    class MarkBatchProgressAdapter(private val assignTopic: AssignTopicsBean, private val fragment: PairsReviewProgressFragment2, private val topic: AssignTopicsBean, layoutResId: Int, data: ArrayList<BatchProgressesEntity>) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, bean: BatchProgressesEntity) {
            val index = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            val modeText = ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[index]

            holder.setText(R.id.child_review_progress_mode_tv, modeText)
            ViewVisibility.setVisible(
                holder.getView(R.id.child_review_progress_mode_tv), assignTopic.markingMode == 1
            )

            val completeText = NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100)
            holder.setText(R.id.child_review_progress_num_tv, "$completeText%")
            val ivView = holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv)
            val iv = if (fragment.hasTaskWithStatusTwo(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
            ivView.setImageDrawable(ResourceUtils.getDrawable(iv))
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            progressBar.max = bean.taskNum
            progressBar.progress = bean.assignNum
            progressBar.secondaryProgress = bean.markNum
            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                // 弹窗显示当前条目的题号和题型
                topic.topicAlias = assignTopic.topicAlias
                topic.topicTypeName = assignTopic.topicTypeName
                fragment.showMarkingProgress(it.context, topic, bean)
            }
        }
    }

    /**
     * Pairs-mode batch rows for the shared topic. As in BatchProgressAdapter, the secondary value
     * is a percentage of assignNum, so assignNum 4 with markNum 1 gives 25.
     */
    class AssignBatchProgressAdapter(private val assignTopic: AssignTopicsBean, private val fragment: PairsReviewProgressFragment2, layoutResId: Int, data: ArrayList<BatchProgressesEntity>) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutResId, data) {
        override fun convert(holder: BaseViewHolder, bean: BatchProgressesEntity) {
            val index = if (bean.batchNo - 1 < 0) 0 else bean.batchNo - 1
            val modeText = ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[index]

            holder.setText(R.id.child_review_progress_mode_tv, modeText)
            ViewVisibility.setVisible(
                holder.getView(R.id.child_review_progress_mode_tv), assignTopic.markingMode == 1
            )

            val completeText = NumberUtils.format(bean.markNum.toDouble() / bean.taskNum * 100)
            holder.setText(R.id.child_review_progress_num_tv, "$completeText%")
            val ivView = holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv)
            val iv = if (fragment.hasTaskWithStatusTwo(bean)) R.drawable.read_ic_pairs_progress_problem else R.drawable.read_ic_pairs_progress_see
            ivView.setImageDrawable(ResourceUtils.getDrawable(iv))
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            progressBar.max = bean.taskNum
            progressBar.secondaryProgress = (bean.markNum.toFloat() / bean.assignNum * 100).toInt()
            progressBar.progress = bean.assignNum

            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener {
                // The popup always receives the shared topic without modifying it.
                fragment.showMarkingProgress(it.context, assignTopic, bean)
            }
        }
    }
}
