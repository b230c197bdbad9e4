package com.alnevel.library.read.subject.activity

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.ImageUrl
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import extensions.ViewUtils
import app.util.AppUtils
import app.util.NumberUtils
import app.util.ViewUtils2
import toast.ToastUtils
import utils.ResourceUtils
import utils.ViewVisibility
import viewmodel.PairsAllotTaskViewModel
import java.io.File
import kotlin.properties.ReadOnlyProperty

/**
 * 检查人员分派
 */
class SubjectBriraRexActivity : BaseVbActivity<PairsAllotTaskViewModel, ReadActivityPairsBriraRexBinding>(),
    RMSwitch.a_2 {
    private lateinit var mOrdinaryReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var mArbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private var redColor = ResourceUtils.a(R.color.colorRed_10) //红色
    private var errorScoreFormat = ResourceUtils.f(R.string.read_pairs_error_score)
    private var oneTaskProgressFormat = ResourceUtils.f(R.string.read_pairs_one_task_progress_format)
    private var greenButtonBackground = ResourceUtils.c(R.drawable.read_shape_pairs_green_btn)
    private var allowReduce = true
    private var allowSubmit = false
    private var defaultText = ""
    /**
     * Falls back to an empty batch when the task has no batch matching currentBatchNo, so the
     * adapters below never receive null.
     */
    private var batchProgress = BatchProgressesEntity() //选中批次
    /**
     * Reads a boolean intent extra whose key is the property name, "isAssigned", and falls back to
     * false when the extra is absent.
     */
    private val isAssigned: Boolean by ReadOnlyProperty { activity: SubjectBriraRexActivity, property ->
        activity.intent.getBooleanExtra(property.name, false)
    } //是否已经设置过
    private var currentBatchNo = 0 //选中批次
    private var mScoreErrorList: ArrayList<String>? = null //容差分数

    /**
     * 刷新任务分配列表
     *
     * @param mTaskEntity Task
     */
    private fun bindTaskView(mTaskEntity: SubjectReviewProgressEntity.AssignTopicsBean, isReuse: Boolean, ruArray: Boolean) {
        mBind.briraRexOrdinaryModeTv.isSelected = isReuse
        mBind.briraRexPairsModeTv.isSelected = !isReuse
        allowReduce = isReuse
        ViewVisibility.a(mBind.briraRexErrorLlLayout)
        // When batchProgresses is null or empty, batchProgress keeps its previous value, so the
        // teacher label below reflects the last batch shown, or the empty default.
        if (mTaskEntity.batchProgresses != null && mTaskEntity.batchProgresses.size > 0) {
            // The first batch whose batchNo equals currentBatchNo is used; any duplicates with the
            // same number are ignored.
            batchProgress = mTaskEntity.batchProgresses.firstOrNull { it.batchNo == currentBatchNo }
                ?: BatchProgressesEntity(currentBatchNo, ArrayList<TeacherTasksEntity>())
            mOrdinaryReadAdapter.v0(batchProgress.teacherTasks)
            mOrdinaryReadAdapter.notifyDataSetChanged()
            autonomyTeacherAdapter.v0(batchProgress.teacherDynamicTasks)
            autonomyTeacherAdapter.notifyDataSetChanged()
            // The autonomy teacher controls are touched only while the switch is on; when it is
            // off their visibility stays as it was.
            if (mBind.briraRexAutonomySwitch.isChecked) {
                ViewUtils.r(mBind.briraRexAutonomyTeacherAdd)
                // With no dynamic teachers, the empty placeholder is shown instead of the list.
                if (autonomyTeacherAdapter.G().size > 0) {
                    ViewUtils.r(mBind.briraRexAutonomyTeacherList)
                    ViewVisibility.a(mBind.briraRexAutonomyTeacherNull)
                } else {
                    ViewVisibility.a(mBind.briraRexAutonomyTeacherList)
                    ViewUtils.r(mBind.briraRexAutonomyTeacherNull)
                }
            }
        }
        // The read-teacher label is shown only when AppUtils.t accepts the current batch's teacher
        // list.
        if (AppUtils.t(batchProgress.teacherTasks)) {
            mBind.briraRexReadTeacherTv.visibility = View.VISIBLE
        } else {
            mBind.briraRexReadTeacherTv.visibility = View.GONE
        }
        //错分位置
        if (!isReuse) mBind.llBriraRexError.visibility = View.VISIBLE else mBind.llBriraRexError.visibility =
            View.GONE
        // The submit button is re-enabled on every bind; refreshTaskState at the end may change
        // that again.
        mBind.briraRexSubmitBtn.background = greenButtonBackground
        mBind.briraRexSubmitBtn.isEnabled = true
        //判断是否已设置仲裁教师
        if (mTaskEntity.arbitrationProgress != null) {
            mArbitrationReadAdapter.v0(mTaskEntity.arbitrationProgress.teacherTasks)
            mArbitrationReadAdapter.notifyDataSetChanged()
            if (mTaskEntity.arbitrationProgress.teacherTasks.size == 0) {
                ViewUtils2.d(mBind.briraRexReadArbitrationTeacherTv)
            } else {
                ViewUtils2.a(mBind.briraRexReadArbitrationTeacherTv)
            }
        } else {
            ViewUtils2.d(mBind.briraRexReadArbitrationTeacherTv)
        }
        //判断是否为常规模式是否隐藏新的设置
        if (isReuse) {
            ViewVisibility.a(mBind.briraRexArbitrationRecyclerView)
            ViewVisibility.a(mBind.llBriraRexError)
            ViewVisibility.a(mBind.briraRexModeLlLayout)
            ViewVisibility.a(mBind.llArbitration)

            //判断是自定义批改还是智能批改
            if (mTaskEntity.autoType != 0) {
                ViewUtils2.d(mBind.subjectMarkReadPairsTask.briraRexReuseReviewLl)
                // A missing autoSetting is replaced by a default instance so the checks below
                // never hit null.
                val reuseReview = mTaskEntity.autoSetting ?: SubjectReviewProgressEntity.AssignTopicsBean.AutoSettingEntity()
                //判断是否开启了机阅
                mBind.subjectMarkReadPairsTask.briraRexReuseReview.isChecked =
                    reuseReview.isAutoMarking == 1
                //判断是否开启机阅
                if (mTaskEntity.autoType == 1 && reuseReview.isAutoMarking == 1 && !allowSubmit) {
                    ViewUtils2.d(
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                        mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                    )
                    //判断是否开启题干文字
                    if (reuseReview.titleType == 0) {
                        ViewUtils2.d(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        // The server text is copied in only when the field is blank after
                        // trimming, so text the user has typed is never overwritten on rebind.
                        if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.text.toString()
                                .trim())
                        ) {
                            mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput.setText(reuseReview.titleText)
                        }
                        ViewUtils2.a(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    } else {
                        ViewUtils2.a(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        ViewUtils2.d(mBind.subjectMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    }
                    if (!TextUtils.isEmpty(reuseReview.exampleType)) {
                        // exampleType 0 shows the essay text input, 1 shows the essay title row,
                        // and any other value hides both.
                        if (NumberUtils.n(reuseReview.exampleType) == 0) {
                            ViewUtils2.d(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput)
                            if (TextUtils.isEmpty(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.text.toString()
                                    .trim())
                            ) {
                                mBind.subjectMarkReadPairsTask.briraRexModelEssayInput.setText(reuseReview.exampleText)
                            }
                            ViewUtils2.a(mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl)
                        } else if (NumberUtils.n(reuseReview.exampleType) == 1) {
                            ViewUtils2.d(mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl)
                            ViewUtils2.a(mBind.subjectMarkReadPairsTask.briraRexModelEssayInput)
                        } else {
                            ViewUtils2.a(
                                mBind.subjectMarkReadPairsTask.briraRexModelEssayInput,
                                mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl
                            )
                        }
                    } else {
                        ViewUtils2.a(
                            mBind.subjectMarkReadPairsTask.briraRexModelEssayInput,
                            mBind.subjectMarkReadPairsTask.briraRexModelEssayTitleLl
                        )
                    }
                    ViewUtils2.a(mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                } else if (mTaskEntity.autoType == 2 && reuseReview.isAutoMarking == 1) {
                    ViewUtils2.a(
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                        mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                    )
                    ViewUtils2.d(mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                } else {
                    ViewUtils2.a(
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                        mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear,
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
                    )
                }
            } else {
                ViewUtils2.a(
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
            ViewUtils.r(mBind.llArbitration)
            ViewUtils.r(mBind.briraRexArbitrationRecyclerView)
            ViewUtils.r(mBind.llBriraRexError)
            ViewUtils.r(mBind.briraRexModeLlLayout)

            ViewUtils2.a(
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewLl,
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountLinear,
                mBind.subjectMarkReadPairsTask.briraRexWriterTypeLinear,
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewImageLinear,
                mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerLinear,
                mBind.subjectMarkReadPairsTask.briraRexModelEssayLinear
            )
            // The batch buttons map to batch numbers 1 and 2; any other currentBatchNo leaves
            // neither selected.
            mBind.briraRexFirstModeTv.isSelected = currentBatchNo == 1
            mBind.briraRexSecondModeTv.isSelected = currentBatchNo == 2
        }
        // Runs last so it sees every visibility and adapter change made above.
        refreshTaskState()
    }

    companion object {
        /**
         * 返回界面
         */
        @JvmStatic
        private fun finishPage(activity: SubjectBriraRexActivity) {
            activity.finish()
        }

        /**
         * 返回界面
         */
        @JvmStatic
        private fun finishPageWithArg(activity: SubjectBriraRexActivity, arg: Any?) {
            activity.finish()
        }

        /**
         * 设置图片
         */
        @JvmStatic
        private fun handleExampleImage(activity: SubjectBriraRexActivity, url: ImageUrl) {
            // url.type 1 stores the image as the title image (titleType = 1); any other type
            // stores it as the example essay image (exampleType "1") and submits straight away.
            if (url.type == 1) {
                activity.taskBean.autoSetting.titleType = 1
                activity.taskBean.autoSetting.titleImg = url.url
                // An empty defaultText means no second local image is pending, so the settings are
                // validated and submitted here; otherwise that file is uploaded next with
                // arguments 2 and 0, and submission waits for the result of that upload.
                if (TextUtils.isEmpty(activity.defaultText)) {
                    if (!TextUtils.isEmpty(activity.taskBean.autoSetting.exampleType)) {
                        //判断本次范文
                        if (TextUtils.equals(activity.taskBean.autoSetting.exampleType, "0")) {
                            if (TextUtils.isEmpty(activity.taskBean.autoSetting.exampleText)) {
                                ToastUtils.i("请输入范文内容")
                                return
                            }
                        } else if (TextUtils.equals(activity.taskBean.autoSetting.exampleType, "1")) {
                            if (TextUtils.isEmpty(activity.taskBean.autoSetting.exampleImg)) {
                                ToastUtils.i("请上传范文图片")
                                return
                            }
                        }
                        activity.mViewModel.g(
                            activity.taskBean,
                            activity.examGroupId,
                            activity.mScoreErrorList,
                            activity.mBind.briraRexAutonomySwitch.isChecked
                        )
                    } else {
                        ToastUtils.i("请上传范文图片")
                    }
                } else {
                    activity.mViewModel.h(File(activity.defaultText), 2, 0)
                }
            } else {
                activity.taskBean.autoSetting.exampleType = "1"
                activity.taskBean.autoSetting.exampleImg = url.url
                activity.mViewModel.g(
                    activity.taskBean,
                    activity.examGroupId,
                    activity.mScoreErrorList,
                    activity.mBind.briraRexAutonomySwitch.isChecked
                )
            }
        }
    }
}
