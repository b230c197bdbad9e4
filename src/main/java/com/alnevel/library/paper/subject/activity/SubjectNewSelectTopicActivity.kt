/*
 * Searches topics by the knowledge point ids passed in, using one SubjectSearchTopicBody that the
 * type and difficulty popups change in place before each new first-page search. Every result row
 * is marked as chosen by checking it against the query paper (reuse mode, keyed by paperId) or the
 * topic basket (keyed by subjectId). Adding or removing a row goes through the view model. Its
 * positionNum result stores that row index and reloads the basket or paper; their observer then
 * updates the badge, the summary shadow and the marks. The shadow's auto-hide runs as a coroutine
 * job kept in animJob.
 */
package com.alnevel.library.paper.subject.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.ext.bindAdapter
import app.ext.isVisible
import app.ext.setGone
import app.ext.setVisible
import app.ext.setVisibleIf
import app.ext.textString
import app.loading.LoadStatusEntity
import app.util.AppUtils
import app.widget.finishLoad
import app.widget.handleLoadStatus
import app.widget.setLoadMore
import app.widget.setRefresh
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.net.body.subject.SubjectSearchTopicBody
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectTopicBinding
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectSelectTopicEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup
import com.alnevel.library.paper.subject.popup.SubjectSelectTopicDiffPopup
import com.alnevel.library.paper.subject.popup.SubjectSelectTopicQuestionTypePopup
import com.alnevel.library.paper.subject.viewmodel.SubjectSelectTopicViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import paper.select.TopicSelectionChecker
import subject.adapter.SubjectSelectTopicAdapter
import toast.ToastUtils

/**
 * 选题 - 按所选知识点（章节或考点）搜索试题，加入题篮或自定义组卷
 */
class SubjectNewSelectTopicActivity : BaseVbActivity<SubjectSelectTopicViewModel, SubjectActivitySelectTopicBinding>() {
    companion object {
        /**
         * @param knowIds   知识点id
         * @param isPart    1: 部分搜索（右侧模式），0: 全部
         */
        fun launch(knowIds: List<Int>, subjectId: Int, isPart: Int, isReuse: Boolean, paperId: String, isQxkStudy: Boolean) {
            // The extra keys here must match those read by initView and the lazy fields below.
            AppUtils.startActivityWithExtras(SubjectNewSelectTopicActivity::class.java, Bundle().apply {
                putIntegerArrayList("SUBJECT_KNOW_ID", ArrayList(knowIds))
                putInt("subjectId", subjectId)
                putInt("isPart", isPart)
                putBoolean("isReuse", isReuse)
                putString("paperId", paperId)
                putBoolean("isQxkStudy", isQxkStudy)
            })
        }

        /**
         * Maps the Boolean isPart to 1 or 0 and always passes isQxkStudy as false.
         */
        fun start(knowIds: List<Int>, subjectId: Int, isPart: Boolean, isReuse: Boolean, paperId: String) =
            launch(knowIds, subjectId, if (isPart) 1 else 0, isReuse, paperId, false)
    }

    private val questionTypePopup by lazy { SubjectSelectTopicQuestionTypePopup(this) }
    private val diffPopup by lazy { SubjectSelectTopicDiffPopup(this) }
    private val schoolTopicPopup by lazy { SubjectSchoolTopicPopup(this) }

    /**
     * Replaced by the topicBasket observer. Only consulted when isReuse is false.
     */
    private var basket = SubjectTopicBasketEntity()
    /**
     * Replaced by the queryPaperEntity observer. Only consulted when isReuse is true.
     */
    private var queryPaper = QueryPaperEntity()

    /**
     * A missing extra gives 0, and then loadChosen never asks for a basket.
     */
    private val subjectId by lazy { intent.getIntExtra("subjectId", 0) }
    private val paperId by lazy { intent.getStringExtra("paperId") ?: "" }
    private val isReuse by lazy { intent.getBooleanExtra("isReuse", false) }
    private val isQxkStudy by lazy { intent.getBooleanExtra("isQxkStudy", false) }

    // Position of the item whose basket state changed; -1 refreshes every item
    private var selectedIndex = -1
    /**
     * The single search body. Popups mutate its filter lists in place, and refresh and load more
     * resend it as it stands.
     */
    private val searchBody = SubjectSearchTopicBody()
    /**
     * The pending hide coroutine. It is cancelled before a new one starts, so at most one timer
     * drives the shadow.
     */
    private var animJob: Job? = null

    internal val mAdapter by lazy { SubjectSelectTopicAdapter(isReuse) }

    override fun getLoadingView(): View = mBind.subjectSelectTopicRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("选择试题")
        searchBody.kpIdList = intent.getIntegerArrayListExtra("SUBJECT_KNOW_ID") ?: ArrayList()
        searchBody.isPart = intent.getIntExtra("isPart", 0)
        searchBody.subjectId = subjectId

        // One topic type is filtered at a time.
        questionTypePopup.onSelectAction = {
            if (searchBody.topicTypeList.isEmpty()) {
                // Example: an empty list becomes [7]; picking type 9 afterwards gives [9], never
                // [7, 9].
                searchBody.topicTypeList.add(it.topicTypeId)
            } else {
                searchBody.topicTypeList[0] = it.topicTypeId
            }
            onStatusRetry()
        }
        // An empty type popup asks the view model for types. The topicTypeValue observer then
        // fills and opens the popup.
        questionTypePopup.onEmptyAction = {
            mViewModel.getTopicTypeList(subjectId)
        }
        diffPopup.onSelectAction = {
            searchBody.difficultyList = it
            onStatusRetry()
        }
        mBind.subjectSelectTopicPopWindowTabView.addTab("题型", questionTypePopup)
        mBind.subjectSelectTopicPopWindowTabView.addTab("难度", diffPopup)

        mBind.subjectSelectTopicRefreshLayout.setRefresh {
            // Refresh and load more differ only in the first flag. onStatusRetry sends both flags
            // as true.
            mViewModel.topicTypeSearch(true, false, searchBody)
        }.setLoadMore {
            mViewModel.topicTypeSearch(false, false, searchBody)
        }

        mAdapter.setOnItemChildClickListener { _, view, position ->
            val topic = mAdapter.data[position]
            when (view.id) {
                R.id.subject_item_select_topic_img -> {
                    // Uses the same check as markTopic, so the click acts on what the row
                    // currently shows.
                    val contain = if (isReuse) TopicSelectionChecker.containsTopicInQueryPaper(queryPaper, topic)
                    else TopicSelectionChecker.containsTopicInBasket(basket, topic)
                    // A topic already chosen is removed, otherwise added with its type.
                    mViewModel.changeAddOrRemoveTopic(
                        if (isReuse) paperId else subjectId.toString(),
                        position,
                        topic.topicId,
                        if (contain) 0 else topic.typeId,
                        !contain,
                        isReuse
                    )
                }
                R.id.subject_item_replace_img -> {
                    // Similar topics leave out the clicked one and every topic already chosen.
                    val negativeList = ArrayList<String>()
                    // Example: clicking topic a while the basket holds types [b, c] and [d] gives
                    // [a, b, c, d].
                    negativeList.add(topic.topicId)
                    if (isReuse) queryPaper.topicTypeList.forEach { type ->
                        negativeList.addAll(type.topicList.map { it.topicId })
                    } else basket.basketTopicTypeList.forEach { type ->
                        negativeList.addAll(type.basketTopicList.map { it.topicId })
                    }
                    val kpsList = ArrayList<Int>()
                    // Each kpId is converted with toInt, so it must be numeric.
                    topic.kpList.forEach { kpsList.add(it.kpId.toInt()) }
                    SubjectResemblanceTopicActivity.launchWithExtras(
                        kpsList, subjectId, searchBody.isPart, isReuse, paperId,
                        topic.topicId, topic.typeId, negativeList
                    )
                }
                R.id.subject_item_select_topic_info2 -> {
                    val popup = schoolTopicPopup
                    // The popup is created once, but both actions are replaced on each click, so
                    // they act on the position clicked last.
                    popup.onEmptyAction = ResetAndLoadTopicAction(this, popup, position)
                    popup.loadMoreAction = LoadTopicAction(this, popup, position)
                    popup.showPopupOrEmpty()
                }
            }
        }
        mBind.subjectSelectTopicRecycler.bindAdapter(mAdapter)
        onStatusRetry()
    }

    override fun onBindViewClick() {
        mBind.subjectSelectTopicBasketFrame.setOnClickListener {
            // The basket screen opens only when at least one topic type is present. Otherwise a
            // toast is shown.
            val hasTopic = if (isReuse) queryPaper.topicTypeList.isNotEmpty()
            else basket.basketTopicTypeList.isNotEmpty()
            if (hasTopic) {
                SubjectBasketActivity.launch(this, paperId = paperId, isReuse = isReuse, subjectId = subjectId,
                    isPart = searchBody.isPart, isQxkStudy = isQxkStudy)
            } else {
                ToastUtils.show("请先添加试题")
            }
        }
    }

    private fun markTopic(topic: SubjectSelectTopicEntity) {
        topic.isJoinBasket = if (isReuse) TopicSelectionChecker.containsTopicInQueryPaper(queryPaper, topic)
        else TopicSelectionChecker.containsTopicInBasket(basket, topic)
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshMarks() {
        // -1 re-marks every row; any other index re-marks just that row. It is reset afterwards,
        // so a later reload, such as from onResume, refreshes every row.
        if (selectedIndex == -1) {
            mAdapter.data.forEach { markTopic(it) }
            mAdapter.notifyDataSetChanged()
        } else {
            markTopic(mAdapter.data[selectedIndex])
            mAdapter.notifyItemChanged(selectedIndex)
        }
        selectedIndex = -1
    }

    /**
     * Shows the chosen-topic count and summary; the summary shadow slides in and hides itself 3 s
     * later (hideAgain restarts the timer of a shadow already shown, hideNew times a new one).
     */
    private fun showCount(count: Int, info: String?, hideAgain: suspend (CoroutineScope) -> Unit,
                          hideNew: suspend (CoroutineScope) -> Unit) {
        mBind.subjectSelectTopicBasketText.text = count.toString()
        // The badge is hidden while the count reads 0.
        mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
        val shadow = mBind.subjectSelectTopicShadow
        // If the shadow is already showing, only its hide timer restarts. If it is hidden, it
        // slides in only when the badge is visible. So a count of 0 with a hidden shadow shows
        // nothing.
        if (shadow.isVisible()) {
            animJob?.cancel()
            animJob = lifecycleScope.launch(block = hideAgain)
        } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
            animJob?.cancel()
            shadow.clearAnimation()
            shadow.setVisible()
            shadow.animation = AnimationUtils.makeInAnimation(this, false)
            animJob = lifecycleScope.launch(block = hideNew)
        }
        // A null summary (empty selection) keeps whatever text the shadow held before.
        if (info != null) mBind.subjectSelectTopicBasketInfo.text = info
    }

    private fun clearCount() {
        mBind.subjectSelectTopicShadow.clearAnimation()
        mBind.subjectSelectTopicShadow.setGone()
        mBind.subjectSelectTopicBasketText.setGone()
    }

    override fun onRequestSuccess() {
        mViewModel.schoolTopicValue.observe(this) {
            schoolTopicPopup.setData(it)
        }
        mViewModel.filterTopicValue.observe(this) {
            // Each new page is marked before the adapter receives it, so rows appear with the
            // right state.
            it.list.forEach { topic -> markTopic(topic) }
            mAdapter.finishLoad(it, mBind.subjectSelectTopicRefreshLayout)
        }
        mViewModel.topicTypeValue.observe(this) {
            if (it.isEmpty()) {
                ToastUtils.show("暂无题型数据")
                return@observe
            }
            questionTypePopup.setData(it)
            mBind.subjectSelectTopicPopWindowTabView.showPopup(questionTypePopup)
        }
        mViewModel.topicBasket.observe(this) {
            // A null basket or a null type list resets to an empty basket and hides the badge and
            // shadow.
            if (it?.basketTopicTypeList == null) {
                basket = SubjectTopicBasketEntity()
                clearCount()
            } else {
                basket = it
                val empty = it.basketTopicTypeList.isEmpty()
                val info = StringBuilder()
                // Example: 3 topics of type A then 2 of type B give the summary "3A2B" and a count
                // of 5.
                it.basketTopicTypeList.forEach { type -> info.append(type.basketTopicList.size).append(type.topicTypeName) }
                showCount(it.basketTopicTypeList.sumOf { type -> type.basketTopicList.size }, if (empty) null else info.toString(),
                    if (empty) NewSelectHideEmptiedBasketShadow(this) else NewSelectHideBasketShadowRestarted(this),
                    if (empty) NewSelectHideEmptiedBasketShadowReshown(this) else NewSelectHideBasketShadowJustShown(this))
            }
            // Runs on every basket update, including reloads from onResume and onStatusRetry.
            refreshMarks()
        }
        mViewModel.queryPaperEntity.observe(this) {
            if (it?.topicTypeList == null) {
                queryPaper = QueryPaperEntity()
                clearCount()
            } else {
                queryPaper = it
                val empty = it.topicTypeList.isEmpty()
                val info = StringBuilder()
                it.topicTypeList.forEach { type -> info.append(type.topicList.size).append(type.topicTypeName) }
                showCount(it.topicTypeList.sumOf { type -> type.topicList.size }, if (empty) null else info.toString(),
                    if (empty) NewSelectHideEmptiedPaperShadow(this) else NewSelectHidePaperShadowRestarted(this),
                    if (empty) NewSelectHideEmptiedPaperShadowReshown(this) else NewSelectHidePaperShadowJustShown(this))
            }
            refreshMarks()
        }
        // A row's add or remove succeeded: reload the basket or paper, whose observer updates that row.
        mViewModel.positionNum.observe(this) {
            // Set before the reload, so the next basket or paper observer updates only this row.
            selectedIndex = it
            loadChosen()
        }
    }

    private fun loadChosen() {
        // Reuse mode needs a non-empty paperId, and basket mode a non-zero subjectId. Otherwise
        // nothing loads and the marks stay as they were.
        if (isReuse) {
            if (!TextUtils.isEmpty(paperId)) mViewModel.getPaper(paperId)
        } else if (subjectId != 0) {
            mViewModel.getTopicBasket(subjectId)
        }
    }

    override fun onStatusRetry() {
        // A retry restarts the search and reloads the chosen topics, so fresh rows get current
        // marks.
        mViewModel.topicTypeSearch(true, true, searchBody)
        loadChosen()
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Search failures go through the adapter's load-status handling. Topic-type list failures
        // are only toasted. Other request codes fall back to the base handling.
        when (loadStatus.requestCode) {
            "qxk/topic/list-for-page" ->
                mAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.subjectSelectTopicRefreshLayout)
            "qxk/topic/topic-type/name-score-list" -> ToastUtils.show(loadStatus.errorMessage)
            else -> super.onRequestError(loadStatus)
        }
    }

    // The basket may change on other screens.
    override fun onResume() {
        super.onResume()
        loadChosen()
    }

    override fun onLeftClick() {
        // Back closes an open filter popup first and leaves the screen only when none is showing.
        if (mBind.subjectSelectTopicPopWindowTabView.isAnyPopupShowing()) {
            mBind.subjectSelectTopicPopWindowTabView.dismissAllTabs()
        } else {
            super.onLeftClick()
        }
    }
}
