/*
 * Shows a reviewed paper for one exam group as a list of topic-type sections, each holding a
 * nested list of topic web views, and lets the user continue to a preview screen. initView reads
 * the launch bundle, builds the outer adapter and starts the load through onStatusRetry.
 * onRequestSuccess observes the view model's review data, which fills the header texts and the
 * list, and its add-reuse result. Both the edit path and the add-reuse result save the adapter's
 * current data into BasketCache, keyed by an exam group id, before starting a preview activity.
 */
package com.alnevel.library.paper.definition.activity

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.entity.definition.BasketPaperReviewEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionActivityReuseSelectPaperBinding
import com.alnevel.library.paper.definition.entity.TopicNumEntity
import com.chad.library.adapter.base.BaseQuickAdapter
import paper.definition.helper.PaperDefinitionHelper
import cache.BasketCache
import app.util.AppUtils
import app.util.NumberUtils
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import ui.ext.ViewUtils
import app.selection.viewmodel.ReusePaperViewModel

class ReuseSelectPaperActivity : BaseVbActivity<ReusePaperViewModel, DefinitionActivityReuseSelectPaperBinding>() {
    /**
     * Read from the bundle in initView, empty when absent. It is used to load the review, as the
     * basket key on the edit path and as the id sent to addReusePaper.
     */
    var examGroupId = ""
        private set
    val topicTypeFormat = ResourceUtils.getString(R.string.definition_preview_paper_topic_type_format)
    private val fullInfoFormat = ResourceUtils.getString(R.string.definition_paper_record_full_info_format)
    /**
     * Chooses the button label and whether the button opens the preview directly or first creates
     * a reuse paper through the view model.
     */
    var isReviewPaperRecordEdit = false
        private set
    /**
     * Passed to addReusePaper as 1 when true and 0 when false.
     */
    var isOperation = false
        private set

    /**
     * Rebuilt on every review emission and handed to the edit preview. It stays null if the button
     * is pressed before any data arrives.
     */
    private var topicNumEntity: TopicNumEntity? = null
    private lateinit var mAdapter: BaseQuickAdapter<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean, BaseViewHolder>

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText("选择组卷")
        this.bundle?.also {
            examGroupId = it.getString("examGroupId", "")
            isReviewPaperRecordEdit = it.getBoolean("isReviewPaperRecordEdit", false)
            isOperation = it.getBoolean("isOperation", false)
        }
        mBind.btnDefinitionReviewEditPaperInfo.text = if (isReviewPaperRecordEdit) {
            AppUtils.getString(R.string.definition_record_edit_paper_info_btn)
        } else {
            AppUtils.getString(R.string.definition_record_review_paper_info_btn)
        }
        mAdapter = object : BaseQuickAdapter<BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean, BaseViewHolder>(
            R.layout.definition_item_exam_topic_order_adjust, arrayListOf()
        ) {
            override fun convert(holder: BaseViewHolder, item: BasketPaperReviewEntity.MathReviewTopicTypeResDTOListBean) {
                // The index comes from the holder position plus one, so the first section is
                // formatted with 1. It is followed by the section name, its topic count and its
                // formatted score.
                holder.setText(
                    R.id.item_tv_order_adjust_topic_type,
                    topicTypeFormat.format(NumberUtils.formatIndex(holder.absoluteAdapterPosition + 1), item.name, item.mathReviewTopicResDTOList.size, NumberUtils.formatScore(item.score))
                )
                // Each bind sets a fresh layout manager and child adapter, because a recycled
                // holder may have shown a different section's topics.
                holder.getView<RecyclerView>(R.id.item_recycler_view_order_adjust_topic).also {
                    it.setHasFixedSize(true)
                    it.layoutManager = LinearLayoutManager(this@ReuseSelectPaperActivity)
                    RecyclerViewUtils.bindAdapter(it, TopicChildAdapter(this@ReuseSelectPaperActivity, R.layout.definition_item_exam_topic_order_record_child, item.mathReviewTopicResDTOList))
                }
            }
        }
        RecyclerViewUtils.bindAdapter(mBind.recyclerViewPreviewPaper, mAdapter)
        // Used for the first load as well as for retries. It must run after examGroupId is read
        // from the bundle, or the load would use the empty id.
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClickListeners(arrayOf<View>(mBind.tvExamPaperAnalyze, mBind.btnDefinitionReviewEditPaperInfo)) { v ->
            when (v.id) {
                mBind.tvExamPaperAnalyze.id -> DefinitionExamPaperAnalysisActivity.startAnalysis(true, examGroupId)
                mBind.btnDefinitionReviewEditPaperInfo.id -> {
                    // Store the listed topics in the basket under the current exam group
                    if (AppUtils.isNotNull(mAdapter)) {
                        PaperDefinitionHelper.toBasketEntity(mAdapter.data).also {
                            it.key = examGroupId
                            BasketCache.save(it)
                        }
                    }
                    // Edit mode keeps the existing exam group id. Otherwise the view model creates
                    // a reuse paper, and the flow continues in the mAddReuseResult observer.
                    if (isReviewPaperRecordEdit) {
                        bundle!!.putString("examGroupId", examGroupId)
                        bundle!!.putParcelable("topicNumEntity", topicNumEntity)
                        bundle!!.putBoolean("isWrong", false)
                        DefinitionPreviewPaperNewActivity.start(bundle!!)
                    } else mViewModel.addReusePaper(examGroupId, if (isOperation) 1 else 0)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // Each emission replaces the score text, the topic summary, topicNumEntity and the whole
        // section list.
        mViewModel.mReviewPaper.observe(this) { reviewEntity ->
            mBind.tvDefinitionPaperRecordFullInfo.text = fullInfoFormat.format(NumberUtils.formatScore(reviewEntity.totalScore))
            topicNumEntity = PaperDefinitionHelper.buildTopicNumEntity(reviewEntity)
            mBind.tvDefinitionPaperRecordTopicInfo.text = topicNumEntity?.sp

            mAdapter.setList(reviewEntity.mathReviewTopicTypeResDTOList)
        }
        // The emitted value is the new exam group id. The basket is saved under that id instead of
        // the original one, and the preview is started with it.
        mViewModel.mAddReuseResult.observe(this) {
            if (AppUtils.isNotNull(mAdapter)) {
                PaperDefinitionHelper.toBasketEntity(mAdapter.data).also { base ->
                    base.key = it
                    BasketCache.save(base)
                }
            }
            bundle!!.putString("examGroupId", it)
            bundle!!.putBoolean("isWrong", false)
            DefinitionPreviewPaperActivity.start(bundle!!)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadReviewPaper(examGroupId)
    }
}
