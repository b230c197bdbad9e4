/*
 * Edits the automatic-marking settings for one question held in taskEntity, or for a batch held in
 * taskList, both decoded from JSON extras that launch writes. initView fills the answer rows and
 * the composition widgets from the stored settings, then calls updateAutoMarkUi, which shows or
 * hides sections and enables submit from isAutoMarking and autoMarkEnabled. Clicks write each
 * choice straight into the entities' autoSetting, and submit checks the inputs before it either
 * saves or starts an image upload. The imageUrl observer registered in onRequestSuccess continues
 * that upload chain, and the result observer closes the screen. One popupWindow slot is shared by
 * the tips popup and the image preview.
 */
package com.alnevel.library.read.subject.activity

import android.graphics.BitmapFactory
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.text.TextUtils.isEmpty
import android.view.Gravity
import android.view.View
import android.widget.PopupWindow
import app.adapter.FillAllotAdapter
import com.davemorrissey.labs.subscaleview.ImageViewState
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import app.permission.PictureSelectHelper
import popup.CommonPopup
import app.read.marking.AutoReadViewModel
import app.shared.EventTracker
import app.shared.TrackEvent
import toast.ToastUtils
import app.util.AppUtils
import app.util.AppUtils.isNotNull
import app.util.ImageLoader
import app.util.JsonUtils
import app.util.NumberUtils.parseInt
import app.screen.ScreenUtils
import app.util.ViewUtils2.hide
import app.util.ViewUtils2.show
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import ui.ext.EditTextUtils
import ui.ext.ViewUtils
import com.bumptech.glide.Glide
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.davemorrissey.labs.subscaleview.ImageSource
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView
import com.alnevel.library.net.entity.AutoSettingEntity
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadActivityPairsAutoMarkBinding
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.subject.entity.ImageUrl
import com.alnevel.library.read.utils.TopicTypeButtons
import com.alnevel.library.read.widget.BitmapFileHelper
import com.alnevel.library.read.widget.ReuseReviewTipsPopup
import com.alnevel.library.widget.custom.RoundImageView
import java.io.File

/**
 * Every method branches on taskList. When it is empty the screen configures taskEntity alone. When
 * it is non-empty the checked batch items share one answer grid and one auto-marking switch.
 */
class SubjectAutoMarkActivity : BaseVbActivity<AutoReadViewModel, ReadActivityPairsAutoMarkBinding>() {

  companion object {
    /**
     * The extras keys written here (autoTask, autoTaskList, examGroupId, classId) are the keys
     * initView reads back. clazzId is stored under "classId". An empty entities list opens the
     * single-question mode. The tracking event fires before the activity starts.
     */
    fun launch(entity: ProgressEntity, entities: ArrayList<ProgressEntity>, examGroupId: String, clazzId: String) {
      EventTracker.track(TrackEvent.READ_AUTO_MARK.value(), null)
      val extras = Bundle()
      extras.putString("autoTask", JsonUtils.toJson(entity))
      extras.putString("examGroupId", examGroupId)
      extras.putString("classId", clazzId)
      extras.putString("autoTaskList", JsonUtils.toJson(entities))
      AppUtils.startActivityWithExtras(SubjectAutoMarkActivity::class.java, extras)
    }
  }

  /**
   * One slot is used by both the tips popup and the image preview. Each shower builds a popup only
   * while the slot is null and shows it only when it is not already showing. The dismiss listener
   * resets the slot to null, so the next click builds a fresh popup.
   */
  internal var popupWindow: PopupWindow? = null
  internal lateinit var taskEntity: ProgressEntity
  /**
   * These hold files downloaded from the stored title and example URLs. After a failed download
   * they hold the error placeholder file instead. When set, the preview clicks prefer them over
   * the picked paths.
   */
  internal var titleImageFile: File? = null
  internal var exampleImageFile: File? = null
  internal lateinit var answerAdapter: FillAllotAdapter

  /**
   * initView sets this to true when auto-marking is already on and a title exists. While it is
   * true, updateAutoMarkUi keeps the composition editing sections hidden and leaves the submit
   * button's enabled state untouched. Clicking the Update button clears it.
   */
  var autoMarkEnabled = false

  /**
   * A non-empty list switches initView, updateAutoMarkUi and submit into batch handling.
   */
  internal var taskList = ArrayList<ProgressEntity>()

  /**
   * A non-empty value means a newly picked local image that submit must upload first. An empty
   * value means the stored URL in autoSetting is kept.
   */
  internal var imagePath = ""
  internal var exampleImagePath = ""
  /**
   * Holds one row per answer blank, and answerAdapter is built on this same list object. Submit
   * reads topicAnswer from these rows and groups them back to questions by topicId.
   */
  internal val fillAllotList = ArrayList<FillAllotEntity>()

  /**
   * Both values are passed unchanged to every submitAutoReadBody call.
   */
  var examGroupId = ""
    private set
  var classId = ""
    private set

  /**
   * Clears the slot even when the popup is not showing, so the next preview builds a new one.
   */
  private fun dismissPopup() {
    popupWindow?.takeIf { it.isShowing }?.dismiss()
    popupWindow = null
  }

  /**
   * Rebuilds section visibility and the submit state from the stored settings, not from the
   * widgets. It is called at the end of initView, after each switch click and after the Update
   * button.
   */
  internal fun updateAutoMarkUi() {
    // In single mode nothing changes if autoSetting is null.
    if (taskList.size < 1) {
      taskEntity.let {
        if (isNotNull(it.autoSetting)) {
          mBind.autoMarkTopicNumTv.text = String.format(getString(R.string.read_topic_index), it.topicAlias)
          mBind.autoMarkTopicTypeTv.run { TopicTypeButtons.setTopicTypeButtonText(this, it.topicType, it.topicTypeName) }
          val autoSetting: AutoSettingEntity = it.autoSetting
          if (it.autoType == 1) {
            hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
            mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked = autoSetting.isAutoMarking == 1
            // The editing sections appear only while auto-marking is on and the screen is not in
            // the already-configured state. For example, with isAutoMarking 1 and autoMarkEnabled
            // false they are shown and submit is enabled. With isAutoMarking 1 and autoMarkEnabled
            // true they are hidden and submit is left as it was.
            if (autoSetting.isAutoMarking == 1 && !autoMarkEnabled) {
              show(
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear,
                mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear,
                mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear,
                mBind.autoMarkReadPairsTask.briraRexModelEssayLinear
              )
              if (autoSetting.titleType == 0) { // 题目文本上传
                show(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
              } else {
                hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
                show(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
              }
              // exampleType is a string that is parsed to a number. 0 shows the text input and 1
              // shows the image row. Any other value, such as the "2" that the No button stores,
              // hides both.
              if (!isEmpty(autoSetting.exampleType)) { // 范文内容试卷上传
                when (parseInt(autoSetting.exampleType)) {
                  0 -> {
                    show(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                    hide(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                  }

                  1 -> {
                    show(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                    hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                  }

                  else -> hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput, mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl) // 0，1，2（无示例）
                }
              } else {
                hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput, mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
              }
              mBind.autoMarkSubmitBtn.isEnabled = true
            } else {
              hide(
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear,
                mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear,
                mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear,
                mBind.autoMarkReadPairsTask.briraRexModelEssayLinear
              )
              // When autoMarkEnabled is true, the submit button keeps whatever state it already
              // had.
              if (!autoMarkEnabled) {
                mBind.autoMarkSubmitBtn.isEnabled = false
              }
            }
          } else if (it.autoType == 2) {
            // For fill-in questions the composition sections are always hidden. The answer grid
            // and the submit button both follow isAutoMarking.
            hide( // 填空题
              mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear,
              mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear,
              mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear,
              mBind.autoMarkReadPairsTask.briraRexModelEssayLinear
            )
            mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked = autoSetting.isAutoMarking == 1
            if (autoSetting.isAutoMarking == 1) {
              show(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
              mBind.autoMarkSubmitBtn.isEnabled = true
            } else {
              hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
              mBind.autoMarkSubmitBtn.isEnabled = false
            }
          } else {
            // Other autoType values hide every section and never change the submit button.
            hide(
              mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear,
              mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear,
              mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear,
              mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear,
              mBind.autoMarkReadPairsTask.briraRexModelEssayLinear
            )
          }
        }
      }
    }
    // The first item alone sets the switch and the topic-type button for the whole batch.
    if (taskList.isNotEmpty()) {
      TopicTypeButtons.setTopicTypeButton(mBind.autoMarkTopicTypeTv, taskList[0].topicType)
      hide(
        mBind.autoMarkReadPairsTask.briraRexReuseReviewCountLinear,
        mBind.autoMarkReadPairsTask.briraRexReuseReviewImageLinear,
        mBind.autoMarkReadPairsTask.briraRexWriterTypeLinear,
        mBind.autoMarkReadPairsTask.briraRexModelEssayLinear
      )
      mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked = taskList[0].autoSetting.isAutoMarking == 1
      if (taskList[0].autoSetting.isAutoMarking == 1) {
        show(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
        mBind.autoMarkSubmitBtn.isEnabled = true
      } else {
        hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerLinear)
        mBind.autoMarkSubmitBtn.isEnabled = false
      }
      // The switch state is copied into every item, so after each refresh all batch items share
      // the same isAutoMarking.
      taskList.forEach { item ->
        if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
          item.autoSetting.isAutoMarking = 1
        } else {
          item.autoSetting.isAutoMarking = 0
        }
      }
      // Builds the topic label from the checked items in list order. Runs of consecutive checked
      // items become "first-last", single items stay as they are, and groups are joined by commas.
      // For example, with aliases 1 to 5 and only 4 unchecked, the label is "1-3,5".
      val list: MutableList<ProgressEntity> = ArrayList()
      var topic = ""
      for (item in taskList) {
        if (item.isChecked) {
          list.add(item)
        } else {
          // An unchecked item closes the current run and appends it to topic.
          if (list.size > 0) {
            if (list.size > 1) {
              topic = if (topic.isEmpty()) {
                list[0].topicAlias + "-" + list[list.size - 1].topicAlias
              } else {
                topic + "," + list[0].topicAlias + "-" + list[list.size - 1].topicAlias
              }
            } else {
              topic = if (topic.isEmpty()) {
                list[0].topicAlias
              } else {
                topic + "," + list[0].topicAlias
              }
            }
            list.clear()
          }
        }
      }
      // Appends the last run when the list ends on checked items.
      if (list.size > 0) {
        if (list.size > 1) {
          topic = if (topic.isEmpty()) {
            list[0].topicAlias + "-" + list[list.size - 1].topicAlias
          } else {
            topic + "," + list[0].topicAlias + "-" + list[list.size - 1].topicAlias
          }
        } else {
          topic = if (topic.isEmpty()) {
            list[0].topicAlias
          } else {
            topic + "," + list[0].topicAlias
          }
        }
        list.clear()
      }
      mBind.autoMarkTopicNumTv.text = String.format(getString(R.string.read_topic_index), topic)
    }
  }

  /**
   * Must run before any click, because every handler reads the lateinit taskEntity assigned here.
   * The rows are built first, then handed to the adapter, and updateAutoMarkUi runs last so the
   * sections match the loaded settings.
   */
  override fun initView(savedInstanceState: Bundle?) {
    mToolbar.setCenterTvText(ResourceUtils.getString(R.string.read_auto_read))
    taskEntity = JsonUtils.jsonToObj(bundle?.getString("autoTask"), ProgressEntity::class.java)
    examGroupId = bundle?.getString("examGroupId", "") ?: ""
    classId = bundle?.getString("classId", "") ?: ""
    taskList = JsonUtils.fromJsonList(bundle?.getString("autoTaskList", ""), ProgressListTypeToken()) as ArrayList<ProgressEntity>
    // The list is cleared before rows are added, and answerAdapter is created on this same list.
    fillAllotList.clear()
    answerAdapter = FillAllotAdapter(fillAllotList)
    // The answer rows are laid out in a two-column grid.
    mBind.autoMarkReadPairsTask.briraRexReuseReviewAnswerRecyclerview.apply { RecyclerViewUtils.setGridManager(this, answerAdapter, 2) }
    if (taskList.size < 1) {
      taskEntity.let {
        if (isNotNull(it.autoSetting)) {
          val autoSetting = it.autoSetting
          if (it.autoType == 1) { // 作文类型
            // 题目截图试卷上传
            ImageLoader.load(this, autoSetting.titleImg, object : SimpleTarget<File>() {
              // A failed load is routed into onResourceReady with a placeholder File, so
              // titleImageFile is set even on failure. The preview click compares against that
              // placeholder's path and refuses to open it.
              override fun onLoadFailed(errorDrawable: Drawable?) {
                onResourceReady(File("file://error"), null)
              }

              override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                titleImageFile = resource
              }
            })
            // 范文内容试卷上传
            ImageLoader.load(this, autoSetting.exampleImg, object : SimpleTarget<File>() {
              // Mirrors the title download for the example image, with the same placeholder on
              // failure.
              override fun onLoadFailed(errorDrawable: Drawable?) {
                onResourceReady(File("file://error"), null)
              }

              override fun onResourceReady(resource: File, transition: Transition<in File>?) {
                exampleImageFile = resource
              }
            })
            // 题目截图试卷上传
            show(mBind.autoMarkReadPairsTask.briraRexTopicImage)
            // 题目图片显示
            if (isEmpty(imagePath) && isEmpty(autoSetting.titleImg)) {
              // The preview picks its source in this order: a picked local path, then the stored
              // URL, then the add-image drawable.
              Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(mBind.autoMarkReadPairsTask.briraRexTopicImage)
            } else if (isEmpty(imagePath)) {
              Glide.with(this).load(autoSetting.titleImg).into(mBind.autoMarkReadPairsTask.briraRexTopicImage)
            } else {
              Glide.with(this).load(imagePath).into(mBind.autoMarkReadPairsTask.briraRexTopicImage)
            }
            // 上传提示信息
            mBind.autoMarkReadPairsTask.readPairsPreviousTopicImgTips.text = AppUtils.fromHtml("<font color='#FF7800'>注意：</font>" + ResourceUtils.getString(R.string.read_pairs_previous_topic_img_tips))
            // 范文内容试卷上传
            ViewVisibility.show(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
            // 范文内容试卷显示
            if (isEmpty(exampleImagePath) && isEmpty(autoSetting.exampleImg)) {
              Glide.with(this).load(R.drawable.read_layout_pairs_add_composition).into(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
            } else if (isEmpty(exampleImagePath)) {
              Glide.with(this).load(autoSetting.exampleImg).into(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
            } else {
              Glide.with(this).load(exampleImagePath).into(mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
            }
            // 上传提示信息
            mBind.autoMarkReadPairsTask.readPairsModelEssayImgTips.text = AppUtils.fromHtml("<font color='#FF7800'>注意：</font>" + ResourceUtils.getString(R.string.read_pairs_model_essay_img_tips))
            // 再次上传提示
            mBind.autoMarkReadPairsTask.briraRexTopicUpdate.text = ResourceUtils.getString(if (isEmpty(autoSetting.titleImg)) R.string.read_pairs_previous_upload_img else R.string.read_pairs_previous_again_upload_img)
            // Each button label switches to the re-upload string once a URL is stored.
            mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate.text = ResourceUtils.getString(if (isEmpty(autoSetting.exampleImg)) R.string.read_pairs_previous_upload_img else R.string.read_pairs_previous_again_upload_img)
            // wordsType 0 selects the single count field and 1 selects the min/max range fields.
            // Stored values that are empty or "0" leave their field blank.
            mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = autoSetting.wordsType == 0
            mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = autoSetting.wordsType == 1
            if (autoSetting.wordsType == 0) {
              if (!isEmpty(autoSetting.writingWords) && autoSetting.writingWords != "0") {
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCount.setText(autoSetting.writingWords)
              }
            } else {
              if (!isEmpty(autoSetting.writingMinWords) && autoSetting.writingMinWords != "0") {
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown.setText(autoSetting.writingMinWords)
              }
              if (!isEmpty(autoSetting.writingMaxWords) && autoSetting.writingMaxWords != "0") {
                mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp.setText(autoSetting.writingMaxWords)
              }
            }
            // Only 16 and 17 select a button. Any other stored value leaves both unselected, and
            // submit then rejects it.
            mBind.autoMarkReadPairsTask.briraRexCompositionApply.isSelected = autoSetting.writingType == 16
            mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = autoSetting.writingType == 17
            mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = autoSetting.titleType == 0
            mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = autoSetting.titleType == 1
            if (autoSetting.titleType == 0) { // 题目文本上传
              show(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
              // The stored title text is restored only in text mode.
              mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput.setText(autoSetting.titleText)
              hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
            } else {
              hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
              show(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
            }
            // An empty exampleType selects the No button, the same as "2".
            if (!isEmpty(autoSetting.exampleType)) { // 范文内容试卷上传
              mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = parseInt(autoSetting.exampleType) == 2
              mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = parseInt(autoSetting.exampleType) == 0
              mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = parseInt(autoSetting.exampleType) == 1
            } else {
              mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
              mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
              mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
            }
            if (!isEmpty(autoSetting.exampleType)) { // 范文内容试卷上传
              when (parseInt(autoSetting.exampleType)) {
                0 -> {
                  show(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                  mBind.autoMarkReadPairsTask.briraRexModelEssayInput.setText(autoSetting.exampleText)
                  hide(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                }

                1 -> {
                  show(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
                  hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                }

                else -> hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput, mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl) // 0，1，2（无示例）
              }
            } else {
              hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput, mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
            }
            // This is true only when isAutoMarking is 1 and either titleImg or titleText is
            // non-empty. For example, isAutoMarking 1 with titleImg "" and titleText "abc" gives
            // true. Any isAutoMarking other than 1 gives false.
            autoMarkEnabled = !((isEmpty(autoSetting.titleImg) && isEmpty(autoSetting.titleText)) || autoSetting.isAutoMarking != 1)
            // The Update button appears only in this already-configured state.
            if (autoMarkEnabled) {
              ViewVisibility.show(mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate)
            } else {
              ViewVisibility.hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate)
            }
          } else if (it.autoType == 2) { // 填空题
            // With stored answers the rows are prefilled and read-only, and the fill-update button
            // unlocks them. Without stored answers the rows are blank and editable. When
            // answerCount is above 1, the rows are labelled alias.1 to alias.N; otherwise a single
            // row carries the alias. For example, alias "5" with answerCount 3 gives 5.1, 5.2 and
            // 5.3.
            val settingBean = it.autoSetting!!
            if (!AppUtils.isListEmpty(settingBean.questionAnswers)) {
              ViewVisibility.show(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill)
              answerAdapter.setEditable(false)
              if (it.answerCount > 1) {
                for (i in 0 until it.answerCount) {
                  // Answers are matched to blanks by position: blank i takes questionAnswers[i].
                  fillAllotList.add(FillAllotEntity(it.topicAlias + "." + (i + 1), it.autoSetting.questionAnswers!![i], it.topicId))
                }
              } else {
                fillAllotList.add(FillAllotEntity(it.topicAlias, it.autoSetting.questionAnswers!![0], it.topicId))
              }
            } else {
              answerAdapter.setEditable(true)
              if (it.answerCount > 1) {
                for (i in 0 until it.answerCount) {
                  fillAllotList.add(FillAllotEntity(it.topicAlias + "." + (i + 1), "", it.topicId))
                }
              } else {
                fillAllotList.add(FillAllotEntity(it.topicAlias.toString(), "", it.topicId))
              }
              ViewVisibility.hide(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill)
            }
          }
        }
      }
    }
    // Only checked items add rows. isEditable becomes false at the first item with stored answers,
    // and every later setEditable call passes that false. The grid is therefore read-only if any
    // checked item has stored answers. For items A (no answers) then B (answers), the calls are
    // true, then false, and the grid ends read-only.
    if (taskList.isNotEmpty()) {
      var isEditable = true
      taskList.forEach { item ->
        if (item.isChecked) {
          if (item.autoSetting.questionAnswers == null || item.autoSetting.questionAnswers!!.isEmpty()) {
            answerAdapter.setEditable(isEditable)
            if (item.answerCount > 1) {
              for (i in 0 until item.answerCount) {
                fillAllotList.add(FillAllotEntity(item.topicAlias + "." + (i + 1), "", item.topicId))
              }
            } else {
              fillAllotList.add(FillAllotEntity(item.topicAlias.toString(), "", item.topicId))
            }
          } else {
            isEditable = false
            answerAdapter.setEditable(false)
            if (item.answerCount > 1) {
              for (i in 0 until item.answerCount) {
                fillAllotList.add(FillAllotEntity(item.topicAlias + "." + (i + 1), item.autoSetting.questionAnswers!![i], item.topicId))
              }
            } else {
              fillAllotList.add(FillAllotEntity(item.topicAlias.toString(), item.autoSetting.questionAnswers!![0], item.topicId))
            }
          }
        }
      }
      // The unlock button is visible exactly when the grid ended up read-only.
      ViewUtils.visibleOrGone(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill, !isEditable)
    }
    answerAdapter.setList(fillAllotList)
    updateAutoMarkUi()
  }

  /**
   * One listener serves every listed view. The switch is handled by the if before the when, and
   * its id then falls through to the empty else branch.
   */
  override fun onBindViewClick() {
    ViewUtils.setOnClickListeners(
      mBind.autoMarkSubmitBtn,
      mBind.autoMarkReadPairsTask.briraRexReuseReview,
      mBind.autoMarkReadPairsTask.briraRexReuseReviewTips,
      mBind.autoMarkReadPairsTask.briraRexTopicImage,
      mBind.autoMarkReadPairsTask.briraRexTopicUpdate,
      mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill,
      mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate,
      mBind.autoMarkReadPairsTask.briraRexModelEssayImage,
      mBind.autoMarkReadPairsTask.briraRexCompositionApplyImage,
      mBind.autoMarkReadPairsTask.briraRexCompositionAfterReadImage,
      mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck,
      mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck,
      mBind.autoMarkReadPairsTask.briraRexCompositionApply,
      mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead,
      mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt,
      mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg,
      mBind.autoMarkReadPairsTask.briraRexModelEssayNo,
      mBind.autoMarkReadPairsTask.briraRexModelEssayTxt,
      mBind.autoMarkReadPairsTask.briraRexModelEssayImg,
      mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate,
      mBind.autoMarkReadPairsTask.briraRexTopicImageRotate
    ) { v: View ->
      if (v.id == mBind.autoMarkReadPairsTask.briraRexReuseReview.id) {
        // In batch mode only the first item's flag is written. updateAutoMarkUi then copies it
        // back into the switch and into every item. A checked switch over an item that is already
        // auto-marked is refused, and the refresh is skipped.
        if (taskList.size > 0) {
          if (taskList[0].autoSetting.isAutoMarking == 1 && mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
            ToastUtils.show("该题已选择自动批阅，无法改成人工批阅")
            return@setOnClickListeners
          } else {
            // The checked state read here is inverted into the stored flag: checked stores 0 and
            // unchecked stores 1. The following refresh re-applies the switch from that stored
            // value.
            if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
              taskList[0].autoSetting.isAutoMarking = 0
            } else {
              taskList[0].autoSetting.isAutoMarking = 1
            }
          }
        } else {
          // A question with sub-questions keeps its setting, but the refresh still runs.
          if (taskEntity.questionCount > 0) {
            AppUtils.showToast("含小问/小空暂不支持自动批阅！")
          } else {
            taskEntity.let {
              if (isNotNull(it.autoSetting)) {
                // autoStatus 1 with a checked switch blocks turning auto-marking off and skips the
                // refresh.
                if (it.autoStatus == 1 && mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                  ToastUtils.show("该题已选择自动批阅，无法改成人工批阅")
                  return@setOnClickListeners
                }
                if (mBind.autoMarkReadPairsTask.briraRexReuseReview.isChecked) {
                  it.autoSetting.isAutoMarking = 0
                } else {
                  it.autoSetting.isAutoMarking = 1
                }
              }
            }
          }
        }
        updateAutoMarkUi()
      }
      when (v.id) {
        mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate.id -> {
          // Leaves the already-configured state so the refresh below reveals the editing sections.
          autoMarkEnabled = false
          ViewVisibility.hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewUpdate)
          updateAutoMarkUi()
        }

        mBind.autoMarkReadPairsTask.briraRexReuseReviewTips.id -> {
          // The tips popup is anchored below the tips view and shifted 98dp left.
          if (popupWindow == null) {
            popupWindow = ReuseReviewTipsPopup(this)
          }
          if (popupWindow != null && !popupWindow!!.isShowing) {
            popupWindow!!.setOnDismissListener { popupWindow = null }
            popupWindow!!.showAsDropDown(mBind.autoMarkReadPairsTask.briraRexReuseReviewTips, -ScreenUtils.dp2px(this, 98f), 0, Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL)
          }
        }

        mBind.autoMarkReadPairsTask.briraRexTopicImage.id -> {
          // When titleImageFile is set, its path replaces imagePath as the preview source.
          var url: String = if (isEmpty(imagePath)) "" else imagePath
          titleImageFile?.let { url = it.absolutePath }
          // 图片下载失败时 onLoadFailed 写入的占位文件，其路径为 "/file:/error"
          if (!isEmpty(url) && !TextUtils.equals("/file:/error", url)) {
            showLookFillImagePopup(ImageSource.uri(url), mBind.autoMarkReadPairsTask.briraRexTopicImage)
          } else {
            ToastUtils.show("请选择上传图片")
          }
        }

        mBind.autoMarkReadPairsTask.briraRexTopicUpdate.id -> PictureSelectHelper.selectAlbum(this, TopicImageSelectCallback(this))
        mBind.autoMarkReadPairsTask.briraRexTopicImageRotate.id -> {
          // Each tap moves the rotation one step: 0, 90, 180, 270, then back to 0. Any other value
          // resets it to 0. The preview uses this rotation as its orientation, and submit bakes it
          // into the uploaded title file.
          val imageRotation = mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation
          when (imageRotation) {
            0f -> mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 90f
            90f -> mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 180f
            180f -> mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 270f
            else -> mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation = 0f
          }
        }

        // Works like the title preview, but has no rotation control. The example upload always
        // passes 0f.
        mBind.autoMarkReadPairsTask.briraRexModelEssayImage.id -> {
          var url: String = if (isEmpty(exampleImagePath)) "" else exampleImagePath
          exampleImageFile?.let { url = it.absolutePath }
          if (!isEmpty(url) && !TextUtils.equals("/file:/error", url)) {
            showLookFillImagePopup(ImageSource.uri(url), mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
          } else {
            ToastUtils.show("请选择上传图片")
          }
        }

        mBind.autoMarkReadPairsTask.briraRexModelEssayUpdate.id -> PictureSelectHelper.selectAlbum(this, EssayImageSelectCallback(this))
        mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill.id -> {
          answerAdapter.setEditable(true)
          ViewVisibility.hide(mBind.autoMarkReadPairsTask.briraRexTopicUpdateFill)
        }

        // Both sample images are previewed with the example image view as anchor, so that view's
        // rotation becomes their orientation.
        mBind.autoMarkReadPairsTask.briraRexCompositionApplyImage.id -> showLookFillImagePopup(ImageSource.resource(R.drawable.read_ic_composition_apply), mBind.autoMarkReadPairsTask.briraRexModelEssayImage)
        mBind.autoMarkReadPairsTask.briraRexCompositionAfterReadImage.id -> showLookFillImagePopup(
          ImageSource.resource(R.drawable.read_ic_composition_after_read),
          mBind.autoMarkReadPairsTask.briraRexModelEssayImage
        )

        // Each choice below is written into taskEntity.autoSetting at once. Submit reads these
        // stored values, not the selection state of the buttons.
        mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.id -> {
          mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = true
          mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = false
          taskEntity.autoSetting.wordsType = 0
        }

        mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.id -> {
          mBind.autoMarkReadPairsTask.briraRexReuseReviewCountCheck.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexReuseReviewScoreCheck.isSelected = true
          taskEntity.autoSetting.wordsType = 1
        }

        mBind.autoMarkReadPairsTask.briraRexCompositionApply.id -> {
          mBind.autoMarkReadPairsTask.briraRexCompositionApply.isSelected = true
          mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = false
          taskEntity.autoSetting.writingType = 16
        }

        mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.id -> {
          mBind.autoMarkReadPairsTask.briraRexCompositionApply.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexCompositionAfterRead.isSelected = true
          taskEntity.autoSetting!!.writingType = 17
        }

        mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.id -> {
          mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = true
          mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = false
          taskEntity.autoSetting.titleType = 0
          show(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
          hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
        }

        mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.id -> {
          mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTxt.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicImg.isSelected = true
          taskEntity.autoSetting.titleType = 1
          show(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicTitleLl)
          hide(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
        }

        mBind.autoMarkReadPairsTask.briraRexModelEssayNo.id -> {
          mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = true
          mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
          // exampleType is stored as the strings "0", "1" or "2", which updateAutoMarkUi and
          // submit parse or compare.
          taskEntity.autoSetting.exampleType = "2"
          hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput, mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
        }

        mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.id -> {
          mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = true
          mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = false
          taskEntity.autoSetting.exampleType = "0"
          show(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
          hide(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
        }

        mBind.autoMarkReadPairsTask.briraRexModelEssayImg.id -> {
          mBind.autoMarkReadPairsTask.briraRexModelEssayNo.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexModelEssayTxt.isSelected = false
          mBind.autoMarkReadPairsTask.briraRexModelEssayImg.isSelected = true
          taskEntity.autoSetting.exampleType = "1"
          show(mBind.autoMarkReadPairsTask.briraRexModelEssayTitleLl)
          hide(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
        }

        // For a composition the checks run in order, and the first failure shows a toast and
        // returns. The single count must be 1 to 200. The range needs a minimum of at least 40 and
        // a maximum of at most 200. For example, a minimum of "30" stops submission at the minimum
        // check.
        mBind.autoMarkSubmitBtn.id -> {
          // 作文设置处理
          if (taskEntity.autoType == 1) {
            // A wordsType other than 0 or 1 skips both word checks.
            if (taskEntity.autoSetting.wordsType == 0) { // 作文字数检查
              if (isEmpty(EditTextUtils.trimToEmpty(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount))) {
                ToastUtils.show("请输入作文字数")
                return@setOnClickListeners
              }
              if (Integer.parseInt(EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount)) == 0) {
                ToastUtils.show("作文字数至少为1")
                return@setOnClickListeners
              }
              if (Integer.parseInt(EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount)) > 200) {
                ToastUtils.show("作文字数最多为200")
                return@setOnClickListeners
              }
              taskEntity.autoSetting.writingWords = EditTextUtils.trimToEmpty(mBind.autoMarkReadPairsTask.briraRexReuseReviewCount)
            } else if (taskEntity.autoSetting.wordsType == 1) { // 扣分字数检查
              if (isEmpty(EditTextUtils.trimToEmpty(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown))) {
                ToastUtils.show("请输入扣分字数下线")
                return@setOnClickListeners
              }
              if (Integer.parseInt(EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown)) < 40) {
                ToastUtils.show("扣分字数下线至少为40")
                return@setOnClickListeners
              }
              if (isEmpty(EditTextUtils.trimToEmpty(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp))) {
                ToastUtils.show("请输入扣分字数上线")
                return@setOnClickListeners
              }
              if (Integer.parseInt(EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp)) > 200) {
                ToastUtils.show("扣分字数上线最多为200")
                return@setOnClickListeners
              }
              taskEntity.autoSetting.writingMinWords = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountDown)
              taskEntity.autoSetting.writingMaxWords = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewCountUp)
            }
            // writingType must be one of the two values the composition buttons store.
            if (taskEntity.autoSetting.writingType != 16 && taskEntity.autoSetting.writingType != 17) {
              ToastUtils.show("请选择作文类型")
              return@setOnClickListeners
            }
            if (taskEntity.autoSetting.titleType == 0) {
              if (isEmpty(EditTextUtils.trimToEmpty(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput))) {
                ToastUtils.show("请输入题目上传文本")
                return@setOnClickListeners
              }
              taskEntity.autoSetting.titleText = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexReuseReviewTopicInput)
            } else if (taskEntity.autoSetting.titleType == 1) {
              // Image mode needs either a picked path or a stored title URL.
              if (isEmpty(imagePath)) {
                if (isEmpty(taskEntity.autoSetting.titleImg)) {
                  ToastUtils.show("请上传题目截图")
                  return@setOnClickListeners
                }
              }
              // exampleText is captured now because the upload observer checks that stored text
              // but never reads the input field.
              if (!isEmpty(imagePath)) {
                if (TextUtils.equals("0", taskEntity.autoSetting.exampleType)) {
                  taskEntity.autoSetting.exampleText = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
                }
                // When a new title image is picked, submission pauses here. The rotation is baked
                // into the uploaded file and also passed along. The imageUrl observer in
                // onRequestSuccess continues the chain: title upload (type 1), then example upload
                // (type 2) if an image is picked for the image example type, then submitAutoMark.
                mViewModel.uploadImageFile(
                  BitmapFileHelper.rotateAndSave(BitmapFactory.decodeFile(imagePath), mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation),
                  1,
                  mBind.autoMarkReadPairsTask.briraRexTopicImage.rotation
                )
                return@setOnClickListeners
              }
            }
            // This is reached only when no new title image has to be uploaded.
            if (TextUtils.equals("0", taskEntity.autoSetting.exampleType)) {
              if (isEmpty(EditTextUtils.trimToEmpty(mBind.autoMarkReadPairsTask.briraRexModelEssayInput))) {
                ToastUtils.show("请输入范文内容")
                return@setOnClickListeners
              }
              taskEntity.autoSetting.exampleText = EditTextUtils.getText(mBind.autoMarkReadPairsTask.briraRexModelEssayInput)
            } else if (TextUtils.equals("1", taskEntity.autoSetting.exampleType)) {
              if (isEmpty(exampleImagePath) && isEmpty(taskEntity.autoSetting.exampleImg)) {
                ToastUtils.show("请上传范文图片")
                return@setOnClickListeners
              }
              // A picked example image is uploaded as type 2, and the observer's non-title branch
              // stores its URL and submits.
              if (!isEmpty(exampleImagePath)) {
                mViewModel.uploadImageFile(File(exampleImagePath), 2, 0f)
                return@setOnClickListeners
              }
            }
          } else { // 填空题配置处理
            // Every row must be non-empty. Each item then gets the answers of the rows with its
            // topicId, in row order. For example, rows (5.1, A), (5.2, A) and (6, B) give A two
            // answers and B one.
            if (taskList.size > 0) {
              taskList.forEach { item ->
                for (task in fillAllotList) {
                  if (isEmpty(task.topicAnswer)) {
                    ToastUtils.show("请填写答案")
                    return@setOnClickListeners
                  }
                }
                val answers = ArrayList<String>()
                val allotEntities: MutableList<FillAllotEntity> = ArrayList()
                for (allot in fillAllotList) {
                  if (allot.topicId == item.topicId) {
                    allotEntities.add(allot)
                  }
                }
                for (allot in allotEntities) {
                  answers.add(allot.topicAnswer)
                }
                item.autoSetting.questionAnswers = answers
              }
            } else {
              // In single mode every row becomes one answer of taskEntity, in row order.
              for (allot in fillAllotList) {
                if (isEmpty(allot.topicAnswer)) {
                  ToastUtils.show("请填写答案")
                  return@setOnClickListeners
                }
              }
              val answers = ArrayList<String>()
              for (allot in fillAllotList) {
                answers.add(allot.topicAnswer)
              }
              taskEntity.autoSetting.questionAnswers = answers
            }
          }
          // A composition reaches this call only when no image upload is pending. The result
          // observer then closes the screen.
          mViewModel.submitAutoReadBody(taskEntity, taskList, examGroupId, classId)
          if (taskList.size > 0) {
          }
        }

        else -> {}
      }
    }
  }

  override fun onLeftClick() {
    AppUtils.hideKeyboard(this@SubjectAutoMarkActivity)
    // The no-argument Handler binds to the calling thread's Looper, so finish runs on the main
    // thread 200 ms after the keyboard is hidden.
    Handler().postDelayed({ finish() }, 200)
  }

  /**
   * Registers both observers with this activity as lifecycle owner. A result closes the screen,
   * and an uploaded image URL continues the submit chain.
   */
  override fun onRequestSuccess() {
    mViewModel.resultLiveData.observe(this) { finish() }
    mViewModel.imageUrlLiveData.observe(this) { item: ImageUrl ->
      if (item.type == 1) {
        taskEntity.autoSetting.titleImg = item.url
        // The example image is uploaded next only when a local example path exists and exampleType
        // is "1". Otherwise the example settings are checked and the save goes ahead. For example,
        // with exampleType "1" and a picked example file, the chain runs title upload, then
        // example upload, then save.
        if (isEmpty(exampleImagePath) || !TextUtils.equals(taskEntity.autoSetting.exampleType, "1")) {
          // An empty exampleType means no example, as on the direct submit path.
          if (!isEmpty(taskEntity.autoSetting.exampleType)) {
            if (TextUtils.equals(taskEntity.autoSetting.exampleType, "0")) {
              if (isEmpty(taskEntity.autoSetting.exampleText)) {
                ToastUtils.show("请输入范文内容")
                return@observe
              }
            } else if (TextUtils.equals(taskEntity.autoSetting.exampleType, "1")) {
              if (isEmpty(taskEntity.autoSetting.exampleImg)) {
                ToastUtils.show("请上传范文图片")
                return@observe
              }
            }
          }
          // Saves with an empty list, so no batch items are sent on this path.
          mViewModel.submitAutoReadBody(taskEntity, ArrayList(), examGroupId, classId)
        } else {
          mViewModel.uploadImageFile(File(exampleImagePath), 2, 0f)
        }
      } else {
        // The uploaded file is the example, so the type is forced to image before saving.
        taskEntity.autoSetting.exampleType = "1"
        taskEntity.autoSetting.exampleImg = item.url
        mViewModel.submitAutoReadBody(taskEntity, ArrayList(), examGroupId, classId)
      }
    }
  }

  /**
   * Builds the zoom popup only while the slot is empty. If another popup still occupies the slot
   * and is showing, nothing opens. The image allows up to 5x zoom, its orientation comes from the
   * anchor view's rotation, and tapping the image dismisses the popup.
   */
  internal fun showLookFillImagePopup(imageSource: ImageSource, locationView: RoundImageView) {
    if (popupWindow == null) {
      popupWindow = CommonPopup.Builder(this).setLayout(R.layout.read_popup_look_fill_image).setViewListener { v: View, _ ->
        v.findViewById<SubsamplingScaleImageView>(R.id.scaleImageView).apply {
          setMaxScale(5f)
          setImage(imageSource.tilingEnabled(), ImageViewState(0f, PointF(), locationView.rotation.toInt()))
          setOnClickListener { dismissPopup() }
        }
      }.setBackground(AppUtils.getDrawable(R.color.transparent50_blank)).setAnimationStyle(R.style.BottomToTopAnim).build()
    }
    if (popupWindow != null && !popupWindow!!.isShowing) {
      popupWindow!!.setOnDismissListener { popupWindow = null }
      // The popup is placed at offset 0,0 with NO_GRAVITY in the anchor's window, so only the
      // anchor's window and rotation affect it, not its position.
      popupWindow!!.showAtLocation(locationView, Gravity.NO_GRAVITY, 0, 0)
    }
  }
}
