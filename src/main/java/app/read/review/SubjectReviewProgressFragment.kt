/*
 * Shows the marking progress of one exam group, either per class or per topic and batch, depending
 * on the mark type passed in the arguments. initView reads the arguments, builds the class and
 * topic adapters and attaches only the one matching markType, and onStatusRetry then starts the
 * first load. The view model's aloneProgress and blendProgress results reach onClazzesLoaded and
 * onTopicsLoaded once onRequestSuccess has registered the observers; onTopicsLoaded adds
 * arbitration as an extra batch before the list is shown. A click on a batch row calls
 * showProgressPopup, and the fragment, as the popup's callback, binds its teacher rows and
 * dismisses it.
 */
package app.read.review

import holder.ViewHolder
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadRecycerNewViewBinding
import com.alnevel.library.read.subject.activity.SubjectSeeReviewProgressActivity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectMarkingTypeEnum
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.ClazzBean
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.utils.TopicTypeButtons
import com.alnevel.library.read.widget.PairsPopupWindow
import com.alnevel.library.read.widget.PopupCallback
import ext.ResourceUtils
import app.ext.setGone
import app.ext.setInvisible
import app.ext.linear
import ui.ext.show
import app.ext.setVisibleIf
import app.read.marking.ReviewProgressViewModel
import app.util.AppUtils
import app.util.NumberUtils
import app.util.SpUtils
import app.widget.setRefresh

/**
 * Acts as the PopupCallback given to PairsPopupWindow: onBindItem fills each teacher row of the
 * popup and onWindowClick closes it.
 */
class SubjectReviewProgressFragment  : BaseVbFragment<ReviewProgressViewModel, ReadRecycerNewViewBinding>(),
    PopupCallback<TeacherTasksEntity> {

    /**
     * Read from the arguments in initView; compared with CLAZZ_ALONE_MARKING in both initView and
     * onStatusRetry, so both always request the same kind of data.
     */
    private var markType = 0
    /**
     * Passed unchanged to every progress request of the view model.
     */
    private var examGroupId: String = ""

    private var teacherTasks = arrayListOf<TeacherTasksEntity>()
    /**
     * Both adapters are built in initView after the arguments check, whatever markType is, but
     * only one is attached to the list.
     */
    private lateinit var singleAdapter: BaseQuickAdapter<ClazzBean, BaseViewHolder>
    private lateinit var teacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var blendAdapter: BaseQuickAdapter<AssignTopicsBean, BaseViewHolder>
    /**
     * Created on the first showProgressPopup call and reused afterwards.
     */
    private var progressPopup: PairsPopupWindow<TeacherTasksEntity>? = null
    /**
     * Status colours for onBindItem: green for task status 0 and for a null task, red for any
     * other status.
     */
    private val greenColor = ResourceUtils.getColor(R.color.colorGreen)
    private val redColor = ResourceUtils.getColor(R.color.colorRed_10)

    companion object {
        // The bundle keys must match the ones initView reads; a missing key falls back to 0 and an
        // empty id.
        fun newInstance(markType: Int, examGroupId: String): SubjectReviewProgressFragment {
            val fragment = SubjectReviewProgressFragment()
            val args = Bundle()
            args.putInt("markType", markType)
            args.putString("examGroupId", examGroupId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments only the empty UI is shown: no adapter is attached and no request is
        // made.
        if (arguments == null) {
            showEmptyUi()
            return
        }

        arguments?.let {
            markType = it.getInt("markType", 0)
            examGroupId = it.getString("examGroupId", "")
        }

        teacherAdapter = TeacherTasksAdapter(R.layout.read_item_user_name, arrayListOf())
        singleAdapter = object :
            BaseQuickAdapter<ClazzBean, BaseViewHolder>(R.layout.read_item_comment_progress, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: ClazzBean) {
                holder.setText(R.id.item_comment_progress_tv_topic_num, item.clazzName)
                holder.setText(R.id.item_comment_task_complete, "已完成")
                holder.getView<View>(R.id.item_comment_progress_tv_topic_type).visibility = View.GONE
                val rv = holder.getView<RecyclerView>(R.id.item_comment_progress_recycler_view)
                // Every class row binds its own teacher adapter, so each row keeps its own
                // teacher list.
                val rowTeacherAdapter = TeacherTasksAdapter(R.layout.read_item_user_name, arrayListOf())
                rv.linear(rowTeacherAdapter)
                rowTeacherAdapter.setList(item.teachers)

                val pb = holder.getView<ProgressBar>(R.id.item_comment_progress_progress_bar)
                val markNum = item.markNum
                val assignNum = item.assignNum
                // The bar's max is assignNum and its progress markNum, so its fill matches the
                // percentage text, e.g. 3 of 12 marked gives 3 / 12 * 100 = 25.
                pb.max = assignNum
                // When assignNum is 0 the division gives NaN or Infinity, which NumberUtils formats
                // as "0"; only the bar below is special-cased for the 0/0 case.
                holder.setText(R.id.item_comment_progress_tv_progress_num, "${NumberUtils.formatFloat(markNum.toFloat() / assignNum * 100)}%")
                // Only the 0/0 case gets the gray drawable; assignNum 0 with markNum above 0 takes
                // the normal branch.
                if (markNum == 0 && assignNum == 0) {
                    pb.progressDrawable = ResourceUtils.getDrawable(R.drawable.shape_btn_gray)
                    pb.progress = 0
                } else {
                    pb.progressDrawable = ResourceUtils.getDrawable(R.drawable.read_layer_all_progress)
                    pb.progress = markNum
                }
            }
        }

        blendAdapter = object : BaseQuickAdapter<AssignTopicsBean, BaseViewHolder>(
            R.layout.subject_read_item_pairs_review_progress_blend, arrayListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: AssignTopicsBean) {
                // The bare alias is used only when isIndependent and isLarge are both 1; any other
                // topic gets it through the read_topic_index format string.
                if (item.isIndependent == 1 && item.isLarge == 1) {
                    holder.setText(R.id.subject_item_review_progress_topic_num_tv, item.topicAlias)
                } else {
                    holder.setText(
                        R.id.subject_item_review_progress_topic_num_tv,
                        String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias)
                    )
                }
                holder.getView<AppCompatImageView>(R.id.subject_item_review_progress_auto_read_iv).setGone()
                TopicTypeButtons.setTopicTypeButtonText(
                    holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_topic_type_tv),
                    item.topicType,
                    item.topicTypeName
                )
                holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_allot).setInvisible()
                holder.getView<View>(R.id.subject_item_review_progress_grading).setInvisible()

                val rv = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
                // Each topic row gets its own batch adapter holding the topic and this fragment,
                // so a batch click can open the popup with that topic's alias and type.
                val progressAdapter = BatchProgressAdapter(item, this@SubjectReviewProgressFragment, R.layout.read_item_pairs_review_progress_blend_child, arrayListOf())
                // The batch list shows only for markingForm 1, the same case in which
                // onTopicsLoaded appends the arbitration batch to the topic itself.
                rv.setVisibleIf(item.markingForm == 1)
                rv.linear(progressAdapter)
                // Mode 1 lists every batch, including an added batch 3; any other mode lists only
                // batch 1, and first throws NoSuchElementException if no batch has batchNo 1.
                if (item.markingMode == 1) {
                    progressAdapter.setList(item.batchProgresses)
                } else {
                    val findOne = item.batchProgresses.first { it.batchNo == 1 }
                    progressAdapter.setList(arrayListOf(findOne))
                }

                val child = holder.getView<RecyclerView>(R.id.subject_item_review_small_topic)
                // Slave topics are listed in a nested list that reuses the blend row layout, and
                // that list is shown for every row.
                val topicAdapter = TopicProgressAdapter(item, this@SubjectReviewProgressFragment, R.layout.subject_read_item_pairs_review_progress_blend, arrayListOf())
                child.show()
                child.linear(topicAdapter)
                topicAdapter.setList(item.slaveTopics)
            }
        }

        // The same markType check picks both the adapter and the request used by pull-to-refresh;
        // loading more is turned off because all data comes in one response.
        if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
            mBind.readRecyclerView.linear(singleAdapter)
            mBind.readSmartRefresh.setRefresh { mViewModel.getSingleProgressData(examGroupId, true, false) }.setEnableLoadMore(false)
        } else {
            mBind.readRecyclerView.linear(blendAdapter)
            mBind.readSmartRefresh.setRefresh { mViewModel.getBlendProgressData(examGroupId, true, false) }.setEnableLoadMore(false)
        }
        // Makes the first request through the same path as a retry after an error.
        onStatusRetry()
    }

    override fun onBindItem(holder: ViewHolder?, position: Int, t: TeacherTasksEntity?) {
        // The ratio column shows only when the stored flag isShowReviewProgress is true; it
        // defaults to hidden.
        val showReviewProgress = SpUtils.getBoolean("isShowReviewProgress", false)
        holder?.apply {
            setText(R.id.item_popup_marking_progress_teacher_tv, t?.teacherName)
            getView<View>(R.id.item_popup_marking_progress_ratio).visibility = if (showReviewProgress) View.VISIBLE else View.GONE
            // Marked count in green, assigned count in yellow, joined by the HTML entity for a
            // slash, e.g. markNum 4 and assignNum 10 read as 4/10.
            val html = String.format("<font color='#62B75D'>%s</font>&#47;<font color='#FBB800'>%s</font>", t?.markNum, t?.assignNum)
            setText(R.id.item_popup_marking_progress_ratio, AppUtils.fromHtml(html))
            val tvStatus: TextView = getView(R.id.item_popup_marking_progress_status)
            if (t != null) {
                // taskStatus is used directly as the index into the status text array.
                tvStatus.text = ResourceUtils.getStringArray(R.array.pairs_review_progress_status_new)[t.taskStatus]
                tvStatus.setTextColor(if (t.taskStatus == 0) greenColor else redColor)
            } else {
                // With no task, the text at index 1 is shown in green.
                tvStatus.text = ResourceUtils.getStringArray(R.array.pairs_review_progress_status_new)[1]
                tvStatus.setTextColor(greenColor)
            }
        }
    }

    override fun onStatusRetry() {
        // Must match the branch chosen in initView so that a retry reloads the list that is
        // attached.
        if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
            mViewModel.getSingleProgressData(examGroupId, true, true)
        } else {
            mViewModel.getBlendProgressData(examGroupId, true, true)
        }
    }

    override fun onRequestSuccess() {
        // Both observers are tied to the view lifecycle, so they stop when the view is destroyed
        // and are not kept after it.
        mViewModel.aloneProgress.observe(viewLifecycleOwner) {
            onClazzesLoaded(it)
        }
        mViewModel.blendProgress.observe(viewLifecycleOwner) {
            onTopicsLoaded(it)
        }
    }

    private fun onClazzesLoaded(it: SubjectReviewProgressEntity) {
        // The refresh indicator stops even when the response holds no classes; a null or empty
        // list leaves the rows already shown in place.
        mBind.readSmartRefresh.finishRefresh()
        if (!it.clazzes.isNullOrEmpty()) {
            singleAdapter.setList(it.clazzes)
        }
    }

    // Arbitration progress is appended to the batch list as batch number 3
    private fun onTopicsLoaded(it: SubjectReviewProgressEntity) {
        mBind.readSmartRefresh.finishRefresh()
        if (!it.topics.isNullOrEmpty()) {
            // For a markingForm 1 topic the arbitration batch goes onto the topic itself;
            // otherwise it goes onto each slave topic that has arbitration progress.
            it.topics.forEach { topic ->
                if (topic.markingForm == 1) {
                    // The check for an existing batchNo 3 stops a second copy being added when the
                    // same entities are delivered again. For assignNum 10 and markNum 4 the added
                    // batch is built from 3, 10, 6, 10, 4 and the teacher tasks.
                    if (topic.arbitrationProgress != null && topic.batchProgresses.none { b -> b.batchNo == 3 }) {
                        topic.arbitrationProgress?.let { progress ->
                            topic.batchProgresses.add(
                                BatchProgressesEntity(
                                    3,
                                    progress.assignNum,
                                    progress.assignNum - progress.markNum,
                                    progress.assignNum,
                                    progress.markNum,
                                    progress.teacherTasks
                                )
                            )
                        }
                    }
                } else {
                    topic.slaveTopics.forEach { st ->
                        if (st.arbitrationProgress != null && st.batchProgresses.none { b -> b.batchNo == 3 }) {
                            val progress = st.arbitrationProgress
                            st.batchProgresses.add(
                                BatchProgressesEntity(
                                    3,
                                    progress.assignNum,
                                    progress.assignNum - progress.markNum,
                                    progress.assignNum,
                                    progress.markNum,
                                    progress.teacherTasks
                                )
                            )
                        }
                    }
                }
            }
            // The list is set only after the batches have been changed, so each row binds with the
            // arbitration batch already in place.
            blendAdapter.setList(it.topics)
        }
    }

    internal fun showProgressPopup(context: Context, topic: AssignTopicsBean, batch: BatchProgressesEntity) {
        if (progressPopup == null) {
            progressPopup = PairsPopupWindow(context, 2, this)
        }
        // The cast requires the host activity to be SubjectSeeReviewProgressActivity, whose
        // toolbar is handed to the popup; a different host throws ClassCastException.
        progressPopup?.updateContent(
            (mActivity as SubjectSeeReviewProgressActivity).mToolbar,
            batch.teacherTasks,
            arrayListOf(),
            arrayListOf(),
            false,
            ResourceUtils.getString(
                if (batch.batchNo != 3) R.string.read_pairs_marking_progress
                else R.string.read_pairs_arbitration_progress
            ),
            topic.topicAlias,
            topic.topicType,
            topic.topicTypeName
        )
    }

    // True when any teacher task of the batch has status 2, which shows the problem icon
    fun hasProblemBatch(bean: BatchProgressesEntity): Boolean = bean.teacherTasks.any { it.taskStatus == 2 }

    /**
     * Called by the popup as its callback; nothing happens if the popup was never created.
     */
    override fun onWindowClick() {
        progressPopup?.dismiss()
    }

    class TeacherTasksAdapter(layoutId: Int, data: ArrayList<TeacherTasksEntity>)
        : BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: TeacherTasksEntity) {
            holder.setText(R.id.tv_userName, item.teacherName)
        }
    }

    /**
     * Binds one batch of a topic: its mode label, percentage, status icon and layered bar, with a
     * click that opens the teacher popup.
     */
    class BatchProgressAdapter(
        private val topic: AssignTopicsBean,
        private val fragment: SubjectReviewProgressFragment,
        layoutId: Int,
        data: ArrayList<BatchProgressesEntity>
    ) : BaseQuickAdapter<BatchProgressesEntity, BaseViewHolder>(layoutId, data) {
        override fun convert(holder: BaseViewHolder, item: BatchProgressesEntity) {
            // Clamps the index at 0: batch 1 gives 0, batch 3 gives 2, and batch 0 or below also
            // gives 0.
            val index = if (item.batchNo - 1 < 0) 0 else item.batchNo - 1
            holder.setText(R.id.child_review_progress_mode_tv, ResourceUtils.getStringArray(R.array.pairs_review_mode_value)[index])
            // The mode label shows only for markingMode 1, the only mode that lists more than one
            // batch.
            holder.getView<View>(R.id.child_review_progress_mode_tv).setVisibleIf(topic.markingMode == 1)
            // Percentage of taskNum that is marked, e.g. markNum 6 of taskNum 8 gives 6 / 8 * 100
            // = 75.
            holder.setText(R.id.child_review_progress_num_tv, "${NumberUtils.formatDouble(item.markNum.toDouble() / item.taskNum * 100)}%")
            holder.getView<AppCompatImageView>(R.id.child_review_progress_see_iv).setImageDrawable(
                ResourceUtils.getDrawable(
                    if (fragment.hasProblemBatch(item)) R.drawable.read_ic_pairs_progress_problem
                    else R.drawable.read_ic_pairs_progress_see
                )
            )
            val progressBar = holder.getView<ProgressBar>(R.id.child_review_progress_bar)
            // taskNum sets the scale, assignNum the primary layer and markNum the secondary layer,
            // so one bar shows both how much is assigned and how much is marked.
            progressBar.max = item.taskNum
            progressBar.progress = item.assignNum
            progressBar.secondaryProgress = item.markNum

            holder.getView<View>(R.id.child_review_progress_detail_ll_layout).setOnClickListener { onSeeClick(fragment, topic, item, it) }
        }

        private fun onSeeClick(
            fragment: SubjectReviewProgressFragment,
            topic: AssignTopicsBean,
            item: BatchProgressesEntity,
            it: View
        ) {
            // The popup is built with the clicked view's context and this row's topic and batch.
            fragment.showProgressPopup(it.context, topic, item)
        }

    }
}
