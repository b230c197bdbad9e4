/*
 * Shows a paged list of topics loaded by loadWrongTopics with the filters in wrongBody, and lets
 * the user add or remove each topic either in a subject basket or, when isReuse is set, in the
 * paper named by paperId. initView wires the type list, the topic list and pull-to-refresh.
 * lazyLoadData listens for settings and topic-type events, which rewrite wrongBody and reload from
 * the first page. A tap on a row's basket icon calls changeAddOrRemoveTopic. The count observer
 * then records the row as selectedIndex and refetches the basket or paper. The basket and paper
 * observers update the badge, the shadow animation and each row's isJoinBasket flag, then put
 * selectedIndex back to -1.
 */
package stage.analyze

import stage.adapter.DefaultStageState
import stage.adapter.TopicAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import app.loading.LoadStatusEntity
import app.paper.topic.TopicBasketChecker
import app.settings.subjectId
import app.widget.setLoadMore
import app.widget.setRefresh
import app.widget.finishLoad
import app.widget.handleLoadStatus
import com.google.gson.Gson
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.StageFragmentWrongAnalyzeBinding
import com.alnevel.library.paper.stage.activity.StageWrongSettingActivity
import com.alnevel.library.paper.stage.activity.StageWrongVariantActivity
import com.alnevel.library.paper.stage.entity.StageWrongBody
import com.alnevel.library.paper.stage.entity.StageWrongSettingEntity
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import app.ext.divider
import ui.ext.hide
import app.ext.isVisible
import app.ext.linear
import ui.ext.show
import app.ext.textString
import app.ext.vertical
import app.ext.setVisibleIf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ui.ext.toHtmlText
import toast.toast
import ext.clickNoRepeat
import paper.stage.viewmodel.StageWrongViewModel

@SuppressLint("SetTextI18n")
class StageWrongAnalyzeFragment :
    BaseVbFragment<StageWrongViewModel, StageFragmentWrongAnalyzeBinding>() {
    /**
     * Read lazily from the arguments set by newInstance, with an empty string when absent;
     * onResume skips the paper fetch in that case.
     */
    private val paperId by lazy { arguments?.getString("paper_id") ?: "" }
    /**
     * The coroutine currently waiting to hide the shadow; every launch below cancels the previous
     * one first, so only one hide timer runs at a time.
     */
    private var job: Job? = null
    /**
     * One mutable filter object shared by refresh, load-more and onStatusRetry; type selection and
     * settings events change its fields in place rather than replacing it.
     */
    private val wrongBody by lazy { StageWrongBody() }
    /**
     * Fixed per instance; every membership check and every add or remove call branches on it,
     * using queryPaper and paperId when true and basket and subjectId when false.
     */
    private val isReuse by lazy { arguments?.getBoolean("is_reuse", false) ?: false }

    /**
     * Readable from outside but replaced only by the topicBasket observer, which swaps in an empty
     * entity when the response or its type list is null.
     */
    var basket = SubjectTopicBasketEntity()
        private set
    /**
     * Only meaningful in reuse mode; it is replaced by each paperQuery emission and reset to an
     * empty entity on null.
     */
    private var queryPaper = QueryPaperEntity()
    private val topicAdapter by lazy { TopicAdapter(isReuse) }
    private val typeAdapter by lazy { DefaultStageState() }
    /**
     * -1 means the next basket or paper update recomputes and redraws every row; any other value
     * limits that update to the one row. It is set by the count observer and reset to -1 after
     * each update.
     */
    var selectedIndex = -1

    override fun initView(savedInstanceState: Bundle?) {
        mBind.stageAnalyzeTypeRv.linear().divider { setDivider(10, true) }
            .setAdapter(typeAdapter)
        // A type pick stores the chosen value in wrongBody.topicType and reloads through
        // onStatusRetry, so the list restarts at the first page with the new filter.
        typeAdapter.onTypeSelected = {
            wrongBody.topicType = it
            onStatusRetry()
        }
        mBind.subjectSelectTopicRecycler.vertical().setAdapter(topicAdapter)
        // Pull-to-refresh passes true as the first argument and load-more passes false; both pass
        // false as the second, while onStatusRetry passes true.
        mBind.subjectSelectTopicRefreshLayout
            .setRefresh {
                mViewModel.loadWrongTopics(true, false, wrongBody)
            }.setLoadMore {
                mViewModel.loadWrongTopics(false, false, wrongBody)
            }
        topicAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.stage_item_basket -> {
                    // The current membership decides the direction: a topic already in the paper
                    // or basket is removed, otherwise it is added.
                    if (if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(
                            topicAdapter.data[position],
                            queryPaper
                        ) else TopicBasketChecker.isStageWrongInBasket(
                            topicAdapter.data[position],
                            basket
                        )
                    ) {
                        // Removal sends topicType 0, while addition below sends the row's own
                        // typeId; the target id is paperId in reuse mode and subjectId as a string
                        // otherwise.
                        mViewModel.changeAddOrRemoveTopic(
                            if (isReuse) paperId else "${subjectId}",
                            position,
                            topicAdapter.data[position].topicId,
                            topicType = 0,
                            isAdd = false,
                            isCustom = isReuse
                        )
                    } else {
                        mViewModel.changeAddOrRemoveTopic(
                            if (isReuse) paperId else "${subjectId}",
                            position,
                            topicAdapter.data[position].topicId,
                            topicAdapter.data[position].typeId,
                            isAdd = true,
                            isCustom = isReuse
                        )
                    }
                }
                R.id.stage_item_change -> {
                    val topicIdList = mutableListOf(topicAdapter.data[position].topicId)
                    basket.basketTopicTypeList.forEach {
                        topicIdList.addAll(it.basketTopicList.map {
                            it.topicId
                        })
                    }
                    // Opens the variant screen with the row's relationVariantTopic plus the mode
                    // and paper id.
                    StageWrongVariantActivity.launch(
                        topicAdapter.data[position].relationVariantTopic,
                        isReuse,
                        paperId
                    )
                }
            }
        }
    }

    override fun lazyLoadData() {
        // Both observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
        eventViewModel.wrongSettingEvent().observe(viewLifecycleOwner) { value ->
            var data: StageWrongSettingEntity? = null
            try {
                // A parse failure only prints the stack trace; data stays null, the apply block is
                // skipped, and no reload happens.
                data = Gson().fromJson(value, StageWrongSettingToken().type)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            data?.apply {
                // clazzIds is rebuilt from the ids in clazzData, as strings, only when that list
                // is non-empty; otherwise the entity's existing clazzIds are copied as they are.
                if (!clazzData.isEmpty()) {
                    clazzIds = ArrayList(clazzData.map { it.id.toString() })
                }
                wrongBody.beginTime = beginTime
                wrongBody.endTime = endTime
                wrongBody.clazzIds = clazzIds
                // scoreCount becomes the request limit and is also shown, highlighted, in the
                // score-ratio label.
                wrongBody.limit = scoreCount
                mBind.stateWrongAnalyzeSetting.stageSelectScoreRatioText.text =
                    ("<font>得分率最低的 <font color='#FC8638'>${scoreCount}</font> 道题</font>").toHtmlText()
                mBind.stateWrongAnalyzeSetting.stageSelectTimeText.text =
                    "时间:${beginTime.replace("/", ".")} ~ ${endTime.replace("/", ".")}"
                // Reloads from the first page once every filter field has been written.
                onStatusRetry()
            }
        }
        eventViewModel.topicTypeListEvent().observe(viewLifecycleOwner) { value ->
            var data: ArrayList<SubjectTopicTypeEntity>? = null
            try {
                // Parse errors are swallowed here, and the null result becomes an empty list
                // below.
                data =
                    Gson().fromJson(value, SubjectTopicTypeListToken().type)
            } catch (e: Exception) {
            }
            val list = (data ?: ArrayList()).apply {
                // A zero-valued entry is always inserted at index 0, so the type list holds at
                // least this one item even when parsing fails.
                add(0, SubjectTopicTypeEntity(0, 0, "全部", 0))
            }
            typeAdapter.setList(list)
        }
    }

    override fun onBindViewClick() {
        arrayOf(
            mBind.stateWrongAnalyzeSetting.stageSelectSetting,
            mBind.subjectSelectTopicBasketFrame
        ).clickNoRepeat {
            when (it.id) {
                mBind.stateWrongAnalyzeSetting.stageSelectSetting.id -> StageWrongSettingActivity.launch(
                    true
                )
                mBind.subjectSelectTopicBasketFrame.id -> {
                    // The basket screen opens only when the active mode's container has at least
                    // one topic type; otherwise a toast asks the user to add topics first.
                    if (if (isReuse) queryPaper.topicTypeList.isNotEmpty() else basket.basketTopicTypeList.isNotEmpty()) {
                        SubjectBasketActivity.launch(
                            mActivity,
                            paperId = paperId,
                            isReuse = isReuse,
                            subjectId = subjectId
                        )
                    } else {
                        "请先添加试题".toast()
                    }
                }
            }
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only the topic-list request routes its error into the adapter and refresh layout; every
        // other request code falls back to the base handling.
        when (loadStatus.requestCode) {
            "qxk/academic/wrong-topic-re-practice/topics" -> {
                topicAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.subjectSelectTopicRefreshLayout)
            }

            else -> super.onRequestError(loadStatus)
        }
    }

    override fun onRequestSuccess() {
        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        mViewModel.topicPage.observe(this) {
            it.list.apply {
                // Each row's flag is set before the page reaches the adapter, so new rows draw
                // with the correct basket icon.
                forEach {
                    it.isJoinBasket =
                        if (isReuse) TopicBasketChecker.isStageWrongInQueryPaper(
                            it,
                            queryPaper
                        ) else TopicBasketChecker.isStageWrongInBasket(it, basket)
                }
            }
            topicAdapter.finishLoad(
                it,
                mBind.subjectSelectTopicRefreshLayout,
                true,
                uiStatusManger
            )
        }
        mViewModel.topicBasket.observe(this) {
            // A null entity or a null type list takes the reset branch at the bottom.
            if (it != null && it.basketTopicTypeList != null) {
                basket = it
                mBind.subjectSelectTopicBasketText.text =
                    basket.basketTopicTypeList.sumOf { it.basketTopicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
                if (basket.basketTopicTypeList.isNotEmpty()) {
                    // If the shadow is already showing, only its hide timer restarts. If it is
                    // hidden but the badge is visible, the shadow slides in and a new timer
                    // starts.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = HideBasketShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.animation =
                            AnimationUtils.makeInAnimation(mActivity, false)
                        job?.cancel()
                        job = lifecycleScope.launch(block = HideBasketShadowJustShown(this))
                    }
                    // Joins count and type name for each type with no separator; 2 topics of type
                    // X and 1 of Y give "2X1Y".
                    mBind.subjectSelectTopicBasketInfo.text = buildString {
                        basket.basketTopicTypeList.forEach {
                            append("${it.basketTopicList.size}${it.topicTypeName}")
                        }
                    }
                } else {
                    // The basket now has no types: a visible shadow gets a fresh hide job, and a
                    // visible badge leads to the shadow being shown again with a new hide job.
                    when {
                        mBind.subjectSelectTopicShadow.isVisible() -> {
                            job?.cancel()
                            job = lifecycleScope.launch(block = HideEmptiedBasketShadow(this))
                        }
                        mBind.subjectSelectTopicBasketText.isVisible() -> {
                            job?.cancel()
                            mBind.subjectSelectTopicShadow.clearAnimation()
                            mBind.subjectSelectTopicShadow.show()
                            mBind.subjectSelectTopicShadow.animation =
                                AnimationUtils.makeInAnimation(mActivity, false)
                            job = lifecycleScope.launch(block = HideEmptiedBasketShadowReshown(this))
                        }
                    }
                }
                // With no recorded row, every flag is recomputed against the new basket and the
                // whole list is redrawn; otherwise only the recorded row is recomputed and
                // rebound.
                if (selectedIndex == -1) {
                    topicAdapter.data.forEach {
                        it.isJoinBasket = if (isReuse) TopicBasketChecker
                            .isStageWrongInQueryPaper(it, queryPaper) else TopicBasketChecker
                            .isStageWrongInBasket(it, basket)
                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    topicAdapter.data[selectedIndex].isJoinBasket = if (isReuse) TopicBasketChecker
                        .isStageWrongInQueryPaper(
                            topicAdapter.data[selectedIndex],
                            queryPaper
                        ) else TopicBasketChecker.isStageWrongInBasket(
                        topicAdapter.data[selectedIndex],
                        basket
                    )
                    topicAdapter.notifyItemChanged(selectedIndex)
                }
                // Cleared so that a later update not triggered by a count event refreshes all
                // rows.
                selectedIndex = -1
            } else {
                // Reset path: stop any shadow animation and fall back to an empty basket before
                // recomputing flags.
                mBind.subjectSelectTopicShadow.clearAnimation()
                basket = SubjectTopicBasketEntity()
                if (selectedIndex == -1) {
                    topicAdapter.data.forEach {
                        it.isJoinBasket = if (isReuse) TopicBasketChecker
                            .isStageWrongInQueryPaper(it, queryPaper) else TopicBasketChecker
                            .isStageWrongInBasket(it, basket)
                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    // The recorded row is set to false directly here instead of being rechecked.
                    topicAdapter.data[selectedIndex].isJoinBasket = false
                    topicAdapter.notifyItemChanged(selectedIndex)
                }
                selectedIndex = -1
                // Both the shadow and the badge are hidden in the reset path whatever their
                // earlier state.
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
            }
        }
        // Each emission carries the index of the row just changed; it is stored first so the
        // following basket or paper update touches only that row.
        mViewModel.count.observe(this) {
            selectedIndex = it
            if (isReuse) {
                mViewModel.getPaper(paperId)
            } else {
                mViewModel.loadTopicsOfType(subjectId)
            }
        }
        // Mirrors the basket observer for reuse mode, counting topicList entries per topic type
        // and keeping queryPaper in place of basket.
        mViewModel.paperQuery.observe(this) {
            if (it != null) {
                queryPaper = it
                mBind.subjectSelectTopicBasketText.text =
                    queryPaper.topicTypeList.sumOf { it.topicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")
                // Same shadow rules as the basket branch: restart the timer if the shadow is
                // showing, or slide it in when only the badge is visible.
                if (queryPaper.topicTypeList.size > 0) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        job?.cancel()
                        job = lifecycleScope.launch(block = HidePaperShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.animation =
                            AnimationUtils.makeInAnimation(mActivity, false)
                        job?.cancel()
                        job = lifecycleScope.launch(block = HidePaperShadowJustShown(this))
                    }
                    // Same concatenation as for the basket, for example "2X1Y" for two X topics
                    // and one Y topic.
                    mBind.subjectSelectTopicBasketInfo.text = buildString {
                        queryPaper.topicTypeList.forEach {
                            append("${it.topicList.size}${it.topicTypeName}")
                        }
                    }
                } else {
                    when {
                        mBind.subjectSelectTopicShadow.isVisible() -> {
                            job?.cancel()
                            job = lifecycleScope.launch(block = HideEmptiedPaperShadow(this))
                        }
                        mBind.subjectSelectTopicBasketText.isVisible() -> {
                            job?.cancel()
                            mBind.subjectSelectTopicShadow.clearAnimation()
                            mBind.subjectSelectTopicShadow.show()
                            mBind.subjectSelectTopicShadow.animation =
                                AnimationUtils.makeInAnimation(mActivity, false)
                            job = lifecycleScope.launch(block = HideEmptiedPaperShadowReshown(this))
                        }
                    }
                }
                // A recorded row limits the refresh to that row; -1 recomputes and redraws them
                // all.
                if (selectedIndex == -1) {
                    topicAdapter.data.forEach {
                        it.isJoinBasket = if (isReuse) TopicBasketChecker
                            .isStageWrongInQueryPaper(it, queryPaper) else TopicBasketChecker
                            .isStageWrongInBasket(it, basket)
                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    topicAdapter.data[selectedIndex].isJoinBasket = if (isReuse) TopicBasketChecker
                        .isStageWrongInQueryPaper(
                            topicAdapter.data[selectedIndex],
                            queryPaper
                        ) else TopicBasketChecker.isStageWrongInBasket(
                        topicAdapter.data[selectedIndex],
                        basket
                    )
                    topicAdapter.notifyItemChanged(selectedIndex)
                }
                selectedIndex = -1
            } else {
                // A null paper resets to an empty QueryPaperEntity, and every row is checked
                // again against it before the redraw.
                mBind.subjectSelectTopicShadow.clearAnimation()
                queryPaper = QueryPaperEntity()
                topicAdapter.data.forEach {
                    it.isJoinBasket = if (isReuse) TopicBasketChecker
                        .isStageWrongInQueryPaper(it, queryPaper) else TopicBasketChecker
                        .isStageWrongInBasket(it, basket)
                }
                topicAdapter.notifyDataSetChanged()
                selectedIndex = -1
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
            }
        }
    }

    companion object {
        /**
         * Arguments must be set here before any lazy field is read, because paperId and isReuse
         * read them once on first access and keep that value.
         */
        fun newInstance(isReuse: Boolean, paperId: String): StageWrongAnalyzeFragment {
            return StageWrongAnalyzeFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("is_reuse", isReuse)
                    putString("paper_id", paperId)
                }
            }
        }
    }

    /**
     * Refetches on every resume so badges and row flags follow changes made on other screens: the
     * paper in reuse mode when paperId is non-empty, otherwise the basket when subjectId is
     * non-zero.
     */
    override fun onResume() {
        super.onResume()
        if (isReuse) {
            if (TextUtils.isEmpty(paperId)) return
            mViewModel.getPaper(paperId)
        } else {
            if (subjectId == 0) return
            mViewModel.loadTopicsOfType(subjectId)
        }
    }

    /**
     * Reloads the first page with the second flag true; type selection, settings events and the
     * base retry all come through here.
     */
    override fun onStatusRetry() {
        mViewModel.loadWrongTopics(true, true, wrongBody)
    }

    /**
     * The refresh layout is the view handed back for loading status.
     */
    override fun getLoadingView(): SmartRefreshLayout = mBind.subjectSelectTopicRefreshLayout
}
