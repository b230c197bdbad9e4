/*
 * Entry screen for assembling a paper: it lists the topic cards for one subject and opens the
 * matching screen when a card is tapped. initView first reads the subject id, the reuse flag, the
 * paper id and the qxk flag from the bundle, because the toolbar, the card list and the click
 * routing all depend on them. Clicks branch on examPaperType and pass these values on to most
 * targets. Separately, onStatusRetry asks the view model for the subject list, and onTopicsLoaded
 * writes the stage and subject name into the toolbar's right text.
 */
package com.alnevel.library.paper.subject.activity

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.noober.background.view.BLTextView
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.subject.SelectionTopicEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.activity.MyCollectionActivity
import com.alnevel.library.paper.databinding.SubjectActivitySelectionTopicBinding
import com.alnevel.library.paper.definition.activity.DefinitionSelectTestPaperActivity
import com.alnevel.library.paper.intellect.activity.IntellectExamCreateActivity
import com.alnevel.library.paper.operation.activity.OperationHomeActivity
import com.alnevel.library.paper.school.activity.SchoolHomeActivity
import com.alnevel.library.paper.stage.activity.StageWrongHomeActivity
import com.alnevel.library.paper.subject.entity.SubjectListEntity
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.ext.ViewVisibility
import paper.score.SubjectListProvider
import app.shared.getSubjectId
import app.settings.isGrayscale
import app.shared.EventTracker
import app.shared.TrackEvent
import app.shared.getTextBookId
import toast.ToastUtils
import app.util.AppUtils
import app.util.ImageLoader
import ji.SubjectSelectionTopicViewModel

/**
 * 选题入口页面
 */
class SubjectSelectionTopicActivity : BaseVbActivity<SubjectSelectionTopicViewModel, SubjectActivitySelectionTopicBinding>() {

    private var subjectList = arrayListOf<SubjectListEntity>()
    private var subjectId: Int = 0
    private var reuse: Boolean = false
    private var qxkStudy: Boolean = false
    private var paperId = ""
    /**
     * Set in onTopicsLoaded: 0 for period 3, 1 for period 2 and 2 for any other period.
     */
    private var stageIndex = 0
    /**
     * Position of the current subject among the subjects of its period, or -1 when none matches.
     */
    private var subjectIndex = 0

    override fun initView(bundle: Bundle?) {
        val bundle = this.bundle
        // Without a bundle, or when a key is missing, the defaults stay: subject id 0, both flags
        // false and an empty paper id.
        if (bundle != null) {
            subjectId = bundle.getInt("SUBJECT_SUBJECT_ID")
            reuse = bundle.getBoolean("isReuse", false)
            paperId = bundle.getString("paperId", "")
            qxkStudy = bundle.getBoolean("isQxkStudy", false)
        }
        initToolBar()
        // The card list is fixed when the adapter is built, using the provider's topics for
        // subjectId, so subjectId must already be read at this point.
        val adapter = object : BaseQuickAdapter<SelectionTopicEntity, BaseViewHolder>(R.layout.subject_item_selection_topic, SubjectListProvider.getSelectionTopics(subjectId)) {
            override fun convert(holder: BaseViewHolder, item: SelectionTopicEntity) {
                val tag = holder.getView<BLTextView>(R.id.subjectItemSelectTopicTag)
                // Only cards of type 10 show the tag. Every other card hides it explicitly,
                // because recycled views may still show it.
                if (item.examPaperType == 10) {
                    ViewVisibility.visible(tag)
                    tag.text = "智能精准教学"
                } else {
                    ViewVisibility.gone(tag)
                }
                ImageLoader.loadIcon(holder.getView<ImageView>(R.id.subjectItemSelectTopicIcon), item.icon)
                holder.setText(R.id.subjectItemSelectTopicTitle, item.topicTitle)
                holder.setText(R.id.subjectItemSelectTopicContent, item.topicContent)
                // The condition depends only on subjectId, so the content line is hidden on every
                // card or on none.
                if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {
                    ViewVisibility.gone(holder.getView<View>(R.id.subjectItemSelectTopicContent))
                }
            }
        }
        RecyclerViewUtils.setup(mBind.subjectSelectionTopicRecyclerView, adapter)
        // Types 7, 8, 9 and 15 show a toast and stop when subjectId is -1. Types 5, 10, 11 and 14
        // skip that check, and a type with no branch does nothing.
        adapter.setOnItemClickListener { baseQuickAdapter, view, position ->
            // 学科 id 为 52 时改用设置中的学科 id
            when ((baseQuickAdapter.data[position] as SelectionTopicEntity).examPaperType) {
                //精准备课
                5 -> {
                    EventTracker.trackEvent(TrackEvent.INTELLECT_EXAM_CREATE.eventName(), null)
                    IntellectExamCreateActivity.start()
                }
                //教材章节组卷
                7 -> {
                    if (subjectId == -1) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.subject_please_select_subject))
                        return@setOnItemClickListener
                    }
                    SubjectSelectChapterActivity.start(if (subjectId == 52) getSubjectId() else subjectId, reuse, paperId, qxkStudy)
                }
                //知识点组卷
                8 -> {
                    if (subjectId == -1) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.subject_please_select_subject))
                        return@setOnItemClickListener
                    }
                    SubjectSelectPointActivity.start(if (subjectId == 52) getSubjectId() else subjectId, reuse, paperId, qxkStudy)
                }
                //阶段典型错题组卷
                9 -> {
                    if (subjectId == -1) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.subject_please_select_subject))
                        return@setOnItemClickListener
                    }
                    // This target receives only the reuse flag and the paper id, not a subject id.
                    StageWrongHomeActivity.launch(reuse, paperId)
                }
                //校本资源
                15 -> {
                    if (subjectId == -1) {
                        ToastUtils.showShort(ResourceUtils.getString(R.string.subject_please_select_subject))
                        return@setOnItemClickListener
                    }
                    SchoolHomeActivity.start(if (subjectId == 52) getSubjectId() else subjectId, reuse, paperId, qxkStudy)
                }
                11 -> {
                    EventTracker.trackEvent(TrackEvent.DEFINITION_SELECT_PAPER.eventName(), null)
                    // Passes the textbook id from getTextBookId and a fixed false instead of the
                    // reuse, paper id and qxk values.
                    DefinitionSelectTestPaperActivity.launchWithSubject(if (subjectId == 52) getSubjectId() else subjectId, getTextBookId(), false)
                }
                10 -> {
                    EventTracker.trackEvent(TrackEvent.OPERATION_HOME.eventName(), null)
                    OperationHomeActivity.start()
                }
                14 -> {
                    EventTracker.trackEvent(TrackEvent.COLLECTION_SELECT_TOPIC.eventName(), null)
                    // The paper id comes first here, unlike the subject-based targets that take
                    // the subject id first.
                    MyCollectionActivity.launch(paperId, reuse, qxkStudy)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Each new subject list from the view model goes through onTopicsLoaded.
        mViewModel.subjectList.observe(this) { t -> onTopicsLoaded(t) }
    }

    override fun onStatusRetry() {
        mViewModel.getSubjectList()
    }

    private fun onTopicsLoaded(list: java.util.ArrayList<SubjectListEntity>) {
        subjectList = list
        // An empty list is still stored but leaves the stage, the index and the toolbar text
        // untouched.
        if (list.isNotEmpty()) {
            val entity = list.firstOrNull { it.subjectId == subjectId }
            // Worked case: subjectId 7 with period 2 gives 初中 and stageIndex 1. If no entry has
            // subjectId 7, level falls back to 3, which gives 高中, stageIndex 0, subjectIndex -1
            // and the name 无.
            val level = entity?.period ?: 3
            val (stage, index) = when (level) {
                3 -> "高中" to 0
                2 -> "初中" to 1
                else -> "小学" to 2
            }
            stageIndex = index
            val subjectList = list.filter { it.period == level }
            subjectIndex = subjectList.indexOfFirst { it.subjectId == subjectId }
            val subjectName = list.filter { it.subjectId == subjectId }.firstOrNull()?.subjectName ?: "无"
            // This replaces the 旧版 label set by initToolBar, whether or not the right text is
            // visible.
            mToolbar.rightTv.text = stage + subjectName
        }
    }

    private fun initToolBar() {
        mToolbar.setCenterTvText(ResourceUtils.getString(R.string.definition_select_organize_paper))
        // The right text appears as 旧版 only under the same condition that hides the card content
        // lines; in every other case it is gone.
        if (AppUtils.isTypeThreeSixFiftyOne(subjectId) && !isGrayscale) {
            mToolbar.rightTv.visibility = View.VISIBLE
            mToolbar.rightTv.text = "旧版"
            mToolbar.rightTv.textSize = 16f
        } else {
            mToolbar.rightTv.visibility = View.GONE
        }
    }

    override fun onRightClick() {
        SubjectOldSelectTopicActivity.start()
    }

    companion object {

        /**
         * These keys must match the ones initView reads. The defaults mean no reuse, an empty
         * paper id and no qxk study.
         */
        fun launch(subjectId: Int, isReuse: Boolean = false, paperId: String = "", isQxkStudy: Boolean = false) {
            val bundle = Bundle()
            bundle.putInt("SUBJECT_SUBJECT_ID", subjectId)
            bundle.putBoolean("isReuse", isReuse)
            bundle.putString("paperId", paperId)
            bundle.putBoolean("isQxkStudy", isQxkStudy)
            AppUtils.startActivityWithExtras(SubjectSelectionTopicActivity::class.java, bundle)
        }
    }
}
