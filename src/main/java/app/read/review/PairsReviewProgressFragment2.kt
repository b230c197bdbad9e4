/*
 * Shows the review progress for one exam group, either as a list of classes or as a list of topics
 * with nested sub-topics and per-batch progress, depending on markType. initView reads the
 * arguments, builds both adapters, binds the one that matches the mode and starts the first load.
 * ViewModel results come back through the observers registered in onRequestSuccess. Those
 * callbacks fill the list, set up the submit button and feed the batch-assignment popup. Actions
 * such as completing a class, submitting an assignment or resetting a topic are sent to the
 * ViewModel, and most of their results trigger another load through onStatusRetry.
 */
package app.read.review

import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadFragmentPairsReviewProgressBinding
import com.alnevel.library.read.subject.activity.SubjectBriraRexActivity
import com.alnevel.library.read.subject.activity.SubjectReviewDetailActivity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.ExamStudentNumEntity
import com.alnevel.library.read.subject.entity.SubjectMarkingTypeEnum
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.utils.PairsReviewDialog
import com.alnevel.library.read.utils.TaskDialogs
import com.alnevel.library.read.utils.TopicTypeButtons
import com.alnevel.library.read.widget.PairsPopupWindow
import com.alnevel.library.read.widget.PopupCallback
import com.alnevel.library.read.widget.SubjectBatchPopupWidow
import app.read.marking.ReviewProgressViewModel
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import app.util.AppUtils
import app.shared.DateUtils
import app.util.JsonUtils
import app.screen.ScreenUtils
import app.util.SpUtils
import user.UserManager
import app.widget.setRefresh
import holder.ViewHolder
import popup.CommonPopup
import java.util.ArrayList

/**
 * 结对批阅进度界面
 */
class PairsReviewProgressFragment2 : BaseVbFragment<ReviewProgressViewModel, ReadFragmentPairsReviewProgressBinding>(), PopupCallback<TeacherTasksEntity> {
    /**
     * Compared with SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type in initView, onStatusRetry and
     * the refresh handler, so one value picks the class-list mode and every other value picks the
     * topic-list mode.
     */
    internal var markType = 0
    /**
     * Read from the arguments with a default of 3 when the key is missing, and passed on to
     * SubjectBriraRexActivity when a topic is assigned.
     */
    internal var subjectId = 0
    private var isBriraRex = false
    private var paperSets = false
    private lateinit var mSingleAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.ClazzBean, BaseViewHolder>
    private lateinit var mBlendAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>
    internal var autoReadPopup: CommonPopup? = null
    private var taskPopup: PairsPopupWindow<TeacherTasksEntity>? = null
    /**
     * Copied from entity.isAssign on each topic load. The code treats 1 as already assigned (it
     * shows "重置" only when not 1), and 0 makes the submit button request markingSubmitAssignTask
     * and shows the list header.
     */
    internal var assignState = 0
    lateinit var batchPopupWidow: SubjectBatchPopupWidow
    /**
     * Set from the arguments, and set to 2 after an assignment is submitted successfully. It
     * decides the submit button label in onProgressLoaded and hides the grading entry on topic
     * rows when it is 3.
     */
    internal var markingStatus = 0 //0未开始 1待提交 2进行中 3完成批阅
    private var headView: View? = null
    /**
     * Starts from the stored preference "isShowReviewProgress". It is forced to false when
     * onProgressLoaded finds markingStatus is neither 1 nor 2, which hides the assign label on
     * rows that bind afterwards.
     */
    private var showProgress = false
    internal var examGroupId = ""
    private var pendingLoad = true
    private var showTopicFlag = true
    private var showRatio = true

    /**
     * Passed as the last constructor argument of the batch 3 entries built in onProgressLoaded,
     * unless the arbitrationProgress receiver in that run block has its own member of the same
     * name.
     */
    private var teacherTasks: ArrayList<TeacherTasksEntity> = ArrayList()
    /**
     * Holds the last non-empty result, so a load that comes back empty returns before replacing
     * it.
     */
    private var progressEntity = SubjectReviewProgressEntity()
    private val colorGreen = ResourceUtils.getColor(R.color.colorGreen)
    private val colorRed = ResourceUtils.getColor(R.color.colorRed_10)
    private val waitTimeFormat = "<font color='#FC8638'>系统排队，自动批阅大约需等待</font><font color='#62B75D'>%s</font><font color='#FC8638'>完成批改，教师也可手动批阅</font>"

    /**
     * Rebuilt on each topic load together with completionList and handed to batchPopupWidow. Each
     * holds only flattened topics that were marked checked.
     */
    private var answerList = java.util.ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
    private var completionList = java.util.ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()

    companion object Factory {

        fun newInstance(
            examGroupId: String,
            subjectId: Int,
            markType: Int,
            isBriraRex: Boolean,
            showTopicFlag: Boolean,
            paperSets: Boolean,
            markingStatus: Int
        ): PairsReviewProgressFragment2 {
            // isBriraRex and showTopicFlag are accepted but never put into the bundle, so
            // initView always reads isBriraRex as false.
            return PairsReviewProgressFragment2().apply {
                arguments = Bundle().apply {
                    putString("examGroupId", examGroupId)
                    putInt("subjectId", subjectId)
                    putInt("markType", markType)
                    putBoolean("paperSets", paperSets)
                    putInt("markingStatus", markingStatus)
                }
            }
        }
    }

    /**
     * Observers are tied to viewLifecycleOwner, so they stop delivering once the view is
     * destroyed. The three action results, plus judgementRuleData, reload the progress, while
     * markingCompleteData closes the activity.
     */
    override fun onRequestSuccess() {
        mViewModel.run {
            aloneProgress.observe(viewLifecycleOwner, Observer(::onClazzesLoaded))
            blendProgress.observe(viewLifecycleOwner, Observer(::onProgressLoaded))
            markingCompleteClazzData.observe(viewLifecycleOwner, Observer(::onRetryClick))
            markingCompleteData.observe(viewLifecycleOwner, Observer(::onFinishClick))
            submitAssignTaskData.observe(viewLifecycleOwner, Observer(::onRetryWithStatus))
            examStudentNumData.observe(viewLifecycleOwner, Observer(::onExamStudentNum))
            judgementRuleData.observe(viewLifecycleOwner, Observer(::onRetryAfterError))
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads whenever the base class reports the fragment as loaded, so changes made in
        // activities opened from this screen show up on return.
        if (isLoad()) {
            onStatusRetry()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Without arguments there is no exam group to query, so only the empty state is shown and
        // no adapter is created.
        if (arguments == null) {
            showEmptyUi()
            return
        }
        showProgress = SpUtils.getBoolean("isShowReviewProgress", false)

        arguments?.apply {
            this@PairsReviewProgressFragment2.examGroupId = this.getString("examGroupId", "")
            this@PairsReviewProgressFragment2.markType = this.getInt("markType", 0)
            this@PairsReviewProgressFragment2.subjectId = this.getInt("subjectId", 3)
            this@PairsReviewProgressFragment2.isBriraRex = this.getBoolean("isBriraRex", false)
            this@PairsReviewProgressFragment2.paperSets = this.getBoolean("paperSets", false)
            this@PairsReviewProgressFragment2.markingStatus =
                this.getInt("markingStatus", 0)
        }

        // Class-mode list. Tapping the complete button on a class first requests the student
        // counts, and the confirmation dialog in onExamStudentNum then completes that class.
        mSingleAdapter = ClazzProgressAdapter(
            R.layout.read_item_comment_progress,
            ArrayList()
        ).also {
            it.addChildClickViewIds(R.id.item_comment_task_complete)
            it.setOnItemChildClickListener { adapter, view, position ->
                val clazz = mSingleAdapter.data[position]
                when (view.id) {
                    R.id.item_comment_task_complete -> {
                        // Classes whose markingStatus is already 3 ignore the tap.
                        if (mSingleAdapter.data[position].markingStatus != 3) {
                            // The id is kept in a field because onExamStudentNum receives only the
                            // counts and must still know which class to complete.
                            clazzId = clazz.clazzId
                            mViewModel.getExamStudentNum(examGroupId,clazzId)
                        }


                    }
                }
            }
        }

        // Topic-mode list. The rows bind fresh child adapters on every convert, so the nested
        // lists always reflect the item currently bound.
        mBlendAdapter = object : BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>(
            R.layout.subject_read_item_pairs_review_progress_blend,
            mutableListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: SubjectReviewProgressEntity.AssignTopicsBean) {
                // Only topics with both isIndependent and isLarge equal to 1 show the bare alias.
                // All others have the alias wrapped by the read_topic_index format string.
                if (item.isIndependent == 1 && item.isLarge == 1) {
                    holder.setText(R.id.subject_item_review_progress_topic_num_tv, item.topicAlias)
                } else {
                    holder.setText(
                        R.id.subject_item_review_progress_topic_num_tv,
                        String.format(
                            ResourceUtils.getString(R.string.read_topic_index),
                            item.topicAlias
                        )
                    )
                }

                val autoRead = holder.getView<AppCompatImageView>(R.id.subject_item_review_progress_auto_read_iv)
                // The auto-read icon is shown only when autoStatus is 2.
                if (item.autoStatus == 2) {
                    ViewVisibility.visible(autoRead)
                } else {
                    ViewVisibility.gone(autoRead)
                }
                autoRead.setOnClickListener {
                    // The popup is built once on first tap and reused for every row afterwards.
                    if (autoReadPopup == null) {
                        autoReadPopup = CommonPopup.Builder(mActivity)
                            .setSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                            .setLayout(R.layout.read_popup_pairs_auto_read)
                            .setOutsideTouchable(true)
                            .build()
                    }
                    autoReadPopup?.run {
                        if (!this.isShowing) {
                            // Anchored under the tapped icon and shifted 24 dp to the left. A tap
                            // while it is already showing does nothing.
                            this.showAsDropDown(it, -ScreenUtils.dp2px(mActivity, 24F), 0)
                            this.setOnDismissListener {
                                dismiss()
                            }
                        }
                    }
                }

                val textView = holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_topic_type_tv)
                TopicTypeButtons.setTopicTypeButtonText(textView, item.topicType, item.topicTypeName)
                // The assign label is made invisible rather than gone, so it keeps its space. That
                // happens when the topic is assigned with markingForm 0, or when isShowProgress()
                // is false.
                val progressAllot = holder.getView<AppCompatTextView>(R.id.subject_item_review_progress_allot)
                //已分配且 markingForm 为 0，或不显示进度时隐藏分配
                if ((assignState == 1 && item.markingForm == 0) || !isShowProgress()) {
                    ViewVisibility.invisible(progressAllot)
                } else {
                    ViewVisibility.visible(progressAllot)
                }
                // Topics with sub-topics read "重置" when any sub-topic batch already has assignNum
                // above 0 and assignState is not 1. Otherwise they read "整题分配". Topics without
                // sub-topics always read "分配".
                if (item.slaveTopics.size > 0) {
                    if (item.slaveTopics.any { slave -> slave.batchProgresses.any { it.assignNum > 0 } } && assignState != 1) {
                        progressAllot.text = "重置"
                    } else {
                        progressAllot.text = "整题分配"
                    }
                } else {
                    progressAllot.text = "分配"
                }
                progressAllot.setOnClickListener {
                    // The click branch compares the label text, so the strings here must match the
                    // ones set above. "重置" asks for confirmation before resetAssignTask. Any other
                    // label opens the assignment screen with an empty range and an empty selection
                    // list.
                    if (progressAllot.text == "重置") {
                        MaterialDialog.Builder(mActivity)
                            .title("提示")
                            .content("确定要重置分配嘛")
                            .negativeText("取消")
                            .onPositive { dialog, which ->
                                mViewModel.resetAssignTask(examGroupId, item.topicId)
                            }
                            .positiveText("确定")
                            .show()
                    } else {
                        SubjectBriraRexActivity.start(
                            item,
                            assignState == 1,
                            examGroupId, "", ArrayList(), subjectId
                        )
                    }
                }
                val autoLayout = holder.getView<LinearLayout>(R.id.subject_item_review_progress_grading)
                // The grading entry appears when topicType is at least 8 but not 13 and
                // markingStatus is not 3. It is made invisible otherwise, keeping its space.
                if (item.topicType >= 8 && markingStatus != 3 && item.topicType != 13) {
                    ViewVisibility.visible(autoLayout)
                } else {
                    ViewVisibility.invisible(autoLayout)
                }
                // Opens the judgement-rule dialog with the user's posts and the topic's current
                // rule. TopicNoteCallback receives this fragment and the item.
                autoLayout.setOnClickListener {
                    XPopup.Builder(mActivity)
                        .asCustom(
                            PairsReviewDialog(
                                mActivity,
                                UserManager.getUser().posts,
                                item.judgementRule,
                                TopicNoteCallback(this@PairsReviewProgressFragment2, item)
                            )
                        )
                        .show()
                }
                val recyclerView = holder.getView<RecyclerView>(R.id.subject_item_review_progress_recycler_view)
                var batchProgressAdapter: BatchProgressAdapter = BatchProgressAdapter(
                    item,
                    this@PairsReviewProgressFragment2,
                    R.layout.read_item_pairs_review_progress_blend_child, ArrayList()
                )
                // Batch rows are shown only for markingForm 1. For markingMode 1 every batch is
                // listed, otherwise only the entry with batchNo 1.
                ViewVisibility.visibleOrGone(recyclerView, item.markingForm == 1)
                RecyclerViewUtils.bindAdapter(recyclerView, batchProgressAdapter)
                if (item.markingMode == 1) {
                    batchProgressAdapter.setList(item.batchProgresses)
                } else {
                    batchProgressAdapter.setList(arrayListOf(item.batchProgresses.first { it.batchNo == 1 }))
                }

                // Sub-topics reuse the same row layout as their parent and are listed by
                // TopicProgressAdapter under it. The list is always made visible and is simply
                // empty when there are no slave topics.
                val smallRecyclerView = holder.getView<RecyclerView>(R.id.subject_item_review_small_topic)
                var topicAdapter =
                    TopicProgressAdapter(
                        this@PairsReviewProgressFragment2,
                        item,
                        R.layout.subject_read_item_pairs_review_progress_blend,
                        ArrayList()
                    )

                ViewVisibility.visible(smallRecyclerView)
                RecyclerViewUtils.bindAdapter(smallRecyclerView, topicAdapter)
                topicAdapter.setList(item.slaveTopics)
            }
        }

        // The adapter is chosen once here. Loads for the other mode would fill an adapter that is
        // not attached.
        if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
            RecyclerViewUtils.bindAdapter(mBind.pairsReviewProgressRecyclerView, mSingleAdapter)
        } else {
            RecyclerViewUtils.bindAdapter(mBind.pairsReviewProgressRecyclerView, mBlendAdapter)
        }

        mBind.pairsReviewProgressSmartRefresh.setEnableLoadMore(false)
        // Pull-to-refresh calls the same loaders as onStatusRetry but with false as the last
        // argument instead of true.
        mBind.pairsReviewProgressSmartRefresh.setRefresh {
            if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
                mViewModel.getSingleProgressData(examGroupId, true,false)
            } else {
                mViewModel.getBlendProgressData(examGroupId, true,false)
            }
        }

        // The first lambda runs when the batch popup confirms a selection. It collects the checked
        // beans and turns their aliases into a range string for SubjectBriraRexActivity.
        batchPopupWidow = SubjectBatchPopupWidow(mActivity, false, {
            val list = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
            it.forEach { bean ->
                if (bean.isChecked) {
                    list.add(bean)
                }
            }
            // With nothing checked, the popup closes without opening anything.
            if (list.isEmpty()) {
                return@SubjectBatchPopupWidow
            }
            // 把连续勾选的题号合并成区间，如 1-3,5
            val topicList = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
            var topics = ""
            // A run of checked beans builds up in topicList, and the next unchecked bean flushes
            // it. A run of one adds its alias, longer runs add "first-last", and later groups are
            // joined with commas. For aliases 1 to 6 with 2, 3 and 6 checked, bean 4 flushes
            // "2-3", and 6 is left for the tail step.
            it.forEach { bean ->
                if (bean.isChecked) {
                    topicList.add(bean)
                } else {
                    if (topicList.size > 0) {
                        if (topicList.size > 1) {
                            topics = if (topics.isEmpty()) {
                                topicList[0].topicAlias + "-" + topicList[topicList.size - 1].topicAlias
                            } else {
                                topics + "," + topicList[0].topicAlias + "-" + topicList[topicList.size - 1].topicAlias
                            }
                        } else {
                            topics = if (topics.isEmpty()) {
                                topicList[0].topicAlias
                            } else {
                                topics + "," + topicList[0].topicAlias
                            }
                        }
                        topicList.clear()
                    }
                }
            }

            // The tail step handles a run that reaches the end of the list, which no unchecked
            // bean flushes. Continuing the example, topics is "2-3" and the run holds only 6, so
            // first and last alias match and the result is "2-3,6".
            if (topicList.size > 0) {
                if (topics.isEmpty()) {
                    topics = if (topicList.size == 1) {
                        topicList[0].topicAlias
                    } else {
                        topicList[0].topicAlias + "-" + topicList[topicList.size - 1].topicAlias
                    }
                } else {
                    topics = if (topicList[0].topicAlias == topicList[topicList.size - 1].topicAlias) {
                        topics + "," + topicList[0].topicAlias
                    } else {
                        topics + "," + topicList[0].topicAlias + "-" + topicList[topicList.size - 1].topicAlias
                    }
                }
            }
            topicList.clear()
            // The first checked bean stands for the selection, and the full checked list and range
            // string go along with it.
            SubjectBriraRexActivity.start(list[0], assignState == 1, examGroupId, topics, list, subjectId)
        }, {
            null
        })
        // The initial load is started only when an exam group id was supplied.
        if ("" != examGroupId) {
            onStatusRetry()
        }
    }

    private var clazzId = "";

    /**
     * Confirming the dialog completes the class stored in clazzId by the row tap. Its result,
     * markingCompleteClazzData, then reloads the list through onRetryClick.
     */
    private fun onExamStudentNum(examStudentNumEntity: ExamStudentNumEntity) {
        TaskDialogs.showCompleteWithUploadDialog(mActivity, examStudentNumEntity.studentNum.toString(),
            examStudentNumEntity.uploadNum.toString()
        ) { _, _ ->
            mViewModel.markingCompleteClazz(examGroupId, clazzId)
        }
    }

    private fun onRetryClick(any: Any?) {
        onStatusRetry()
    }

    private fun onFinishClick(any: Any?) {
        mActivity.finish()
    }

    /**
     * Runs after a successful assignment submit. Setting markingStatus to 2 makes the reload show
     * the "完成批阅" label on the submit button.
     */
    private fun onRetryWithStatus(any: Any?) {
        markingStatus = 2
        onStatusRetry()
    }

    /**
     * Both modes load with true for the last two arguments, unlike pull-to-refresh. Because the
     * observers redirect here, this is the single reload path after actions.
     */
    override fun onStatusRetry() {
        if (markType == SubjectMarkingTypeEnum.CLAZZ_ALONE_MARKING.type) {
            mViewModel.getSingleProgressData(examGroupId, true,true)
        } else {
            mViewModel.getBlendProgressData(examGroupId, true,true)
        }
    }

    private fun onRetryAfterError(any: Any?) {
        onStatusRetry()
    }

    /**
     * Class-mode result. The refresh spinner is stopped first, so it ends even when the result is
     * empty.
     */
    private fun onClazzesLoaded(entity: SubjectReviewProgressEntity) {
        mBind.pairsReviewProgressSmartRefresh.finishRefresh()
        // An empty class list shows the empty state after a 100 ms delay on the refresh view and
        // keeps the previous progressEntity.
        if (entity.clazzes.isNullOrEmpty()) {
            mBind.pairsReviewProgressSmartRefresh.postDelayed(
                {
                    showEmptyUi()
                }, 100)
            return
        }
        progressEntity = entity
        if (progressEntity.clazzes.isNullOrEmpty().not()) {
            mSingleAdapter.setList(progressEntity.clazzes)
        }
        // waitTime above 0 shows the queue notice, with the value formatted by
        // DateUtils.formatDuration into the waitTimeFormat placeholder.
        if (progressEntity.waitTime > 0) { //显示剩余时间
            ViewVisibility.visible(mBind.readReviewAboutTimeTv)
            mBind.readReviewAboutTimeTv.text =
                AppUtils.fromHtml(String.format(waitTimeFormat, DateUtils.formatDuration(progressEntity.waitTime.toLong())))
        } else {
            ViewVisibility.gone(mBind.readReviewAboutTimeTv)
        }
        //不显示完成批阅
        ViewVisibility.visibleOrGone(mBind.pairsReviewProgressFlLayout, false)
    }

    /**
     * Topic-mode result. It fills the list, adds batch 3 arbitration entries, sets up the submit
     * area and rebuilds the lists for the batch popup.
     */
    private fun onProgressLoaded(entity: SubjectReviewProgressEntity) {
        mBind.pairsReviewProgressSmartRefresh.finishRefresh()
        if (entity.topics.isNullOrEmpty()) {
            mBind.pairsReviewProgressSmartRefresh.postDelayed(
                {
                    showEmptyUi()
                }, 100)
            return
        }
        // The whole entity is saved as JSON under "lastBriraRexBeanNew" each time it loads.
        SpUtils.put("lastBriraRexBeanNew", JsonUtils.toJson(entity))
        // Updated before setList so that rows bound from this result see the new assignment state.
        assignState = entity.isAssign
        progressEntity = entity
        if (entity.topics.isNullOrEmpty().not()) {
            // For markingForm 1 the topic's own arbitrationProgress becomes a batch 3 entry. For
            // other forms each sub-topic's arbitrationProgress is used. The second argument is
            // assignNum minus markNum, so 10 assigned and 4 marked give 6.
            progressEntity.topics.forEach {
                if (it.markingForm == 1) {
                    if (it.arbitrationProgress != null && it.batchProgresses.none { b -> b.batchNo == 3 }) {
                        it.arbitrationProgress?.run {
                            it.batchProgresses.add(
                                BatchProgressesEntity(
                                    3,
                                    assignNum,
                                    assignNum - markNum,
                                    assignNum,
                                    markNum,
                                    teacherTasks
                                )
                            )
                        }
                    }
                } else {
                    it.slaveTopics.forEach { slaveTopic ->
                        if (slaveTopic.arbitrationProgress != null && slaveTopic.batchProgresses.none { b -> b.batchNo == 3 }) {
                            // A batch 3 entry is appended only once, so a reload that delivers the
                            // same objects again does not gain another one.
                            slaveTopic.batchProgresses.add(slaveTopic.arbitrationProgress.run {
                                BatchProgressesEntity(
                                    3,
                                    assignNum,
                                    assignNum - markNum,
                                    assignNum,
                                    markNum,
                                    teacherTasks
                                )
                            })
                        }
                    }
                }
            }
            mBlendAdapter.setList(progressEntity.topics)

        }
        // The submit area shows when paperSets is true or the user's posts is neither 1 nor 4. The
        // next block can still hide it.
        ViewVisibility.visibleOrGone(
            mBind.pairsReviewProgressFlLayout,
            paperSets || UserManager.getUser().posts != 1 && UserManager.getUser().posts != 4
        )
        // A markingStatus of 2 labels the button "完成批阅" and 1 labels it "提交". Any other value
        // hides the area and clears showProgress.
        if (markingStatus == 2) {
            mBind.pairsReviewProgressSubmitBtn.text = "完成批阅"
        } else if (markingStatus == 1) {
            mBind.pairsReviewProgressSubmitBtn.text = "提交"
        } else {
            showProgress = false
            ViewVisibility.gone(mBind.pairsReviewProgressFlLayout)
        }
        // The button is re-enabled with the green background on every load, whatever state an
        // earlier click left it in.
        mBind.pairsReviewProgressSubmitBtn.background = AppUtils.getDrawable(R.drawable.read_shape_pairs_green_btn)
        mBind.pairsReviewProgressSubmitBtn.isEnabled = true
        mBind.pairsReviewProgressSubmitBtn.setOnClickListener {
            onSubmitClick(it)
        }


        // Flattens the topics: a topic with sub-topics contributes only those sub-topics, and any
        // other topic contributes itself.
        var slaveTopics: MutableList<SubjectReviewProgressEntity.AssignTopicsBean>
        slaveTopics = ArrayList()
        progressEntity.topics.forEach {
            if (it.slaveTopics != null && it.slaveTopics.size > 0) {
                slaveTopics.addAll(it.slaveTopics)
            } else {
                slaveTopics.add(it)
            }
        }
        // Cleared on each load so that repeated loads do not pile up entries.
        answerList.clear()
        completionList.clear()
        slaveTopics.forEach {
            // topicType 5, 6 and 7, and anything of 10 or more, never go to answerList. Other
            // topics go there unless their alias starts with A, a, B or b.
            if (it.topicType == 6 || it.topicType == 7 || it.topicType == 5 || it.topicType >= 10) {

            } else {
                if (!it.topicAlias.startsWith("A") && !it.topicAlias.startsWith("a") && !it.topicAlias.startsWith("B") && !it.topicAlias.startsWith("b")) {
                    it.isChecked = true
                    answerList.add(it)
                }
            }
            // topicType 5, 6 and 7 always go to completionList. Every topic placed in either list
            // is marked checked.
            if (it.topicType == 6 || it.topicType == 7 || it.topicType == 5) {
                it.isChecked = true
                completionList.add(it)
            }
        }
        Log.i("TAG", "onRequestSuccess: answerList = ${answerList.size}    completionList = ${completionList.size}")
        // The popup and header are touched only when a list holds more than one topic, and a list
        // with exactly one is emptied first. For example, 3 answer topics and 1 completion topic
        // give the popup 3 and 0.
        if (answerList.size > 1 || completionList.size > 1) {
            if (answerList.size == 1) {
                answerList.clear()
            }
            if (completionList.size == 1) {
                completionList.clear()
            }
            Log.i("TAG", "onRequestSuccess: answerList = ${answerList.size}    completionList = ${completionList.size} ")
            batchPopupWidow.updateDataLists(answerList, completionList)
            // The header is added only once and only when the entity is not assigned. If the
            // entity is assigned, the header that is already there has its inner view hidden
            // instead.
            if (mBlendAdapter.headerLayoutCount == 0 && entity.isAssign != 1) {
                addHeadView()
            }
            if (mBlendAdapter.headerLayoutCount > 0 && entity.isAssign == 1) {
                ViewVisibility.gone(headView)
            }
        }
        // The whole header layout is shown only while assignState is 0, even when the block above
        // did not run.
        ViewVisibility.visibleOrGone(mBlendAdapter.headerLayout, assignState == 0)
        if (entity.waitTime > 0) { //显示剩余时间
            ViewVisibility.visible(mBind.readReviewAboutTimeTv)
            mBind.readReviewAboutTimeTv.text =
                AppUtils.fromHtml(String.format(waitTimeFormat, DateUtils.formatDuration(progressEntity.waitTime.toLong())))
        } else {
            ViewVisibility.gone(mBind.readReviewAboutTimeTv)
        }
    }

    /**
     * An unassigned state submits the assignment, and its result sets markingStatus to 2 and
     * reloads. Otherwise markingComplete is sent, and its result finishes the activity.
     */
    private fun onSubmitClick(v: View) {
        if (assignState == 0) {
            mViewModel.markingSubmitAssignTask(examGroupId)
        } else {
            mViewModel.markingComplete(examGroupId)
        }
    }

    /**
     * Inflates the header that opens the batch popup and keeps its inner view in headView, so
     * onProgressLoaded can hide it later.
     */
    fun addHeadView() {
        val view = View.inflate(mActivity, R.layout.read_fragment_pairs_review_progress_head, null)
        headView = view.findViewById(R.id.view_header_progress_head)
        mBlendAdapter.addHeaderView(view)
        view.setOnClickListener {
            onHeadClick(it)
        }
    }

    private fun onHeadClick(v: View) {
        batchPopupWidow.dismissOrNotifyEmpty()
    }

    /**
     * The task popup is built on first use with this fragment as its callback, so onBindItem draws
     * its rows and onWindowClick closes it. It anchors to the toolbar of the host activity, which
     * must be a SubjectReviewDetailActivity for the cast to succeed.
     */
    internal fun showMarkingProgress(
        mContext: Context,
        assignTopicsBean: SubjectReviewProgressEntity.AssignTopicsBean,
        progressesEntity: BatchProgressesEntity
    ) {
        if (taskPopup == null) {
            taskPopup = PairsPopupWindow(mContext, 2, this)
        }
        // The title uses the arbitration-progress string for batch 3 and the marking-progress
        // string for every other batch.
        taskPopup?.updateContent(
            (mActivity as SubjectReviewDetailActivity).mToolbar,
            progressesEntity.teacherTasks, ArrayList(),
            ArrayList(),
            false,
            ResourceUtils.getString(
                if (progressesEntity.batchNo != 3) R.string.read_pairs_marking_progress
                else R.string.read_pairs_arbitration_progress
            ),
            assignTopicsBean.topicAlias, assignTopicsBean.topicType, assignTopicsBean.topicTypeName
        )
    }

    /**
     * True when at least one teacher task in the batch has taskStatus 2. An empty task list gives
     * false.
     */
    fun hasTaskWithStatusTwo(bean: BatchProgressesEntity): Boolean {
        return bean.teacherTasks.any { it.taskStatus == 2 }
    }

    override fun onWindowClick() {
        taskPopup?.dismiss()
    }

    /**
     * Dismisses the task popup, then releases it, and also dismisses the auto-read popup, so
     * neither window is left attached after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        onWindowClick()
        taskPopup?.release()
        autoReadPopup?.dismiss()
    }


    /**
     * Draws one teacher row of the task popup. A null holder leaves the row untouched.
     */
    override fun onBindItem(holder: ViewHolder?, position: Int, item: TeacherTasksEntity?) {
        holder?.let {
            it.setText(R.id.item_popup_marking_progress_teacher_tv, item?.teacherName)
            //分数详情
            val tvScoreProgress = it.getView<TextView>(R.id.item_popup_marking_progress_ratio)
            tvScoreProgress.visibility = if (showRatio) View.VISIBLE else View.GONE
            // Builds HTML showing markNum over assignNum, with &#47; rendering the slash. A null
            // item shows "null" on both sides.
            val info = "<font color='#62B75D'>${item?.markNum}</font>&#47;<font color='#FBB800'>${item?.assignNum}</font>"
            it.setText(R.id.item_popup_marking_progress_ratio, AppUtils.fromHtml(info))
            //批阅状态
            val tvStatue = it.getView<TextView>(R.id.item_popup_marking_progress_status)
            if (item != null) {
                // The status label comes from the pairs_review_progress_status_new array, indexed
                // by taskStatus. Status 0 is drawn green and every other status red. The label is
                // hidden when assignNum is 0.
                tvStatue.text = ResourceUtils.getStringArray(R.array.pairs_review_progress_status_new)[item.taskStatus]
                tvStatue.setTextColor(if (item.taskStatus == 0) colorGreen else colorRed)
                ViewVisibility.visibleOrGone(tvStatue, item.assignNum != 0)
            } else {
                ViewVisibility.gone(tvStatue)
                tvStatue.setTextColor(colorGreen)
            }
        }

    }

    /**
     * Read by the topic rows to decide whether the assign label is visible.
     */
    fun isShowProgress() = showProgress

}
