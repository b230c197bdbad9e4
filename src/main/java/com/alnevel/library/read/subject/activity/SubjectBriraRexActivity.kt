/*
 * Lets a user hand out the marking work of one topic, or of several topics at once, to teachers,
 * and send that plan through the view model. Two layouts are supported: ordinary mode with one
 * review plus optional auto-marking settings, and double review with two batches of teachers and
 * arbitration teachers. start() packs the extras and initView() reads them, builds the row
 * adapters and calls onStatusRetry(). onStatusRetry() prepares counts, score-error rows,
 * auto-marking fields and the saved snapshot, then makes the first applyAssignment() call. Every
 * later click, picker result, delete or take-back edits the task entity and calls
 * applyAssignment() again, which runs bindTaskView() and then refreshBatchProgress(). Submission
 * goes to batchAssign or distributeSingle. An image upload first returns through imageUrlLiveData
 * into handleExampleImage() and then reaches submitAfterUpload().
 */
package com.alnevel.library.read.subject.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.UserEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.widget.ReuseReviewTipsPopup
import helper.AllotTaskHelper
import popup.CommonPopup
import ext.ActivityExtraDelegates
import ext.ResourceUtils
import app.read.marking.BriraRexViewModel
import kotlinx.coroutines.Job
import java.io.File
import android.text.TextUtils
import android.view.View
import com.alnevel.library.read.subject.entity.ImageUrl
import ui.ext.ViewUtils
import app.util.AppUtils
import app.util.NumberUtils
import app.util.ViewUtils2
import toast.ToastUtils
import app.ext.ViewVisibility
import kotlin.properties.ReadOnlyProperty
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.davemorrissey.labs.subscaleview.ImageSource
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import com.alnevel.library.read.utils.SpanTextUtils
import app.util.SpUtils
import app.util.JsonUtils
import app.adapter.FillAllotAdapter
import ext.ActivityExtraDelegates.Companion.extraDelegate
import ext.intentExtra
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.InputType
import android.text.TextWatcher
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.alnevel.library.read.utils.TaskDialogs
import brirarex.TaskBackDialog
import androidx.core.widget.doAfterTextChanged
import app.ext.grid
import app.ext.linear
import user.UserManager
import java.util.concurrent.atomic.AtomicReference
import android.graphics.BitmapFactory
import android.view.Gravity
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity
import com.alnevel.library.read.widget.BitmapFileHelper
import app.screen.ScreenUtils
import app.permission.PictureSelectHelper
import kotlinx.coroutines.launch
import java.util.ArrayList
import android.graphics.drawable.Drawable
import android.os.Handler
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.ImageLoader
import com.bumptech.glide.Glide
import com.alnevel.library.read.utils.TopicTypeButtons
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

/**
 * 双评详情(分配任务)：阅卷任务分配与检查人员分派
 */
class SubjectBriraRexActivity : BaseVbActivity<BriraRexViewModel, ReadActivityPairsBriraRexBinding>(),
    RMSwitch.RMSwitchObserver {

    /**
     * Static helpers that the instance callbacks route through, plus the entry point start() that
     * other screens use to open this page.
     */
    companion object {
        /**
         * 返回界面
         */
        @JvmStatic
        private fun finishPage(activity: SubjectBriraRexActivity) {
            // Closes the page.
            activity.finish()
        }

        /**
         * 返回界面
         */
        @JvmStatic
        private fun finishPageWithArg(activity: SubjectBriraRexActivity, arg: Any?) {
            // Reached from onAllotResult() once the view model posts to batchAssignLiveData, so a
            // finished assignment closes the page.
            activity.finish()
        }

        /**
         * 设置图片
         */
        @JvmStatic
        private fun handleExampleImage(activity: SubjectBriraRexActivity, url: ImageUrl) {
            // An upload result of type 1 becomes the title image. Any other type becomes the model
            // essay image; in that case exampleType is forced to "1" so the essay is treated as an
            // image.
            if (url.type == 1) {
                // titleType 1 marks the title as an image, matching the value the title-image
                // button writes.
                activity.taskBean.autoSetting.titleType = 1
                activity.taskBean.autoSetting.titleImg = url.url
                // Without a second local image for the image example type, the settings are
                // validated and submitted here; otherwise that file is uploaded next with
                // arguments 2 and 0, and submission waits for the result of that upload.
                if (TextUtils.isEmpty(activity.defaultText) || !TextUtils.equals(activity.taskBean.autoSetting.exampleType, "1")) {
                    // With no example type set, the essay checks are skipped and the settings are
                    // submitted as they are.
                    if (!TextUtils.isEmpty(activity.taskBean.autoSetting.exampleType)) {
                        //判断本次范文
                        if (TextUtils.equals(activity.taskBean.autoSetting.exampleType, "0")) {
                            // For a text essay the text stored in the settings is checked, not the
                            // input field. The submit handler copies the field into exampleText
                            // before it uploads the title image.
                            if (TextUtils.isEmpty(activity.taskBean.autoSetting.exampleText)) {
                                ToastUtils.show("请输入范文内容")
                                return
                            }
                        } else if (TextUtils.equals(activity.taskBean.autoSetting.exampleType, "1")) {
                            // For an image essay a stored url is required, because at this point
                            // no local essay image is waiting to be uploaded.
                            if (TextUtils.isEmpty(activity.taskBean.autoSetting.exampleImg)) {
                                ToastUtils.show("请上传范文图片")
                                return
                            }
                        }
                    }
                    // Sends the assignment with the settings that now hold the uploaded title url.
                    activity.submitAfterUpload()
                } else {
                    activity.mViewModel.uploadFile(File(activity.defaultText), 2, 0)
                }
            } else {
                // After the essay image upload, the title was already handled, so submission
                // follows straight away.
                activity.taskBean.autoSetting.exampleType = "1"
                activity.taskBean.autoSetting.exampleImg = url.url
                activity.submitAfterUpload()
            }
        }

        /**
         * Packs the extras this activity reads back through its delegates. "briraRex" feeds
         * mTaskEntity and taskBean, "batch_marking" feeds batchMarkingList and batchMarking, and
         * "topicNo" feeds topicNo and topicNum. An empty list means one topic is allotted.
         */
        fun start(
            entity: AssignTopicsBean,
            isAssign: Boolean,
            examGroupId: String,
            topicNo: String,
            list: ArrayList<AssignTopicsBean>,
            subjectId: Int
        ) {
            // The tracking event is sent before the page is launched, so it is recorded even when
            // the launch does not happen.
            EventTracker.onEvent(TrackEvent.READ_AUTO_MARK.eventId(), null)
            val bundle = Bundle()
            bundle.putParcelable("briraRex", entity)
            bundle.putString("examGroupId", examGroupId)
            bundle.putBoolean("isAssign", isAssign)
            bundle.putString("topicNo", topicNo)
            bundle.putInt("subjectId", subjectId)
            // The other topics allotted together. When this list is not empty, double review is
            // refused and the reuse-last-setting switch is hidden.
            bundle.putParcelableArrayList("batch_marking", list)
            AppUtils.startActivity(
                SubjectBriraRexActivity::class.java, bundle
            )
        }
    }

    /**
     * Position of this topic in assignTopicsList, the flattened saved snapshot, set in
     * onStatusRetry(). It is -1 when the topic is not found there. onCheckStateChange() refuses
     * values of 0 or below, because only topics before this one can be copied.
     */
    internal var currentIndex = 0

    // Values read from the launching intent's extras
    internal val mTaskEntity: SubjectReviewProgressEntity.AssignTopicsBean by ActivityExtraDelegates.extra(
        this,
        ExtraAssignTopicsReader("briraRex", null)
    )

    /**
     * True when the task was handed out before. It feeds isMarkingStarted, isBurst and the
     * AllotTaskHelper that decides isCountBySize().
     */
    private val isAssign: Boolean by ActivityExtraDelegates.extra(this, ExtraBooleanReader("isAssign", false))

    /**
     * Sent with every batchAssign and distributeSingle call, and returned by taskId.
     */
    private var examGroupId: String by ActivityExtraDelegates.extra(this, ExtraStringReader("examGroupId", ""))

    /**
     * Label text of the topic; topicNum reads the same extra.
     */
    private val topicNo: String by ActivityExtraDelegates.extra(this, ExtraStringFallbackReader("topicNo", ""))

    /**
     * Null or empty means a single topic. Otherwise these topics are sent together through
     * batchAssign, via getCheckedTeachers().
     */
    private val batchMarkingList: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>? by ActivityExtraDelegates.extra(
        this,
        AssignTopicsExtraReader("batch_marking", null)
    )

    /**
     * Passed to the read-people picker so it can list the right teachers.
     */
    private val subjectId: Int by ActivityExtraDelegates.extra(this, ExtraIntReader("subjectId", 0))

    /**
     * Colour of the count inside each teacher row's progress text, returned by
     * getTaskProgressColor().
     */
    private var orangeColor = ResourceUtils.getColor(R.color.colorOrange)

    private var redColor = ResourceUtils.getColor(R.color.colorRed_10)

    /**
     * Format strings are read once when the activity is created. Each one expects the argument the
     * matching String.format call passes, such as a remaining count or a topic alias.
     */
    private var errorScoreFormat = ResourceUtils.getString(R.string.read_pairs_error_score)
    private var oneTaskProgressFormat = ResourceUtils.getString(R.string.read_pairs_one_task_progress_format)
    private var twoProgressFormat = ResourceUtils.getString(R.string.read_pairs_two_progress_format)
    private var topicIndexFormat = ResourceUtils.getString(R.string.read_topic_index)
    private var alreadyAllotNumFormat = ResourceUtils.getString(R.string.read_pairs_allot_task_already_num_format)
    private var grayButtonBackground = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_gray_btn)
    private var greenButtonBackground = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_green_btn)

    /**
     * Not read by the methods shown here.
     */
    private var emptyText = ""
    lateinit var classBlendEntity: SubjectReviewProgressEntity
    /**
     * True while the ordinary layout is shown. bindTaskView() overwrites it with its isReuse
     * argument, so applyAssignment(..., false, ...) switches the screen to double-review behaviour
     * and refreshBatchProgress() then computes the per-batch counts.
     */
    internal var allowReduce = true
    /**
     * Set from markingMode == 1 in onStatusRetry() and handed back to applyAssignment() by the
     * delete and take-back handlers.
     */
    internal var allowIncrease = true
    /**
     * onSettingResult() reads firstIndex as the count taken back and secondIndex as the teacher
     * row index, copying them into returnTaskNum and returnTaskIndex.
     */
    internal var firstIndex = 0
    internal var secondIndex = 0
    private var popup: CommonPopup? = null
    /**
     * Local path of a title image picked on this screen; imagePath reads it. Empty means nothing
     * was picked, so the saved url is used or required.
     */
    internal var firstText = ""
    /**
     * Local path of a model essay image picked on this screen, read as modelEssayPath and
     * secondText. handleExampleImage() uploads it after the title when exampleType is "1".
     */
    internal var defaultText = ""
    /**
     * True when the topic, or any topic of the batch, has a questionCount above 0.
     */
    internal var hasQuestionCount = false
    /**
     * True when the saved settings already hold a title (image or text) with auto-marking on.
     * While true, bindTaskView() keeps the composition rows hidden, and onStatusRetry() shows the
     * update button.
     */
    internal var allowSubmit = false

    internal var firstFile: File? = null
    internal var secondFile: File? = null
    /**
     * One row per answer blank. FillAllotAdapter shows it, submit destructures each entry as (_,
     * answer), and batchAssign receives it. buildFillAllotList() clears and refills it.
     */
    private var fillAllotList = ArrayList<FillAllotEntity>()
    /**
     * Created on the first isCountBySize() call from isAssign and then reused.
     */
    private var taskHelper: AllotTaskHelper? = null
    internal var isFirstLoad = true
    private var userEntity: UserEntity? = null
    internal var batchProgresses = BatchProgressesEntity()
    internal var imageAdapter: ReuseReviewTipsPopup? = null
    internal var currentMode = 1
    /**
     * Coroutine that closes the tips popup. It is cancelled before a new one starts, so only one
     * runs at a time.
     */
    private var job: Job? = null
    private var nameList = ArrayList<String>()
    private var assignTopics = ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>()
    private var isFirstShow = true

    private lateinit var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private var arbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var autonomyTeacherAdapter2: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>? = null
    private var assignTopicsAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>? =
        null


    /**
     * Clearing the field after dismissing means the next onPopupClick() builds a new popup with
     * the new image source.
     */
    private fun dismissPopup() {
        if (popup != null && popup?.isShowing == true) {
            popup?.dismiss()
        }
        popup = null
    }

    private lateinit var mOrdinaryReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var mArbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    /**
     * The batch whose teachers the list shows. bindTaskView() picks it by currentBatchNo, and
     * refreshBatchProgress() subtracts its teachers' shares for the header count.
     */
    private var batchProgress = BatchProgressesEntity() //选中批次
    /**
     * Reads a boolean extra whose key is the property name "isAssigned", defaulting to false.
     * start() does not put that key.
     */
    private val isAssigned: Boolean by ReadOnlyProperty { activity: SubjectBriraRexActivity, property ->
        activity.intent.getBooleanExtra(property.name, false)
    } //是否已经设置过
    /**
     * Batch shown in double review: 1 is the first review and 2 the second. It stays 0 until
     * applyAssignment() or onStatusRetry() sets it.
     */
    private var currentBatchNo = 0 //选中批次
    /**
     * One entry per row of mErrorAdapter, in the same order: the saved score error, or "" when
     * none. Pairs-mode submit refuses the list while any entry is "".
     */
    private var mScoreErrorList: ArrayList<String> = arrayListOf() //容差分数

    /**
     * 刷新任务分配列表
     *
     * @param mTaskEntity Task
     */
    private fun bindTaskView(mTaskEntity: SubjectReviewProgressEntity.AssignTopicsBean, isReuse: Boolean, ruArray: Boolean) {
        // isReuse true means the ordinary tab is highlighted, false means the double-review tab.
        mBind.briraRexOrdinaryModeTv.isSelected = isReuse
        mBind.briraRexPairsModeTv.isSelected = !isReuse
        // Writing the flag here keeps refreshBatchProgress(), the delete handlers and the
        // take-back handler in step with the mode this call displays.
        allowReduce = isReuse
        ViewVisibility.gone(mBind.briraRexErrorLlLayout)
        // If no batch carries currentBatchNo, an empty placeholder with that number is shown. The
        // placeholder is not added to the task's list.
        if (mTaskEntity.batchProgresses != null && mTaskEntity.batchProgresses.size > 0) {
            batchProgress = mTaskEntity.batchProgresses.firstOrNull { it.batchNo == currentBatchNo }
                ?: BatchProgressesEntity(currentBatchNo, ArrayList<TeacherTasksEntity>())
            // Both lists are refilled from the chosen batch. Dynamic (autonomy) teachers come from
            // the same batch as the ordinary rows.
            mOrdinaryReadAdapter.setList(batchProgress.teacherTasks)
            mOrdinaryReadAdapter.notifyDataSetChanged()
            autonomyTeacherAdapter.setList(batchProgress.teacherDynamicTasks)
            autonomyTeacherAdapter.notifyDataSetChanged()
            // The autonomy views are touched only while the switch is on; when it is off, the
            // switch handler has already hidden them.
            if (mBind.briraRexAutonomySwitch.isChecked) {
                ViewUtils.visible(mBind.briraRexAutonomyTeacherAdd)
                if (autonomyTeacherAdapter.data.size > 0) {
                    ViewUtils.visible(mBind.briraRexAutonomyTeacherList)
                    ViewVisibility.gone(mBind.briraRexAutonomyTeacherNull)
                } else {
                    ViewVisibility.gone(mBind.briraRexAutonomyTeacherList)
                    ViewUtils.visible(mBind.briraRexAutonomyTeacherNull)
                }
            }
        }
        // The read-teacher label is shown only when the current batch has teachers in its
        // list.
        if (!AppUtils.isListEmpty(batchProgress.teacherTasks)) {
            mBind.briraRexReadTeacherTv.visibility = View.VISIBLE
        } else {
            mBind.briraRexReadTeacherTv.visibility = View.GONE
        }
        //错分位置
        if (!isReuse) mBind.llBriraRexError.visibility = View.VISIBLE else mBind.llBriraRexError.visibility =
            View.GONE
        // The submit button is re-enabled on every bind. Validation happens in the click handler,
        // not through the button state.
        mBind.briraRexSubmitBtn.background = greenButtonBackground
        mBind.briraRexSubmitBtn.isEnabled = true
        //判断是否已设置仲裁教师
        if (mTaskEntity.arbitrationProgress != null) {
            mArbitrationReadAdapter.setList(mTaskEntity.arbitrationProgress.teacherTasks)
            mArbitrationReadAdapter.notifyDataSetChanged()
            // The "add arbitration teacher" hint is shown when no arbitration progress exists or
            // its list is empty.
            if (mTaskEntity.arbitrationProgress.teacherTasks.size == 0) {
                ViewUtils2.visible(mBind.briraRexReadArbitrationTeacherTv)
            } else {
                ViewUtils2.gone(mBind.briraRexReadArbitrationTeacherTv)
            }
        } else {
            ViewUtils2.visible(mBind.briraRexReadArbitrationTeacherTv)
        }
        //判断是否为常规模式是否隐藏新的设置
        if (isReuse) {
            // The ordinary layout hides every double-review section: arbitration list, error rows
            // and batch tabs.
            ViewVisibility.gone(mBind.briraRexArbitrationRecyclerView)
            ViewVisibility.gone(mBind.llBriraRexError)
            ViewVisibility.gone(mBind.briraRexModeLlLayout)
            ViewVisibility.gone(mBind.llArbitration)

            //判断是自定义批改还是智能批改
            if (mTaskEntity.autoType != 0) {
                ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexReuseReviewLl)
                // A fresh AutoSettingEntity stands in only for reading. It is not stored on the
                // task, so a missing setting reads as auto-marking off.
                val reuseReview = mTaskEntity.autoSetting ?: SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity()
                //判断是否开启了机阅
                mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked =
                    reuseReview.isAutoMarking == 1
                //判断是否开启机阅
                if (mTaskEntity.autoType == 1 && reuseReview.isAutoMarking == 1 && !allowSubmit) {
                    // autoType 1 with auto-marking on shows the composition rows: word count,
                    // writing type, title and model essay. They stay hidden while allowSubmit
                    // holds a saved setting.
                    ViewUtils2.visible(
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                        mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                    )
                    //判断是否开启题干文字
                    if (reuseReview.titleType == 0) {
                        // titleType 0 means a text title. The input is filled from the saved text
                        // only while empty, so a rebind does not overwrite what the user typed.
                        ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.text.toString()
                                .trim())
                        ) {
                            mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.setText(reuseReview.titleText)
                        }
                        ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    } else {
                        ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    }
                    // exampleType is a string. Parsed 0 shows the essay text input, 1 shows the
                    // essay image row, and any other value (such as "2" for none) hides both.
                    if (!TextUtils.isEmpty(reuseReview.exampleType)) {
                        if (NumberUtils.parseExampleType(reuseReview.exampleType) == 0) {
                            ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput)
                            if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString()
                                    .trim())
                            ) {
                                mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.setText(reuseReview.exampleText)
                            }
                            ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl)
                        } else if (NumberUtils.parseExampleType(reuseReview.exampleType) == 1) {
                            ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl)
                            ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput)
                        } else {
                            ViewUtils2.gone(
                                mBind.subjectMarkReadPairsTask.briraRexModelEssayInput,
                                mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl
                            )
                        }
                    } else {
                        ViewUtils2.gone(
                            mBind.subjectMarkReadPairsTask.briraRexModelEssayInput,
                            mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl
                        )
                    }
                    ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                } else if (mTaskEntity.autoType == 2 && reuseReview.isAutoMarking == 1) {
                    ViewUtils2.gone(
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                        mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                    )
                    ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                } else {
                    // Auto-marking off: every setting row is hidden, but the switch row itself
                    // stays visible.
                    ViewUtils2.gone(
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                        mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                    )
                }
            } else {
                // autoType 0 means the topic offers no auto-marking, so the whole section, switch
                // included, is hidden.
                ViewUtils2.gone(
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewLl,
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                    mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear,
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                )
            }
        } else {
            //展示仲裁人员列表
            ViewUtils.visible(mBind.llArbitration)
            ViewUtils.visible(mBind.briraRexArbitrationRecyclerView)
            ViewUtils.visible(mBind.llBriraRexError)
            ViewUtils.visible(mBind.briraRexModeLlLayout)

            // Auto-marking settings belong to ordinary mode only, so double review hides every one
            // of them.
            ViewUtils2.gone(
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewLl,
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear,
                mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
            )
            // The tab highlight follows currentBatchNo, which applyAssignment() has set just
            // before this call.
            mBind.briraRexFirstModeTv.isSelected = currentBatchNo == 1
            mBind.briraRexSecondModeTv.isSelected = currentBatchNo == 2
        }
        // Runs last because refreshBatchProgress() may append batch 2 and writes the remaining
        // counts into the tab texts bound above.
        refreshTaskState()
    }

    /** Exam group of the task; a take-back is sent for it. */
    internal val taskId: String get() = examGroupId

    /** The task was handed out before ("isAssign"), so marking may have started. */
    private val isMarkingStarted: Boolean get() = isAssign

    /** More work is handed out of a task handed out before: the shares so far move to size. */
    private val isBurst: Boolean get() = isAssign

    /**
     * markingMode 0 means ordinary (one review). The submit handler branches on it.
     */
    private val isOrdinaryMode: Boolean get() = mTaskEntity.markingMode == 0

    private val isPairsMode: Boolean get() = mTaskEntity.markingMode == 1

    /** One topic at a time; a batch of topics ("batch_marking") can't take double review. */
    private val isSingleAllot: Boolean get() = batchMarkingList.isNullOrEmpty()

    /** A topic with sub-questions or blanks (slave topics) is not auto-marked. */
    private val isFillAllot: Boolean get() = !mTaskEntity.slaveTopics.isNullOrEmpty()

    /** false once the saved reuse setting is opened for editing. */
    private var assigning = true

    /** The batch whose teachers the even split works on. */
    private var taskBatchesBean = BatchProgressesEntity()

    /**
     * Created on each tips click while no popup is showing; popupWindow exposes it.
     */
    private var popupTopic: ReuseReviewTipsPopup? = null

    /** The reuse tips popup; PopupDismissCoroutine closes it. */
    internal val popupWindow: ReuseReviewTipsPopup? get() = popupTopic

    /** Title image picked here (firstText) and model essay image picked here (defaultText). */
    private val imagePath: String get() = firstText

    private val modelEssayPath: String get() = defaultText

    /**
     * Alias of defaultText, so a write through secondText changes the model essay path that
     * handleExampleImage() and the submit handler read.
     */
    internal var secondText: String
        get() = defaultText
        set(value) {
            defaultText = value
        }

    /** The model essay image saved before, cached to a file. */
    internal val modelEssayFile: File? get() = mExampleImageFile

    /** The topics handed out together with this one. */
    private val arrayList: ArrayList<SubjectReviewProgressEntity.AssignTopicsBean>? get() = batchMarkingList

    /** Allowed score error of each row of the error list. */
    private val errorScoreList: ArrayList<String> get() = mScoreErrorList

    /**
     * The same list object as mScoreErrorList, so the error-row validator and submit see the same
     * entries.
     */
    internal val assignScores: ArrayList<String> get() = mScoreErrorList

    private fun getAssignTopics(): List<SubjectReviewProgressEntity.AssignTopicsBean>? = batchMarkingList

    /** The topics of a batch allotment; empty when one topic is allotted. */
    private fun getCheckedTeachers(): ArrayList<SubjectReviewProgressEntity.AssignTopicsBean> =
        batchMarkingList ?: arrayListOf()

    /**
     * Uses the cached helper, creating it on first use. When true, each teacher's size (share so
     * far) counts in the sums along with assignNum.
     */
    private fun isCountBySize(): Boolean =
        (taskHelper ?: AllotTaskHelper(isAssign).also { taskHelper = it }).isCountBySize()

    /** A row shows the teacher's share so far (size) once the task was handed out. */
    private fun canSubmitTask(): Boolean = isCountBySize()

    private fun getTaskProgressFormat(): String = alreadyAllotNumFormat

    private fun getTaskProgressColor(): Int = orangeColor

    private fun getErrorScoreColor(): Int = redColor

    /**
     * When true, saved score errors are neither shown in the rows nor copied into mScoreErrorList.
     */
    private fun isScoreErrorHidden(): Boolean = ignoreScoreError

    /** The batch being edited: 1 first review, 2 second review. */
    internal fun getAllotType(): Int = currentBatchNo

    /**
     * Shows the task again in ordinary (one review) or double-review mode, on the batch last
     * picked (batch 1 until one is picked); the teachers picker adds to the batch shown.
     */
    private fun applyAssignment(bean: SubjectReviewProgressEntity.AssignTopicsBean, isOrdinary: Boolean, isPairs: Boolean) {
        // A batch picked by a tab click (batchNo) wins. Otherwise the batch already shown stays,
        // and 1 is the default. Example: batchNo 0, currentBatchNo 0 gives 1; batchNo 2 gives 2.
        if (batchNo > 0) {
            currentBatchNo = batchNo
        } else if (currentBatchNo == 0) {
            currentBatchNo = 1
        }
        // Kept equal to currentBatchNo so the add-teacher and even-split clicks act on the batch
        // now shown.
        batchNo = currentBatchNo
        // isOrdinary arrives as bindTaskView()'s isReuse, which sets allowReduce and chooses the
        // layout.
        bindTaskView(bean, isOrdinary, isPairs)
    }

    /** Remaining counts after the task view was bound. */
    private fun refreshTaskState() {
        refreshBatchProgress()
    }

    /** A teacher's count was edited: the remaining counts follow. */
    internal fun refreshAssignState() {
        refreshBatchProgress()
    }

    /** The read-people screen returned the task with its teachers picked. */
    private fun updateTaskEntity(bean: SubjectReviewProgressEntity.AssignTopicsBean) {
        // Third-batch entries are dropped here as well as in initView(), so the batch lists only
        // ever hold batches 1 and 2.
        bean.batchProgresses?.removeAll { it.batchNo == 3 }
        // Only batch and arbitration progress are taken from the returned task; other fields of
        // mTaskEntity keep their values.
        mTaskEntity.batchProgresses = bean.batchProgresses
        mTaskEntity.arbitrationProgress = bean.arbitrationProgress
    }

    /** Auto-marked fill-in topic: one answer row per topic or blank. */
    private fun setComposition() {
        // Rebuilds the answer rows from the current topic or batch.
        buildFillAllotList()
    }

    private fun onAllotResult(result: Any?) {
        finishPageWithArg(this, result)
    }

    private fun onImageUploaded(url: ImageUrl) {
        handleExampleImage(this, url)
    }

    /** Sends the batch assignment when topics were picked, otherwise the single-task request. */
    private fun submitAfterUpload() {
        // Reached from handleExampleImage() once uploads are done. It reads taskBean, where that
        // method wrote the uploaded urls.
        if (!getCheckedTeachers().isNullOrEmpty()) {
            mViewModel.batchAssign(
                getCheckedTeachers(), fillAllotList, taskBean, examGroupId,
                mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked,
                mBind.briraRexAutonomySwitch.isChecked
            )
        } else {
            // Single-topic path. The score error list is sent without the empty-entry check that
            // pairs-mode submit performs.
            mViewModel.distributeSingle(
                taskBean, examGroupId, mScoreErrorList,
                mBind.briraRexAutonomySwitch.isChecked
            )
        }
    }

    /** A take-back went through: the count picked in the dialog goes back to the batch. */
    private fun onSettingResult(result: Any?) {
        // The count and row picked in the take-back dialog are captured when the result arrives,
        // before onReturnTaskSucceed() applies them.
        returnTaskNum = firstIndex
        returnTaskIndex = secondIndex
        onReturnTaskSucceed(result)
    }


    /**
     * Count taken back and teacher row index, read by onReturnTaskSucceed().
     */
    private var returnTaskNum: Int = 0
    private var returnTaskIndex: Int = 0

    internal var pairsWidget: ReuseReviewTipsPopup? = null


    internal var flagOpen = false


    /**
     * Built in onStatusRetry(). buildFillAllotList() and the fill-edit click call it with !!, so
     * they must run after onStatusRetry().
     */
    internal var mReviewAnswerAdapter: FillAllotAdapter? = null

    //退回任务成功后，把退回量加回未分配量
    private fun onReturnTaskSucceed(result: Any?) {
        // Batch 1 maps to list index 0 and batch 2 to index 1, so this relies on batches being
        // stored in that order.
        when (currentBatchNo) {
            1 -> {
                // The teacher's current share is assignNum, or size once counting by size.
                val assignNum = if (!isCountBySize()) {
                    taskBean.batchProgresses[0].teacherTasks[returnTaskIndex].assignNum
                } else {
                    taskBean.batchProgresses[0].teacherTasks[returnTaskIndex].size
                }
                // Worked example: notAssignNum 5, share 10, 4 taken back. notAssignNum becomes 9
                // and the row is left with 6. If all 10 are taken back, the row is removed.
                taskBean.batchProgresses[0].notAssignNum =
                    taskBean.batchProgresses[0].notAssignNum + returnTaskNum
                // An exact match removes the teacher from the batch; a smaller take-back reduces
                // the share.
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
        // Rebinds so the rows and the remaining counts show the returned work.
        applyAssignment(taskBean, allowReduce, allowIncrease)
        ToastUtils.show("退回任务成功")
    }


    private fun buildFillAllotList() {
        // Cleared first, so each call yields exactly one row per topic or blank and no duplicates.
        fillAllotList.clear()
        // Batch allotment gives one row per batch topic, using largeTopicId for large topics and
        // topicId otherwise. The answer is the first saved answer, or "" without settings.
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
            // A large topic without slave topics gets one row keyed by its largeTopicId.
            if (taskBean.slaveTopics == null || taskBean.slaveTopics.size <= 0) {
                fillAllotList.add(
                    FillAllotEntity(
                        taskBean.topicAlias,
                        if (taskBean.autoSetting == null) "" else taskBean.autoSetting.questionAnswers[0],
                        taskBean.largeTopicId
                    )
                )
            } else {
                // A large topic with slave topics gets one row per slave, keyed by the slave's
                // topicId.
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
            // A plain topic gets one row keyed by topicId.
            fillAllotList.add(
                FillAllotEntity(
                    taskBean.topicAlias,
                    if (taskBean.autoSetting == null) "" else taskBean.autoSetting.questionAnswers[0],
                    taskBean.topicId
                )
            )
        }
        // setList hands the refilled list to the answer grid.
        mReviewAnswerAdapter!!.setList(fillAllotList)
    }

    private fun refreshBatchProgress() {
        // Per-batch counts are computed only in the double-review layout.
        if (!allowReduce) {
            taskBean.batchProgresses?.let { list ->
                if (list.firstOrNull { it.batchNo == 2 } == null) {
                    // If batch 2 is missing, it is created from batch 1: same taskNum, everything
                    // unassigned, no teachers. The recursive call then finds it and fills both tab
                    // labels.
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
                                // Sum of shares: assignNum when positive, plus size when counting
                                // by size. Example: taskNum 100, teachers with assignNum 30 and 20
                                // and size 0 leave 50 in the first-review tab.
                                var num = 0
                                bean.teacherTasks.forEach {
                                    if (it.assignNum > 0) {
                                        num += it.assignNum
                                    }
                                    if (isCountBySize()) {
                                        num += it.size
                                    }
                                }
                                // Remaining first-review work; may be negative if teachers hold
                                // more than taskNum.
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

        // Header total is the first batch's taskNum. The remainder subtracts the shown batch's
        // teachers. Example: taskNum 80, shown teachers with assignNum 25 and 15 and no size
        // counting show 40.
        taskBean.batchProgresses?.let {
            if (it.size > 0) {
                var unassignedNum = it[0].taskNum
                batchProgress.teacherTasks.forEach {
                    unassignedNum -= it.assignNum
                    if (isCountBySize()) {
                        unassignedNum -= it.size
                    }
                }

                // !allowReduce tells the formatter whether the double-review layout is shown.
                mBind.briraRexReviewProgressTv.text = SpanTextUtils.formatBriraRexNum(
                    it[0].taskNum,
                    unassignedNum, !allowReduce
                )
            }
        }
    }

    private fun onPopupClick(imageSource: ImageSource, view: View) {
        // The popup is built only when none exists. Its image is the source given on that first
        // call, with tiling on and zoom up to 5x.
        if (popup == null) {
            popup = CommonPopup.Builder(this)
                .setLayout(R.layout.read_popup_look_fill_image)
                .setViewListener { contentView, _ ->
                    val scaleImageView: SubsamplingScaleImageView =
                        contentView.findViewById(R.id.scaleImageView)
                    // Allows zooming in up to five times.
                    scaleImageView.setMaxScale(5.0f)
                    scaleImageView.setImage(imageSource.tilingEnabled())
                    scaleImageView.setOnClickListener { dismissPopup() }
                }
                .setBackgroundColor(AppUtils.getColor(R.color.transparent50_blank))
                .setAnimationStyle(R.style.BottomToTopAnim)
                .build()
        }
        // A showing popup is left alone, so repeated taps do not stack windows.
        if (!popup?.isShowing!!) {
            popup?.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0)
            // Clearing the field on dismiss makes the next tap build a new popup with its own
            // image.
            popup?.setOnDismissListener { popup = null }
        }
    }

    override fun onCheckStateChange(rmSwitch: RMSwitch?, isChecked: Boolean) {
        //切换几批模式
        if (currentIndex <= 0) {
            // currentIndex 0 means this is the first topic and -1 means it is not in the snapshot;
            // either way no earlier setting exists, so the switch is turned back off.
            ToastUtils.show(AppUtils.getString(R.string.read_pairs_allot_task_last_task_not_find))
            rmSwitch!!.setChecked(false)
            return
        }
        // The mode copied from is the one on screen: allowReduce true means ordinary (0), false
        // means double review (1).
        val markingMode = if (!allowReduce) 1 else 0
        if (isChecked) {
            // Turning the switch off does nothing; only turning it on copies a setting. The
            // snapshot is read and flattened again, as in onStatusRetry().
            assignTopicsList.clear()
            // The snapshot stored under "lastBriraRexBeanNew"; slave topics replace their parent,
            // and third-batch progress is removed.
            JsonUtils.fromJson(
                SpUtils.getString(
                    "lastBriraRexBeanNew"
                ), SubjectReviewProgressEntity::class.java
            )
                .topics.forEach { bean ->
                    if (!bean.slaveTopics.isNullOrEmpty()) {
                        //最后一批次直接去掉
                        bean.slaveTopics.forEach {
                            it.batchProgresses.removeAll { progress -> progress.batchNo == 3 }
                            assignTopicsList.add(it)
                        }
                    } else {
                        assignTopicsList.add(bean)
                    }
                }

            // Only topics before this one count. Example: currentIndex 3 keeps snapshot topics 0,
            // 1 and 2.
            val list =
                ArrayList(assignTopicsList.take(currentIndex))
            if (AppUtils.isEmpty(list)) {
                rmSwitch!!.setChecked(false)
                return
            }

            // Ordinary candidates need teachers in their first batch entry.
            val lastMarkingList1 = ArrayList<AssignTopicsBean>()
            list.forEach {
                if (it.markingMode == 0 && it.batchProgresses[0].teacherTasks.size > 0) {
                    lastMarkingList1.add(it)
                }
            }
            // Double-review candidates need only markingMode 1.
            val lastMarkingList2 = ArrayList<AssignTopicsBean>()
            list.forEach {
                if (it.markingMode == 1) {
                    lastMarkingList2.add(it)
                }
            }
            // Without a candidate of the shown mode, a toast appears and the switch is reset.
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
                // The last candidate in the list is the nearest topic before this one. Its batch
                // and arbitration lists are taken over.
                when (markingMode) {
                    0 -> {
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
                // Rebinds with the copied teachers while the mode shown stays the same.
                applyAssignment(taskBean, allowReduce, allowIncrease)
            }

        }
    }

    /**
     * Read from the "briraRex" extra. The setter is private, so only this class replaces it,
     * although other code can still mutate its fields.
     */
    internal var taskBean: AssignTopicsBean by extraDelegate(this, ExtraAssignTopicsReader("briraRex", null))
        private set




    /**
     * Batch topics with an empty list as default; buildFillAllotList() reads it.
     */
    val batchMarking: ArrayList<AssignTopicsBean> by intentExtra("batch_marking", ArrayList<AssignTopicsBean>())

    /**
     * Flattened snapshot topics. onStatusRetry() fills it and onCheckStateChange() rebuilds it, so
     * currentIndex indexes into it.
     */
    private var assignTopicsList = arrayListOf<AssignTopicsBean>()

    internal var cacheFile: File? = null
    /**
     * Saved model essay image, downloaded the same way; modelEssayFile reads it.
     */
    internal var mExampleImageFile: File? = null

    /**
     * Set from UserManager in initView().
     */
    private var currentUser: UserEntity? = null

    //各个列表
    private lateinit var mErrorAdapter: BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>

    /**
     * The "topicNo" extra, or "" when absent.
     */
    val topicNum: String by ActivityExtraDelegates.extraDelegate(this) { activity, _ -> activity?.intent?.getStringExtra("topicNo").orEmpty() }
    /**
     * Parsed in onStatusRetry() only while enabled is true; the first read before that would fail.
     */
    lateinit var mPairsClassBlendReadEntity: SubjectReviewProgressEntity


    /**
     * 是否有题目数量大于0的题
     */



    private var enabled: Boolean = true

    //题目Bean


    private var noArbitrationProgress: Boolean = false

    /**
     * Order matters: the adapters must exist before onStatusRetry() runs at the end, because it
     * fills mErrorAdapter and binds through applyAssignment().
     */
    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText(R.string.read_wc_allot_task_btn)
        // Without extras there is no task to show, so the empty UI is shown instead.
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
        // Recorded before any picker result can replace arbitrationProgress.
        noArbitrationProgress = mTaskEntity.arbitrationProgress == null

        // A single topic takes the flag from its own questionCount. A batch takes the topicNum
        // extra as header, and the flag is set if any topic has questions.
        val collection: List<SubjectReviewProgressEntity.AssignTopicsBean>? = getAssignTopics()
        if (collection.isNullOrEmpty())
            hasQuestionCount = mTaskEntity.questionCount > 0
        else {
            if (mTaskEntity.isIndependent == 1 && mTaskEntity.isLarge == 1) {
                mBind.briraRexTopicNumTv.text = topicNum
            } else {
                mBind.briraRexTopicNumTv.text = String.format(topicIndexFormat, topicNum)
            }
            // return@forEach only moves to the next topic, so every topic is visited, but the flag
            // only ever turns true.
            collection.forEach { bean ->
                if (bean.questionCount > 0) {
                    hasQuestionCount = true
                    return@forEach
                }
            }
        }
        // Single-topic header. Large independent topics append their slave range: alias "3" with
        // slaves "1" to "4" reads as the formatted "3" followed by " 1-4题"; a single slave shows
        // just its alias.
        if (collection.isNullOrEmpty())
            if (mTaskEntity.isLarge == 1 && mTaskEntity.isIndependent == 1) {
                val slaveTopics = mTaskEntity.slaveTopics
                // A numeric alias is wrapped in topicIndexFormat; any other alias is shown as is.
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
        mBind.briraRexAutonomySwitch.setChecked(!mTaskEntity.batchProgresses.isNullOrEmpty() && mTaskEntity.batchProgresses[0].teacherDynamicTasks != null && mTaskEntity.batchProgresses[0].teacherDynamicTasks.size > 0)
        // Stored in currentUser.
        currentUser = UserManager.getUser()
        //设置RecyclerView
        //互评阅卷
        mOrdinaryReadAdapter = object : BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>(
            R.layout.read_item_pairs_allot_task, ArrayList()
        ) {
            // One row per teacher of the shown batch: an editable share, the share so far, and a
            // delete or take-back icon.
            override fun convert(helper: BaseViewHolder, item: TeacherTasksEntity) {
                // The progress text shows assignNum, or size when counting by size.
                val assignTasks = String.format(getTaskProgressFormat(), if (!canSubmitTask()) item.assignNum else item.size)
                val editText = helper.getView<AppCompatEditText>(R.id.item_allot_task_num_edit)
                //对EditText添加TextWatcher
                if (editText.tag != null && editText.tag is TextWatcher) {
                    val textWatcher = editText.tag as TextWatcher
                    editText.removeTextChangedListener(textWatcher)
                }
                // Only digits can be typed. A share of 0 shows as an empty field so a hint can
                // appear.
                editText.inputType = InputType.TYPE_CLASS_NUMBER
                if (item.assignNum == 0) editText.setText("") else editText.setText(item.assignNum.toString())
                // Rows whose taskStatus is 3 cannot be edited.
                editText.isEnabled = item.taskStatus != 3
                // The watcher is kept in the tag, so the next bind of this recycled row removes it
                // before setText runs.
                val textWatcher = AssignNumTextWatcher(this@SubjectBriraRexActivity, helper)
                editText.addTextChangedListener(textWatcher)
                editText.setTag(textWatcher)
                helper.setText(R.id.item_allot_task_user_name_tv, item.teacherName)
                val markProgressTv = helper.getView<TextView>(R.id.item_allot_task_already_num_tv)
                val iconDeleteView = helper.getView<ImageView>(R.id.item_allot_task_delete_iv)
                val iconTakeBackView = helper.getView<ImageView>(R.id.item_allot_task_take_back_iv)
                // The colour span starts at character 3 of the formatted text and covers the
                // digits. Example: share 12 colours characters 3 to 5.
                markProgressTv.text = SpanTextUtils.colorSpan(
                    assignTasks,
                    3, 3 + (if (!canSubmitTask()) item.assignNum.toString().length else item.size.toString().length),
                    getTaskProgressColor()
                )
                // Counting by size with a share above 0 shows the progress and take-back icon.
                // Otherwise only the delete icon shows.
                markProgressTv.visibility = if (!canSubmitTask() || item.size <= 0) View.INVISIBLE else View.VISIBLE
                iconTakeBackView.visibility = if (!canSubmitTask() || item.size <= 0) View.GONE else View.VISIBLE
                iconDeleteView.visibility = if (!canSubmitTask() || item.size <= 0) View.VISIBLE else View.GONE
                iconTakeBackView.setOnClickListener {
                    // Take-back is refused while auto-marking is switched on.
                    if (mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked) {
                        ToastUtils.show("开启自动批阅的答卷不支持收回任务操作")
                        return@setOnClickListener
                    }
                    // The dialog gets the name, the current share and the unmarked part. Example:
                    // share 20 with markNum 8 passes markingNum 12.
                    val dialog = TaskBackDialog()
                    val extras = Bundle()
                    extras.putString("name", item.teacherName)
                    extras.putInt("size", if (!canSubmitTask()) item.assignNum else item.size)
                    extras.putInt("markingNum", (if (!canSubmitTask()) item.assignNum else item.size) - item.markNum)
                    dialog.arguments = extras
                    dialog.setListener(TeacherTaskSelectListener(this@SubjectBriraRexActivity, helper, item))
                    dialog.show(supportFragmentManager, localClassName)
                }
                iconDeleteView.setOnClickListener {
                    // Delete returns the row's assignNum to notAssignNum of the shown batch (index
                    // 0 for batch 1, index 1 for batch 2), then removes the row.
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

                    // Rebinds so the list and the remaining counts drop the deleted teacher.
                    applyAssignment(mTaskEntity, allowReduce, allowIncrease)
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
                    // Dynamic teachers live only in the first batch entry, so removal is done
                    // there by row position.
                    mTaskEntity.batchProgresses[0].teacherDynamicTasks.removeAt(helper.layoutPosition)
                    applyAssignment(mTaskEntity, allowReduce, allowIncrease)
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
                    // The arbitration teacher is removed only after the user confirms in the
                    // dialog.
                    TaskDialogs.showDeleteTaskDialog(this@SubjectBriraRexActivity, item.teacherName) { _, _ ->
                        mTaskEntity.arbitrationProgress.teacherTasks.removeAt(helper.layoutPosition)
                        applyAssignment(mTaskEntity, allowReduce, allowIncrease)
                    }
                }
            }
        }
        mErrorAdapter = object : BaseQuickAdapter<SubjectReviewProgressEntity.AssignTopicsBean, BaseViewHolder>(
            R.layout.item_allot_task_error, ArrayList()
        ) {
            // One row per score-error topic. The title uses the alias directly for large
            // independent topics and the index format otherwise.
            override fun convert(helper: BaseViewHolder, item: SubjectReviewProgressEntity.AssignTopicsBean) {
                //给题目赋值
                if (item.isIndependent == 1 && item.isLarge == 1) {
                    helper.setText(R.id.item_allot_task_error_title, item.topicAlias)
                } else {
                    helper.setText(R.id.item_allot_task_error_title, String.format(ResourceUtils.getString(R.string.read_topic_index), item.topicAlias))
                }
                //给题目最大得分赋值
                val briraRexMaxScoreTv = String.format(errorScoreFormat, if (item.topicScore.isNotEmpty()) item.topicScore else "")
                // Colours the maximum score inside the formatted text, from character 2 up to one
                // before the end.
                helper.setText(R.id.allot_task_max_error_score_tv, SpanTextUtils.colorSpan(briraRexMaxScoreTv, 2, briraRexMaxScoreTv.length - 1, getErrorScoreColor()))
                //最大得分错误个数
                val maxScoreNumEditText = AtomicReference<AppCompatEditText?>()
                // Held in an AtomicReference so the validator created below reads the same edit
                // text.
                maxScoreNumEditText.set(helper.getView<AppCompatEditText>(R.id.item_allot_task_max_error_num_edit))
                // The watcher of the previous bind is removed first, so a recycled row no longer checks
                // its text against the topic it showed before.
                (maxScoreNumEditText.get()!!.tag as? TextWatcher)?.let { maxScoreNumEditText.get()!!.removeTextChangedListener(it) }
                // The saved error is shown formatted, unless errors are hidden or none is saved.
                maxScoreNumEditText.get()!!.setText(if (item.scoreError.isNotEmpty() && !isScoreErrorHidden()) NumberUtils.formatNumber(item.scoreError) else "")
                //添加EditText的TextWatcher，存入tag供下次绑定时移除
                maxScoreNumEditText.get()!!.tag = maxScoreNumEditText.get()!!.doAfterTextChanged { TopicScoreValidator(item, maxScoreNumEditText, this@SubjectBriraRexActivity, helper)(it.toString()) }
            }
        }
        // Linear lists for teachers, arbitration teachers and error rows; the dynamic teacher grid
        // has 4 columns.
        mBind.briraRexRecyclerView.linear(mOrdinaryReadAdapter)
        mBind.briraRexArbitrationRecyclerView.linear(mArbitrationReadAdapter)
        mBind.rvBriraRexError.linear(mErrorAdapter)
        mBind.briraRexAutonomyTeacherList.grid(autonomyTeacherAdapter, 4)
        // The first data load happens here, not on a retry.
        onStatusRetry()
    }
    /**
     * Cancelled results leave the task untouched, as the existing check states.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results leave the task unchanged.
        if (resultCode == Activity.RESULT_CANCELED) return
        // Request code 100 returns an updated task under "briraRex". Its batches and arbitration
        // teachers are copied into mTaskEntity.
        if (requestCode == 100) {
            if (data != null) {
                val parcelableExtra = data.getParcelableExtra<SubjectReviewProgressEntity.AssignTopicsBean>("briraRex")
                updateTaskEntity(parcelableExtra!!)
            }
            // The page is rebound even when no data came back.
            applyAssignment(mTaskEntity, allowReduce, allowIncrease)
        }
    }

    private var isLocalFile = false
    private var isOpenAutonomy = true
    /**
     * Batch picked by the tab clicks: 1 first review, 2 second review. It is sent to the teacher
     * picker and used by the even split; applyAssignment() keeps it equal to currentBatchNo.
     */
    private var batchNo = 0

    /**
     * Not read by the methods shown here.
     */
    private var popupExampleImage: CommonPopup? = null

    //color

    //string
    private var accidentErrorScore = ResourceUtils.getString(R.string.read_pairs_error_score)

    /**
     * Registers a single listener for every clickable view and dispatches on the view id.
     */
    override fun onBindViewClick() {

        // Every view listed here must have a branch below, or its click does nothing.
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
            // The branches change mTaskEntity and, where the screen must follow, end in
            // applyAssignment().
            when (it.id) {
                mBind.briraRexAddTeacherTv.id, mBind.briraRexAddTeacherIv.id -> {
                    // Opens the picker for the shown batch number.
                    SubjectSelectReadPeopleActivity.start(this, mTaskEntity, batchNo, subjectId)
                }

                mBind.briraRexAddArbitrationTeacherTv.id, mBind.briraRexAddArbitrationTeacherIv.id -> {
                    // Batch argument 3 picks arbitration teachers. The result comes back through
                    // onActivityResult().
                    SubjectSelectReadPeopleActivity.start(this, mTaskEntity, 3, subjectId)
                }

                mBind.briraRexAutonomyTeacherAddTv.id -> {
                    // Batch argument 4 picks dynamic (autonomy) teachers.
                    SubjectSelectReadPeopleActivity.start(this, mTaskEntity, 4, subjectId)
                }

                mBind.briraRexAutonomySwitch.id -> {
                    //自主评阅与自动批阅不能同时开启
                    if (mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked) {
                        // Autonomy and auto-marking exclude each other; the auto-marking switch
                        // handler checks the same pair.
                        ToastUtils.showToast("自主评阅与自动批阅不能同时开启")
                        return@setOnClickListeners
                    }
                    // Only ordinary mode allows autonomy. The switch state and the add, list and
                    // empty views are changed by hand here.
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
                    // Ordinary submit validates the auto-marking settings first. An image that
                    // still needs uploading returns early, and handleExampleImage() finishes the
                    // submission.
                    if (isOrdinaryMode) {
                        // the checks below read this local instance, the values are written to the task's settings
                        var autoSetting = mTaskEntity.autoSetting
                        if (autoSetting == null) {
                            mTaskEntity.autoSetting = AutoSettingEntity()
                            autoSetting = AutoSettingEntity()
                        }
                        // Composition checks run in order: word count, writing type, title, then
                        // model essay. The first failure shows a toast and stops.
                        if (mTaskEntity.autoType == 1 && autoSetting.isAutoMarking == 1) {
                            // wordsType 0 takes one word count, from 1 to 200 inclusive.
                            if (autoSetting.wordsType == 0) {
                                when {
                                    TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString().trim()) -> {
                                        ToastUtils.showMessage("请输入作文字数"); return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString()
                                        .toInt() == 0 -> {
                                        ToastUtils.showMessage("作文字数至少为1")
                                        return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString()
                                        .toInt() > 200 -> {
                                        ToastUtils.showMessage("作文字数最多为200")
                                        return@setOnClickListeners
                                    }
                                }
                                // Stored as text, just as typed.
                                mTaskEntity.autoSetting.writingWords =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.text.toString()
                            } else if (autoSetting.wordsType == 1) {
                                // wordsType 1 takes a lower limit of at least 40 and an upper
                                // limit of at most 200.
                                when {
                                    TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.text.toString().trim()) -> {
                                        ToastUtils.showMessage("请输入扣分字数下线"); return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.text.toString()
                                        .toInt() < 40 -> {
                                        ToastUtils.showMessage("扣分字数下线至少为40")
                                        return@setOnClickListeners
                                    }

                                    TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.text.toString().trim()) -> {
                                        ToastUtils.showMessage("请输入扣分字数上线"); return@setOnClickListeners
                                    }

                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.text.toString()
                                        .toInt() > 200 -> {
                                        ToastUtils.showMessage("扣分字数上线最多为200")
                                        return@setOnClickListeners
                                    }
                                }
                                mTaskEntity.autoSetting.writingMinWords =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.text.toString()
                                mTaskEntity.autoSetting.writingMaxWords =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.text.toString()
                            }

                            // Only 16 and 17, the values the two composition buttons write, count
                            // as a chosen type.
                            if (autoSetting.writingType != 16 && autoSetting.writingType != 17) {
                                ToastUtils.showMessage("请选择作文类型")
                                return@setOnClickListeners
                            }
                            // A text title must not be blank; its text is copied into the
                            // settings.
                            if (autoSetting.titleType == 0) {
                                if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.text.toString().trim())) {
                                    ToastUtils.showMessage("请输入题目上传文本")
                                    return@setOnClickListeners
                                }
                                mTaskEntity.autoSetting.titleText =
                                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.text.toString()
                            } else if (autoSetting.titleType == 1) {
                                // An image title needs a newly picked file or a saved url.
                                if (TextUtils.isEmpty(imagePath) && TextUtils.isEmpty(autoSetting.titleImg)) {
                                    ToastUtils.showMessage("请上传题目  图片")
                                    return@setOnClickListeners
                                }

                                // A newly picked title is uploaded first. The essay text is saved
                                // beforehand, because handleExampleImage() checks exampleText
                                // instead of reading the input field.
                                if (!TextUtils.isEmpty(imagePath)) {
                                    if (TextUtils.equals("0", autoSetting.exampleType)) {
                                        mTaskEntity.autoSetting.exampleText =
                                            mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString()
                                    }
                                    // The image is rotated by the preview's rotation and uploaded
                                    // as type 1, with the rotation in degrees passed as well.
                                    mViewModel.uploadFile(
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
                            // Text essays need text in the input. Image essays need a new pick or
                            // a saved url, and a new pick is uploaded as type 2 first.
                            if (TextUtils.equals("0", autoSetting.exampleType)) {
                                if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString().trim())) {
                                    ToastUtils.showMessage("请输入范文内容")
                                    return@setOnClickListeners
                                }
                                mTaskEntity.autoSetting.exampleText =
                                    mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString()
                            } else if (TextUtils.equals("1", autoSetting.exampleType)) {
                                if (TextUtils.isEmpty(modelEssayPath) && TextUtils.isEmpty(autoSetting.exampleImg)) {
                                    ToastUtils.showMessage("请上传范文图片")
                                    return@setOnClickListeners
                                }

                                if (!TextUtils.isEmpty(modelEssayPath)) {
                                    mViewModel.uploadFile(
                                        File(modelEssayPath),
                                        2, 0
                                    )
                                    return@setOnClickListeners
                                }
                            }
                        } else if (mTaskEntity.autoType == 2 && mTaskEntity.autoSetting != null && mTaskEntity.autoSetting.isAutoMarking == 1) {
                            // Every answer row must be filled before any answer is copied.
                            for ((_, answer) in fillAllotList) {
                                if (TextUtils.isEmpty(answer)) {
                                    ToastUtils.showMessage("请填写答案")
                                    return@setOnClickListeners
                                }
                            }
                            // Answers are stored in row order, matching the order
                            // buildFillAllotList() produced.
                            val answers = ArrayList<String>()
                            for ((_, answer) in fillAllotList) {
                                answers.add(answer)
                            }
                            mTaskEntity.autoSetting.questionAnswers = answers
                        }

                        // Batch topics go through batchAssign; a single topic goes through
                        // distributeSingle with the score errors.
                        if (!getCheckedTeachers().isNullOrEmpty()) {
                            mViewModel.batchAssign(
                                getCheckedTeachers(), fillAllotList, mTaskEntity, examGroupId,
                                mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked,
                                mBind.briraRexAutonomySwitch.isChecked
                            )
                        } else {
                            mViewModel.distributeSingle(
                                mTaskEntity, examGroupId, errorScoreList,
                                mBind.briraRexAutonomySwitch.isChecked
                            )
                        }
                        // Ordinary mode has already sent its request and must not reach the shared
                        // send below.
                        return@setOnClickListeners
                    } else if (isPairsMode) {
                        // Double review needs batch 1 and batch 2, each with at least one teacher,
                        // checked in that order.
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

                    // Shared send for double review, and for any markingMode other than 0.
                    if (!getCheckedTeachers().isNullOrEmpty()) {
                        mViewModel.batchAssign(
                            getCheckedTeachers(), fillAllotList, mTaskEntity, examGroupId,
                            mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked,
                            mBind.briraRexAutonomySwitch.isChecked
                        )
                    } else {
                        // A single-topic double review needs a score error in every row.
                        val updateScore = "" in errorScoreList
                        if (updateScore) {
                            ToastUtils.showToast("请输入误差值")
                            return@setOnClickListeners
                        }
                        mViewModel.distributeSingle(
                            mTaskEntity, examGroupId, errorScoreList,
                            mBind.briraRexAutonomySwitch.isChecked
                        )
                    }
                }

                mBind.briraRexOrdinaryModeTv.id -> {
                    // Adds up the shares so far (size) in batch 1.
                    var markingTotal = 0
                    mTaskEntity.batchProgresses.forEach { batchProgressesEntity ->
                        if (batchProgressesEntity.batchNo == 1) {
                            batchProgressesEntity.teacherTasks.forEach {
                                markingTotal += it.size
                            }
                        }
                    }
                    // Once marking has started and batch 1 holds shares, the mode can no longer
                    // change.
                    if (isMarkingStarted && markingTotal != 0) {
                        ToastUtils.showToast("不能切换模式")
                        return@setOnClickListeners
                    }
                    mTaskEntity.markingMode = 0
                    // Switching mode turns the reuse switch off, so no copied setting from the
                    // other mode remains selected.
                    mBind.briraRexReuseSwitch.isChecked = false
                    batchNo = 1
                    // Second-review teachers are cleared at list index 1, the position batch 2
                    // takes.
                    mTaskEntity.batchProgresses.forEach {
                        if (it.batchNo == 2) {
                            mTaskEntity.batchProgresses[1].teacherTasks = arrayListOf()
                        }
                    }
                    // Passing true shows the ordinary layout, and allowReduce becomes true.
                    applyAssignment(mTaskEntity, true, true)
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate.id -> {
                    // Marks the saved setting as being edited and hides the update button.
                    assigning = false
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate)
                    applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                }

                mBind.briraRexPairsModeTv.id -> {
                    // Double review is open only to a single topic, before any share has been
                    // marked in batch 1.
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
                        val minErrorScore = mTaskEntity.topicScore
                        // The topic score must parse to at least 1; text that does not parse
                        // counts as 0. Example: "0.5" is refused.
                        if ((minErrorScore.toDoubleOrNull() ?: 0.0) < 1.0) {
                            ToastUtils.showMessageRes(R.string.read_pairs_allot_task_min_error_score_toast)
                            return@setOnClickListeners
                        }
                        // Turns off reuse of the last setting, as the ordinary-mode switch does.
                        mBind.briraRexReuseSwitch.isChecked = false
                        mTaskEntity.markingMode = 1
                        // Passing false sets allowReduce false, so refreshBatchProgress() creates
                        // batch 2 if it is missing.
                        applyAssignment(mTaskEntity, false, true)
                        // Double review does not allow autonomy, so the switch is turned off and
                        // its views hidden.
                        mBind.briraRexAutonomySwitch.isChecked = false
                        ViewVisibility.hide(mBind.briraRexAutonomyTeacherAdd)
                        ViewVisibility.hide(mBind.briraRexAutonomyTeacherList)
                        ViewVisibility.hide(mBind.briraRexAutonomyTeacherNull)
                    } else {
                        ToastUtils.showMessage("批量分配时不能选择双评仲裁")
                    }
                }

                mBind.briraRexFirstModeTv.id -> {
                    // Shows the first review batch.
                    batchNo = 1
                    applyAssignment(mTaskEntity, false, false)
                }

                // Shows the second review batch.
                mBind.briraRexSecondModeTv.id -> {
                    batchNo = 2
                    applyAssignment(mTaskEntity, false, false)
                }

                mBind.briraRexAddAverageTv.id, mBind.briraRexAddAverageIv.id -> {
                    // Works on the batch entry itself when it exists. Otherwise an empty
                    // placeholder is used, whose lack of teachers stops the split below.
                    taskBatchesBean = mTaskEntity.batchProgresses.firstOrNull { it.batchNo == batchNo }
                        ?: BatchProgressesEntity(batchNo, arrayListOf())
                    // Remaining = taskNum minus each assignNum, and minus each size once marking
                    // has started.
                    var total = taskBatchesBean.taskNum
                    taskBatchesBean.teacherTasks.forEach {
                        total -= it.assignNum
                        if (isMarkingStarted) {
                            total -= it.size
                        }
                    }
                    // Nothing is split without teachers or without remaining work.
                    if (taskBatchesBean.teacherTasks.isNullOrEmpty() || total <= 0) {
                        ToastUtils.showToast("没有数据可以分配")
                        return@setOnClickListeners
                    }

                    // Integer split: the first (total % teachers) rows get one extra. Example: 10
                    // over 3 teachers adds 4, 3 and 3 to their existing assignNum.
                    val assignNum = total / taskBatchesBean.teacherTasks.size
                    val assignNumAg = total % taskBatchesBean.teacherTasks.size
                    // The split adds to, rather than replaces, each teacher's current assignNum.
                    taskBatchesBean.teacherTasks.forEachIndexed { index, it ->
                        if (assignNumAg >= index + 1) {
                            it.assignNum = assignNum + 1 + it.assignNum
                        } else {
                            it.assignNum = assignNum + it.assignNum
                        }
                    }
                    // Shares are copied by teacherId into list index 0 (batch 1) or 1 (batch 2),
                    // and that batch's notAssignNum becomes 0.
                    if (batchNo == 1) {
                        mTaskEntity.batchProgresses[0].teacherTasks.forEach { item ->
                            taskBatchesBean.teacherTasks.forEach {
                                if (item.teacherId == it.teacherId) {
                                    item.assignNum = it.assignNum
                                }
                            }
                        }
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
                    // A tips popup already showing is left alone.
                    if (popupTopic != null && popupTopic!!.isShowing) {
                        return@setOnClickListeners
                    }
                    // Shown below the tips icon, shifted 98dp to the left.
                    popupTopic = ReuseReviewTipsPopup(this)
                    popupTopic!!.showAsDropDown(
                        it,
                        -ScreenUtils.dp2px(this, 98f),
                        0,
                        Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    )
                    // Cancelling first leaves only the new close timer running.
                    job?.cancel()
                    job = lifecycleScope.launch(block = PopupDismissCoroutine(this@SubjectBriraRexActivity))
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReview.id -> {
                    // Once marking has started, the marking type is fixed; the toast names the
                    // current type.
                    if (isMarkingStarted) {
                        if (mTaskEntity.autoSetting != null && mTaskEntity.autoSetting.isAutoMarking == 1) {
                            ToastUtils.showMessage("该题已选择自动批阅，无法改成人工批阅")
                        } else {
                            ToastUtils.showMessage("该题已选择人工批阅，无法改成自动批阅")
                        }
                        return@setOnClickListeners
                    }
                    // Autonomy and auto-marking exclude each other; the autonomy switch handler
                    // checks the same pair.
                    if (mBind.briraRexAutonomySwitch.isChecked) {
                        ToastUtils.showToast("自主评阅与自动批阅不能同时开启")
                        return@setOnClickListeners
                    }
                    // Topics with slave topics are not auto-marked.
                    if (isFillAllot) {
                        ToastUtils.showToast("含小问/小空暂不支持自动批阅！")
                        return@setOnClickListeners
                    }
                    // A checked switch means the user turned it off: auto-marking is cleared and
                    // the switch unchecked.
                    if (mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked) {
                        mTaskEntity.autoSetting.isAutoMarking = 0
                        applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                        mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked = false
                        return@setOnClickListeners
                    }
                    // The confirm dialog appears only the first time. The flag is saved right
                    // after the dialog opens, before the user answers.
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
                        // Later taps turn auto-marking on without asking.
                        SpUtils.putBoolean("isAllotAutoMark", true)
                    } else {
                        // Settings are created when missing, then auto-marking is turned on and
                        // the page rebound.
                        if (mTaskEntity.autoSetting == null) {
                            mTaskEntity.autoSetting = AutoSettingEntity()
                        }
                        mTaskEntity.autoSetting.isAutoMarking = 1
                        applyAssignment(mTaskEntity, isOrdinaryMode, isPairsMode)
                    }
                }

                // Word-count mode choice: 0 is a single count, 1 is a lower and upper limit. The
                // two buttons act as a pair.
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = false
                    mTaskEntity.autoSetting.wordsType = 0
                }

                mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = true
                    mTaskEntity.autoSetting.wordsType = 1
                }

                // Writing type choice: 16 or 17, the only values submit accepts.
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

                // Title choice: 0 text, 1 image. Only the matching input row is shown.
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

                // Model essay choice: "2" none, "0" text, "1" image. Stored as strings, which is
                // how the submit checks compare them.
                mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.id -> {
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                    // None hides both the text input and the image row.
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

                // Lets the answer rows be edited and hides the edit button.
                mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill.id -> {
                    mReviewAnswerAdapter!!.setEditable(true)
                    ViewUtils2.hide(mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill)
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicImage.id -> {
                    // Preview source: a newly picked title image first, then the downloaded saved
                    // one.
                    val path = if (!TextUtils.isEmpty(imagePath)) imagePath
                    else if (AppUtils.isNotNull(cacheFile)) cacheFile!!.absolutePath else ""
                    // An empty path or the failed-download marker means there is nothing to
                    // preview.
                    if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                        ToastUtils.showMessage("请选择上传图片")
                        return@setOnClickListeners
                    }
                    onPopupClick(
                        ImageSource.uri(path!!),
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicImageRotate.id -> {
                    // Each tap turns the preview by 90 degrees: 0, 90, 180, 270, then back to 0.
                    // Submit uploads with this rotation.
                    when (mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation) {
                        0f -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 90f
                        90f -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 180f
                        180f -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 270f
                        else -> mBind.subjectMarkReadPairsTask.briraRexTopicImage.rotation = 0f
                    }
                }

                mBind.subjectMarkReadPairsTask.briraRexTopicUpdate.id -> {
                    // Picks a title image from the album; PairsImageUploadCallback handles the
                    // result.
                    PictureSelectHelper.selectAlbum(
                        this,
                        PairsImageUploadCallback(this@SubjectBriraRexActivity)
                    )
                }

                mBind.subjectMarkReadPairsTask.briraRexModelEssayImage.id -> {
                    // Preview source for the essay: a newly picked file, then the downloaded saved
                    // one. The popup is anchored on the title image view.
                    val path = if (!TextUtils.isEmpty(modelEssayPath)) modelEssayPath
                    else if (AppUtils.isNotNull(modelEssayFile)) modelEssayFile!!.absolutePath else ""
                    if (TextUtils.isEmpty(path) || TextUtils.equals("/file:/error", path)) {
                        ToastUtils.showMessage("请选择上传图片")
                        return@setOnClickListeners
                    }
                    // The popup is shown on the title image view.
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

                // Sample pictures for the two writing types come from app resources.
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

    /**
     * Copy of the topic score taken in onStatusRetry().
     */
    private var finalTopicScore = ""


    /**
     * Starts false; while false, saved score errors are shown and sent.
     */
    private var ignoreScoreError = false

    override fun onLeftClick() {
        // The keyboard is hidden first, and the page finishes 200 ms later.
        AppUtils.hideKeyboard(this@SubjectBriraRexActivity)
        // The delay gives the keyboard time to close before the activity ends.
        Handler().postDelayed({
            finish()
        }, 200)
    }

    override fun onRequestSuccess() {
        // Each result stream is observed with this activity as lifecycle owner: finished
        // assignment, uploaded image, and take-back.
        mViewModel.apply {
            batchAssignLiveData.observe(this@SubjectBriraRexActivity, Observer {
                onAllotResult(it)
            })

            imageUrlLiveData.observe(this@SubjectBriraRexActivity, Observer {
                onImageUploaded(it)
            })

            takeBackLiveData.observe(this@SubjectBriraRexActivity, Observer {
                onSettingResult(it)
            })
        }
    }

    override fun onStatusRetry() {
        // Sets the topic type button text from the task.
        TopicTypeButtons.setTopicTypeButtonText(mBind.briraRexTopicTypeTv, mTaskEntity.topicType, mTaskEntity.topicTypeName)
        // Copy of the topic score taken when the data loads.
        finalTopicScore = mTaskEntity.topicScore
        if (mTaskEntity.batchProgresses != null && mTaskEntity.batchProgresses.size > 0) {
            // Each teacher's saved assignNum moves into size, the share so far.
            mTaskEntity.batchProgresses.forEach { entity ->
                entity.teacherTasks.forEach {
                    it.size = it.assignNum
                    // A task handed out before starts with new shares at 0. Example: saved 20
                    // becomes size 20 and assignNum 0; otherwise both stay 20.
                    if (isBurst) {
                        it.assignNum = 0
                    }
                }
            }
        }
        // A topic without slave topics gets one error row for itself. Otherwise there is one row
        // per slave, with mScoreErrorList filled in the same order.
        val isAdjustSlave = mTaskEntity.slaveTopics == null || mTaskEntity.slaveTopics.isEmpty()
        if (isAdjustSlave) {
            mErrorAdapter.setList(arrayListOf(mTaskEntity))
            if (mTaskEntity.scoreError.isNotEmpty() && !ignoreScoreError) {
                mScoreErrorList.add(mTaskEntity.scoreError)
            } else {
                mScoreErrorList.add("")
            }
        } else {
            mErrorAdapter.setList(mTaskEntity.slaveTopics)
            mTaskEntity.slaveTopics.forEach {
                if (it.scoreError.isNotEmpty() && !ignoreScoreError) {
                    mScoreErrorList.add(it.scoreError)
                } else {
                    mScoreErrorList.add("")
                }
            }
        }
        allowReduce = mTaskEntity.markingMode == 0
        allowIncrease = mTaskEntity.markingMode == 1
        // The adapter shares fillAllotList, so later refills show up in the grid.
        mReviewAnswerAdapter = FillAllotAdapter(fillAllotList)
        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.layoutManager =
                GridLayoutManager(this@SubjectBriraRexActivity, 2)
        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.setHasFixedSize(
            true
        )
        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.adapter =
                mReviewAnswerAdapter
        // Auto-marking fields are prepared only when the task opens in ordinary mode.
        if (allowReduce) {
            val autoSetting = mTaskEntity.autoSetting
            if (mTaskEntity.autoType == 1) {
                if (autoSetting != null && autoSetting.isAutoMarking == 1) {
                    // Saved title and essay images are downloaded to files so the preview buttons
                    // can open them. A failure stores the error marker instead.
                    ImageLoader.loadFile(this,
                            autoSetting.titleImg,
                            object : SimpleTarget<File>() {
                                override fun onLoadFailed(drawable: Drawable?) {
                                    onResourceReady(File("file://error"), null)
                                }

                                override fun onResourceReady(
                                    resource: File,
                                    transition: Transition<in File>?
                                ) {
                                    cacheFile = resource
                                }
                            })
                    ImageLoader.loadFile(this,
                            autoSetting.exampleImg,
                            object : SimpleTarget<File>() {
                                override fun onLoadFailed(drawable: Drawable?) {
                                    onResourceReady(File("file://error"), null)
                                }

                                override fun onResourceReady(
                                    resource: File,
                                    transition: Transition<in File>?
                                ) {
                                    mExampleImageFile = resource
                                }
                            })
                    // The title image view and its upload button are shown.
                    ViewUtils2.visible(
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage,
                        mBind.subjectMarkReadPairsTask.briraRexTopicUpdate
                    )
                    // The image shown is the local pick, then the saved url, then the "add"
                    // placeholder drawable.
                    if (TextUtils.isEmpty(firstText) && TextUtils.isEmpty(autoSetting.titleImg)) {
                        Glide.with(this)
                                .load(R.drawable.read_layout_pairs_add_composition)
                                .into(mBind.subjectMarkReadPairsTask.briraRexTopicImage)
                    } else if (TextUtils.isEmpty(firstText)) {
                        Glide.with(this)
                                .load(autoSetting.titleImg)
                                .into(mBind.subjectMarkReadPairsTask.briraRexTopicImage)
                    } else {
                        Glide.with(this)
                                .load(firstText)
                                .into(mBind.subjectMarkReadPairsTask.briraRexTopicImage)
                    }
                    // The tip starts with a highlighted "注意：" prefix.
                    mBind.subjectMarkReadPairsTask.readPairsPreviousTopicImgTips.text =
                            AppUtils.fromHtml(
                                "<font color='#FF7800'>注意：</font>" + AppUtils.getString(
                                    R.string.read_pairs_previous_topic_img_tips
                                )
                            )
                    ViewUtils2.visible(
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayImage
                    )
                    if (TextUtils.isEmpty(defaultText) && TextUtils.isEmpty(autoSetting.exampleImg)) {
                        Glide.with(this)
                                .load(R.drawable.read_layout_pairs_add_composition)
                                .into(mBind.subjectMarkReadPairsTask.briraRexModelEssayImage)
                    } else if (TextUtils.isEmpty(defaultText)) {
                        Glide.with(this)
                                .load(autoSetting.exampleImg)
                                .into(mBind.subjectMarkReadPairsTask.briraRexModelEssayImage)
                    } else {
                        Glide.with(this)
                                .load(defaultText)
                                .into(mBind.subjectMarkReadPairsTask.briraRexModelEssayImage)
                    }
                    mBind.subjectMarkReadPairsTask.readPairsModelEssayImgTips.text =
                            AppUtils.fromHtml(
                                "<font color='#FF7800'>注意：</font>" + AppUtils.getString(
                                    R.string.read_pairs_model_essay_img_tips
                                )
                            )
                    // The button reads "upload" without a saved url and "upload again" with one.
                    mBind.subjectMarkReadPairsTask.briraRexTopicUpdate.text =
                            if (TextUtils.isEmpty(
                                            autoSetting.titleImg
                                    )
                            ) AppUtils.getString(
                                R.string.read_pairs_previous_upload_img
                            ) else AppUtils.getString(
                                R.string.read_pairs_previous_again_upload_img
                            )
                    mBind.subjectMarkReadPairsTask.briraRexModelEssayUpdate.text =
                            if (TextUtils.isEmpty(
                                            autoSetting.exampleImg
                                    )
                            ) AppUtils.getString(
                                R.string.read_pairs_previous_upload_img
                            ) else AppUtils.getString(
                                R.string.read_pairs_previous_again_upload_img
                            )
                } else {
                    // Without auto-marking, fresh settings are stored on the task. The local
                    // autoSetting keeps its old value, so the restore below uses that value, or is
                    // skipped when it is null.
                    mTaskEntity.autoSetting = AssignTopicsBean.AutoSettingEntity()
                }
                autoSetting?.apply {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = wordsType == 0
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = wordsType == 1
                    // Saved counts of "0" or empty are left out, so the inputs stay blank.
                    if (wordsType == 0) {
                        if (!TextUtils.isEmpty(
                                        writingWords
                                ) && !TextUtils.equals(
                                        writingWords,
                                        "0"
                                )
                        ) {
                            mBind.subjectMarkReadPairsTask.briraRexReuseReviewCount.setText(
                                writingWords
                            )
                        }
                    } else {
                        if (!TextUtils.isEmpty(
                                        writingMinWords
                                ) && !TextUtils.equals(
                                        writingMinWords,
                                        "0"
                                )
                        ) {
                            mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountDown.setText(
                                writingMinWords
                            )
                        }
                        if (!TextUtils.isEmpty(
                                        writingMaxWords
                                ) && !TextUtils.equals(
                                        writingMaxWords,
                                        "0"
                                )
                        ) {
                            mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountUp.setText(
                                writingMaxWords
                            )
                        }
                    }
                    mBind.subjectMarkReadPairsTask.briraRexCompositionApply.isSelected =
                            writingType == 16
                    mBind.subjectMarkReadPairsTask.briraRexCompositionAfterRead.isSelected =
                            writingType == 17
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected =
                            titleType == 0
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected =
                            titleType == 1
                    // An empty exampleType selects "none".
                    if (!TextUtils.isEmpty(exampleType)) {
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.isSelected =
                                NumberUtils.parseInt(
                                        exampleType
                                ) == 2
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.isSelected =
                                NumberUtils.parseInt(
                                        exampleType
                                ) == 0
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.isSelected =
                                NumberUtils.parseInt(
                                        exampleType
                                ) == 1
                    } else {
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                    }
                }
            } else if (mTaskEntity.autoType == 2) {
                // Fill-answer topics build their answer rows.
                setComposition()
            } else {
                // Other auto types hide the title image controls.
                ViewUtils2.gone(
                    mBind.subjectMarkReadPairsTask.briraRexTopicImage,
                    mBind.subjectMarkReadPairsTask.briraRexTopicUpdate,
                    mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill
                )
            }
        }
        // A saved title (image or text) with auto-marking on counts as an existing setting; the
        // update button shows only then.
        allowSubmit =
            (mTaskEntity.autoSetting != null && (!TextUtils.isEmpty(mTaskEntity.autoSetting.titleImg) || !TextUtils.isEmpty(mTaskEntity.autoSetting.titleText)) && mTaskEntity.autoSetting.isAutoMarking == 1)
        if (allowSubmit) {
            ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate)
        } else {
            ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate)
        }
        // Double review opens on the first batch.
        if (mTaskEntity.markingMode == 1) {
            currentBatchNo = 1
        }
        // Batch allotment disables reading the saved snapshot.
        if (!arrayList.isNullOrEmpty()) {
            enabled = false
        }
        // The reuse switch row is hidden for a task handed out before.
        ViewVisibility.setVisible(mBind.briraRexReuseSwitchll, !isBurst)
        if (enabled) {
            // Reads the saved snapshot under "lastBriraRexBeanNew" and casts it without a null
            // check, so this branch runs only while enabled is true, that is when arrayList is
            // null or empty.
            mPairsClassBlendReadEntity = JsonUtils.jsonToObj(
                    SpUtils.getString("lastBriraRexBeanNew"), SubjectReviewProgressEntity::class.java
            ) as SubjectReviewProgressEntity
            // Flatten the topics into single assignable topics, dropping third-batch progress entries
            mPairsClassBlendReadEntity.topics.forEach {
                if (!it.slaveTopics.isNullOrEmpty()) {
                    it.slaveTopics.forEach { item ->
                        item.batchProgresses.removeAll { entity -> entity.batchNo == 3 }
                        assignTopicsList.add(item)
                    }
                } else {
                    assignTopicsList.add(it)
                }
            }
            // Topics are matched by largeTopicId for large topics and by topicId otherwise.
            val isAdjustSlave = mTaskEntity.isLarge == 1
            val realTopicId =
                if (isAdjustSlave) mTaskEntity.largeTopicId else mTaskEntity.topicId
            // Keeps the first match. Example: snapshot topics [A, B, C] with this topic C give
            // index 2, so the reuse switch looks at A and B.
            var index = -1
            assignTopicsList.forEachIndexed { ind, data ->
                val curTopicId = if (isAdjustSlave) data.largeTopicId else data.topicId
                if (index == -1 && realTopicId == curTopicId) {
                    index = ind
                    return@forEachIndexed
                }
            }
            // Stays -1 when the topic is not in the snapshot, which makes the reuse switch refuse.
            currentIndex = index
            // The error layout shows only when the snapshot's isAssign is 0 and it holds more than
            // one topic.
            if (AppUtils.isNotNull(mPairsClassBlendReadEntity) && mPairsClassBlendReadEntity.isAssign == 0 && mPairsClassBlendReadEntity.topics.size > 1) {
                ViewUtils.visible(mBind.briraRexErrorLlLayout)
            } else {
                ViewVisibility.gone(mBind.briraRexErrorLlLayout)
            }
            // The switch observer is registered only in this branch.
            mBind.briraRexReuseSwitch.addSwitchObserver(this@SubjectBriraRexActivity)
        } else {
            // Without the snapshot, the error layout and the reuse switch are hidden.
            ViewVisibility.gone(mBind.briraRexErrorLlLayout)
            ViewVisibility.setVisible(mBind.briraRexReuseSwitchll, false)
        }
        // First full bind, using the modes worked out above.
        applyAssignment(mTaskEntity, allowReduce, allowIncrease)
    }
}
