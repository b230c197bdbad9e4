/*
 * Lets the user set up automatic marking for one topic, or for several checked topics at once, and
 * sends the result through the presenter. initCreate reads the task and the optional task list
 * from the intent, fills the form from the saved setting, and builds the fill-in answer grid.
 * refreshSettingViews then decides which sections are visible and whether submit is enabled.
 * Clicks write straight into taskEntity.setting. Submit validates the form and, when local images
 * were picked, uploads the topic image first and the model essay image second, chaining through
 * onUploadImageSuccess before submitAutoMark; onSubmitSuccess closes the screen. fillAnswers is
 * shared with the answer adapter, and the single popupWindow slot is shared by the tips popup and
 * the image viewer.
 */
package com.alnevel.library.read.activity

import app.adapter.FillAllotAdapter
import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alnevel.library.net.entity.PairsMyProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsAutoMarkBinding
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.impl.PairsAllotMarkPresenterImpl
import com.alnevel.library.read.utils.TopicTypeButtons
import com.alnevel.library.read.widget.BitmapFileHelper
import com.alnevel.library.read.widget.ReuseReviewTipsPopup
import com.alnevel.library.widget.custom.RoundImageView
import ext.ResourceUtils
import app.ext.ViewVisibility
import contract.PairsAllotMarkView
import ui.ext.EditTextUtils
import ui.ext.ViewUtils
import com.bumptech.glide.request.target.SimpleTarget
import app.permission.PictureSelectHelper
import popup.CommonPopup
import com.davemorrissey.labs.subscaleview.ImageViewState
import toast.ToastUtils
import app.shared.EventTracker
import app.shared.TrackEvent
import com.bumptech.glide.request.transition.Transition
import app.util.AppUtils
import app.util.ImageLoader
import app.util.NumberUtils
import app.screen.ScreenUtils
import java.io.File

class PairsAutoMarkActivity : KtMVPActivity<PairsAllotMarkPresenterImpl, Any, ReadActivityPairsAutoMarkBinding>(), PairsAllotMarkView {

    override fun getLayoutId(): Int = R.layout.read_activity_pairs_auto_mark

    /**
     * Tasks configured together in one submission. When this list is non-empty,
     * refreshSettingViews takes the topic type and the autoMarking state from its first element,
     * copies that state to every element, and builds the topic number label from the checked
     * entries.
     */
    private var autoTaskList: ArrayList<PairsMyProgressEntity> = ArrayList()
    /**
     * Set once in initCreate from a required extra; every handler reads and writes its setting, so
     * nothing may touch it before initCreate runs.
     */
    private lateinit var taskEntity: PairsMyProgressEntity

    /**
     * 是否已有自动批阅设置且尚未进入修改状态
     */
    private var reuseReviewChecked = false

    /**
     * 范文图片缓存到本地的文件
     */
    internal var exampleImageFile: File? = null

    /**
     * 题目图片缓存到本地的文件
     */
    internal var titleImageFile: File? = null

    /**
     * Local path of a newly picked topic image. When it is non-empty it wins over setting.titleImg
     * for the preview, and on submit it is rotated, saved and uploaded with flag 1.
     */
    internal var titleImagePath = ""

    /**
     * Local path of a newly picked model essay image. When it is non-empty and exampleType is "1",
     * it is uploaded with flag 2 before submitting.
     */
    internal var exampleImagePath = ""

    /**
     * Created in initCreate over fillAnswers, so edits made in the grid land in the same entities
     * that submit reads back.
     */
    private lateinit var answerAdapter: FillAllotAdapter
    /**
     * One entry per answer blank, labelled by topic number and tagged with topicId, so submit can
     * regroup the answers per task.
     */
    private val fillAnswers = ArrayList<FillAllotEntity>()

    /**
     * 图片操作pop
     */
    private var popupWindow: PopupWindow? = null

    /**
     * Entry point that packs the task and the task list into extras under the keys initCreate
     * reads, and records a tracking event before launching.
     */
    companion object Launcher {
        fun start(entity: PairsMyProgressEntity?, entitys: ArrayList<PairsMyProgressEntity>) {
            EventTracker.onEvent(TrackEvent.READ_AUTO_MARK.code, null)
            val bundle = Bundle()
            bundle.putParcelable("autoTask", entity)
            bundle.putParcelableArrayList("autoTaskList", entitys)
            AppUtils.startActivity(PairsAutoMarkActivity::class.java, bundle)
        }
    }

    /**
     * Fills the form in a fixed order: it reads the extras, sets up the grid, loads the saved
     * setting by autoType, appends entries for the batch list, hands the list to the adapter, and
     * finally applies visibility through refreshSettingViews.
     */
    override fun initCreate(savedInstanceState: Bundle?) {
        toolbar.setCenterTvText(R.string.read_auto_read)
        // The task extra is required; a missing or null extra throws here, so callers must pass a
        // non-null entity to start.
        taskEntity = intent.getParcelableExtra("autoTask")!!
        // A missing list falls back to an empty one, which makes all the later batch branches
        // no-ops.
        autoTaskList = intent.getParcelableArrayListExtra("autoTaskList") ?: ArrayList()
        fillAnswers.clear()
        // Answer blanks are laid out two per row.
        mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.layoutManager = GridLayoutManager(this, 2)
        mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.setHasFixedSize(true)
        answerAdapter = FillAllotAdapter(fillAnswers)
        mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.adapter = answerAdapter
        // Without a saved setting, none of the single-task fields are filled and the form keeps
        // its layout defaults.
        if (AppUtils.isNotNull(taskEntity.setting)) {
            val setting = taskEntity.setting
            // autoType 1 is the composition form: word count rules, writing type, topic (text or
            // image) and model essay.
            if (taskEntity.autoType == 1) {
                //载入选择图片本地缓存到本地
                ImageLoader.loadFile(this, setting.titleImg, object : SimpleTarget<File>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onResourceReady(File("file://error"), null)
                    }

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        titleImageFile = resource
                    }

                })
                ImageLoader.loadFile(this, setting.exampleImg, object : SimpleTarget<File>() {
                    override fun onLoadFailed(errorDrawable: Drawable?) {
                        onResourceReady(File("file://error"), null)
                    }

                    override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                        exampleImageFile = resource
                    }

                })
                ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexTopicImage)
                // Preview priority is a newly picked local path, then the saved URL, then the
                // add-picture drawable. For example, with an empty titleImagePath and a non-empty
                // titleImg, the saved URL is loaded.
                if (TextUtils.isEmpty(titleImagePath) && TextUtils.isEmpty(setting.titleImg)) {
                    Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(mBind.autoMarkReadPairsTask.briraRexTopicImage)
                } else if (TextUtils.isEmpty(titleImagePath)) {
                    Glide.with(this).load(setting.titleImg).into(mBind.autoMarkReadPairsTask.briraRexTopicImage)
                } else {
                    Glide.with(this).load(titleImagePath).into(mBind.autoMarkReadPairsTask.briraRexTopicImage)
                }
                // The tip text is built as HTML so the leading label shows in the highlight colour
                // before the resource text.
                mBind.autoMarkReadPairsTask.readPairsPreviousTopicImgTips.text = AppUtils.fromHtml("<font color='#FF7800'>注意：</font>${ResourceUtils.getString(R.string.read_pairs_previous_topic_img_tips)}")

                ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                if (TextUtils.isEmpty(exampleImagePath) && TextUtils.isEmpty(setting.exampleImg)) {
                    Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                } else if (TextUtils.isEmpty(exampleImagePath)) {
                    Glide.with(this).load(setting.exampleImg).into(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                } else {
                    Glide.with(this).load(exampleImagePath).into(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                }
                mBind.autoMarkReadPairsTask.readPairsModelEssayImgTips.text = AppUtils.fromHtml("<font color='#FF7800'>注意：</font>${ResourceUtils.getString(R.string.read_pairs_model_essay_img_tips)}")
                // Button text offers a first upload when no image URL is saved yet, and a
                // re-upload otherwise.
                mBind.autoMarkReadPairsTask.briraRexTopicUpdate.text = ResourceUtils.getString(if (TextUtils.isEmpty(setting.titleImg)) R.string.read_pairs_previous_upload_img else R.string.read_pairs_previous_again_upload_img)
                mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate.text = ResourceUtils.getString(if (TextUtils.isEmpty(setting.exampleImg)) R.string.read_pairs_previous_upload_img else R.string.read_pairs_previous_again_upload_img)
                // wordsType 0 uses one word count field (writingWords), and 1 uses a minimum and
                // maximum pair (writingMinWords, writingMaxWords), matching what submit validates
                // and stores.
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = setting.wordsType == 0
                mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = setting.wordsType == 1
                if (setting.wordsType == 0) {
                    // A stored "0" is treated like an empty value and leaves the field blank.
                    if (!TextUtils.isEmpty(setting.writingWords) && !TextUtils.equals(setting.writingWords, "0")) {
                        mBind.autoMarkReadPairsTask.briraRexReuseReviewCount.setText(setting.writingWords)
                    }
                } else {
                    if (!TextUtils.isEmpty(setting.writingMinWords) && !TextUtils.equals(setting.writingMinWords, "0")) {
                        mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown.setText(setting.writingMinWords)
                    }
                    if (!TextUtils.isEmpty(setting.writingMaxWords) && !TextUtils.equals(setting.writingMaxWords, "0")) {
                        mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp.setText(setting.writingMaxWords)
                    }
                }
                // writingType 16 and 17 select one of the two composition type buttons; any other
                // value selects neither, and submit then refuses until one is chosen.
                mBind.autoMarkReadPairsTask.briraRexCompositionApply.isSelected = setting.writingType == 16
                mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = setting.writingType == 17
                mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = setting.titleType == 0
                mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = setting.titleType == 1
                // titleType 0 shows the free-text topic input; any other value shows the topic
                // image row.
                if (setting.titleType == 0) {
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput.setText(setting.titleText)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                } else {
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                }
                // exampleType is a numeric string: "2" means no model essay, "0" means text, "1"
                // means image. An empty value selects "no model essay".
                if (!TextUtils.isEmpty(setting.exampleType)) {
                    mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = NumberUtils.toInt(setting.exampleType) == 2
                    mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = NumberUtils.toInt(setting.exampleType) == 0
                    mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = NumberUtils.toInt(setting.exampleType) == 1
                } else {
                    mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
                    mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                }

                // Visibility follows the same mapping: text shows the input, image shows the image
                // row, and anything else hides both.
                if (!TextUtils.isEmpty(setting.exampleType)) {
                    if (NumberUtils.toInt(setting.exampleType) == 0) {
                        ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                        mBind.autoMarkReadPairsTask.briraRexModelEssayInput.setText(setting.exampleText)
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                    } else if (NumberUtils.toInt(setting.exampleType) == 1) {
                        ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                    } else {
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                    }
                } else {
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                }
                // The setting counts as already applied only when a topic exists (image URL or
                // text) and autoMarking is 1. For example, titleText "abc" with autoMarking 1
                // gives true, while the same text with autoMarking 0 gives false. While true,
                // refreshSettingViews keeps the editing sections hidden.
                reuseReviewChecked = !((TextUtils.isEmpty(setting.titleImg) && TextUtils.isEmpty(setting.titleText)) || setting.autoMarking != 1)
                // The update button is the way out of that applied state; its click clears the
                // flag and refreshes.
                if (reuseReviewChecked) {
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate)
                } else {
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate)
                }
            } else if (taskEntity.autoType == 2) {
                // When answers are already saved, they are shown read-only and the edit button is
                // offered; otherwise empty editable blanks are created and the edit button is
                // hidden.
                if (!AppUtils.isListEmpty(taskEntity.setting.questionAnswers)) {
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill)
                    answerAdapter.setEditable(false)
                    // Blanks are labelled topic.index starting at 1. For example, topicNoText "3"
                    // with answerCount 2 gives "3.1" and "3.2". This reads questionAnswers up to
                    // answerCount - 1, so the saved list needs at least that many entries.
                    if (taskEntity.answerCount > 1) {
                        for (i in 0 until taskEntity.answerCount) {
                            fillAnswers.add(FillAllotEntity("${taskEntity.topicNoText}.${i + 1}", taskEntity.setting.questionAnswers[i], taskEntity.topicId))
                        }
                    } else {
                        fillAnswers.add(FillAllotEntity(taskEntity.topicNoText, taskEntity.setting.questionAnswers[0], taskEntity.topicId))
                    }
                } else {
                    answerAdapter.setEditable(true)
                    if (taskEntity.answerCount > 1) {
                        for (i in 0 until taskEntity.answerCount) {
                            fillAnswers.add(FillAllotEntity("${taskEntity.topicNoText}.${i + 1}", "", taskEntity.topicId))
                        }
                    } else {
                        fillAnswers.add(FillAllotEntity(taskEntity.topicNoText.toString(), "", taskEntity.topicId))
                    }
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill)
                }
            }
        }

        // Appends blanks for each checked task in the batch. noAuto starts true and becomes false
        // at the first checked task that has saved answers. After that, setEditable is called with
        // false for every later task, so the grid ends up read-only whenever any checked task
        // already had answers.
        if (autoTaskList.isNotEmpty()) {
            var noAuto = true
            autoTaskList.forEach {
                if (it.isChecked) {
                    if (it.setting.questionAnswers.isNullOrEmpty()) {
                        answerAdapter.setEditable(noAuto)
                        if (it.answerCount > 1) {
                            for (i in 0 until it.answerCount) {
                                fillAnswers.add(FillAllotEntity(it.topicNoText + "." + (i + 1), "", it.topicId))
                            }
                        } else {
                            fillAnswers.add(FillAllotEntity(it.topicNoText.toString(), "", it.topicId))
                        }
                    } else {
                        noAuto = false
                        answerAdapter.setEditable(false)
                        if (it.answerCount > 1) {
                            for (i in 0 until it.answerCount) {
                                fillAnswers.add(FillAllotEntity(it.topicNoText + "." + (i + 1), it.setting.questionAnswers[i], it.topicId))
                            }
                        } else {
                            fillAnswers.add(FillAllotEntity(it.topicNoText.toString(), it.setting.questionAnswers[0], it.topicId))
                        }
                    }
                }
            }
            // The edit button is shown exactly when some checked task brought saved answers.
            ViewUtils.setVisible(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill, !noAuto)
        }
        // The adapter gets the list only after every branch has appended to it.
        answerAdapter.setList(fillAnswers)
        // Must run after the entries and flags above are set, because it reads reuseReviewChecked,
        // autoMarking and autoTaskList to decide visibility.
        refreshSettingViews()
    }

    override fun initPresenter(): PairsAllotMarkPresenterImpl {
        return PairsAllotMarkPresenterImpl(this)
    }

    /**
     * The keyboard is hidden first, and finish is posted 200 ms later instead of being called
     * directly.
     */
    override fun onLeftClick() {
        AppUtils.hideKeyboard(this)
        Handler().postDelayed({ finish() }, 200)
    }

    override fun onSubmitSuccess() {
        finish()
    }

    /**
     * Continues the upload chain that submit starts. Flag 1 means the topic image finished; any
     * other flag is treated as the model essay image. A finishing activity ignores late results.
     */
    override fun onUploadImageSuccess(path: String?, flag: Int) {
        if (isFinishing) return
        val setting = taskEntity.setting
        // The word count field is copied into the setting on every upload result, whatever
        // wordsType is selected.
        setting.writingWords = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount)
        if (flag == 1) {
            setting.titleImg = path
            setting.titleImg = path
            // After the title upload, a pending local example image is uploaded next (flag 2), so
            // submission happens only from the example branch. Without a local example image chosen
            // as the example type, the saved example data is validated and the task is submitted directly.
            if (TextUtils.isEmpty(exampleImagePath) || !TextUtils.equals(setting.exampleType, "1")) {
                if (!TextUtils.isEmpty(setting.exampleType)) {
                    if (TextUtils.equals(setting.exampleType, "0")) {
                        if (TextUtils.isEmpty(setting.exampleText)) {
                            ToastUtils.show("请输入范文内容")
                            return
                        }
                    } else if (TextUtils.equals(setting.exampleType, "1")) {
                        if (TextUtils.isEmpty(setting.exampleImg)) {
                            ToastUtils.show("请上传范文图片")
                            return
                        }
                    }
                }
                // This path submits only taskEntity and always passes an empty task list.
                mPresenter?.submitAutoMark(taskEntity, arrayListOf())
            } else {
                mPresenter?.uploadImage(File(exampleImagePath), 2, 0f)
            }
        } else {
            // The example upload only starts when exampleType "1" is chosen, so the type is set
            // again together with the returned URL before submitting.
            setting.exampleType = "1"
            setting.exampleImg = path
            mPresenter?.submitAutoMark(taskEntity, arrayListOf())
        }
    }

    /**
     * One listener serves all these views and dispatches on the view id.
     * return@setOnClickListeners ends handling of the current click only.
     */
    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(arrayOf<View>(mBind.autoMarkReadPairsTask.briraRexTopicUpdate, mBind.autoMarkSubmitBtn, mBind.autoMarkReadPairsTask.briraRexReuseReview, mBind.autoMarkReadPairsTask.briraRexReuseReviewTips, mBind.autoMarkReadPairsTask.briraRexTopicImage, mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill, mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate, mBind.autoMarkReadPairsTask.briraRexModelEssayImage, mBind.autoMarkReadPairsTask.briraRexCompositionApplyImage, mBind.autoMarkReadPairsTask.briraRexCompositionAfterReadImage, mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck, mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck, mBind.autoMarkReadPairsTask.briraRexCompositionApply, mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead, mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt, mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg, mBind.autoMarkReadPairsTask.briraRexModelEssayNo, mBind.autoMarkReadPairsTask.briraRexModelEssayTxt, mBind.autoMarkReadPairsTask.briraRexModelEssayImg, mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate, mBind.autoMarkReadPairsTask.briraRexTopicImageRotate)) {
            when (it.id) {
                // Switches between automatic and manual marking. When the control reads checked,
                // autoMarking is set to 0; otherwise it is set to 1. refreshSettingViews then
                // writes isChecked back from autoMarking. With autoStatus 1, a checked control is
                // refused with a toast and nothing changes.
                mBind.autoMarkReadPairsTask.briraRexReuseReview.id -> {
                    if (AppUtils.isNotNull(taskEntity.setting)) {
                        if (taskEntity.autoStatus == 1) {
                            if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                                ToastUtils.show("该题已选择自动批阅，无法改成人工批阅")
                                return@setOnClickListeners
                            }
                        }
                        if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                            taskEntity.setting.autoMarking = 0
                        } else {
                            taskEntity.setting.autoMarking = 1
                        }
                    } else if (autoTaskList.size > 0) {
                        if (autoTaskList[0].setting.autoMarking == 1) {
                            if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                                ToastUtils.show("该题已选择自动批阅，无法改成人工批阅")
                                return@setOnClickListeners
                            }
                        }
                        if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                            autoTaskList[0].setting.autoMarking = 0
                        } else {
                            autoTaskList[0].setting.autoMarking = 1
                        }
                    }
                    refreshSettingViews()
                }
                // Leaves the applied state so that refreshSettingViews shows the editing sections
                // again, provided autoMarking is 1.
                mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate.id -> {
                    reuseReviewChecked = false
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate)
                    refreshSettingViews()
                }
                mBind.autoMarkReadPairsTask.briraRexReuseReviewTips.id -> {
                    // popupWindow is a single slot also used by the image viewer. The dismiss
                    // listener empties it, so each later tap builds a new tips popup.
                    if (popupWindow == null) {
                        popupWindow = ReuseReviewTipsPopup(this)
                    }
                    if (popupWindow != null && !popupWindow!!.isShowing) {
                        popupWindow!!.setOnDismissListener { popupWindow = null }
                        // Shown 98dp to the left of the tips view.
                        popupWindow!!.showAsDropDown(
                            mBind.autoMarkReadPairsTask.briraRexReuseReviewTips,
                            -ScreenUtils.dp2px(this, 98f),
                            0,
                            Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                        )
                    }
                }
                // The downloaded cache file wins over the local pick when both exist, because it
                // is checked second. For example, with titleImagePath "/a.jpg" and a non-null
                // titleImageFile, the file's path is shown.
                mBind.autoMarkReadPairsTask.briraRexTopicImage.id -> {
                    var imagePath = ""
                    if (!TextUtils.isEmpty(titleImagePath)) {
                        imagePath = titleImagePath
                    }
                    if (titleImageFile != null) {
                        imagePath = titleImageFile!!.absolutePath
                    }
                    // Also rejects the path that the placeholder File from the load-failure
                    // callbacks in initCreate resolves to.
                    if (TextUtils.isEmpty(imagePath) || TextUtils.equals("/file:/error", imagePath)) {
                        ToastUtils.show("请选择上传图片")
                        return@setOnClickListeners
                    }
                    val picMaxSource = ImageSource.uri(imagePath)
                    showImagePopup(picMaxSource, mBind.autoMarkReadPairsTask.briraRexTopicImage)
                }
                // Opens the album picker; the callback object receives this activity.
                mBind.autoMarkReadPairsTask.briraRexTopicUpdate.id -> PictureSelectHelper.selectAlbum(this, PictureResultCallback(this))
                // Each tap advances the rotation by a quarter turn: 0 to 90 to 180 to 270 and back
                // to 0. Any other value resets to 0. Submit rotates the saved bitmap by this
                // value, and the viewer opens at it.
                mBind.autoMarkReadPairsTask.briraRexTopicImageRotate.id -> {
                    val rotation = mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation
                    if (rotation == 0f) {
                        mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 90f
                    } else if (rotation == 90f) {
                        mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 180f
                    } else if (rotation == 180f) {
                        mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 270f
                    } else {
                        mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 0f
                    }
                }
                mBind.autoMarkReadPairsTask.briraRexModelEssayImage.id -> {
                    var imagePath = ""
                    if (!TextUtils.isEmpty(exampleImagePath)) {
                        imagePath = exampleImagePath
                    }
                    if (exampleImageFile != null) {
                        imagePath = exampleImageFile!!.absolutePath
                    }
                    if (TextUtils.isEmpty(imagePath) || TextUtils.equals("/file:/error", imagePath)) {
                        ToastUtils.show("请选择上传图片")
                        return@setOnClickListeners
                    }
                    val picMaxSource = ImageSource.uri(imagePath)
                    showImagePopup(picMaxSource, mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                }
                mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate.id -> PictureSelectHelper.selectAlbum(this, EssayResultCallback(this))
                // Unlocks the answer grid for editing and hides its own button.
                mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill.id -> {
                    answerAdapter.setEditable(true)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill)
                }
                // Both sample pictures open in the same viewer anchored on the model essay image,
                // so they take that view's rotation.
                mBind.autoMarkReadPairsTask.briraRexCompositionApplyImage.id -> {
                    val picMaxSource = ImageSource.resource(R.drawable.read_ic_composition_apply)
                    showImagePopup(picMaxSource, mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                }
                mBind.autoMarkReadPairsTask.briraRexCompositionAfterReadImage.id -> {
                    val picMaxSource = ImageSource.resource(R.drawable.read_ic_composition_after_read)
                    showImagePopup(picMaxSource, mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
                }
                // Each of the following pairs or triples behaves like a radio group: one view is
                // selected, its siblings are cleared, and the matching setting value is written at
                // once.
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.id -> {
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = true
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = false
                    taskEntity.setting.wordsType = 0
                }
                mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.id -> {
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = true
                    taskEntity.setting.wordsType = 1
                }
                mBind.autoMarkReadPairsTask.briraRexCompositionApply.id -> {
                    mBind.autoMarkReadPairsTask.briraRexCompositionApply.isSelected = true
                    mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = false
                    taskEntity.setting.writingType = 16
                }
                mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.id -> {
                    mBind.autoMarkReadPairsTask.briraRexCompositionApply.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = true
                    taskEntity.setting.writingType = 17
                }
                mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.id -> {
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = true
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = false
                    taskEntity.setting.titleType = 0
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                }
                mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.id -> {
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = true
                    taskEntity.setting.titleType = 1
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                }
                // exampleType is stored as the string "2", which the rest of the class treats as
                // "no model essay".
                mBind.autoMarkReadPairsTask.briraRexModelEssayNo.id -> {
                    mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
                    mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                    taskEntity.setting.exampleType = "2"
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                }
                mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.id -> {
                    mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = true
                    mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
                    taskEntity.setting.exampleType = "0"
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                }
                mBind.autoMarkReadPairsTask.briraRexModelEssayImg.id -> {
                    mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
                    mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = true
                    taskEntity.setting.exampleType = "1"
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                }
                // For autoType 1, the checks run in this order: word count rules, writing type,
                // topic, then model essay. A picked local image stops the flow at its upload, and
                // the submission then continues in onUploadImageSuccess.
                mBind.autoMarkSubmitBtn.id -> {
                    if (taskEntity.autoType == 1) {
                        val setting = taskEntity.setting
                        if (setting.wordsType == 0) {
                            if (TextUtils.isEmpty(EditTextUtils.getContent(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount))) {
                                ToastUtils.show("请输入作文字数")
                                return@setOnClickListeners
                            }
                            // The single word count must lie between 1 and 200. toInt runs on the
                            // raw text, so it depends on the field accepting digits only.
                            if (EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount).toInt() == 0) {
                                ToastUtils.show("作文字数至少为1")
                                return@setOnClickListeners
                            }
                            if (EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount).toInt() > 200) {
                                ToastUtils.show("作文字数最多为200")
                                return@setOnClickListeners
                            }
                            taskEntity.setting.writingWords = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount)
                        } else if (setting.wordsType == 1) {
                            if (TextUtils.isEmpty(EditTextUtils.getContent(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown))) {
                                ToastUtils.show("请输入扣分字数下线")
                                return@setOnClickListeners
                            }
                            // The range's lower bound must be at least 40, and its upper bound at
                            // most 200.
                            if (EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown).toInt() < 40) {
                                ToastUtils.show("扣分字数下线至少为40")
                                return@setOnClickListeners
                            }
                            if (TextUtils.isEmpty(EditTextUtils.getContent(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp))) {
                                ToastUtils.show("请输入扣分字数上线")
                                return@setOnClickListeners
                            }
                            if (EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp).toInt() > 200) {
                                ToastUtils.show("扣分字数上线最多为200")
                                return@setOnClickListeners
                            }
                            taskEntity.setting.writingMinWords = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown)
                            taskEntity.setting.writingMaxWords = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp)
                        }
                        if (setting.writingType != 16 && setting.writingType != 17) {
                            ToastUtils.show("请选择作文类型")
                            return@setOnClickListeners
                        }
                        if (setting.titleType == 0) {
                            if (TextUtils.isEmpty(EditTextUtils.getContent(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput))) {
                                ToastUtils.show("请输入题目上传文本")
                                return@setOnClickListeners
                            }
                            taskEntity.setting.titleText = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        } else if (setting.titleType == 1) {
                            // An image topic needs either a newly picked file or a URL that is
                            // already saved.
                            if (TextUtils.isEmpty(titleImagePath)) {
                                if (TextUtils.isEmpty(taskEntity.setting.titleImg)) {
                                    ToastUtils.show("请上传题目截图")
                                    return@setOnClickListeners
                                }
                            }
                            // The model essay text is captured now because the upload result path
                            // never reads that field. The rotated bitmap is saved and uploaded
                            // with flag 1. This return skips the model essay checks below;
                            // onUploadImageSuccess runs its own.
                            if (!TextUtils.isEmpty(titleImagePath)) {
                                if (TextUtils.equals("0", setting.exampleType)) {
                                    taskEntity.setting.exampleText = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                                }
                                mPresenter?.uploadImage(BitmapFileHelper.rotateAndSave(BitmapFactory.decodeFile(titleImagePath), mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation), 1, mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation)
                                return@setOnClickListeners
                            }
                        }

                        if (TextUtils.equals("0", setting.exampleType)) {
                            if (TextUtils.isEmpty(EditTextUtils.getContent(mBind.autoMarkReadPairsTask.briraRexModelEssayInput))) {
                                ToastUtils.show("请输入范文内容")
                                return@setOnClickListeners
                            }
                            taskEntity.setting.exampleText = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                        } else if (TextUtils.equals("1", setting.exampleType)) {
                            if (TextUtils.isEmpty(exampleImagePath)) {
                                if (TextUtils.isEmpty(setting.exampleImg)) {
                                    ToastUtils.show("请上传范文图片")
                                    return@setOnClickListeners
                                }
                            }
                            if (!TextUtils.isEmpty(exampleImagePath)) {
                                // Only the model essay image needs uploading here, so the chain
                                // starts at flag 2 and onUploadImageSuccess submits.
                                mPresenter?.uploadImage(File(exampleImagePath), 2, 0f)
                                return@setOnClickListeners
                            }
                        }
                    } else {
                        // In batch mode every blank must be filled, checked once per task. Each
                        // task then receives the answers whose topicId matches, in grid order. For
                        // example, blanks 3.1 "A", 3.2 "B" and 4 "C" give task 3 ["A", "B"] and
                        // task 4 ["C"].
                        if (autoTaskList.size > 0) {
                            autoTaskList.forEach { task ->
                                fillAnswers.forEach { answer ->
                                    if (TextUtils.isEmpty(answer.topicAnswer)) {
                                        ToastUtils.show("请填写答案")
                                        return@setOnClickListeners
                                    }
                                }
                                val questionAnswers = ArrayList<String>()
                                val answers = ArrayList<FillAllotEntity>()
                                fillAnswers.forEach { r ->
                                    if (r.topicId == task.topicId) {
                                        answers.add(r)
                                    }
                                }
                                answers.forEach {
                                    questionAnswers.add(it.topicAnswer)
                                }
                                task.setting.questionAnswers = questionAnswers
                            }
                        } else {
                            fillAnswers.forEach {
                                if (TextUtils.isEmpty(it.topicAnswer)) {
                                    ToastUtils.show("请填写答案")
                                    return@setOnClickListeners
                                }
                            }
                            val questionAnswers = ArrayList<String>()
                            fillAnswers.forEach {
                                questionAnswers.add(it.topicAnswer)
                            }
                            // The single-task path writes all blanks, in order, to the main task's
                            // setting, if it has one.
                            if (AppUtils.isNotNull(taskEntity.setting)) {
                                taskEntity.setting.questionAnswers = questionAnswers
                            }
                        }
                    }
                    // The batch list goes along only when it is non-empty; otherwise the presenter
                    // gets an empty list.
                    if (autoTaskList.size > 0) {
                        mPresenter?.submitAutoMark(taskEntity, autoTaskList)
                    } else {
                        mPresenter?.submitAutoMark(taskEntity, arrayListOf())
                    }
                }
            }
        }
    }

    /**
     * Changes the applied-state flag without refreshing any views; the next refreshSettingViews
     * call applies it.
     */
    fun setReuseReviewChecked(reuseReviewChecked: Boolean) {
        this.reuseReviewChecked = reuseReviewChecked
    }

    /**
     * 关闭pop
     */
    private fun dismissPopup() {
        // The slot is cleared even when the popup was already closed, so the next open builds a
        // new one.
        if (popupWindow != null && popupWindow!!.isShowing) {
            popupWindow!!.dismiss()
        }
        popupWindow = null
    }

    /**
     * Recomputes section visibility and the submit button from autoType, autoMarking and
     * reuseReviewChecked. When a batch list is present, it then overrides the label and state from
     * that list. Every click that changes these values calls it again.
     */
    private fun refreshSettingViews() {
        if (AppUtils.isNotNull(taskEntity.setting)) {
            // This label is replaced with the merged range text further down when autoTaskList is
            // non-empty.
            mBind.autoMarkTopicNumTv.text = String.format(getString(R.string.read_topic_index), taskEntity.topicNoText)
            TopicTypeButtons.setTopicTypeButton(mBind.autoMarkTopicTypeTv, taskEntity.topicType)
            val setting = taskEntity.setting
            if (taskEntity.autoType == 1) {
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked = setting.autoMarking == 1
                // The composition sections open only when automatic marking is on and the setting
                // is not in its applied state.
                if (setting.autoMarking == 1 && !reuseReviewChecked) {
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear)
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear)
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear)
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayLinear)
                    if (setting.titleType == 0) {
                        ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    } else {
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                        ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
                    }
                    if (!TextUtils.isEmpty(setting.exampleType)) {
                        if (NumberUtils.toInt(setting.exampleType) == 0) {
                            ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                        } else if (NumberUtils.toInt(setting.exampleType) == 1) {
                            ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                        } else {
                            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                        }
                    } else {
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                        ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                    }
                    mBind.autoMarkSubmitBtn.isEnabled = true
                } else {
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear)
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayLinear)
                    // Submit is disabled when automatic marking is off, unless the applied state
                    // is active; in that case the button keeps its current enabled value.
                    if (!reuseReviewChecked) {
                        mBind.autoMarkSubmitBtn.isEnabled = false
                    }
                }
            } else if (taskEntity.autoType == 2) {
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayLinear)
                mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked = setting.autoMarking == 1
                if (setting.autoMarking == 1) {
                    ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                    mBind.autoMarkSubmitBtn.isEnabled = true
                } else {
                    ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                    mBind.autoMarkSubmitBtn.isEnabled = false
                }
            } else {
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayLinear)
            }
        }

        // The batch overrides the single-task result: the first task's type and autoMarking drive
        // the UI, and that autoMarking value is then written to every task.
        if (autoTaskList.isNotEmpty()) {
            TopicTypeButtons.setTopicTypeButton(mBind.autoMarkTopicTypeTv, autoTaskList[0].topicType)
            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear)
            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear)
            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear)
            ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexModelEssayLinear)
            mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked = autoTaskList[0].setting.autoMarking == 1
            if (autoTaskList[0].setting.autoMarking == 1) {
                ViewVisibility.visible(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                mBind.autoMarkSubmitBtn.isEnabled = true
            } else {
                ViewVisibility.gone(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
                mBind.autoMarkSubmitBtn.isEnabled = false
            }
            autoTaskList.forEach {
                if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                    it.setting.autoMarking = 1
                } else {
                    it.setting.autoMarking = 0
                }
            }
            // 将连续选中的题号合并为区间显示，如 1-3,5
            var topicRanges = ""
            // Collects runs of adjacent checked entries by list position, not by numeric topic
            // number. For checks T, T, T, F, T on topics 1 to 5, this gives "1-3,5". Unchecked
            // entries close the current run; an entry with an empty run adds nothing.
            var checkedRun = ArrayList<PairsMyProgressEntity>()
            for (i in autoTaskList.indices) {
                if (autoTaskList[i].isChecked) {
                    checkedRun.add(autoTaskList[i])
                    // The last entry must not continue, so that a run ending at the end of the
                    // list is still flushed.
                    if (i != autoTaskList.size - 1) {
                        continue
                    }
                }
                // A run of one gives a single number; a longer run gives its first and last
                // numbers joined by a dash.
                if (checkedRun.size > 0) {
                    if (checkedRun.size > 1) {
                        if (topicRanges.isEmpty()) {
                            topicRanges = checkedRun[0].topicNoText + "-" + checkedRun[checkedRun.size - 1].topicNoText
                        } else {
                            topicRanges = topicRanges + "," + checkedRun[0].topicNoText + "-" + checkedRun[checkedRun.size - 1].topicNoText
                        }
                    } else {
                        if (topicRanges.isEmpty()) {
                            topicRanges = checkedRun[0].topicNoText.toString()
                        } else {
                            topicRanges = topicRanges + "," + checkedRun[0].topicNoText
                        }
                    }
                    checkedRun.clear()
                }
            }

            // The merged ranges fill the same format string used for a single topic number.
            mBind.autoMarkTopicNumTv.text = String.format(getString(R.string.read_topic_index), topicRanges)
        }
    }

    /**
     * 查看图片大图
     */
    private fun showImagePopup(picMaxSource: ImageSource, roundImageView: RoundImageView) {
        // The view listener captures this call's image and the anchor's rotation, so a new viewer
        // is built only when the slot is empty; the dismiss listener set below empties it after
        // each close.
        if (popupWindow == null) {
            popupWindow = CommonPopup.Builder(this)
                .setLayout(R.layout.read_popup_look_fill_image)
                .setViewListener { contentView, _ ->
                    val scaleImageView: SubsamplingScaleImageView = contentView.findViewById(R.id.scaleImageView)
                    // Zoom is capped at 5x. The initial state passes scale 0, an empty center
                    // point and the anchor's rotation as the orientation, so the picture opens
                    // turned the same way as the preview. Tiling lets large images load in pieces.
                    scaleImageView.maxScale = 5f
                    scaleImageView.setImage(picMaxSource.tilingEnabled(), ImageViewState(0.0f, PointF(), roundImageView.rotation.toInt()))
                    // Tapping the picture closes the viewer.
                    scaleImageView.setOnClickListener { dismissPopup() }
                }
                .setBackground(AppUtils.getDrawable(R.color.transparent50_blank))
                .setAnimationStyle(R.style.BottomToTopAnim)
                .build()
        }
        if (popupWindow != null && !popupWindow!!.isShowing) {
            popupWindow!!.setOnDismissListener { popupWindow = null }
            // NO_GRAVITY at offset 0, 0 positions the popup against the window's top-left corner.
            popupWindow!!.showAtLocation(roundImageView, Gravity.NO_GRAVITY, 0, 0)
        }
    }
}
