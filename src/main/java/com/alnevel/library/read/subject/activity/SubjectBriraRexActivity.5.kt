package com.alnevel.library.read.subject.activity

import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.widget.BitmapFileHelper
import com.alnevel.library.read.widget.ImagePreviewAdapter
import com.alnevel.library.bridge.edit.davemorrissey.labs.subscaleview.ImageSource
import app.adapter.FillAllotAdapter
import viewmodel.AllotTaskViewModel
import app.util.AppUtils
import app.util.ScreenUtils
import app.util.SpUtils
import app.util.ViewUtils2
import app.permission.PictureSelectHelper
import popup.CommonPopup
import common.ResourceUtils
import common.ViewVisibility
import ext.ToastUtils
import ext.ViewUtils
import toast.ToastHelper
import kotlinx.coroutines.launch
import java.io.File
import java.util.ArrayList

/**
 * 双评详情(分配任务)
 */
class SubjectBriraRexActivity : BaseVbActivity<AllotTaskViewModel, ReadActivityPairsBriraRexBinding>(),
    RMSwitch.a_2 {

    private var isLocalFile = false
    private var allowSubmit = true
    private var isOpenAutonomy = true
    private var defaultText = ""
    private var batchNo = 0
    private lateinit var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private var arbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var autonomyTeacherAdapter2: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var assignTopicsAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>? =
        null

    private var popupExampleImage: CommonPopup? = null
    private var cacheFile: File? = null
    private var mReviewAnswerAdapter: FillAllotAdapter? = null
    private var currentUser: UserEntity? = null

    //color
    private var orangeColor = ResourceUtils.getColor(R.color.colorOrange)
    private var redColor = ResourceUtils.getColor(R.color.colorRed_10)
    private var greenButtonBackground = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_green_btn)

    //string
    private var accidentErrorScore = ResourceUtils.getString(R.string.read_pairs_error_score)
    private var oneTaskProgressFormat = ResourceUtils.getString(R.string.read_pairs_one_task_progress_format)
    private var twoProgressFormat = ResourceUtils.getString(R.string.read_pairs_two_progress_format)
    private var alreadyAllotNumFormat = ResourceUtils.getString(R.string.read_pairs_allot_task_already_num_format)

    override fun onBindViewClick() {

        ViewUtils.setOnClickListeners(
            mBind.briraRexSubmitBtn,
            mBind.briraRexAddTeacherTv,
            mBind.briraRexAddTeacherIv,
            mBind.briraRexAddAverageTv,
            mBind.briraRexAddAverageIv,
            mBind.briraRexAddArbitrationTeacherTv,
            mBind.briraRexAddArbitrationTeacherIv,
            mBind.briraRexOrdinaryModeTv,
            mBind.briraRexPairsModeTv,
            mBind.briraRexFirstModeTv,
            mBind.briraRexSecondModeTv,
            mBind.subjectMarkReadPairsTask.briraRexReuseReviewTips,
            mBind.subjectMarkReadPairsTask.briraRexReuseReview,
            mBind.subjectMarkReadPairsTask.briraRexTopicUpdate,
            mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill,
            mBind.subjectMarkReadPairsTask.briraRexTopicImage,
            mBind.subjectMarkReadPairsTask.briraRexModelEssayUpdate,
            mBind.subjectMarkReadPairsTask.briraRexModelEssayImage,
            mBind.subjectMarkReadPairsTask.briraRexCompositionApplyImage,
            mBind.subjectMarkReadPairsTask.briraRexCompositionAfterReadImage,
            mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck,//作文字数
            mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck,
            mBind.subjectMarkReadPairsTask.briraRexCompositionApply,//应用文
            mBind.subjectMarkReadPairsTask.briraRexCompositionAfterRead,//读后续写
            mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTxt,//文本
            mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicImg,//图片
            mBind.subjectMarkReadPairsTask.briraRexModelEssayNo,//无
            mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt,//文本
            mBind.subjectMarkReadPairsTask.briraRexModelEssayImg,//范文图片
            mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate,
            mBind.subjectMarkReadPairsTask.briraRexTopicImageRotate,
            mBind.briraRexAutonomySwitch,
            mBind.briraRexAutonomyTeacherAddTv
        ) {
            when (it.id) {
                mBind.briraRexAddTeacherTv.id, mBind.briraRexAddTeacherIv.id -> {
                    // The picker gets a batch number. The current batchNo is used for review
                    // teachers, 3 for arbitration teachers and 4 for autonomous teachers.
                    SubjectSelectReadPeopleActivity.start(this, mTaskEntity, batchNo, selectedTeachers)
                }

                mBind.briraRexAddArbitrationTeacherTv.id, mBind.briraRexAddArbitrationTeacherIv.id -> {
                    SubjectSelectReadPeopleActivity.start(this, mTaskEntity, 3, selectedTeachers)
                }

                mBind.briraRexAutonomyTeacherAddTv.id -> {
                    SubjectSelectReadPeopleActivity.start(this, mTaskEntity, 4, selectedTeachers)
                }

                // Autonomous review and auto-marking are mutually exclusive. The reuse-review
                // handler checks the same pair in reverse.
                mBind.briraRexAutonomySwitch.id -> {
                    //自主评阅与自动批阅不能同时开启
                    if (mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked) {
                        ToastUtils.showToast("自主评阅与自动批阅不能同时开启")
                        return@setOnClickListeners
                    }
                    if (isOrdinaryMode) {
                        if (mBind.briraRexAutonomySwitch.isChecked) {
                            //关闭
                            mBind.briraRexAutonomySwitch.isChecked = false
                            ViewVisibility.hide(mBind.briraRexAutonomyTeacherAdd)
                            ViewVisibility.hide(mBind.briraRexAutonomyTeacherList)
                            ViewVisibility.hide(mBind.briraRexAutonomyTeacherNull)
                        } else {
                            //打开
                            mBind.briraRexAutonomySwitch.isChecked = true
                            ViewUtils.show(mBind.briraRexAutonomyTeacherAdd)
                            // When the switch opens, the empty-list placeholder or the teacher
                            // list is shown, depending on whether any autonomous teachers are
                            // already loaded.
                            if (autonomyTeacherAdapter.data.size > 0) {
                                ViewUtils.show(mBind.briraRexAutonomyTeacherList)
                                ViewVisibility.hide(mBind.briraRexAutonomyTeacherNull)
                            } else {
                                ViewVisibility.hide(mBind.briraRexAutonomyTeacherList)
                                ViewUtils.show(mBind.briraRexAutonomyTeacherNull)
                            }
                        }
                    } else {
                        ToastUtils.showToast("双评仲裁不支持自主批阅")
                    }
                }

                mBind.briraRexSubmitBtn.id -> {
                    if (isOrdinaryMode) {
                        // the checks below read this local instance, the values are written to the task's settings
                        var autoSetting = mTaskEntity.autoSetting
                        if (autoSetting == null) {
                            mTaskEntity.autoSetting = AutoSettingEntity()
                            autoSetting = AutoSettingEntity()
                        }
                        // Input is checked only for auto-marking of type 1: word count,
                        // composition type, title and model essay. The first failed check shows a
                        // toast and stops the submit.
                        if (mTaskEntity.autoType == 1 && autoSetting.isAutoMarking == 1) {
                            // With wordsType 0 one word count is needed, 1 to 200. With wordsType
                            // 1 a lower and upper deduction bound is needed, lower at least 40 and
                            // upper at most 200.
                            if (autoSetting.wordsType == 0) {
                                when {
                                    TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString().trim()) -> {
                                        ToastHelper.showMessage("请输入作文字数"); return@setOnClickListeners
                                    }

                                    // toInt throws on text that is not a whole number. The empty
                                    // case is caught on the branch above, but other non-numeric
                                    // text is not.
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString()
                                        .toInt() == 0 -> {
                                        ToastHelper.showMessage("作文字数至少为1")
                                        return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString()
                                        .toInt() > 200 -> {
                                        ToastHelper.showMessage("作文字数最多为200")
                                        return@setOnClickListeners
                                    }
                                }
                                mTaskEntity.autoSetting.writingWords =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString()
                            } else if (autoSetting.wordsType == 1) {
                                when {
                                    TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.text.toString().trim()) -> {
                                        ToastHelper.showMessage("请输入扣分字数下线"); return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.text.toString()
                                        .toInt() < 40 -> {
                                        ToastHelper.showMessage("扣分字数下线至少为40")
                                        return@setOnClickListeners
                                    }

                                    TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.text.toString().trim()) -> {
                                        ToastHelper.showMessage("请输入扣分字数上线"); return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.text.toString()
                                        .toInt() > 200 -> {
                                        ToastHelper.showMessage("扣分字数上线最多为200")
                                        return@setOnClickListeners
                                    }
                                }
                                mTaskEntity.autoSetting.writingMinWords =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.text.toString()
                                mTaskEntity.autoSetting.writingMaxWords =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.text.toString()
                            }

                            // 16 and 17 are the only writing types the selectors below can set.
                            // Any other value means no type was picked.
                            if (autoSetting.writingType != 16 && autoSetting.writingType != 17) {
                                ToastHelper.showMessage("请选择作文类型")
                                return@setOnClickListeners
                            }
                            if (autoSetting.titleType == 0) {
                                if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.text.toString().trim())) {
                                    ToastHelper.showMessage("请输入题目上传文本")
                                    return@setOnClickListeners
                                }
                                mTaskEntity.autoSetting.titleText =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.text.toString()
                            } else if (autoSetting.titleType == 1) {
                                if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(autoSetting.titleImg)) {
                                    ToastHelper.showMessage("请上传题目  图片")
                                    return@setOnClickListeners
                                }

                                // A newly picked local image is uploaded first, turned by the
                                // preview's current rotation, and the submit stops here. The later
                                // steps then rely on the upload path. An image already on the
                                // server (titleImg) lets the submit go on.
                                if (!TextUtils.isEmpty(imagePath)) {
                                    mViewModel.uploadImage(
                                        BitmapFileHelper.rotateAndSave(
                                            BitmapFactory.decodeFile(
                                                imagePath
                                            ), mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation
                                        ), 1,
                                        mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation.toInt()
                                    )
                                    return@setOnClickListeners
                                }

                            }
                            if (TextUtils.equals("0", autoSetting.exampleType)) {
                                if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString().trim())) {
                                    ToastHelper.showMessage("请输入范文内容")
                                    return@setOnClickListeners
                                }
                                mTaskEntity.autoSetting.exampleText =
                                    mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString()
                            } else if (TextUtils.equals("1", autoSetting.exampleType)) {
                                if (TextUtils.isEmpty(modelEssayPath) && TextUtils.isEmpty(autoSetting.exampleImg)) {
                                    ToastHelper.showMessage("请上传范文图片")
                                    return@setOnClickListeners
                                }

                                // As with the title image, a new model-essay file is uploaded and
                                // the submit returns without sending the assignment.
                                if (!TextUtils.isEmpty(modelEssayPath)) {
                                    mViewModel.uploadImage(
                                        File(modelEssayPath),
                                        2, 0
                                    )
                                    return@setOnClickListeners
                                }
                            }
                        } else if (mTaskEntity.autoType == 2 && mTaskEntity.autoSetting != null && mTaskEntity.autoSetting.isAutoMarking == 1) {
                            // Type 2 auto-marking needs an answer for every fill-in entry. One
                            // empty answer stops the submit before any answer is written back.
                            for ((_, answer) in fillAllotList) {
                                if (TextUtils.isEmpty(answer)) {
                                    ToastHelper.showMessage("请填写答案")
                                    return@setOnClickListeners
                                }
                            }
                            val answers = ArrayList<String>()
                            for ((_, answer) in fillAllotList) {
                                answers.add(answer)
                            }
                            mTaskEntity.autoSetting.questionAnswers = answers
                        }

                        // When teachers were picked in this screen, submitTeachers is used.
                        // Otherwise only the assignment counts are sent. Ordinary mode returns
                        // here and never reaches the shared path below.
                        if (!getCheckedTeachers().isNullOrEmpty()) {
                            mViewModel.submitTeachers(
                                getCheckedTeachers(), fillAllotList, mTaskEntity, currentUser,
                                mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked,
                                mBind.briraRexAutonomySwitch.isChecked
                            )
                        } else {
                            mViewModel.submitAssignment(
                                mTaskEntity, currentUser, errorScoreList,
                                mBind.briraRexAutonomySwitch.isChecked
                            )
                        }
                        return@setOnClickListeners
                    } else if (isPairsMode) {
                        // Double-review mode needs batch 1 and batch 2 both present, each with at
                        // least one teacher. The `!!` lines are safe only because the null check
                        // comes right before them.
                        if (mTaskEntity.batchProgresses.isEmpty()) {
                            ToastUtils.showToast("请选择一评老师")
                            return@setOnClickListeners
                        }

                        if (null == mTaskEntity.batchProgresses.firstOrNull { it.batchNo == 1 }) {
                            ToastUtils.showToast("请选择一评老师")
                            return@setOnClickListeners
                        }

                        if (mTaskEntity.batchProgresses.firstOrNull { it.batchNo == 1 }!!.teacherTasks.isEmpty()) {
                            ToastUtils.showToast("请选择一评老师")
                            return@setOnClickListeners
                        }

                        if (null == mTaskEntity.batchProgresses.firstOrNull { it.batchNo == 2 }) {
                            ToastUtils.showToast("请选择二评老师")
                            return@setOnClickListeners
                        }

                        if (mTaskEntity.batchProgresses.firstOrNull { it.batchNo == 2 }!!.teacherTasks.isEmpty()) {
                            ToastUtils.showToast("请选择二评老师")
                            return@setOnClickListeners
                        }
                    }

                    if (!getCheckedTeachers().isNullOrEmpty()) {
                        mViewModel.submitTeachers(
                            getCheckedTeachers(), fillAllotList, mTaskEntity, currentUser,
                            mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked,
                            mBind.briraRexAutonomySwitch.isChecked
                        )
                    } else {
                        // The error-score list is checked only on the assignment-only path. Any
                        // empty entry blocks the submit.
                        val updateScore = "" in errorScoreList
                        if (updateScore) {
                            ToastUtils.showToast("请输入误差值")
                            return@setOnClickListeners
                        }
                        mViewModel.submitAssignment(
                            mTaskEntity, currentUser, errorScoreList,
                            mBind.briraRexAutonomySwitch.isChecked
                        )
                    }
                }

                mBind.briraRexOrdinaryModeTv.id -> {
                    // Adds up the sizes already handed to first-review teachers. Once marking has
                    // started with work handed out, the mode cannot be switched back.
                    var markingTotal = 0
                    mTaskEntity.batchProgresses.forEach { batchProgressesEntity ->
                        if (batchProgressesEntity.batchNo == 1) {
                            batchProgressesEntity.teacherTasks.forEach {
                                markingTotal += it.size
                            }
                        }
                    }
                    if (isMarkingStarted && markingTotal != 0) {
                        ToastUtils.showToast("不能切换模式")
                        return@setOnClickListeners
                    }
                    mTaskEntity.markingMode = 0
                    mBind.briraRexReuseSwitch.isChecked = false
                    batchNo = 1
                    mTaskEntity.batchProgresses.forEach {
                        if (it.batchNo == 2) {
                            // This clears index 1 rather than the matched element, so it assumes
                            // batch 2 always sits at index 1.
                            mTaskEntity.batchProgresses[1].teacherTasks = arrayListOf()
                        }
                    }
                    applyAssignment(mTaskEntity, true, true)
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate.id -> {
                    assigning = false
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate)
                    applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                }

                mBind.briraRexPairsModeTv.id -> {
                    if (isSingleAllot) {
                        var markingTotal = 0
                        mTaskEntity.batchProgresses.forEach { batchProgressesEntity ->
                            if (batchProgressesEntity.batchNo == 1) {
                                batchProgressesEntity.teacherTasks.forEach {
                                    markingTotal += it.size
                                }
                            }
                        }
                        if (isMarkingStarted && markingTotal != 0) {
                            ToastUtils.showToast("不能选择双评仲裁")
                            return@setOnClickListeners
                        }
                        // Double review is refused when the topic's full score is below 1, as the
                        // toast resource indicates for the minimum error score.
                        val minErrorScore = mTaskEntity.topicScore
                        if (minErrorScore.toDouble() < 1.0) {
                            ToastHelper.showMessageRes(R.string.read_pairs_allot_task_min_error_score_toast)
                            return@setOnClickListeners
                        }
                        mBind.briraRexReuseSwitch.isChecked = false
                        mTaskEntity.markingMode = 1
                        applyAssignment(mTaskEntity, false, true)
                        // Double review with arbitration cannot have autonomous review. The switch
                        // is turned off and its teacher views hidden, matching the toast in the
                        // switch handler.
                        mBind.briraRexAutonomySwitch.isChecked = false
                        ViewVisibility.hide(mBind.briraRexAutonomyTeacherAdd)
                        ViewVisibility.hide(mBind.briraRexAutonomyTeacherList)
                        ViewVisibility.hide(mBind.briraRexAutonomyTeacherNull)
                    } else {
                        ToastHelper.showMessage("批量分配时不能选择双评仲裁")
                    }
                }

                mBind.briraRexFirstModeTv.id -> {
                    batchNo = 1
                    applyAssignment(mTaskEntity, false, false)
                }

                mBind.briraRexSecondModeTv.id -> {
                    batchNo = 2
                    applyAssignment(mTaskEntity, false, false)
                }

                mBind.briraRexAddAverageTv.id, mBind.briraRexAddAverageIv.id -> {
                    taskBatchesBean = mTaskEntity.batchProgresses.firstOrNull { it.batchNo == batchNo }
                        ?: BatchProgressesEntity(batchNo, arrayListOf())
                    // The remaining count starts at the batch's task number and takes off every
                    // teacher's current assignNum. Once marking has started, each teacher's size
                    // is taken off too, so work already handed out is not counted again.
                    var total = taskBatchesBean.taskNum
                    taskBatchesBean.teacherTasks.forEach {
                        total -= it.assignNum
                        if (isMarkingStarted) {
                            total -= it.size
                        }
                    }
                    // Stops before the division below when there are no teachers (division by
                    // zero) or nothing is left to spread. A negative total (over-assigned) is
                    // refused the same way.
                    if (taskBatchesBean.teacherTasks.isNullOrEmpty() || total <= 0) {
                        ToastUtils.showToast("没有数据可以分配")
                        return@setOnClickListeners
                    }

                    // Spreads the remaining count evenly over the listed teachers, adding to what
                    // each already holds. Example: total 10 over 3 teachers gives base 3 and
                    // remainder 1, so the first teacher gets 4 more and the other two get 3 more
                    // each.
                    val assignNum = total / taskBatchesBean.teacherTasks.size
                    val assignNumAg = total % taskBatchesBean.teacherTasks.size
                    taskBatchesBean.teacherTasks.forEachIndexed { index, it ->
                        if (assignNumAg >= index + 1) {
                            it.assignNum = assignNum + 1 + it.assignNum
                        } else {
                            it.assignNum = assignNum + it.assignNum
                        }
                    }
                    // taskBatchesBean may be a separate object from the task's own list. Its new
                    // counts are copied back by teacherId into index 0 for batch 1 and index 1 for
                    // batch 2. This assumes batchProgresses keeps batch 1 then batch 2 in that
                    // order.
                    if (batchNo == 1) {
                        mTaskEntity.batchProgresses[0].teacherTasks.forEach { item ->
                            taskBatchesBean.teacherTasks.forEach {
                                if (item.teacherId == it.teacherId) {
                                    item.assignNum = it.assignNum
                                }
                            }
                        }
                        // After an even spread nothing is left unassigned, so the pending count
                        // for this batch is cleared.
                        mTaskEntity.batchProgresses[0].notAssignNum = 0
                    } else if (batchNo == 2) {
                        mTaskEntity.batchProgresses[1].teacherTasks.forEach { item ->
                            taskBatchesBean.teacherTasks.forEach {
                                if (item.teacherId == it.teacherId) {
                                    item.assignNum = it.assignNum
                                }
                            }
                        }
                        mTaskEntity.batchProgresses[1].notAssignNum = 0
                    }
                    applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewTips.id -> {
                    // If the popup is already showing, it is not opened again. Each new popup
                    // cancels the earlier auto-dismiss job so only one timer runs.
                    if (popupTopic != null && popupTopic!!.isShowing) {
                        return@setOnClickListeners
                    }
                    popupTopic = ImagePreviewAdapter(this)
                    popupTopic!!.showAsDropDown(
                        it,
                        -ScreenUtils.dp2px(this, 98f),
                        0,
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    )
                    job?.cancel()
                    job = lifecycleScope.launch(block = PopupDismissCoroutine(this@SubjectBriraRexActivity))
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReview.id -> {
                    // Once marking has started, the choice between auto and manual marking is
                    // locked in either direction.
                    if (isMarkingStarted) {
                        if (mTaskEntity.autoSetting != null && mTaskEntity.autoSetting.isAutoMarking == 1) {
                            ToastHelper.showMessage("该题已选择自动批阅，无法改成人工批阅")
                        } else {
                            ToastHelper.showMessage("该题已选择人工批阅，无法改成自动批阅")
                        }
                        return@setOnClickListeners
                    }
                    if (mBind.briraRexAutonomySwitch.isChecked) {
                        ToastUtils.showToast("自主评阅与自动批阅不能同时开启")
                        return@setOnClickListeners
                    }
                    if (isFillAllot) {
                        ToastUtils.showToast("含小问/小空暂不支持自动批阅！")
                        return@setOnClickListeners
                    }
                    if (mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked) {
                        // Turning auto-marking off is allowed here. The `!!`-free access assumes
                        // autoSetting exists, which holds when the switch was turned on through
                        // the branches below.
                        mTaskEntity.autoSetting.isAutoMarking = 0
                        applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                        mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked = false
                        return@setOnClickListeners
                    }
                    // The explanation dialog is shown only the first time. The flag is set as soon
                    // as the dialog opens, not when it is confirmed, so cancelling still counts as
                    // seen.
                    if (!SpUtils.getBoolean("isAllotAutoMark", false)) {
                        MaterialDialog.Builder(this)
                            .title("提示")
                            .content("开启自动批阅后该题所有答卷由系统自动判分，阅卷老师只需审核判分结果。是否开启自动批阅？")
                            .onPositive { dialog, _ ->
                                if (mTaskEntity.autoSetting == null) {
                                    mTaskEntity.autoSetting = AutoSettingEntity()
                                }
                                mTaskEntity.autoSetting.isAutoMarking = 1
                                applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                                dialog.cancel()
                            }
                            .positiveText("确定")
                            .negativeText("取消")
                            .build()
                            .show()
                        SpUtils.putBoolean("isAllotAutoMark", true)
                    } else {
                        if (mTaskEntity.autoSetting == null) {
                            mTaskEntity.autoSetting = AutoSettingEntity()
                        }
                        mTaskEntity.autoSetting.isAutoMarking = 1
                        applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                    }
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = false
                    // These selectors write straight into autoSetting and expect it to be
                    // non-null. It is created when auto-marking is turned on.
                    mTaskEntity.autoSetting.wordsType = 0
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = true
                    mTaskEntity.autoSetting.wordsType = 1
                }

                mBind.subjectMarkReadPairsTask.briraRexCompositionApply.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexCompositionApply.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = false
                    mTaskEntity.autoSetting.writingType = 16
                }

                mBind.subjectMarkReadPairsTask.briraRexCompositionAfterRead.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexCompositionApply.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = true
                    mTaskEntity.autoSetting.writingType = 17
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTxt.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = false
                    mTaskEntity.autoSetting.titleType = 0
                    ViewUtils2.show(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput)
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicImg.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = true
                    mTaskEntity.autoSetting.titleType = 1
                    ViewUtils2.show(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput)
                }

                mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                    // exampleType is kept as a string: "0" is text, "1" is image and "2" is none.
                    // The submit checks only compare "0" and "1".
                    mTaskEntity.autoSetting.exampleType = "2"
                    ViewUtils2.hide(
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayInput,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                    mTaskEntity.autoSetting.exampleType = "0"
                    ViewUtils2.show(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput)
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl)
                }

                mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.isSelected = true
                    mTaskEntity.autoSetting.exampleType = "1"
                    ViewUtils2.show(mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl)
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput)
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill.id -> {
                    mReviewAnswerAdapter!!.setEditable(true)
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill)
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicImage.id -> {
                    // A newly picked path wins over the cached file. An empty path or the
                    // "/file:/error" marker means there is nothing to preview.
                    val path = if (!TextUtils.isEmpty(imagePath)) imagePath
                    else if (AppUtils.isNotNull(cacheFile)) cacheFile!!.absolutePath else ""
                    if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                        ToastHelper.showMessage("请选择上传图片")
                        return@setOnClickListeners
                    }
                    onPopupClick(
                        ImageSource.uri(path!!),
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicImageRotate.id -> {
                    // Each tap turns the preview by 90 degrees. Any value that is not exactly 0,
                    // 90 or 180 goes back to 0. The saved rotation is used when the image is
                    // uploaded.
                    when (mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation) {
                        0f -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 90f
                        90f -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 180f
                        180f -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 270f
                        else -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 0f
                    }
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicUpdate.id -> {
                    PictureSelectHelper.selectAlbum(
                        this,
                        PairsImageUploadCallback(this@SubjectBriraRexActivity)
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexModelEssayImage.id -> {
                    val path = if (!TextUtils.isEmpty(modelEssayPath)) modelEssayPath
                    else if (AppUtils.isNotNull(modelEssayFile)) modelEssayFile!!.absolutePath else ""
                    if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                        ToastHelper.showMessage("请选择上传图片")
                        return@setOnClickListeners
                    }
                    onPopupClick(
                        ImageSource.uri(path!!),
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexModelEssayUpdate.id -> {
                    PictureSelectHelper.selectAlbum(
                        this,
                        ModelEssayImageUploadCallback(this@SubjectBriraRexActivity)
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexCompositionApplyImage.id -> {
                    onPopupClick(
                        ImageSource.resource(R.drawable.read_ic_composition_apply),
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexCompositionAfterReadImage.id -> {
                    onPopupClick(
                        ImageSource.resource(R.drawable.read_ic_composition_after_read),
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage
                    )
                }

            }

        }

    }
}
