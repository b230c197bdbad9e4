package com.alnevel.library.read.subject.activity

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import app.read.marking.BriraRexViewModel
import app.adapter.FillAllotAdapter
import app.shared.EventTracker
import app.shared.TrackEvent
import app.util.AppUtils
import app.util.ImageLoader
import app.util.JsonUtils
import app.util.NumberUtils
import app.util.SpUtils
import app.util.ViewUtils2
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.rm.rmswitch.RMSwitch
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsBriraRexBinding
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.subject.entity.BatchProgressesEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity
import com.alnevel.library.read.subject.entity.SubjectReviewProgressEntity.AssignTopicsBean
import com.alnevel.library.read.subject.entity.TeacherTasksEntity
import com.alnevel.library.read.utils.TopicTypeButtons
import app.common.ResourceUtils
import app.common.ViewVisibility
import app.quickadapter.BaseQuickAdapter
import app.widget.ViewUtils
import app.image.AbstractImageTarget
import app.image.transition.ImageTransition
import java.io.File

class SubjectBriraRexActivity : BaseVbActivity<BriraRexViewModel, ReadActivityPairsBriraRexBinding>(),
    RMSwitch.RMSwitchObserver {

    private var allowReduce = true
    private var allowIncrease = true

    private var cacheFile: File? = null
    private var mExampleImageFile: File? = null
    private var defaultText: String = ""
    private var firstText: String = ""

    private var orangeColor: Int = ResourceUtils.getColor(R.color.colorOrange)
    private var redColor: Int = ResourceUtils.getColor(R.color.colorRed_10)

    private var greenButtonBackground: Drawable = ResourceUtils.getDrawable(R.drawable.read_shape_pairs_green_btn)

    private var finalTopicScore = ""
    private var enabled = true
    private var currentBatchNo = 0
    private var currentIndex = 0

    private lateinit var arbitrationReadAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var autonomyTeacherAdapter: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private lateinit var autonomyTeacherAdapter2: BaseQuickAdapter<TeacherTasksEntity, BaseViewHolder>
    private var mReviewAnswerAdapter: FillAllotAdapter? = null
    private lateinit var mErrorAdapter: BaseQuickAdapter<AssignTopicsBean, BaseViewHolder>

    private var fillAllotList = arrayListOf<FillAllotEntity>()
    private var allowSubmit = false
    private var batchProgress = BatchProgressesEntity()
    private var mScoreErrorList = ArrayList<String>()
    private var errorScoreFormat: String = ResourceUtils.getString(R.string.read_pairs_error_score)
    private var oneTaskProgressFormat: String =
            ResourceUtils.getString(R.string.read_pairs_one_task_progress_format)
    private var assignTopicsList = ArrayList<AssignTopicsBean>()
    private var ignoreScoreError = false

    /**
     * The short delay gives the soft keyboard time to close before the activity finishes.
     */
    override fun onLeftClick() {
        AppUtils.hideSoftInput(this@SubjectBriraRexActivity)
        Handler().postDelayed({
            finish()
        }, 200)
    }

    /**
     * Registers the observers for allot, image upload and setting results; they are tied to this
     * activity's lifecycle.
     */
    override fun onRequestSuccess() {
        mViewModel.apply {
            allotResult.observe(this@SubjectBriraRexActivity, Observer {
                onAllotResult(it)
            })

            uploadImageUrl.observe(this@SubjectBriraRexActivity, Observer {
                onImageUploaded(it)
            })

            settingResult.observe(this@SubjectBriraRexActivity, Observer {
                onSettingResult(it)
            })
        }
    }

    override fun onStatusRetry() {
        TopicTypeButtons.setTopicType(mBind.briraRexTopicTypeTv, mTaskEntity.topicType, mTaskEntity.topicTypeName)
        finalTopicScore = mTaskEntity.topicScore
        if (mTaskEntity.batchProgresses != null && mTaskEntity.batchProgresses.size > 0) {
            // Every teacher task keeps its original assignNum in size before, when isBurst is set,
            // assignNum is cleared to 0.
            mTaskEntity.batchProgresses.forEach { entity ->
                entity.teacherTasks.forEach {
                    it.size = it.assignNum
                    if (isBurst) {
                        it.assignNum = 0
                    }
                }
            }
        }
        // With no slave topics, the task itself is the only row of the error adapter; otherwise
        // each slave topic is a row.
        val isAdjustSlave = mTaskEntity.slaveTopics == null || mTaskEntity.slaveTopics.isEmpty()
        if (isAdjustSlave) {
            mErrorAdapter.setList(arrayListOf(mTaskEntity))
            // mScoreErrorList gets exactly one entry per row of mErrorAdapter, in the same order,
            // with "" for rows that have no error or when ignoreScoreError is set, so indexes line
            // up between the two.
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
        // At most one of these is true: mode 0 allows reducing, mode 1 allows increasing, and any
        // other mode allows neither.
        allowReduce = mTaskEntity.markingMode == 0
        allowIncrease = mTaskEntity.markingMode == 1
        mReviewAnswerAdapter = FillAllotAdapter(fillAllotList)
        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.layoutManager =
                GridLayoutManager(this@SubjectBriraRexActivity, 2)
        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.setHasFixedSize(
            true
        )
        mBind.subjectMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.adapter =
                mReviewAnswerAdapter
        // The auto-marking setup below is applied only in markingMode 0.
        if (allowReduce) {
            val autoSetting = mTaskEntity.autoSetting
            // autoType 1 loads the title and example images, autoType 2 uses the composition
            // setup, and any other value hides the topic image controls.
            if (mTaskEntity.autoType == 1) {
                if (autoSetting != null && autoSetting.isAutoMarking == 1) {
                    ImageLoader.loadFile(this,
                            autoSetting.titleImg,
                            object : AbstractImageTarget<File>() {
                                override fun onLoadFailed(drawable: Drawable?) {
                                    onResourceReady(File("file://error"), null)
                                }

                                override fun onResourceReady(
                                    resource: File,
                                    transition: ImageTransition<in File>?
                                ) {
                                    cacheFile = resource
                                }
                            })
                    ImageLoader.loadFile(this,
                            autoSetting.exampleImg,
                            object : AbstractImageTarget<File>() {
                                override fun onLoadFailed(drawable: Drawable?) {
                                    onResourceReady(File("file://error"), null)
                                }

                                override fun onResourceReady(
                                    resource: File,
                                    transition: ImageTransition<in File>?
                                ) {
                                    mExampleImageFile = resource
                                }
                            })
                    ViewUtils2.visible(
                        mBind.subjectMarkReadPairsTask.briraRexTopicImage,
                        mBind.subjectMarkReadPairsTask.briraRexTopicUpdate
                    )
                    // Image source order: a locally chosen path in firstText wins, then the server
                    // titleImg, and with neither a placeholder drawable is shown.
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
                    mBind.subjectMarkReadPairsTask.readPairsPreviousTopicImgTips.text =
                            AppUtils.fromHtml(
                                "<font color='#FF7800'>注意：</font>" + AppUtils.getString(
                                    R.string.read_pairs_previous_topic_img_tips
                                )
                            )
                    ViewUtils2.visible(
                        mBind.subjectMarkReadPairsTask.briraRexModelEssayImage
                    )
                    // Same order for the example image: defaultText, then exampleImg, then the
                    // placeholder.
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
                    // The button label changes to the upload-again text once a title image exists
                    // on the server.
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
                    // Only the entity gets a fresh empty setting; the local autoSetting stays as
                    // read above, so the apply block below is skipped when it was null.
                    mTaskEntity.autoSetting = AssignTopicsBean.AutoSettingEntity()
                }
                autoSetting?.apply {
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = wordsType == 0
                    mBind.subjectMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = wordsType == 1
                    if (wordsType == 0) {
                        // An empty value or "0" leaves the field untouched, so 0 is never shown as
                        // a word count.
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
                    // exampleType is parsed as 0 text, 1 image, 2 none; when it is empty, none is
                    // selected.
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
                setComposition()
            } else {
                ViewUtils2.gone(
                    mBind.subjectMarkReadPairsTask.briraRexTopicImage,
                    mBind.subjectMarkReadPairsTask.briraRexTopicUpdate,
                    mBind.subjectMarkReadPairsTask.briraRexTopicUpdateFill
                )
            }
        }
        // Submit is allowed only when auto-marking is on and the setting has a title image or
        // title text.
        allowSubmit =
            (mTaskEntity.autoSetting != null && (!TextUtils.isEmpty(mTaskEntity.autoSetting.titleImg) || !TextUtils.isEmpty(mTaskEntity.autoSetting.titleText)) && mTaskEntity.autoSetting.isAutoMarking == 1)
        if (allowSubmit) {
            ViewUtils2.visible(mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate)
        } else {
            ViewUtils2.gone(mBind.subjectMarkReadPairsTask.briraRexReuseReviewUpdate)
        }
        // Mode 1 starts at batch 1; every other mode keeps currentBatchNo at 0.
        if (mTaskEntity.markingMode == 1) {
            currentBatchNo = 1
        }
        // A non-empty arrayList turns enabled off, which hides the error layout and the reuse
        // switch below and skips loading the saved snapshot.
        if (!arrayList.isNullOrEmpty()) {
            enabled = false
        }
        // The reuse switch row is hidden in burst mode.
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
            // For a large topic, entries are matched by largeTopicId, otherwise by topicId, so the
            // same id field is compared on both sides.
            val isAdjustSlave = mTaskEntity.isLarge == 1
            val realTopicId =
                if (isAdjustSlave) mTaskEntity.largeTopicId else mTaskEntity.topicId
            // Stays -1 when no entry matches, so currentIndex is -1 if the current task's topic is
            // not in the saved list.
            var index = -1
            assignTopicsList.forEachIndexed { ind, data ->
                val curTopicId = if (isAdjustSlave) data.largeTopicId else data.topicId
                // Only the first match is taken: the return@forEachIndexed skips one element, not
                // the whole loop, so the index == -1 check is what keeps later matches from
                // overwriting it.
                if (index == -1 && realTopicId == curTopicId) {
                    index = ind
                    return@forEachIndexed
                }
            }
            currentIndex = index
            // The error layout is shown only when the snapshot is not yet assigned (isAssign 0)
            // and holds more than one topic.
            if (AppUtils.isNotNull(mPairsClassBlendReadEntity) && mPairsClassBlendReadEntity.isAssign == 0 && mPairsClassBlendReadEntity.topics.size > 1) {
                ViewUtils.visible(mBind.briraRexErrorLlLayout)
            } else {
                ViewVisibility.gone(mBind.briraRexErrorLlLayout)
            }
            // The observer is registered only in this branch, so the reuse switch reports changes
            // only when the snapshot was loaded.
            mBind.briraRexReuseSwitch.addSwitchObserver(this@SubjectBriraRexActivity)
        } else {
            ViewVisibility.gone(mBind.briraRexErrorLlLayout)
            ViewVisibility.setVisible(mBind.briraRexReuseSwitchll, false)
        }
        initTaskView(mTaskEntity, allowReduce, allowIncrease)
    }

    companion object {
        /**
         * Passes the task, its context and the batch list in a Bundle; the keys must match the
         * ones read when the activity starts.
         */
        fun start(
            entity: AssignTopicsBean,
            isAssign: Boolean,
            examGroupId: String,
            topicNo: String,
            list: ArrayList<AssignTopicsBean>,
            subjectId: Int
        ) {
            EventTracker.onEvent(TrackEvent.READ_AUTO_MARK.eventId, null)
            val bundle = Bundle()
            bundle.putParcelable("briraRex", entity)
            bundle.putString("examGroupId", examGroupId)
            bundle.putBoolean("isAssign", isAssign)
            bundle.putString("topicNo", topicNo)
            bundle.putInt("subjectId", subjectId)
            bundle.putParcelableArrayList("batch_marking", list)
            AppUtils.startActivity(
                SubjectBriraRexActivity::class.java, bundle
            )
        }
    }
}
