/*
 * Shows a list of variant questions, built from the question ids passed in, and lets the user add
 * or remove each one from either a subject question basket or an existing paper, depending on the
 * reuse flag. The list comes from the view model's wrongTopics after submitTopicList runs. Each
 * add or remove tap goes to changeAddOrRemoveTopic, whose count result stores the tapped row in
 * selectedPosition and reloads the basket or paper. That reload arrives in the topicBasket or
 * paperQuery observer, which updates the count badge, the per-type summary and each row's joined
 * flag, and then resets selectedPosition to -1.
 */
package com.alnevel.library.paper.stage.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.animation.AnimationUtils
import android.webkit.WebSettings
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.StageActivityVariantBinding
import com.alnevel.library.paper.stage.entity.StageWrongTopicEntity
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.widget.custom.CustomWebView
import toast.ToastUtils
import ui.ext.setOnClickListeners
import app.ext.RecyclerViewUtils
import ext.extra
import ui.ext.hide
import ext.ResourceUtils.startActivity as launchActivity
import ui.ext.show
import app.ext.textString
import androidx.core.view.isVisible
import app.ext.setVisibleIf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.shared.getSubjectId
import app.paper.topic.TopicBasketChecker
import app.paper.topic.TopicHtmlBuilder
import app.util.AppUtils
import paper.stage.viewmodel.StageWrongViewModel

class StageWrongVariantActivity : BaseVbActivity<StageWrongViewModel, StageActivityVariantBinding>() {

    companion object {
        /**
         * Puts the three extras under the same keys the extra delegates below read, so the list,
         * the reuse flag and the paper id reach the new screen unchanged.
         */
        fun launch(topicIdList: ArrayList<String>, isReuse: Boolean, paperId: String) {
            val bundle = Bundle()
            bundle.putStringArrayList("topic_id_list", topicIdList)
            bundle.putBoolean("is_reuse", isReuse)
            bundle.putString("paper_id", paperId)
            launchActivity(StageWrongVariantActivity::class.java, bundle)
        }
    }

    /**
     * An empty list here makes initView show the empty state and skip the request.
     */
    val topicIdList by extra("topic_id_list", ArrayList<String>())
    val isReuse by extra("is_reuse", false)
    /**
     * Used as the target id only in reuse mode; onResume skips reloading the paper when it is
     * empty.
     */
    private val paperId by extra("paper_id", "")

    /**
     * Keeps every question received from wrongTopics; each non-empty emission is appended and the
     * whole list is handed to the adapter again.
     */
    private var topicList = ArrayList<StageWrongTopicEntity>()
    var basket = SubjectTopicBasketEntity()
    private var queryPaper = QueryPaperEntity()
    /**
     * Row whose joined flag needs recomputing after the next basket or paper reload; -1 means
     * recompute every row, and both observers set it back to -1 when they finish.
     */
    var selectedPosition = -1

    /**
     * Holds the single pending coroutine started from the basket or paper observers; every branch
     * cancels it before launching a new one, so only one runs at a time.
     */
    private var loadJob: Job? = null

    private lateinit var mAdapter: BaseQuickAdapter<StageWrongTopicEntity, BaseViewHolder>

    override fun initView(bundle: Bundle?) {

        mToolbar.setCenterTvText("变式题")

        // Binds one row per question; positions come from absoluteAdapterPosition, so they match
        // the indices of mAdapter.data used by the observers.
        mAdapter = object : BaseQuickAdapter<StageWrongTopicEntity, BaseViewHolder>(R.layout.stage_item_variant_topic, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: StageWrongTopicEntity) {
                var knowledgePoint = ""
                // Joins the method names with commas and no trailing comma, for example three
                // methods A, B and C give "A,B,C"; an empty method list leaves the text empty.
                item.methods.forEachIndexed { index, pointEntity ->
                    knowledgePoint +=
                        if (item.methods.size - 1 == index) {
                            pointEntity.methodName
                        } else {
                            pointEntity.methodName + ","
                        }
                }

                holder.setText(R.id.stage_item_variant_topic_test_center_tv, "考点: $knowledgePoint")
                // Falls back to the creation time only when the update time is an empty string.
                holder.setText(R.id.stage_item_variant_time, if (item.updateTime.isNotEmpty()) item.updateTime else item.createTime)
                holder.getView<AppCompatImageView>(R.id.stage_item_variant_topic_add).isSelected = item.isJoinBasket
                // Numbering starts at one, so the row at position 0 is labelled with 1.
                holder.setText(R.id.stage_item_variant_name, "变式 ${holder.absoluteAdapterPosition + 1}")
                holder.setText(R.id.stage_item_variant_topic_id, "ID:${item.topicId}")
                // A null difficulty degree prints as nothing before the bracketed difficulty name.
                holder.setText(R.id.stage_item_variant_topic_difficulty, "难度:${item.difficultyDegree ?: ""}(${item.difficultyName})")
                holder.getView<CustomWebView>(R.id.stage_item_variant_topic_cwv).run {
                    settings.cacheMode = WebSettings.LOAD_DEFAULT
                    loadHtml(TopicHtmlBuilder.buildTopicHtml(item))
                    // The interface receives one comma-separated string of the question id, the
                    // reuse flag, the row position and fixed placeholder values, and is exposed to
                    // page scripts as JsTopicListener; the cast needs the view context to be an
                    // AppCompatActivity.
                    addJavascriptInterface(PaperJsInterface("${item.topicId},$isReuse,false,${holder.absoluteAdapterPosition},false,null,null", context as AppCompatActivity), "JsTopicListener")
                }
                holder.getView<AppCompatImageView>(R.id.stage_item_variant_topic_add).run {
                    setOnClickListener {
                        when {
                            // Membership is checked against the query paper in reuse mode and
                            // against the basket otherwise; a question already present is sent for
                            // removal with type id 0 and false, any other question for adding with
                            // its own type id and true.
                            if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(mAdapter.data[holder.absoluteAdapterPosition], queryPaper) else TopicBasketChecker.isStageWrongInBasket(mAdapter.data[holder.absoluteAdapterPosition], basket) -> {
                                //校验是否可以撤销,如果可以撤销,就撤销
                                mViewModel.changeAddOrRemoveTopic(
                                    if (isReuse) paperId else getSubjectId().toString(),
                                    holder.absoluteAdapterPosition,
                                    item.topicId,
                                    0,
                                    false,
                                    isReuse
                                )
                            }

                            else -> {
                                //校验是否可以更新加入试题篮,如果可以更新加入试题篮,就更新
                                mViewModel.changeAddOrRemoveTopic(
                                    if (isReuse) paperId else getSubjectId().toString(),
                                    holder.absoluteAdapterPosition,
                                    item.topicId,
                                    item.typeId,
                                    true,
                                    isReuse
                                )
                            }
                        }
                    }
                }
            }
        }
        mBind.stageVariantTopicRv.run {
            RecyclerViewUtils.setAdapter(this, mAdapter)
        }
        // A non-empty id list starts the request through onStatusRetry, the same path a retry
        // uses; an empty list shows the empty state and hides both basket views.
        if (!AppUtils.isListEmpty(topicIdList)) {
            onStatusRetry()
        } else {
            showEmptyUi().also {
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketFrame.hide()
            }
        }

        // Inflated with the list as parent but not attached, so the adapter owns the footer and
        // adds it after every row.
        LayoutInflater.from(this@StageWrongVariantActivity).inflate(R.layout.stage_item_wrong_variant_footer_null, mBind.stageVariantTopicRv, false).run {
            mAdapter.addFooterView(this)
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.subjectSelectTopicBasketFrame) {
            when (it.id) {
                mBind.subjectSelectTopicBasketFrame.id -> {
                    // In reuse mode the paper's type list decides emptiness, otherwise the
                    // basket's; an empty one shows a toast and the basket screen does not open.
                    if (if (isReuse) queryPaper.topicTypeList.isEmpty() else basket.basketTopicTypeList.isEmpty()) {
                        ToastUtils.showToast("请先添加试题")
                        return@setOnClickListeners
                    }
                    SubjectBasketActivity.launch(this@StageWrongVariantActivity, isReuse = isReuse, paperId = paperId, subjectId = getSubjectId())
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.run {
            wrongTopics.observe(this@StageWrongVariantActivity) {
                // Empty emissions are ignored, so the list keeps whatever it already shows.
                if (it.isNotEmpty()) {
                    topicList.addAll(it)
                    mAdapter.setList(topicList)
                }
            }
            topicBasket.observe(this@StageWrongVariantActivity) {
                // A null basket, or one whose type list is null, goes to the run branch below,
                // which treats the basket as empty.
                it?.takeIf { it.basketTopicTypeList != null }?.let { tList ->
                    basket = tList
                    // The badge shows the total number of questions across all types, for example
                    // types holding 3 and 2 questions give 5, and it is hidden when that total is
                    // 0.
                    mBind.subjectSelectTopicBasketText.text = basket.basketTopicTypeList.sumOf { it.basketTopicList.size }.toString()
                    mBind.subjectSelectTopicBasketText.run {
                        setVisibleIf(textString() != "0")
                    }
                    when {
                        basket.basketTopicTypeList.isNotEmpty() -> {
                            // If the panel is already visible, only its coroutine is restarted; if
                            // it is hidden but the count badge shows, it slides in first. When
                            // neither view is visible, no coroutine is started.
                            when {
                                mBind.subjectSelectTopicShadow.isVisible -> {
                                    //如果已经显示，则重置倒计时
                                    loadJob?.cancel()
                                    loadJob = lifecycleScope.launch(block = VariantHideBasketShadowRestarted(this@StageWrongVariantActivity))
                                }

                                mBind.subjectSelectTopicBasketText.isVisible -> {
                                    //没有显示,但是有数量显示
                                    mBind.subjectSelectTopicShadow.show()
                                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this@StageWrongVariantActivity, false) // 设置动画
                                    loadJob?.cancel()
                                    loadJob = lifecycleScope.launch(block = VariantHideBasketShadowJustShown(this@StageWrongVariantActivity))
                                }
                            }
                            // Appends each type's count directly before its name with no
                            // separator, for example 3 of one type and 2 of another read as 3 and
                            // that type name followed by 2 and the next name.
                            var strBuilder = ""
                            run {
                                basket.basketTopicTypeList.forEach {
                                    strBuilder += "${it.basketTopicList.size}${it.topicTypeName}"
                                }
                            }
                            mBind.subjectSelectTopicBasketInfo.text = strBuilder
                        }

                        // Reached only when the basket has no types left, so the still-visible
                        // panel gets a new coroutine from the emptied-basket block.
                        mBind.subjectSelectTopicShadow.isVisible -> {
                            //原先显示,现在不显示隐藏
                            loadJob?.cancel()
                            loadJob = lifecycleScope.launch(block = VariantHideEmptiedBasketShadow(this@StageWrongVariantActivity))
                        }

                        mBind.subjectSelectTopicBasketText.isVisible -> {
                            //提示数量显示,隐藏
                            loadJob?.cancel()
                            // Clears any running animation before showing the panel again, so the
                            // slide-in starts from the beginning.
                            mBind.subjectSelectTopicShadow.clearAnimation()
                            mBind.subjectSelectTopicShadow.show()
                            mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this@StageWrongVariantActivity, false) // 设置动画
                            loadJob = lifecycleScope.launch(block = VariantHideEmptiedBasketShadowReshown(this@StageWrongVariantActivity))
                        }
                    }
                    // In reuse mode the flags are still checked against queryPaper, so a basket
                    // update alone does not change them there.
                    if (selectedPosition == -1) {
                        //当当前选中position为-1时,表示需要更新所有试题的加入篮子状态
                        mAdapter.data.forEach {
                            it.isJoinBasket = if (isReuse) {
                                TopicBasketChecker.isStageWrongInQueryPaper(it, queryPaper)
                            } else {
                                TopicBasketChecker.isStageWrongInBasket(it, basket)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        //真对单一的试题加入篮子状态
                        mAdapter.data[selectedPosition].isJoinBasket =
                            if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(mAdapter.data[selectedPosition], queryPaper) else TopicBasketChecker.isStageWrongInBasket(mAdapter.data[selectedPosition], basket)
                        // Redraws only the tapped row instead of the whole list.
                        mAdapter.notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = -1
                } ?: run {
                    //隐藏试题篮
                    mBind.subjectSelectTopicShadow.clearAnimation()
                    // Replacing the basket with an empty one makes every basket membership check
                    // below fail.
                    basket = SubjectTopicBasketEntity()
                    if (selectedPosition == -1) {
                        //当当前选中position为-1时,表示需要更新所有试题的加入篮子状态
                        mAdapter.data.forEach {
                            it.isJoinBasket = if (isReuse) {
                                TopicBasketChecker.isStageWrongInQueryPaper(it, queryPaper)
                            } else {
                                TopicBasketChecker.isStageWrongInBasket(it, basket)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        //真对单一的试题加入篮子状态
                        mAdapter.data[selectedPosition].isJoinBasket = false
                        mAdapter.notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = -1
                    mBind.subjectSelectTopicShadow.hide()
                    mBind.subjectSelectTopicBasketText.hide()
                }
            }

            // The view model reports the tapped row's position; storing it before the reload makes
            // the resulting observer update only that row.
            count.observe(this@StageWrongVariantActivity) {
                selectedPosition = it
                if (isReuse) {
                    // Reloads the paper in reuse mode and the subject's basket otherwise, so each
                    // tap triggers exactly one of the two observers.
                    getPaper(paperId)
                } else {
                    loadTopicsOfType(getSubjectId())
                }
            }

            paperQuery.observe(this@StageWrongVariantActivity) {
                it?.also {
                    queryPaper = it
                    // Same badge rule as the basket, but the total counts the questions in each
                    // type of the query paper.
                    mBind.subjectSelectTopicBasketText.text = queryPaper.topicTypeList.sumOf { it.topicList.size }.toString()
                    mBind.subjectSelectTopicBasketText.run {
                        setVisibleIf(textString() != "0")
                    }
                    when {
                        // Follows the same panel rules as the basket observer, using the paper's
                        // type list and its own coroutine blocks.
                        queryPaper.topicTypeList.isNotEmpty() -> {
                            when {
                                mBind.subjectSelectTopicShadow.isVisible -> {
                                    //如果已经显示，则重置倒计时
                                    loadJob?.cancel()
                                    loadJob = lifecycleScope.launch(block = VariantHidePaperShadowRestarted(this@StageWrongVariantActivity))
                                }

                                mBind.subjectSelectTopicBasketText.isVisible -> {
                                    //没有显示,但是有数量显示
                                    mBind.subjectSelectTopicShadow.show()
                                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this@StageWrongVariantActivity, false) // 设置动画
                                    loadJob?.cancel()
                                    loadJob = lifecycleScope.launch(block = VariantHidePaperShadowJustShown(this@StageWrongVariantActivity))
                                }
                            }
                            // Builds the summary the same way as for the basket: each type's
                            // question count directly followed by its name.
                            var strBuilder = ""
                            queryPaper.topicTypeList.forEach {
                                strBuilder += "${it.topicList.size}${it.topicTypeName}"
                            }
                            mBind.subjectSelectTopicBasketInfo.text = strBuilder
                        }

                        mBind.subjectSelectTopicShadow.isVisible -> {
                            //原先显示,现在不显示隐藏
                            loadJob?.cancel()
                            loadJob = lifecycleScope.launch(block = VariantHideEmptiedPaperShadow(this@StageWrongVariantActivity))
                        }

                        mBind.subjectSelectTopicBasketText.isVisible -> {
                            //提示数量显示,隐藏
                            loadJob?.cancel()
                            mBind.subjectSelectTopicShadow.clearAnimation()
                            mBind.subjectSelectTopicShadow.show()
                            mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this@StageWrongVariantActivity, false) // 设置动画
                            loadJob = lifecycleScope.launch(block = VariantHideEmptiedPaperShadowReshown(this@StageWrongVariantActivity))
                        }
                    }
                    // In basket mode these checks still use basket, so a paper update leaves the
                    // basket-based flags as they were.
                    if (selectedPosition == -1) {
                        //当当前选中position为-1时,表示需要更新所有试题的加入篮子状态
                        mAdapter.data.forEach {
                            it.isJoinBasket = if (isReuse) {
                                TopicBasketChecker.isStageWrongInQueryPaper(it, queryPaper)
                            } else {
                                TopicBasketChecker.isStageWrongInBasket(it, basket)
                            }
                        }
                        mAdapter.notifyDataSetChanged()
                    } else {
                        //真对单一的试题加入篮子状态
                        mAdapter.data[selectedPosition].isJoinBasket =
                            if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(mAdapter.data[selectedPosition], queryPaper) else TopicBasketChecker.isStageWrongInBasket(mAdapter.data[selectedPosition], basket)
                        // Only the row stored by the count observer is redrawn.
                        mAdapter.notifyItemChanged(selectedPosition)
                    }
                    selectedPosition = -1
                } ?: run {
                    //隐藏试题篮
                    mBind.subjectSelectTopicShadow.clearAnimation()
                    // Only the query paper is reset here, and every row's isJoinBasket flag is
                    // recomputed against it before the redraw.
                    queryPaper = QueryPaperEntity()
                    mAdapter.data.forEach {
                        it.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isStageWrongInQueryPaper(it, queryPaper)
                        } else {
                            TopicBasketChecker.isStageWrongInBasket(it, basket)
                        }
                    }
                    mAdapter.notifyDataSetChanged()
                    selectedPosition = -1
                    // The panel and the badge are hidden after the flags are reset, so the screen
                    // shows no basket totals.
                    mBind.subjectSelectTopicShadow.hide()
                    mBind.subjectSelectTopicBasketText.hide()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads only when isLoad() allows it, using the same two view model calls as the count
        // observer, but with selectedPosition left as is.
        if (isLoad()) {
            when (isReuse) {
                true -> {
                    // Without a paper id there is nothing to reload in reuse mode.
                    if (TextUtils.isEmpty(paperId)) {
                        return
                    }
                    mViewModel.getPaper(paperId)
                }

                false -> {
                    // A subject id of 0 skips the basket reload.
                    if (getSubjectId() == 0) {
                        return
                    }
                    mViewModel.loadTopicsOfType(getSubjectId())
                }
            }
        }
    }

    /**
     * Also called from initView for the first load; it sends the id list, the reuse flag and the
     * paper id, and does nothing when the list is empty.
     */
    override fun onStatusRetry() {
        if (!AppUtils.isListEmpty(topicIdList)) {
            mViewModel.submitTopicList(topicIdList, isReuse, paperId)
        }
    }
}
