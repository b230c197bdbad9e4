package com.alnevel.library.read.subject.activity

import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.utils.SpanTextUtils
import com.alnevel.library.read.utils.TaskDialogs
import coroutine.CoroutineJob
import brirarex.TaskBackDialog
import ext.ActivityExtraDelegates
import ext.ResourceUtils
import ext.addTextListener
import ext.grid
import ext.linear
import toast.ToastUtils
import user.UserManager
import app.util.NumberUtils
import viewmodel.SubjectAllotTaskViewModel
import java.io.File
import java.util.concurrent.atomic.AtomicReference

/**
 * 描述：阅卷任务分配
 */
class SubjectBriraRexActivity : BaseVbActivity<SubjectAllotTaskViewModel, ReadActivityPairsBriraRexBinding>(), RMSwitch.RMSwitchObserver {
    private var orangeColor = ResourceUtils.getColor(R.color.colorOrange)
    private var redColor = ResourceUtils.getColor(R.color.colorRed_10)
    private var currentUser: UserEntity? = null

    //各个列表
    private lateinit var mOrdinaryReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var mArbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var mErrorAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>
    private lateinit var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>

    var errorScoreFormat: String = ResourceUtils.getString(R.string.read_pairs_error_score)
        private set
    private var oneTaskProgressFormat = ResourceUtils.getString(R.string.read_pairs_one_task_progress_format)
    private var topicIndexFormat = ResourceUtils.getString(R.string.read_topic_index)
    val topicNum: String by ActivityExtraDelegates.extraDelegate(this) { activity -> activity.intent.getStringExtra("topicNum").orEmpty() }
    lateinit var mPairsClassBlendReadEntity: SubjectReviewProgressEntity
    var job: CoroutineJob? = null

    private var cacheFile: File? = null

    /**
     * 是否有题目数量大于0的题
     */
    private var hasQuestionCount: Boolean = false

    private var allowSubmit: Boolean = false


    private var allowReduce: Boolean = true
    private var allowIncrease: Boolean = true
    private var enabled: Boolean = true

    //题目Bean
    private val mTaskEntity by ActivityExtraDelegates.extraDelegate(this, ExtraAssignTopicsReader("briraRex", null))

    private var batchProgress: BatchProgressesEntity = BatchProgressesEntity()

    private var noArbitrationProgress: Boolean = false

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText(R.string.read_wc_allot_task_btn)
        if (intent == null) {
            showEmptyUi()
            return
        }
        if (mTaskEntity == null) {
            showEmptyUi()
            return
        }
        //是否没有裁决任务进度
        mTaskEntity.batchProgresses.removeAll { it.batchNo == 3 }
        // Captured once at setup; later removals of arbitration teachers do not change this flag.
        noArbitrationProgress = mTaskEntity.arbitrationProgress == null

        val collection: List<SubjectReviewProgressEntity.AssignTopicsBean>? = getAssignTopics()
        // With no assigned sub-topics, whether any question exists comes from the task's own
        // questionCount instead of the per-topic counts.
        if (collection.isNullOrEmpty())
            hasQuestionCount = mTaskEntity.questionCount > 0
        else {
            if (mTaskEntity.isIndependent == 1 && mTaskEntity.isLarge == 1) {
                mBind.briraRexTopicNumTv.text = topicNum
            } else {
                mBind.briraRexTopicNumTv.text = String.format(topicIndexFormat, topicNum)
            }
            collection.forEach { bean ->
                if (bean.questionCount > 0) {
                    hasQuestionCount = true
                    // return@forEach only ends the current lambda call, so the loop keeps visiting
                    // the remaining beans; the result is the same because the flag is only ever
                    // set to true.
                    return@forEach
                }
            }
        }
        // The header is rebuilt from topicAlias only when there are no assigned topics; otherwise
        // the topicNum extra set above stays. For an independent large topic with numeric alias
        // and slave aliases 1..3, the text becomes the formatted alias followed by " 1-3题".
        if (collection.isNullOrEmpty())
            if (mTaskEntity.isLarge == 1 && mTaskEntity.isIndependent == 1) {
                val slaveTopics = mTaskEntity.slaveTopics
                var topicNum = if (NumberUtils.isNumeric(mTaskEntity.topicAlias)) {
                    String.format(topicIndexFormat, mTaskEntity.topicAlias)
                } else {
                    mTaskEntity.topicAlias
                }
                if (slaveTopics != null && slaveTopics.isNotEmpty()) {
                    if (slaveTopics.size == 1) {
                        topicNum += " ${slaveTopics[0].topicAlias}题"
                    } else {
                        topicNum += " ${slaveTopics[0].topicAlias}-${slaveTopics[slaveTopics.size - 1].topicAlias}题"
                    }
                }
                mBind.briraRexTopicNumTv.text = topicNum
            } else mBind.briraRexTopicNumTv.text = String.format(topicIndexFormat, mTaskEntity.topicAlias)
        //如果有动态任务的老师，自主分配人员按钮应该为开启状态
        mBind.briraRexAutonomySwitch.setChecked(mTaskEntity.batchProgresses != null && mTaskEntity.batchProgresses[0].teacherDynamicTasks != null && mTaskEntity.batchProgresses[0].teacherDynamicTasks.size > 0)
        currentUser = UserManager.getUser()
        //设置RecyclerView
        //互评阅卷
        mOrdinaryReadAdapter = object : BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>(
            R.layout.read_item_pairs_allot_task, ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, item: TeacherTasksEntity) {
                // Before submission is possible the progress shows the assigned count; afterwards
                // it shows item.size.
                val assignTasks = String.format(getTaskProgressFormat(), if (!canSubmitTask()) item.assignNum else item.size)
                val editText = helper.getView<AppCompatEditText>(R.id.item_allot_task_num_edit)
                //对EditText添加TextWatcher
                if (editText.tag != null && editText.tag is TextWatcher) {
                    val textWatcher = editText.tag as TextWatcher
                    editText.removeTextChangedListener(textWatcher)
                }
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                // Zero is shown as an empty field rather than "0".
                if (item.assignNum == 0) editText.setText("") else editText.setText(item.assignNum.toString())
                // Rows with taskStatus 3 cannot be edited.
                editText.isEnabled = item.taskStatus != 3
                val textWatcher = AssignNumTextWatcher(this@SubjectBriraRexActivity, helper)
                editText.addTextChangedListener(textWatcher)
                // The new watcher is stored in the tag so the next bind of this holder can detach
                // it.
                editText.setTag(textWatcher)
                helper.setText(R.id.item_allot_task_user_name_tv, item.teacherName)
                val markProgressTv = helper.getView<TextView>(R.id.item_allot_task_already_num_tv)
                val iconDeleteView = helper.getView<ImageView>(R.id.item_allot_task_delete_iv)
                val iconTakeBackView = helper.getView<ImageView>(R.id.item_allot_task_take_back_iv)
                markProgressTv.text = SpanTextUtils.colorSpan(
                    assignTasks,
                    3, 3 + (if (!canSubmitTask()) item.assignNum.toString().length else item.size.toString().length),
                    getTaskProgressColor()
                )
                markProgressTv.visibility = if (!canSubmitTask() || item.size <= 0) View.INVISIBLE else View.VISIBLE
                iconTakeBackView.visibility = if (!canSubmitTask() || item.size <= 0) View.GONE else View.VISIBLE
                // Delete and take-back are mutually exclusive: a teacher who already holds tasks
                // after submission can only be taken back, otherwise only deleted.
                iconDeleteView.visibility = if (!canSubmitTask() || item.size <= 0) View.VISIBLE else View.GONE
                iconTakeBackView.setOnClickListener {
                    // Taking back is refused while automatic review is on.
                    if (mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked) {
                        ToastUtils.show("开启自动批阅的答卷不支持收回任务操作")
                        return@setOnClickListener
                    }
                    val dialog = TaskBackDialog()
                    val extras = Bundle()
                    extras.putString("name", item.teacherName)
                    extras.putInt("size", if (!canSubmitTask()) item.assignNum else item.size)
                    // The amount still being marked is the shown total minus what the teacher has
                    // already marked.
                    extras.putInt("markingNum", (if (!canSubmitTask()) item.assignNum else item.size) - item.markNum)
                    dialog.arguments = extras
                    dialog.setListener(TeacherTaskSelectListener(this@SubjectBriraRexActivity, helper, item))
                    dialog.show(supportFragmentManager, localClassName)
                }
                iconDeleteView.setOnClickListener {
                    // Deleting a teacher returns that teacher's assignNum to the batch's
                    // notAssignNum before the row is removed, so the unassigned total stays
                    // balanced. The adapter position is used as the index into teacherTasks, which
                    // holds only while the adapter list mirrors that list in order.
                    when (getAllotType()) {
                        1 -> {
                            mTaskEntity.batchProgresses[0].notAssignNum = mTaskEntity.batchProgresses[0].notAssignNum + mTaskEntity.batchProgresses[0].teacherTasks[helper.absoluteAdapterPosition].assignNum
                            mTaskEntity.batchProgresses[0].teacherTasks.removeAt(helper.absoluteAdapterPosition)
                        }

                        2 -> {
                            mTaskEntity.batchProgresses[1].notAssignNum = mTaskEntity.batchProgresses[1].notAssignNum + mTaskEntity.batchProgresses[1].teacherTasks[helper.absoluteAdapterPosition].assignNum
                            mTaskEntity.batchProgresses[1].teacherTasks.removeAt(helper.absoluteAdapterPosition)
                        }
                    }

                    refreshBriraRex(mTaskEntity, allowReduce, allowIncrease)
                }
            }
        }
        //动态调整
        autonomyTeacherAdapter = object : BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>(
            R.layout.read_item_autonomy_teacher, ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, item: TeacherTasksEntity) {
                helper.setText(R.id.item_autonomy_teacher_name, item.teacherName)
                val iconDeleteView = helper.getView<ImageView>(R.id.item_autonomy_teacher_delete)
                iconDeleteView.setOnClickListener {
                    // Removes by layout position from batch 0's dynamic list, relying on the grid
                    // showing that list in order.
                    mTaskEntity.batchProgresses[0].teacherDynamicTasks.removeAt(helper.layoutPosition)
                    refreshBriraRex(mTaskEntity, allowReduce, allowIncrease)
                }
            }
        }
        //裁决反查Rv
        mArbitrationReadAdapter = object : BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>(
            R.layout.read_item_pairs_allot_task_arbitration, ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, item: TeacherTasksEntity) {
                helper.setText(R.id.item_allot_task_arbitration_user_name_tv, item.teacherName)
                val iconDeleteView = helper.getView<ImageView>(R.id.item_allot_task_arbitration_delete_iv)
                iconDeleteView.setOnClickListener {
                    TaskDialogs.showDeleteTaskDialog(this@SubjectBriraRexActivity, item.teacherName) { _, _ ->
                        mTaskEntity.arbitrationProgress.teacherTasks.removeAt(helper.layoutPosition)
                        refreshBriraRex(mTaskEntity, allowReduce, allowIncrease)
                    }
                }
            }
        }
        mErrorAdapter = object : BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>(
            R.layout.item_allot_task_error, ArrayList()
        ) {
            override fun convert(helper: BaseViewHolder, item: SubjectReviewProgressEntity.AssignTopicsBean) {
                //给题目赋值
                if (item.isIndependent == 1 && item.isLarge == 1) {
                    helper.setText(R.id.item_allot_task_error_title, item.topicAlias)
                } else {
                    helper.setText(R.id.item_allot_task_error_title, String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias))
                }
                //给题目最大得分赋值
                val briraRexMaxScoreTv = String.format(errorScoreFormat, if (item.topicScore.isNotEmpty()) item.topicScore else "")
                // Colours from character 2 up to but not including the last character of the
                // formatted score text.
                helper.setText(R.id.allot_task_max_error_score_tv, SpanTextUtils.colorSpan(briraRexMaxScoreTv, 2, briraRexMaxScoreTv.length - 1, getErrorScoreColor()))
                //最大得分错误个数
                val maxScoreNumEditText = AtomicReference<AppCompatEditText?>()
                maxScoreNumEditText.set(helper.getView<AppCompatEditText>(R.id.item_allot_task_max_error_num_edit))
                // A stored error count is hidden when isScoreErrorHidden() returns true.
                maxScoreNumEditText.get()!!.setText(if (item.scoreError.isNotEmpty() && !isScoreErrorHidden()) NumberUtils.formatNumber(item.scoreError) else "")
                //添加EditText的TextWatcher
                maxScoreNumEditText.get()!!.addTextListener(TopicScoreValidator(item, maxScoreNumEditText, this@SubjectBriraRexActivity, helper))
            }
        }
        mBind.briraRexRecyclerView.linear(mOrdinaryReadAdapter)
        mBind.briraRexArbitrationRecyclerView.linear(mArbitrationReadAdapter)
        mBind.rvBriraRexError.linear(mErrorAdapter)
        mBind.briraRexAutonomyTeacherList.grid(autonomyTeacherAdapter, 4)
        onStatusRetry()
    }
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Result code 0 is RESULT_CANCELED, so cancelled results leave the task unchanged.
        if (resultCode == 0) return
        if (requestCode == 100) {
            if (data != null) {
                val parcelableExtra = data.getParcelableExtra<SubjectReviewProgressEntity.AssignTopicsBean>("briraRex")
                // When request 100 returns data, the extra must be present or this throws; without
                // data the list is still refreshed.
                updateTaskEntity(parcelableExtra!!)
            }
            refreshBriraRex(mTaskEntity, allowReduce, allowIncrease)
        }
    }
}
