/*
 * Shows a pageable list of wrong-answer topics, filtered by settings passed in the intent, and
 * lets the user add or remove each topic. The target is the subject basket, or the paper named by
 * paperId when isReuse is set. The list loads through the view model's loadWrongTopics using body,
 * and the type and method popups edit body before reloading. A basket-button tap asks the view
 * model to change membership; the count it then posts becomes currentPosition and triggers a
 * refetch of the basket or paper. The topicBasket and paperQuery observers then update the badge,
 * the summary strip and each row's isJoinBasket flag, and reset currentPosition to -1.
 */
package com.alnevel.library.paper.stage.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import stage.adapter.TopicAdapter
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.widget.BaseSinglePopup
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.StageActivitySelectBinding
import com.alnevel.library.paper.stage.entity.StageWrongBody
import com.alnevel.library.paper.stage.entity.StageWrongSiteEntity
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import ui.ext.ViewUtils
import toast.toast
import app.ext.setGone
import app.ext.isVisible
import ext.ResourceUtils.startActivity as launchActivity
import app.ext.linear
import app.ext.textString
import app.ext.setVisible
import app.ext.setVisibleIf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.loading.LoadStatusEntity
import app.widget.handleLoadStatus
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import app.settings.subjectId
import app.paper.topic.TopicBasketChecker
import paper.stage.viewmodel.StageWrongViewModel
import java.util.ArrayList

class StageWrongSelectActivity : BaseVbActivity<StageWrongViewModel, StageActivitySelectBinding>() {

    /**
     * Last coroutine launched for the shadow strip; every launch cancels the previous one first,
     * so at most one runs at a time.
     */
    private var job: Job? = null
    private val typePopup by lazy { BaseSinglePopup<SubjectTopicTypeEntity>(this) }
    private val sitePopup by lazy { BaseSinglePopup<StageWrongSiteEntity>(this) }
    /**
     * Filter settings sent to every loadWrongTopics call; a missing extra yields a default
     * StageWrongBody. The popups write topicType and methodId into it.
     */
    private val body by lazy { intent.getParcelableExtra<StageWrongBody>("select_topic_setting") ?: StageWrongBody() }
    /**
     * Method options for the site popup, which later inserts an "all" entry at index 0 of this
     * same list.
     */
    private val methodList by lazy { intent.getParcelableArrayListExtra<StageWrongSiteEntity>("select_topic_methods") ?: arrayListOf() }
    private val paperId by lazy { intent.getStringExtra("paper_id") ?: "" }
    /**
     * Chooses the target for every membership check and add/remove call: the paper in paperId when
     * true, the subject basket otherwise.
     */
    private val isReuse by lazy { intent.getBooleanExtra("is_reuse", false) }
    /**
     * Latest basket snapshot used to compute isJoinBasket outside reuse mode; replaced by an empty
     * entity when the basket arrives null.
     */
    private var basketEntity: SubjectTopicBasketEntity = SubjectTopicBasketEntity()
    /**
     * Latest paper snapshot used for isJoinBasket in reuse mode; replaced by an empty entity when
     * the paper arrives null.
     */
    private var paperQuery: QueryPaperEntity = QueryPaperEntity()
    private val adapter: TopicAdapter by lazy { TopicAdapter(isReuse) }
    /**
     * Row of the last toggle reported by count. -1 means no single row, so the next basket or
     * paper update recomputes every row; each such update resets it to -1.
     */
    private var currentPosition = -1

    companion object Launcher {
        /**
         * The bundle keys here must match the ones the lazy fields read, or those fields fall back
         * to their defaults.
         */
        fun launch(setting: StageWrongBody, methods: ArrayList<StageWrongSiteEntity>, isReuse: Boolean, paperId: String) {
            launchActivity(StageWrongSelectActivity::class.java, Bundle().apply {
                putParcelable("select_topic_setting", setting)
                putParcelableArrayList("select_topic_methods", methods)
                putBoolean("is_reuse", isReuse)
                putString("paper_id", paperId)
            })
        }
    }

    override fun initView(bundle: Bundle?) {
        mToolbar.setCenterTvText("选择试题")
        // Copied once here, before any popup opens, so the "all" entry inserted later by the site
        // popup is never part of methodIds.
        body.methodIds = ArrayList(methodList.map { it.methodId })
        mBind.subjectSelectTopicRecycler.linear()
            .setAdapter(adapter)
        initPopups()
        // Pull-to-refresh passes true to reload from the start and load-more passes false to
        // append; both pass false as the second flag, which only onStatusRetry sets.
        mBind.subjectSelectTopicRefreshLayout.setRefresh {
            mViewModel.loadWrongTopics(true, false, body)
        }.setLoadMore {
            mViewModel.loadWrongTopics(false, false, body)
        }
        adapter.setOnItemChildClickListener { adp, view, position ->
            if (view.id == R.id.stage_item_basket) {
                // If the row is already in the target, it is removed with type id 0 and add flag
                // false; otherwise it is added with its own typeId. The target id is paperId in
                // reuse mode, else subjectId as a string.
                if (if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(adapter.data[position], paperQuery) else TopicBasketChecker.isStageWrongInBasket(adapter.data[position], basketEntity)) {
                    mViewModel.changeAddOrRemoveTopic(if (isReuse) paperId else subjectId.toString(), position, adapter.data[position].topicId, 0, false, isReuse)
                } else {
                    mViewModel.changeAddOrRemoveTopic(if (isReuse) paperId else subjectId.toString(), position, adapter.data[position].topicId, adapter.data[position].typeId, true, isReuse)
                }
            } else if (view.id == R.id.stage_item_change) {
                val list = arrayListOf<String>().apply {
                    add(adapter.data[position].topicId)
                    for (type in basketEntity.basketTopicTypeList) {
                        addAll(type.basketTopicList.map { it.topicId })
                    }
                }
                // Opens the variant screen with this row's related variant topics and the same
                // reuse mode and paper id.
                StageWrongVariantActivity.launch(adapter.data[position].relationVariantTopic, isReuse, paperId)
            }
        }
        onStatusRetry()
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(mBind.subjectSelectTopicBasketFrame)) {
            if (it.id == mBind.subjectSelectTopicBasketFrame.id) {
                // Opening the basket screen requires at least one topic type in the current
                // target; with none, a toast is shown and nothing opens.
                if ((if (isReuse) paperQuery.topicTypeList.isEmpty() else basketEntity.basketTopicTypeList.isEmpty())) {
                    toast("请先添加试题")
                    return@setOnClick
                }
                SubjectBasketActivity.launch(this, paperId = paperId, isReuse = isReuse, subjectId = subjectId)
            }
        }
    }

    override fun onStatusRetry() {
        // Reloads from the first page with the second flag true. Runs at start, on retry and after
        // each popup selection, so a filter change always starts from page one.
        mViewModel.loadWrongTopics(true, true, body)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // The joinBasket flags are set before finishLoad, so new rows first draw with their
        // selected state.
        mViewModel.topicPage.observe(this) {
            //是否加入试题框
            it.list.forEach { topic ->
                topic.isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(topic, paperQuery) else TopicBasketChecker.isStageWrongInBasket(topic, basketEntity)
            }
            // The refresh layout and status manager are passed so the adapter can end the refresh
            // or load-more and switch the page status.
            adapter.finishLoad(it, mBind.subjectSelectTopicRefreshLayout, true, uiStatusManger)
        }
        // A toggle posts its row on count. onCurrentPositionChanged stores it and refetches, and
        // the result comes back through topicBasket or paperQuery.
        mViewModel.topicBasket.observe(this) { onBasketChanged(it) }
        mViewModel.count.observe(this) { onCurrentPositionChanged(it) }
        mViewModel.paperQuery.observe(this) {
            if (it != null) {
                paperQuery = it
                // Badge shows the total topics across all types; for example, types holding 3 and
                // 2 topics give "5".
                mBind.subjectSelectTopicBasketText.text = paperQuery.topicTypeList.sumOf { topicType -> topicType.topicList.size }.toString()
                // Hidden when the total is "0".
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
                if (paperQuery.topicTypeList.size > 0) {
                    // If the shadow is already showing, its hide job is restarted. If it is hidden
                    // but the badge is visible, it slides in from the right and a new job is
                    // started.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = SelectHidePaperShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        job?.cancel()
                        job = lifecycleScope.launch(block = SelectHidePaperShadowJustShown(this))
                    }
                    // Concatenates each type's count and name with no separator; types A with 3
                    // and B with 2 give "3A2B".
                    mBind.subjectSelectTopicBasketInfo.text = paperQuery.topicTypeList.joinToString("") { topic -> topic.topicList.size.toString() + topic.topicTypeName }
                } else {
                    // The paper has no topic types: a visible shadow gets a new job, otherwise it
                    // is re-shown with the slide-in animation before its job starts.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = SelectHideEmptiedPaperShadow(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        job?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        job = lifecycleScope.launch(block = SelectHideEmptiedPaperShadowReshown(this))
                    }
                }
                // Without a recorded row, every row's flag is recomputed. With one, only that row
                // is recomputed and redrawn.
                if (currentPosition == -1) {
                    adapter.data.forEach { list ->
                        list.isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(list, paperQuery) else TopicBasketChecker.isStageWrongInBasket(list, basketEntity)
                    }
                    adapter.notifyDataSetChanged()
                } else {
                    adapter.data[currentPosition].apply {
                        isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(this, paperQuery) else TopicBasketChecker.isStageWrongInBasket(this, basketEntity)
                        adapter.notifyItemChanged(currentPosition)
                    }
                }
                currentPosition = -1
            } else {
                // A null paper clears the snapshot, recomputes every flag against the empty paper
                // and hides the shadow and badge.
                mBind.subjectSelectTopicShadow.clearAnimation()
                paperQuery = QueryPaperEntity()
                adapter.data.forEach { list ->
                    list.isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(list, paperQuery) else TopicBasketChecker.isStageWrongInBasket(list, basketEntity)
                }
                adapter.notifyDataSetChanged()
                currentPosition = -1
                mBind.subjectSelectTopicShadow.setGone()
                mBind.subjectSelectTopicBasketText.setGone()
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the wrong-topic list request goes to the adapter, which reports it against the list
        // and refresh layout; any other request uses the base handling.
        when (loadStatus.requestCode) {
            "qxk/academic/wrong-topic-re-practice/topics" -> adapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.subjectSelectTopicRefreshLayout)
            else -> super.onRequestError(loadStatus)

        }
    }

    private fun initPopups() {
        // Picking a type stores its id in body and reloads from page one.
        typePopup.onSelectAction = { _, data ->
            body.topicType = data.topicTypeId
            onStatusRetry()
        }
        typePopup.onEmptyAction = {
            mViewModel.fetchTopicTypes(subjectId).observe(this) {
                if (it.isEmpty()) {
                    toast("暂无题型数据")
                    return@observe
                }
                // A default-constructed "all types" entry is prepended, so choosing it sends that
                // entry's topicTypeId as the filter.
                it.add(0, SubjectTopicTypeEntity(topicTypeName = "全部题型"))
                typePopup.updateItems(0, it) { entity -> entity.topicTypeName }
                mBind.subjectSelectTopicPopWindowTabView.showPopup(typePopup)
            }

        }
        sitePopup.onSelectAction = { index, data ->
            body.methodId = if (index == 0) null else data.methodId
            onStatusRetry()
        }
        sitePopup.onEmptyAction = {
            methodList.add(0, StageWrongSiteEntity(methodName = "全部考点"))
            sitePopup.updateItems(0, methodList) { entity -> entity.methodName }
            mBind.subjectSelectTopicPopWindowTabView.showPopup(sitePopup)
        }
        mBind.subjectSelectTopicPopWindowTabView.addTab("题型", typePopup)
        mBind.subjectSelectTopicPopWindowTabView.addTab("考点", sitePopup)
    }

    override fun getLoadingView(): SmartRefreshLayout {
        return mBind.subjectSelectTopicRefreshLayout
    }

    override fun onLeftClick() {
        // Back first closes any open filter popup; the screen closes only when none is showing.
        if (mBind.subjectSelectTopicPopWindowTabView.isAnyPopupShowing()) {
            mBind.subjectSelectTopicPopWindowTabView.dismissAllTabs()
            return
        }
        super.onLeftClick()
    }

    override fun onResume() {
        super.onResume()
        // Refetches the target on each resume so row flags match changes made on other screens. It
        // is skipped when paperId is empty or subjectId is 0.
        if (isReuse) {
            if (TextUtils.isEmpty(paperId)) return
            mViewModel.getPaper(paperId)
        } else {
            if (subjectId == 0) return
            mViewModel.loadTopicsOfType(subjectId)
        }
    }

    private fun onBasketChanged(basket: SubjectTopicBasketEntity?) {
        // A missing basket or type list resets to an empty basket and hides the badge and shadow.
        if (basket == null || basket.basketTopicTypeList == null) {
            mBind.subjectSelectTopicShadow.clearAnimation()
            basketEntity = SubjectTopicBasketEntity()
            if (currentPosition == -1) {
                adapter.data.forEach { list ->
                    list.isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(list, paperQuery) else TopicBasketChecker.isStageWrongInBasket(list, basketEntity)
                }
                adapter.notifyDataSetChanged()
            } else {
                // With a recorded row, only that row is cleared and redrawn instead of recomputing
                // the whole list.
                adapter.data.also { adp ->
                    val entity = adp[currentPosition]
                    entity.isJoinBasket = false
                    adapter.notifyItemChanged(currentPosition)
                }
            }
            currentPosition = -1
            mBind.subjectSelectTopicShadow.setGone()
            mBind.subjectSelectTopicBasketText.setGone()
        } else {
            // Badge, shadow and summary strip follow the same rules as the paper observer, using
            // basket types and their topic lists.
            basketEntity = basket.also {
                mBind.subjectSelectTopicBasketText.text = it.basketTopicTypeList.sumOf { it.basketTopicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
                if (it.basketTopicTypeList.isNotEmpty()) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = SelectHideBasketShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        job?.cancel()
                        job = lifecycleScope.launch(block = SelectHideBasketShadowJustShown(this))
                    }
                    mBind.subjectSelectTopicBasketInfo.text = it.basketTopicTypeList.joinToString("") { topicType -> topicType.basketTopicList.size.toString() + topicType.topicTypeName }
                } else {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = SelectHideEmptiedBasketShadow(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        job?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        job = lifecycleScope.launch(block = SelectHideEmptiedBasketShadowReshown(this))
                    }
                }
            }
            // Flags use the new basket snapshot (or paperQuery in reuse mode), for all rows or
            // only the recorded one.
            if (currentPosition == -1) {
                adapter.data.forEach { list ->
                    list.isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(list, paperQuery) else TopicBasketChecker.isStageWrongInBasket(list, basketEntity)
                }
                adapter.notifyDataSetChanged()
            } else {
                adapter.data[currentPosition].apply {
                    isJoinBasket = if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(this, paperQuery) else TopicBasketChecker.isStageWrongInBasket(this, basketEntity)
                    adapter.notifyItemChanged(currentPosition)
                }
            }
            currentPosition = -1
        }
    }

    private fun onCurrentPositionChanged(position: Int?) {
        // Expects a non-null position; a null value makes the !! throw.
        currentPosition = position!!
        if (isReuse) {
            mViewModel.getPaper(paperId)
        } else {
            mViewModel.loadTopicsOfType(subjectId)
        }
    }

    /**
     * Returns the current basket snapshot, an empty entity until the first basket arrives.
     */
    fun getBasketEntity(): SubjectTopicBasketEntity {
        return basketEntity
    }

    fun getCurrentPosition(): Int {
        return currentPosition
    }

    /**
     * Setting a row index makes the next basket or paper update refresh only that row; -1 restores
     * the full refresh.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
    }
}
