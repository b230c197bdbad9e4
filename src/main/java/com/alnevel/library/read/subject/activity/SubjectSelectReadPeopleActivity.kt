/*
 * Lets the user pick readers for one topic's marking batch, then returns the topic with the new
 * picks merged in. initView reads the task, batch number and subject from the launch bundle. It
 * collects the teachers already assigned into mSelectedTeachers and prepares mBatchProgress to
 * hold only the picks made here. onStatusRetry requests grades and subjects, and the grade result
 * triggers the teacher request. Loaded teachers are flagged default (already assigned, locked) or
 * checked, and row taps toggle entries in mBatchProgress.teacherTasks. refreshTopicInfo redraws
 * the header after each change, and submitAllot writes the picks into the task before finishing.
 */
package com.alnevel.library.read.subject.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import ui.ext.ViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gjiazhe.wavesidebar.WaveSideBar
import com.lxj.xpopup.XPopup
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.GradeAllEntity
import com.alnevel.library.net.entity.SelectReadPeopleEntity
import com.alnevel.library.net.entity.SubjectEntity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsSelectReadPeopleBinding
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.utils.SpanTextUtils
import com.alnevel.library.read.utils.TopSubjectDialogView
import com.alnevel.library.read.utils.TopicTypeButtons
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import user.UserManager
import app.util.AppUtils
import app.util.NumberUtils
import app.read.marking.SelectReadPeopleViewModel

/**
 * SetTextI18n is suppressed because header and toolbar texts are built by string concatenation.
 */
@SuppressLint("SetTextI18n")
class SubjectSelectReadPeopleActivity : BaseVbActivity<SelectReadPeopleViewModel, ReadActivityPairsSelectReadPeopleBinding>(),
    WaveSideBar.OnSelectIndexItemListener {
    /**
     * The topic passed in by the caller. submitAllot mutates this same object and returns it.
     */
    private var mTaskEntity: AssignTopicsBean? = null
    /**
     * Used only to seed mGradeId from the user's grade.
     */
    private var mUser: UserEntity? = null
    /**
     * 0 means no grade is known yet; onGradeListLoaded then takes the first loaded grade. The
     * value is sent with the teacher request.
     */
    internal var mGradeId: Int = 0
    /**
     * 0 turns off subject filtering in onTeacherListLoaded. It is also the id of the entry that
     * onSubjectListLoaded puts first.
     */
    internal var mSubjectId: Int = 0 // 学科
    /**
     * Positions in mGradeList and mSubjectList that are passed to the picker dialog as the current
     * choice. They stay 0 when no id matches.
     */
    internal var mGradeIndex: Int = 0
    internal var mSubjectIndex: Int = 0
    private lateinit var mAdapter: BaseQuickAdapter<SelectReadPeopleEntity, BaseViewHolder>
    /**
     * 1 and 2 are the first and second review, 3 is arbitration (reads arbitrationProgress), and 4
     * fills teacherDynamicTasks of batch 1. Any other value takes the generic path in submitAllot.
     */
    private var mBatchNum: Int = 0// 批次
    /**
     * Taken from batch 0, or from batch 1 when markingMode is 1 and a second batch exists. It is
     * shown in the header.
     */
    private var mTaskNum: Int = 0// 任务数量
    /**
     * Counts of teachers assigned before this screen opened. refreshTopicInfo adds them to the new
     * picks for batches 1 and 2.
     */
    private var mBatchOneTaskCount: Int = 0// 批量一一评人数
    private var mBatchTwoTaskCount: Int = 0// 批量二二评人数

    internal val mGradeList = arrayListOf<GradeAllEntity>()
    internal val mSubjectList = arrayListOf<SubjectEntity>()
    private var mGradeName: String = ""
    private var mSubjectName: String = ""

    /**
     * Collects only the teachers checked on this screen. Its batchNo is set in initView.
     */
    private var mBatchProgress = BatchProgressesEntity()
    /**
     * Teachers assigned earlier. Their rows are locked as default, and for batches 3 and 4 their
     * number counts toward the header total.
     */
    private var mSelectedTeachers = arrayListOf<TeacherTasksEntity>()

    /**
     * Format applied to the topic alias in the header.
     */
    private val mTopicIndexFormat = ResourceUtils.getString(R.string.read_topic_index)
    private val mPairsOneReviewFormat = ResourceUtils.getString(R.string.read_pairs_one_review)
    private val mPairsTwoReviewFormat = ResourceUtils.getString(R.string.read_pairs_two_review)

    /**
     * Colour used to highlight the selected count in the header.
     */
    private val mOrangeColor = ResourceUtils.getColor(R.color.colorOrange)

    companion object {
        fun start(
            activity: Activity,
            task: AssignTopicsBean,
            batchNum: Int,
            subjectId: Int
        ) {
            // The bundle keys written here are the ones initView reads back.
            val bundle = Bundle()
            bundle.putParcelable("briraRex", task)
            bundle.putInt("batchNum", batchNum)
            bundle.putInt("subjectId", subjectId)
            // Request code 100. The caller reads the updated task from the result extras under
            // "briraRex".
            AppUtils.startActivityForResult(
                activity,
                SubjectSelectReadPeopleActivity::class.java,
                100,
                bundle
            )
        }
    }

    private fun initToolBar() {
        mToolbar.setCenterTvText("选择阅卷员")
        // The title depends only on whether this is the arbitration batch. The right text shows
        // grade plus subject names and opens the picker.
        mToolbar.setCenterTvText(if (mBatchNum == 3) "选择仲裁员" else "选择阅卷员")
        ViewVisibility.show(mToolbar.rightTv)
        mToolbar.rightTv.setOnClickListener { view ->
            showTopSubjectDialog(view)
        }
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.read_allot_task_select_read_people))

        // This checks the activity's own bundle property, not the method parameter. Without it,
        // only the empty UI is shown and no setup or loading happens.
        if (this.bundle == null) {
            showEmptyUi()
            return
        }
        mUser = UserManager.getUser()
        // The user's grade is converted by NumberUtils; mGradeId stays 0 when there is no user.
        mUser?.let { mGradeId = NumberUtils.toInt(it.grade) }
        this.bundle?.let{
            // This throws if the bundle lacks "briraRex". Later code relies on mTaskEntity being
            // non-null.
            mTaskEntity = it.getParcelable<AssignTopicsBean>("briraRex")!!
            mBatchNum = it.getInt("batchNum", 0)
            mSubjectId = it.getInt("subjectId", 0)
        }

        // Example: markingMode 1 with two batches holding 3 and 2 teachers gives counts 3 and 2,
        // five teachers in mSelectedTeachers, and mTaskNum from batch 1. With any other
        // markingMode, only batch 0 is read.
        mTaskEntity?.let {
            if (it.batchProgresses != null) {
                if (it.batchProgresses.size > 0) {
                    mBatchOneTaskCount = it.batchProgresses[0].teacherTasks.size
                    mSelectedTeachers.addAll(it.batchProgresses[0].teacherTasks)
                    mTaskNum = it.batchProgresses[0].taskNum
                    if (it.batchProgresses.size > 1) {
                        if (it.markingMode == 1) {
                            mBatchTwoTaskCount = it.batchProgresses[1].teacherTasks.size
                            mSelectedTeachers.addAll(it.batchProgresses[1].teacherTasks)
                            mTaskNum = it.batchProgresses[1].taskNum
                        }
                    }
                }
            }
        }

        // Arbitration discards the review teachers gathered above and uses the arbitration
        // teachers instead.
        if (mBatchNum == 3) {
            mSelectedTeachers.clear()
            mTaskEntity?.let {
                if (it.arbitrationProgress != null) {
                    if (it.arbitrationProgress.teacherTasks != null) {
                        // mBatchProgress becomes the very same object as the task's
                        // arbitrationProgress. So the teacherTasks reset below also empties the
                        // task's arbitration list, and the earlier teachers remain only in
                        // mSelectedTeachers.
                        mBatchProgress = it.arbitrationProgress
                        mSelectedTeachers.addAll(mTaskEntity!!.arbitrationProgress.teacherTasks)
                    }
                }
            }

        }

        // Every batch starts this screen with an empty pick list. Batch 4 is recorded as batchNo 1
        // so that submitAllot can find the first batch.
        if (mBatchNum != 4) {
            mBatchProgress.batchNo = mBatchNum
            mBatchProgress.teacherTasks = arrayListOf()
        } else {
            if(mTaskEntity!!.batchProgresses[0].teacherDynamicTasks!=null){
                // Here mSelectedTeachers refers to the task's own teacherDynamicTasks list, not a
                // copy. When that list is missing, an empty one is attached to batch 0 first.
                mSelectedTeachers=mTaskEntity!!.batchProgresses[0].teacherDynamicTasks
            }else{
                mTaskEntity!!.batchProgresses[0].teacherDynamicTasks=ArrayList()
                mSelectedTeachers=ArrayList()
            }
            mBatchProgress.batchNo = 1
            mBatchProgress.teacherTasks = arrayListOf()
        }
        // Rows of teachers already assigned are locked and shown selected. Other rows show the
        // isChecked state. Both markingMode branches set the same states.
        mAdapter =
            object : BaseQuickAdapter<
                    SelectReadPeopleEntity,
                    BaseViewHolder>(R.layout.read_item_select_read_people, arrayListOf()) {
                override fun convert(
                    holder: BaseViewHolder,
                    item: SelectReadPeopleEntity
                ) {
                    holder.setText(R.id.item_select_tv_user_name, item.teacherName)
                    val imageView =
                        holder.getView<ImageView>(R.id.item_select_iv_select)
                    val rootLayout = holder.getView<LinearLayout>(R.id.item_select_ll_root)
                    val selected = item.isChecked

                    if (item.isDefault) {// 具有默认（题目）阅卷员信息
                        imageView.isSelected = true
                        imageView.isEnabled = false
                        rootLayout.isEnabled = false
                    } else {
                        mTaskEntity?.let {
                            if (it.markingMode == 0) {
                                imageView.isEnabled = true
                                rootLayout.isEnabled = true
                                imageView.isSelected = selected
                            } else {
                                imageView.isSelected = selected
                                imageView.isEnabled = true
                                rootLayout.isEnabled = true
                            }
                        }
                    }
                    // The icon follows the enabled state, so locked default rows get the finished
                    // icon instead of the selector.
                    if (imageView.isEnabled) {
                        imageView.setImageResource(R.drawable.read_selector_select_read_people_iv)
                    } else {
                        imageView.setImageResource(R.drawable.read_green_over)
                    }
                }
            }
        // Taps are handled on the row root. Default rows disable that root, so they do not
        // respond.
        mAdapter.addChildClickViewIds(R.id.item_select_ll_root)
        mAdapter.setOnItemChildClickListener { adapter, view1, position ->
            onTeacherItemClick(adapter, view1, position)
        }
        mAdapter.setEmptyView(R.layout.layout_empty)
        RecyclerViewUtils.bindAdapter(mBind.pairsSelectReadPeopleRecyclerView, mAdapter)
        mBind.pairsSelectReadPeopleSidebar.setOnSelectIndexItemListener(this)
        initToolBar()
        // The header is drawn once before any list loads; onStatusRetry then starts the grade and
        // subject requests.
        refreshTopicInfo(mTaskEntity!!)
        onStatusRetry()
    }

    /**
     * Apart from the null check and markingMode, the text comes from mTaskEntity rather than the
     * parameter.
     */
    private fun refreshTopicInfo(entity: AssignTopicsBean?) {
        entity?.let {
            TopicTypeButtons.setTopicTypeButtonText(mBind.pairsReadTopicTypeTv, mTaskEntity!!.topicType, mTaskEntity!!.topicTypeName)
            // Example: a large independent topic with numeric alias "5" and slave aliases
            // "1","2","3" gives the formatted "5" followed by " 1-3题". A single slave gives " 1题".
            // A non-large topic always uses the format, numeric or not.
            if (mTaskEntity!!.isLarge == 1 && mTaskEntity!!.isIndependent == 1) {
                val slaveTopics = mTaskEntity!!.slaveTopics
                var topicNumStr = if (NumberUtils.isNumeric(mTaskEntity!!.topicAlias)) {
                    String.format(mTopicIndexFormat, mTaskEntity!!.topicAlias)
                } else {
                    mTaskEntity!!.topicAlias
                }

                if (!slaveTopics.isNullOrEmpty()) {
                    if (slaveTopics.size == 1) {
                        topicNumStr += " " + slaveTopics[0].topicAlias + "题"
                    } else {
                        topicNumStr = topicNumStr + " " + slaveTopics[0].topicAlias + "-" + slaveTopics[slaveTopics.size - 1].topicAlias + "题"
                    }
                }
                mBind.pairsReadTopicNumTv.text = topicNumStr
            } else {
                mBind.pairsReadTopicNumTv.text = String.format(mTopicIndexFormat, mTaskEntity!!.topicAlias)
            }
            // The mode label is cleared for markingMode 0 and set only for batches 1 and 2. Other
            // batches leave the text unchanged.
            if (it.markingMode == 0) {
                mBind.pairsReadTopicModeTv.text = ""
            } else {
                when (mBatchNum) {
                    1 -> {
                        mBind.pairsReadTopicModeTv.text = "一评"
                    }
                    2 -> {
                        mBind.pairsReadTopicModeTv.text = "二评"
                    }
                }
            }

        }

        // Example: batch 1 with 3 earlier teachers and 2 new picks with mTaskNum 40 gives "任务40份
        // 已选： 5人". For batches 3 and 4 the earlier count is mSelectedTeachers.size.
        val finalCount = when (mBatchNum) {
            1 -> mBatchProgress.teacherTasks.size + mBatchOneTaskCount
            2 -> mBatchProgress.teacherTasks.size + mBatchTwoTaskCount
            else -> mBatchProgress.teacherTasks.size + mSelectedTeachers.size
        }
        val prefix = "任务" + mTaskNum + "份 已选： "
        val str = prefix + finalCount + "人"
        // highlight the selected count
        mBind.pairsReadTaskNumTv.text = SpanTextUtils.colorSpan(
            str,
            prefix.length,
            prefix.length + finalCount.toString().length,
            mOrangeColor
        )
    }

    /**
     * The dialog receives the current lists and indexes. The selection is handled by
     * OnSubjectSelectedAction.
     */
    private fun showTopSubjectDialog(view: View) {
        XPopup.Builder(this)
            .isDarkTheme(true)
            .hasShadowBg(true)
            .atView(mToolbar)
            .asCustom(
                TopSubjectDialogView(
                    this, mSubjectList,
                    mGradeList,
                    mSubjectIndex,
                    mGradeIndex, true, 0, false,
                    OnSubjectSelectedAction(this)
                )
            )
            .show()
    }

    /**
     * The only bound button submits the picks.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListener(arrayOf<View>(mBind.pairsBriraRexBtn)) { view ->
            when (view.id) {
                mBind.pairsBriraRexBtn.id -> {
                    submitAllot()
                }
            }
        }
    }

    /**
     * Back goes through onLeftClick. Other keys are reported as unhandled without calling the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onLeftClick()
            return true
        }
        return false
    }

    /**
     * The observers chain the loads: the grade result requests teachers, and the teacher result
     * fills the list.
     */
    override fun onRequestSuccess() {
        mViewModel.gradeList.observe(this) { data ->
            onGradeListLoaded(data)
        }
        mViewModel.teacherList.observe(this) { data ->
            onTeacherListLoaded(data)
        }
        mViewModel.subjectList.observe(this) {
            onSubjectListLoaded(it)
        }
    }

    /**
     * Teachers are not requested here; they wait for the grade list so that mGradeId is settled.
     */
    override fun onStatusRetry() {
        mViewModel.getGradeAll()
        mViewModel.getSubjectAll()
    }

    private fun onTeacherItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Checking a row appends a new TeacherTasksEntity. Unchecking removes every entry with
        // that teacherId, iterating over a copy so that removal inside the loop is allowed.
        mAdapter.data[position].isChecked = !mAdapter.data[position].isChecked
        if (mAdapter.data[position].isChecked) {
            mBatchProgress.teacherTasks.add(
                TeacherTasksEntity(
                    mAdapter.data[position].teacherId,
                    mAdapter.data[position].teacherName
                )
            )
        } else {
            if (mBatchProgress.teacherTasks.size > 0) {
                for (teacher in mBatchProgress.teacherTasks.toList()) {
                    if (teacher.teacherId.equals(mAdapter.data[position].teacherId)) {
                        mBatchProgress.teacherTasks.remove(teacher)
                    }
                }
            }
        }
        // Rebinds the row so the icon reflects the toggled state, then recounts the header.
        mAdapter.setData(position, mAdapter.data[position])
        refreshTopicInfo(mTaskEntity!!)
    }

    private fun onTeacherListLoaded(data: ArrayList<SelectReadPeopleEntity>) {
        var dataList = data
        // With subject 0, every loaded teacher is kept. Otherwise only teachers whose subjects
        // equals mSubjectId are kept.
        if (mSubjectId != 0) {
            dataList = ArrayList(data.filter { it.subjects == mSubjectId })
        }

        // Teachers in mSelectedTeachers become locked defaults. Picks already in mBatchProgress
        // are re-checked, so choices survive a reload of the list.
        for (it in dataList) {
            for (selected in mSelectedTeachers) {
                if (it.teacherId == selected.teacherId) {
                    it.isDefault = true
                }
            }
            for (task in mBatchProgress.teacherTasks) {
                // Once a row is checked it stays checked; later tasks cannot clear it.
                if (!it.isChecked) {
                    it.isChecked = task.teacherId.equals(it.teacherId)
                }
            }
        }
        mAdapter.setList(dataList)
    }

    private fun onSubjectListLoaded(data: ArrayList<SubjectEntity>) {
        mSubjectList.clear()
        // The all-subjects entry with id 0 is always first, so positions in the dialog are offset
        // by one from the server list.
        mSubjectList.add(SubjectEntity(0, "全学科", 0))
        mSubjectList.addAll(data)
        mSubjectList.forEachIndexed { index, subject ->
            if (ResourceUtils.isSameId(mSubjectId, subject.subjectId)) {
                mSubjectName = subject.subjectName
                // Toolbar text and mSubjectIndex change only when an entry matches mSubjectId.
                mToolbar.rightTv.text = mGradeName + mSubjectName
                mSubjectIndex = index
            }
        }
    }

    private fun onGradeListLoaded(data: ArrayList<GradeAllEntity>?) {
        if (!data.isNullOrEmpty()) {
            // Without a grade from the user profile, the first grade is used. Otherwise the grade
            // is matched by id and mGradeIndex is set to its position.
            if (mGradeId == 0) {
                mGradeId = data[0].gradeId
                mGradeName = data[0].gradeName
            } else {
                data.forEachIndexed { index, grade ->
                    if (grade.gradeId == mGradeId) {
                        mGradeIndex = index
                        mGradeName = grade.gradeName
                    }
                }
            }
        }
        // This throws if data is null. mGradeList and mSubjectList are replaced, not appended to,
        // so a second load through onStatusRetry does not duplicate entries.
        mGradeList.clear()
        mGradeList.addAll(data!!)
        mToolbar.setRightTvText(mGradeName + mSubjectName)

        // Requests teachers for the grade settled above, which may be the first grade in the list.
        mViewModel.getTeacherRequestByGradeId(mGradeId)
    }

    override fun onSelectIndexItem(letter: String?) {
        // This scrolls to the first teacher with the matching letter.
        for ((index, selectReadPeopleEntity) in mAdapter.data.withIndex()) {
            if (ResourceUtils.isSameLetter(selectReadPeopleEntity.shortLetter, letter.toString())) {
                val layoutManager =
                    mBind.pairsSelectReadPeopleRecyclerView.layoutManager as LinearLayoutManager
                layoutManager.scrollToPositionWithOffset(index, 0)
                break
            }
        }
    }

    /**
     * Merges only the teachers newly picked on this screen into the task and returns it under
     * "briraRex" with RESULT_OK. With no batch list yet, a new list holding just this batch is
     * created. Batch 3 writes into arbitrationProgress, batch 4 into teacherDynamicTasks of batch
     * 1, and any other number into teacherTasks of the batch whose batchNo matches.
     */
    fun submitAllot() {

        // With no batch list on the task, a new list is created that holds mBatchProgress as it
        // is.
        if (mTaskEntity?.batchProgresses == null) {
            mTaskEntity?.batchProgresses = arrayListOf()
            mTaskEntity?.batchProgresses?.add(mBatchProgress)
        } else if (mBatchNum == 3 || mBatchNum == 4) {
            if (mBatchNum == 3) {
                if (mTaskEntity?.arbitrationProgress != null && mTaskEntity?.arbitrationProgress?.teacherTasks != null) {
                    // When initView shared arbitrationProgress with mBatchProgress, this list is
                    // the new picks list, and the earlier arbitration teachers are appended after
                    // them.
                    mTaskEntity?.arbitrationProgress?.teacherTasks?.addAll(mSelectedTeachers)
                } else {
                    mTaskEntity?.arbitrationProgress = mBatchProgress
                }
            } else {
                // When a batch with batchNo 1 exists, the picks are appended to its
                // teacherDynamicTasks. Otherwise mBatchProgress is added with its picks moved into
                // teacherDynamicTasks and an empty teacherTasks.
                var hasAdd = true
                mTaskEntity?.batchProgresses?.forEach {
                    if (it.batchNo == 1) {
                        it.teacherDynamicTasks.addAll(mBatchProgress.teacherTasks)
                        hasAdd = false
                    }
                }
                if (hasAdd) {
                    mBatchProgress.teacherDynamicTasks = mBatchProgress.teacherTasks
                    mBatchProgress.teacherTasks = arrayListOf()
                    mTaskEntity?.batchProgresses!!.add(mBatchProgress)
                }
            }
        } else {
            // The picks are appended to the batch whose batchNo equals mBatchNum. With no match,
            // mBatchProgress is added as a new batch.
            var hasAdd = true
            mTaskEntity?.batchProgresses?.forEach {
                if (it.batchNo == mBatchNum) {
                    it.teacherTasks.addAll(mBatchProgress.teacherTasks)
                    hasAdd = false
                }
            }
            if (hasAdd) {
                mTaskEntity?.batchProgresses!!.add(mBatchProgress)
            }
        }
        // The launch bundle is reused, so the result also carries batchNum and subjectId. No
        // result is set without a bundle, but the screen still finishes.
        val bundle = this.bundle
        if (bundle != null) {
            val intent = Intent()
            bundle.putParcelable("briraRex", mTaskEntity)
            intent.putExtras(bundle)
            setResult(Activity.RESULT_OK, intent)
        }
        finish()
    }
}
