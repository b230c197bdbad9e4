package com.alnevel.library.read.subject.activity

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.bridge.edit.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alnevel.library.bridge.edit.davemorrissey.labs.subscaleview.ImageSource
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.widget.ImagePreviewAdapter
import com.alnevel.library.read.utils.SpanTextUtils
import presenter.AllotTaskPresenter
import app.util.AppUtils
import app.util.SpUtils
import app.util.JsonUtils
import toast.ToastUtils
import tips.TipsUtils
import app.adapter.FillAllotAdapter
import common.ResourceUtils
import common.extraDelegate
import common.parcelableExtraDelegate
import popups.CommonPopup
import java.io.File

class SubjectBriraRexActivity : BaseVbActivity<AllotTaskPresenter, ReadActivityPairsBriraRexBinding>(),
    RMSwitch.RMSwitchObserver {

    var orangeColor = ResourceUtils.getColor(R.color.colorOrange)
        private set
    var redColor = ResourceUtils.getColor(R.color.colorRed_10)
        private set
    private var oneTaskProgressFormat = ResourceUtils.getString(R.string.read_pairs_one_task_progress_format)
    private var twoProgressFormat = ResourceUtils.getString(R.string.read_pairs_two_progress_format)
    var alreadyAllotNumFormat = ResourceUtils.getString(R.string.read_pairs_allot_task_already_num_format)
        private set
    private var grayButtonBackground = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn)


    private var allowSubmit: Boolean = false
    private var currentIndex: Int = 0
    private var returnTaskNum: Int = 0
    private var returnTaskIndex: Int = 0
    private var allowReduce = true
    private var allowIncrease = true

    internal var firstText = ""
    internal var defaultText = ""
    private var popup: CommonPopup? = null
    internal var pairsWidget: ImagePreviewAdapter? = null

    private var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var autonomyTeacherAdapter2: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    internal var arbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null

    internal var flagOpen = false


    internal var mReviewAnswerAdapter: FillAllotAdapter? = null
    internal var fillAllotList = arrayListOf<FillAllotEntity>()

    //退回任务成功后，把退回量加回未分配量
    private fun onReturnTaskSucceed(result: Any?) {
        // Batch number 1 maps to index 0 and batch 2 to index 1, so this relies on batchProgresses
        // keeping batch 1 first and batch 2 second. Any other batch number changes nothing but
        // still refreshes the view.
        when (currentBatchNo) {
            1 -> {
                val assignNum = if (!isCountBySize()) {
                    taskBean.batchProgresses[0].teacherTasks[returnTaskIndex].assignNum
                } else {
                    taskBean.batchProgresses[0].teacherTasks[returnTaskIndex].size
                }
                // The returned amount goes back to the unassigned pool before the teacher entry is
                // touched. It is added even when returnTaskNum is larger than the teacher's count,
                // in which case the entry is left unchanged.
                taskBean.batchProgresses[0].notAssignNum =
                    taskBean.batchProgresses[0].notAssignNum + returnTaskNum
                // A full return drops the teacher row. A partial return shrinks it, for example 30
                // assigned minus 10 returned leaves 20. Which field holds the count, assignNum or
                // size, depends on isCountBySize().
                if (assignNum == returnTaskNum) {
                    taskBean.batchProgresses[0].teacherTasks.removeAt(returnTaskIndex)
                } else if (assignNum > returnTaskNum) {
                    if (!isCountBySize()) {
                        taskBean.batchProgresses[0].teacherTasks[returnTaskIndex].assignNum =
                            assignNum - returnTaskNum
                    } else {
                        taskBean.batchProgresses[0].teacherTasks[returnTaskIndex].size =
                            assignNum - returnTaskNum
                    }
                }
            }
            2 -> {
                val assignNum = if (!isCountBySize()) {
                    taskBean.batchProgresses[1].teacherTasks[returnTaskIndex].assignNum
                } else {
                    taskBean.batchProgresses[1].teacherTasks[returnTaskIndex].size
                }
                taskBean.batchProgresses[1].notAssignNum =
                    taskBean.batchProgresses[1].notAssignNum + returnTaskNum
                if (assignNum == returnTaskNum) {
                    taskBean.batchProgresses[1].teacherTasks.removeAt(returnTaskIndex)
                } else if (assignNum > returnTaskNum) {
                    if (!isCountBySize()) {
                        taskBean.batchProgresses[1].teacherTasks[returnTaskIndex].assignNum =
                            assignNum - returnTaskNum
                    } else {
                        taskBean.batchProgresses[1].teacherTasks[returnTaskIndex].size =
                            assignNum - returnTaskNum
                    }
                }
            }
        }
        // The view is redrawn from the mutated taskBean, so the edits above must be finished
        // first.
        refreshTaskView(taskBean, allowReduce, allowIncrease)
        TipsUtils.show("退回任务成功")
    }


    private fun buildFillAllotList() {
        fillAllotList.clear()
        if (!batchMarking.isNullOrEmpty()) {
            batchMarking.forEach {
                fillAllotList.add(
                    FillAllotEntity(
                        it.topicAlias,
                        if (it.autoSetting == null) "" else it.autoSetting.questionAnswers[0],
                        if (it.isLarge == 1) it.largeTopicId
                        else it.topicId
                    )
                )
            }

        } else if (taskBean.isLarge == 1) {
            // A large topic with no slave topics is shown as a single row under its large topic
            // id. Otherwise there is one row per slave topic.
            if (taskBean.slaveTopics == null || taskBean.slaveTopics.size <= 0) {
                fillAllotList.add(
                    FillAllotEntity(
                        taskBean.topicAlias,
                        if (taskBean.autoSetting == null) "" else taskBean.autoSetting.questionAnswers[0],
                        taskBean.largeTopicId
                    )
                )
            } else {
                taskBean.slaveTopics.forEach {
                    fillAllotList.add(
                        FillAllotEntity(
                            it.topicAlias,
                            if (it.autoSetting == null) "" else it.autoSetting.questionAnswers[0],
                            it.topicId
                        )
                    )
                }
            }
        } else {
            fillAllotList.add(
                FillAllotEntity(
                    taskBean.topicAlias,
                    if (taskBean.autoSetting == null) "" else taskBean.autoSetting.questionAnswers[0],
                    taskBean.topicId
                )
            )
        }
        // The adapter must already be set, or this throws.
        mReviewAnswerAdapter!!.u0(fillAllotList)
    }

    private fun refreshBatchProgress() {
        if (!allowReduce) {
            // Mode 1 needs a second batch. If it is missing, one is created with the same task
            // total as batch 1, fully unassigned. The recursive call then takes the else branch
            // and fills in both labels.
            taskBean.batchProgresses?.let { list ->
                if (list.firstOrNull { it.batchNo == 2 } == null) {
                    val twoBatchProgressesEntity = BatchProgressesEntity()
                    twoBatchProgressesEntity.notAssignNum = list.first { it.batchNo == 1 }.taskNum
                    twoBatchProgressesEntity.taskNum = list.first { it.batchNo == 1 }.taskNum
                    twoBatchProgressesEntity.assignNum = 0
                    twoBatchProgressesEntity.markNum = 0
                    twoBatchProgressesEntity.teacherTasks = ArrayList()
                    twoBatchProgressesEntity.batchNo = 2
                    list.add(twoBatchProgressesEntity)
                    refreshBatchProgress()
                } else {
                    for (bean in list) {
                        when (bean.batchNo) {
                            1 -> {
                                var num = 0
                                bean.teacherTasks.forEach {
                                    // Negative assignNum values are skipped. When counting by
                                    // size, each task's size is added as well, so the remaining
                                    // amount is taskNum minus both.
                                    if (it.assignNum > 0) {
                                        num += it.assignNum
                                    }
                                    if (isCountBySize()) {
                                        num += it.size
                                    }
                                }
                                mBind.briraRexFirstModeTv.text =
                                    String.format(
                                        oneTaskProgressFormat,
                                        (bean.taskNum - num)
                                    )
                            }
                            2 -> {
                                var num = 0
                                bean.teacherTasks.forEach {
                                    if (it.assignNum > 0) {
                                        num += it.assignNum
                                    }
                                    if (isCountBySize()) {
                                        num += it.size
                                    }
                                }
                                mBind.briraRexSecondModeTv.text =
                                    String.format(
                                        twoProgressFormat,
                                        (bean.taskNum - num)
                                    )
                            }
                        }
                    }
                }
            }
        }

        // The overall fraction uses the first entry's taskNum but subtracts the tasks held in the
        // batchProgress field, not those in it[0].
        taskBean.batchProgresses?.let {
            if (it.size > 0) {
                var num1 = it[0].taskNum
                batchProgress.teacherTasks.forEach {
                    num1 -= it.assignNum
                    if (isCountBySize()) {
                        num1 -= it.size
                    }
                }

                mBind.briraRexReviewProgressTv.text = SpanTextUtils.formatFractionSpan(
                    it[0].taskNum,
                    num1, !allowReduce
                )
            }
        }
    }

    private fun showLookImagePopup(imageSource: ImageSource, view: View) {
        // The popup is built only when none exists. Its content listener captures this call's
        // imageSource, so a new image appears only after the previous popup has been dismissed.
        if (popup == null) {
            popup = CommonPopup.Builder(this)
                .setView(R.layout.read_popup_look_fill_image)
                .setViewListener { contentView, _ ->
                    val scaleImageView: SubsamplingScaleImageView =
                        contentView.findViewById(R.id.scaleImageView)
                    // Zoom is capped at five times.
                    scaleImageView.setMaxScale(5.0f)
                    scaleImageView.setImage(imageSource.m())
                    scaleImageView.setOnClickListener { dismissPopup() }
                }
                .setBackgroundColor(AppUtils.getColor(R.color.transparent50_blank))
                .setAnimationStyle(R.style.BottomToTopAnim)
                .create()
        }
        if (!popup?.isShowing!!) {
            // Gravity 0 with a zero offset positions the popup at the parent's origin.
            popup?.showAtLocation(view, 0, 0, 0)
            // Clearing the reference on dismiss makes the next call build a fresh popup for the
            // new image.
            popup?.setOnDismissListener { popup = null }
        }
    }

    override fun onCheckStateChange(rmSwitch: RMSwitch?, isChecked: Boolean) {
        //切换几批模式
        if (currentIndex <= 0) {
            ToastUtils.show(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find))
            rmSwitch!!.setChecked(false)
            return
        }
        // markingMode is derived from allowReduce: reduction not allowed means mode 1, otherwise
        // mode 0.
        val markingMode = if (!allowReduce) 1 else 0
        if (isChecked) {
            assignTopicsList.clear()
            JsonUtils.fromJson(
                SpUtils.getString(
                    "lastBriraRexBeanNew"
                ), SubjectReviewProgressEntity::class.java
            )
                .topics.forEach { bean ->
                    if (!bean.slaveTopics.isNullOrEmpty()) {
                        //最后一批次直接去掉
                        bean.slaveTopics.forEach {
                            // Batch 3 is stripped from the cached topics, so only batches 1 and 2
                            // can be copied onto the current topic.
                            it.batchProgresses.removeAll { progress -> progress.batchNo == 3 }
                            assignTopicsList.add(it)
                        }
                    } else {
                        assignTopicsList.add(bean)
                    }
                }

            // Only topics before the current position count as "previous". take() returns fewer
            // items when the cache holds fewer than currentIndex.
            val list =
                ArrayList(assignTopicsList.take(currentIndex))
            if (AppUtils.isEmpty(list)) {
                rmSwitch!!.setChecked(false)
                return
            }

            val lastMarkingList1 = ArrayList<AssignTopicsBean>()
            list.forEach {
                // In mode 0 a previous topic qualifies only if its first batch already has teacher
                // tasks. Any mode 1 topic qualifies.
                if (it.markingMode == 0 && it.batchProgresses[0].teacherTasks.size > 0) {
                    lastMarkingList1.add(it)
                }
            }
            val lastMarkingList2 = ArrayList<AssignTopicsBean>()
            list.forEach {
                if (it.markingMode == 1) {
                    lastMarkingList2.add(it)
                }
            }
            if (lastMarkingList1.isEmpty() && markingMode == 0) {
                ToastUtils.show(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find))
                rmSwitch!!.setChecked(false)
                return
            } else if (lastMarkingList2.isEmpty() && markingMode == 1) {
                ToastUtils.show(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find))
                rmSwitch!!.setChecked(false)
                return
            } else {
                //只切换批次模式，模模式，批次数，未分配量都跟上一个一致
                taskBean.markingMode = markingMode
                when (markingMode) {
                    0 -> {
                        // The most recent qualifying topic is used. Its progress lists are
                        // assigned directly rather than rebuilt, so the current topic takes the
                        // cached topic's batch and arbitration data as they are.
                        taskBean.batchProgresses =
                            lastMarkingList1[lastMarkingList1.size - 1].batchProgresses
                        taskBean.arbitrationProgress =
                            lastMarkingList1[lastMarkingList1.size - 1].arbitrationProgress
                    }
                    1 -> {
                        taskBean.batchProgresses =
                            lastMarkingList2[lastMarkingList2.size - 1].batchProgresses
                        taskBean.arbitrationProgress =
                            lastMarkingList2[lastMarkingList2.size - 1].arbitrationProgress
                    }
                }
                refreshTaskView(taskBean, allowReduce, allowIncrease)
            }

        }
    }

    /**
     * Read from the "briraRex" extra. The setter is private, so only this class replaces it,
     * although other code can still mutate its fields.
     */
    internal var taskBean: AssignTopicsBean by extraDelegate(ExtraAssignTopicsReader("briraRex", null))
        private set

    internal var batchProgress = BatchProgressesEntity()

    internal var currentBatchNo = 0

    internal var mScoreErrorList: ArrayList<String>? = null

    val batchMarking: ArrayList<AssignTopicsBean> by parcelableExtraDelegate()

    private var assignTopicsList = arrayListOf<AssignTopicsBean>()

    internal var cacheFile: File? = null
    internal var mExampleImageFile: File? = null
}
