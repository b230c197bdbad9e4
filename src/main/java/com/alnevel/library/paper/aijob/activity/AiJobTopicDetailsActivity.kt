/*
 * Shows one topic's details in a web view and lets the user collect it into a folder, add it to or
 * remove it from the school bank, report an error, or send it back to the AI-job screens as an
 * addition or replacement. Loading starts from initView through onStatusRetry, which issues three
 * requests on the SubjectSelectionViewModel. The observers registered in onRequestSuccess fill
 * subjectDetails and the collect and school widgets. Collect actions go through a separate
 * CollectViewModel, and their results update collectState and collectCount. Collect and school
 * results post events on AiJobEventBus carrying the source and positions read from
 * AiJobReplaceHelpCache.
 */
package com.alnevel.library.paper.aijob.activity

import app.util.JsonUtils

import app.aijob2.AiJobEventBus
import app.aijob2.AiJobReplaceHelpCache
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import collect.CollectViewModel
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.aijob.activity.replace.AiJobCollectSelectTopicActivity
import com.alnevel.library.paper.aijob.activity.replace.AiJobSchoolSelectionTopicActivity
import com.alnevel.library.paper.aijob.activity.replace.AiJobTopicReplacementActivity
import com.alnevel.library.paper.aijob.entity.AiJobCollectEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobReplaceEventEntity
import com.alnevel.library.paper.aijob.entity.AiJobSchoolEventEntity
import com.alnevel.library.paper.collect.popup.CollectFolderPopup
import com.alnevel.library.paper.databinding.AiJobActivityTopicDetailsBinding
import com.alnevel.library.paper.subject.entity.SubjectDetailsEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import topic.ui.TopicDialogs
import com.afollestad.materialdialogs.DialogAction
import com.afollestad.materialdialogs.MaterialDialog
import ext.extra
import app.ext.setGone
import ext.ResourceUtils.startActivity as launchActivity
import app.ext.setVisible
import app.ext.setVisibleIf
import toast.ToastUtils
import ui.ext.ViewUtils.setClickListeners
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import paper.scoreSetting.CheckListener
import com.gyf.immersionbar.ImmersionBar
import app.settings.TopicHtmlBuilder
import app.shared.getSubjectId
import app.util.ActivityNavigator.finishActivity
import app.util.AppUtils.getResString
import app.util.AppUtils.isListEmpty
import app.util.AppUtils.isNull
import app.util.AppUtils.showMessage
import ji.SubjectSelectionViewModel

class AiJobTopicDetailsActivity : BaseVbActivity<SubjectSelectionViewModel, AiJobActivityTopicDetailsBinding>() {

    companion object {
        /**
         * Packs the id under the "topicId" key, which the extra delegate below reads back, and
         * launches without needing a caller Context.
         */
        fun start(topicId: String) {
            val bundle = Bundle().apply {
                putString("topicId", topicId)
            }
            launchActivity(AiJobTopicDetailsActivity::class.java, bundle)
        }
    }

    /**
     * Read from the launch bundle under the same key that start writes; the length of this id also
     * decides whether the collect and school actions are shown.
     */
    val topicId by extra("topicId", "")

    /**
     * Holds the latest text typed in the error dialog and is sent with submitErrorCorrection.
     */
    private var remark = ""
    /**
     * Holds the ids checked in the error dialog: a check appends the id, and an uncheck removes
     * every matching entry.
     */
    private var errorTypes = arrayListOf<Int>()
    /**
     * Set to the first loaded entry and null until the topic list arrives; the collect, replace
     * and correction actions do nothing or show a message while it is null.
     */
    var subjectDetails: SubjectDetailsEntity? = null
        private set
    private var basket = SubjectTopicBasketEntity()
    private lateinit var collectPopup: CollectFolderPopup
    /**
     * Built on the first onRightClick and reused afterwards, so the checked types and the remark
     * carry over between openings.
     */
    private var errorDialog: MaterialDialog? = null
    /**
     * True when the topic is in a collection; it drives the selected state of the collect icon,
     * count and label.
     */
    var collectState = MutableLiveData(false)
        private set
    /**
     * Starts at 0, which lets the later increment and decrement use !! safely; it is adjusted
     * locally on results and overwritten by the server count.
     */
    private var collectCount = MutableLiveData(0)

    private val detailsViewModel by viewModels<CollectViewModel>()

    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        ImmersionBar.with(this).apply {
            titleBar(mBind.subjectSelectionDetailsToolbarCl)
            statusBarDarkFont(true)
            statusBarColor(R.color.colorBackGround)
            init()
        }
        addLoadingUiChange(detailsViewModel)
        // The label depends on the cached help: it is "添加" when not replacing, "换题" in join mode,
        // and otherwise "替换". For example, isReplace true with modeJoin false gives "替换".
        mBind.aiJobReplaceText.text = when {
            !AiJobReplaceHelpCache.loadReplaceHelp().isReplace -> "添加"
            AiJobReplaceHelpCache.loadReplaceHelp().modeJoin -> "换题"
            else -> "替换"
        }
        // ids of 8 to 10 characters hide the collect and school actions
        mBind.aiJobCollectLayout.setVisibleIf(topicId.length !in 8..10)
        mBind.aiJobSchoolLayout.setVisibleIf(topicId.length !in 8..10)

        // 初始化收藏弹窗
        collectPopup = CollectFolderPopup(this, detailsViewModel).apply {
            // A folder picked in the popup adds the current topic to that folder; nothing happens
            // if the details have not loaded.
            setOnSelectAction { folderId, _ ->
                subjectDetails?.let {
                    detailsViewModel.addCollectToFolder(folderId, it.topicId)
                }
            }
        }

        // show the collect toast briefly, then hide it
        mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setVisible()
        lifecycleScope.launch {
            delay(100)
            mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setGone()
        }

        // Runs the same three loads that a retry uses.
        onStatusRetry()
    }

    override fun onRequestSuccess() {
        collectCount.observe(this) { count ->
            mBind.aiJobCollectCount.text = if ((count ?: 0) > 999) "999+" else "$count"
            mBind.aiJobCollectCount.setVisible()
        }
        collectState.observe(this) {
            mBind.aiJobCollectImg.isSelected = it == true
            mBind.aiJobCollectCount.isSelected = it == true
            mBind.aiJobCollectText.isSelected = it == true
        }

        // Only the first item is used, and an empty or null list leaves the previous details and
        // page untouched. An isCollectTopic of null or 0 means not collected; any other value
        // means collected.
        mViewModel.subjectDetails.observe(this) { list ->
            if (list.isNullOrEmpty().not()) {
                subjectDetails = list[0]
                subjectDetails?.let { details ->
                    collectState.value = details.isCollectTopic != null && details.isCollectTopic != 0
                    mBind.subjectSelectionDetailsWv.loadHtml(
                        TopicHtmlBuilder.buildSubjectDetailsHtml(
                            details
                        )
                    )
                }
            }
        }

        mViewModel.schoolTopicExists.observe(this) { list ->
            if (!list.isNullOrEmpty()) {
                // Only isAddTopic == 1 marks the topic as in the school bank; any other value
                // shows the not-added text.
                mBind.aiJobSchoolImg.isSelected = (list.get(0).isAddTopic == 1)
                mBind.aiJobSchoolText.text =
                    if (mBind.aiJobSchoolImg.isSelected) getResString(R.string.selection_paper_school_collect_true)
                    else getResString(R.string.selection_paper_school_collect_false)
            }
        }

        mViewModel.addSchoolTopicResult.observe(this) {
            ToastUtils.showToast("加入成功")
            mBind.aiJobSchoolImg.isSelected = true
            mBind.aiJobSchoolText.text =
                if (mBind.aiJobSchoolImg.isSelected) getResString(R.string.selection_paper_school_collect_true)
                else getResString(R.string.selection_paper_school_collect_false)
            // The event's true flag marks an add, and it carries the cached source, position and
            // parentPosition in that order.
            AiJobEventBus.schoolChannel.value = AiJobSchoolEventEntity(
                AiJobReplaceHelpCache.loadReplaceHelp().source, true,
                AiJobReplaceHelpCache.loadReplaceHelp().position,
                AiJobReplaceHelpCache.loadReplaceHelp().parentPosition
            )
        }

        mViewModel.removeTopicResult.observe(this) {
            ToastUtils.showToast("移出校本题")
            mBind.aiJobSchoolImg.isSelected = false
            mBind.aiJobSchoolText.text =
                if (mBind.aiJobSchoolImg.isSelected) getResString(R.string.selection_paper_school_collect_true)
                else getResString(R.string.selection_paper_school_collect_false)
            AiJobEventBus.schoolChannel.value = AiJobSchoolEventEntity(
                AiJobReplaceHelpCache.loadReplaceHelp().source, false,
                AiJobReplaceHelpCache.loadReplaceHelp().position,
                AiJobReplaceHelpCache.loadReplaceHelp().parentPosition
            )
        }

        // Any change result triggers a reload of the topic basket for the current subject.
        mViewModel.changeResult.observe(this) {
            mViewModel.loadTopicBasket(getSubjectId())
        }

        // 收藏添加结果
        detailsViewModel.updateResult.observe(this) { entity ->
            if (entity.isSystemAdd) {
                mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setVisible()
                collectState.value = true
                mBind.subjectCollectToastLayout.subjectCollectToastAdd.setOnClickListener {
                    collectPopup.showPopup()
                }
                // Each system add schedules its own hide after 3000 ms.
                lifecycleScope.launch {
                    delay(3000)
                    mBind.subjectCollectToastLayout.subjectCollectToastLayoutRootView.setGone()
                }
                collectCount.value = collectCount.value!! + 1
            } else {
                ToastUtils.showToast("添加成功")
                collectState.value = true
            }
            AiJobEventBus.collectChannel.value = AiJobCollectEventEntity(
                AiJobReplaceHelpCache.loadReplaceHelp().source, true,
                AiJobReplaceHelpCache.loadReplaceHelp().position,
                AiJobReplaceHelpCache.loadReplaceHelp().parentPosition
            )
        }

        // 移出收藏结果
        detailsViewModel.collectedState.observe(this) {
            collectState.value = false
            // A removal lowers the count by one, clears the collected state and posts a collect
            // event with false.
            collectCount.value = collectCount.value!! - 1
            AiJobEventBus.collectChannel.value = AiJobCollectEventEntity(
                AiJobReplaceHelpCache.loadReplaceHelp().source, false,
                AiJobReplaceHelpCache.loadReplaceHelp().position,
                AiJobReplaceHelpCache.loadReplaceHelp().parentPosition
            )
        }

        // The server's count replaces whatever the local increments and decrements produced.
        mViewModel.collectCount.observe(this) { count ->
            collectCount.value = count
        }
    }

    override fun onBindViewClick() {
        setClickListeners(
            mBind.aiJobSchoolLayout,
            mBind.aiJobCollectLayout,
            mBind.aiJobReplaceLayout,
            mBind.subjectSelectionDetailsBack,
            mBind.subjectSelectionDetailsCorrectTv,
            mBind.subjectSelectionDetailsCorrectIv
        ) { v ->
            when (v.id) {
                mBind.aiJobReplaceLayout.id -> {
                    // Join mode opens the replacement screen. Otherwise a topic already in the
                    // cached topicList is rejected with a toast and the screen stays open. If not,
                    // the three selection screens are closed and the serialized details are posted
                    // on replaceChannel.
                    if (AiJobReplaceHelpCache.loadReplaceHelp().modeJoin) {
                        AiJobTopicReplacementActivity.start()
                    } else {
                        if (AiJobReplaceHelpCache.loadReplaceHelp().topicList.contains(topicId)) {
                            ToastUtils.showToast("该题目已存在，换个题目吧")
                            return@setClickListeners
                        }
                        finishActivity(AiJobTopicReplacementActivity::class.java)
                        finishActivity(AiJobSchoolSelectionTopicActivity::class.java)
                        finishActivity(AiJobCollectSelectTopicActivity::class.java)
                        // The channel receives null if the details have not loaded or if
                        // serialization returns null.
                        AiJobEventBus.replaceChannel.value =
                            subjectDetails?.let {
                                JsonUtils.toJson(it)
                                    ?.let { json ->
                                        AiJobReplaceEventEntity(
                                            AiJobReplaceHelpCache.loadReplaceHelp().source, json,
                                            AiJobReplaceHelpCache.loadReplaceHelp().parentPosition,
                                            AiJobReplaceHelpCache.loadReplaceHelp().position
                                        )
                                    }
                            }
                    }
                    // This is reached in both modes, except when the duplicate check returned
                    // early.
                    finish()
                }

                mBind.aiJobSchoolLayout.id -> {
                    // The current icon state decides the action, so a selected icon removes the
                    // topic and an unselected one adds it.
                    if (mBind.aiJobSchoolImg.isSelected) {
                        mViewModel.removeSchoolTopic(topicId)
                    } else {
                        mViewModel.addSchoolTopic(topicId)
                    }
                }

                mBind.aiJobCollectLayout.id -> {
                    // Nothing happens until the details load; an add is sent without a folder id,
                    // unlike the popup path.
                    subjectDetails?.let { details ->
                        if (collectState.value == true) {
                            detailsViewModel.removeCollectToFolder(details.topicId)
                        } else {
                            detailsViewModel.addCollectToFolder(topicId = details.topicId)
                        }
                    }
                }

                mBind.subjectSelectionDetailsBack.id -> onBackPressed()
                mBind.subjectSelectionDetailsCorrectTv.id,
                mBind.subjectSelectionDetailsCorrectIv.id -> onRightClick()
            }
        }
    }

    override fun onStatusRetry() {
        mViewModel.loadTopicList(topicId)
        mViewModel.loadSchoolTopicExists(topicId)
        // The collect count is requested by subject id, while the other two loads use the topic
        // id.
        mViewModel.loadCollectCount(getSubjectId())
    }

    override fun onDestroy() {
        // The web view is torn down before the base class finishes destroying the activity.
        mBind.subjectSelectionDetailsWv.destroyWebView()
        super.onDestroy()
    }

    override fun onRightClick() {
        // A dialog built earlier is shown again as is instead of creating a new one.
        if (errorDialog != null) {
            errorDialog?.show()
            return
        }
        errorDialog =
            TopicDialogs.showErrorCorrectionDialog(this, object : CheckListener {
                override fun onCheckChanged(id: Int, checked: Boolean, position: Int) {
                    if (checked) {
                        errorTypes.add(id)
                    } else {
                        if (isListEmpty(errorTypes)) return
                        // An iterator is used so that matching entries can be removed during the
                        // loop without a concurrent-modification error.
                        val iterator = errorTypes.iterator()
                        while (iterator.hasNext()) {
                            val next = iterator.next()
                            if (next == id) {
                                iterator.remove()
                            }
                        }
                    }
                }

                override fun onClick(dialog: MaterialDialog, action: DialogAction) {
                    if (action == DialogAction.POSITIVE) {
                        // Pressing the positive button with no type selected shows a hint and
                        // keeps the dialog open. Without details it shows a message; otherwise it
                        // submits the topic id, the subject id as text, the types and the remark,
                        // then dismisses.
                        if (isListEmpty(errorTypes)) {
                            ToastUtils.show(getResString(R.string.definition_dialog_error_correction_select_type))
                            return
                        }
                        when (isNull(subjectDetails)) {
                            true -> {
                                showMessage("当前没有数据")
                            }

                            else -> {
                                mViewModel.submitErrorCorrection(
                                    subjectDetails!!.topicId,
                                    subjectDetails!!.subjectId.toString(),
                                    errorTypes,
                                    remark
                                )
                                errorDialog!!.dismiss()
                            }
                        }
                    }
                }

                override fun onTextChanged(remark: CharSequence) {
                    // The qualified receiver writes the activity field rather than the parameter
                    // that shadows it.
                    this@AiJobTopicDetailsActivity.remark = remark.toString()
                }
            })
    }
}
