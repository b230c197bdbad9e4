/*
 * Shows a paged, filterable list of topics for one subject, starting from knowledge-point ids or
 * folder ids passed in the launch extras. The user can add each topic either to a basket keyed by
 * subjectId or to an existing paper keyed by paperId, and isReuse chooses which. initView fills
 * the shared searchBody, wires the filter popups, the refresh gestures and the row clicks, then
 * calls onStatusRetry for the first search and the first load of the basket or paper. A row click
 * asks the view model to add or remove the topic; changeResult stores the clicked position and
 * reloads the container. The basket and paper observers then recompute each row's isJoinBasket
 * flag, update the count badge and shadow, and reset selectedIndex.
 */
package com.alnevel.library.paper.school.activity

import subject.adapter.SubjectSelectTopicAdapter
import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import paper.select.TopicSelectionChecker
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectActivitySelectTopicBinding
import com.alnevel.library.paper.school.entity.SchoolSearchTopicBody
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.activity.SubjectResemblanceTopicActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.popup.SubjectSchoolTopicPopup
import com.alnevel.library.paper.subject.popup.SubjectSelectTopicDiffPopup
import com.alnevel.library.paper.subject.popup.SubjectSelectTopicQuestionTypePopup
import ext.extra
import app.ext.setGone
import app.ext.bindAdapter
import ui.ext.isVisible
import app.ext.textString
import app.ext.setVisible
import app.ext.setVisibleIf
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.loading.LoadStatusEntity
import app.widget.finishLoad
import app.widget.handleLoadStatus
import app.widget.setLoadMore
import app.widget.setRefresh
import app.util.AppUtils.startActivityWithExtras
import app.shared.getSubjectId
import user.UserManager
import toast.ToastUtils
import ui.ext.setItemChildClickListener
import ui.ext.setOnClickListeners
import app.school.home.KnowPointListViewModel

class SchoolSelectionTopicActivity : BaseVbActivity<KnowPointListViewModel, SubjectActivitySelectTopicBinding>() {
    companion object {
        /**
         * Starts the screen filtered by knowledge-point ids. The keys must match the extra
         * delegates below, and no folder list is put here, so the folder extra is absent.
         */
        fun launchWithKnowIds(knowIds: ArrayList<Int>, subjectId: Int, isReuse: Boolean, paperId: String, isQxkStudy: Boolean) {
            val bundle = Bundle().apply {
                putIntegerArrayList("SUBJECT_KNOW_ID", knowIds)
                putInt("subjectId", subjectId)
                putBoolean("isReuse", isReuse)
                putString("paperId", paperId)
                putBoolean("isQxkStudy", isQxkStudy)
            }
            startActivityWithExtras(SchoolSelectionTopicActivity::class.java, bundle)
        }

        /**
         * Uses the same keys as launchWithKnowIds but carries folder ids instead of
         * knowledge-point ids. isQxkStudy defaults to false here, while the other launcher needs
         * it passed.
         */
        fun launchWithFolders(folderIds: ArrayList<String>, subjectId: Int, isReuse: Boolean, paperId: String, isQxkStudy: Boolean = false) {
            val bundle = Bundle().apply {
                putStringArrayList("subjectFolderId", folderIds)
                putInt("subjectId", subjectId)
                putBoolean("isReuse", isReuse)
                putString("paperId", paperId)
                putBoolean("isQxkStudy", isQxkStudy)
            }
            startActivityWithExtras(SchoolSelectionTopicActivity::class.java, bundle)
        }
    }

    /**
     * The popups are lazy, so each is built on first use, after the activity exists, since each
     * takes this as its context.
     */
    private val questionTypePopup by lazy { SubjectSelectTopicQuestionTypePopup(this) }
    private val diffPopup by lazy { SubjectSelectTopicDiffPopup(this) }
    private val schoolTopicPopup by lazy { SubjectSchoolTopicPopup(this) }

    /**
     * Last basket received from mViewModel.basket, or an empty entity when that value or its type
     * list was null. When isReuse is false, the row-click handler and every isJoinBasket
     * recomputation read it.
     */
    var basket = SubjectTopicBasketEntity()
        private set
    /**
     * Last paper received from mViewModel.paper, or an empty entity after a null value. When
     * isReuse is true, it decides each row's added state and whether the basket button may open.
     */
    var queryPaper = QueryPaperEntity()
        private set

    private val kpIdList by extra("SUBJECT_KNOW_ID", ArrayList<Int>())
    private val folderIdList by extra("subjectFolderId", ArrayList<String>())
    /**
     * Falls back to getSubjectId() when the launch bundle has no subjectId.
     */
    private val subjectId by extra("subjectId", getSubjectId())

    private val paperId by extra("paperId", "")
    private val isReuse by extra("isReuse", false)

    // Position of the item whose basket state changed; -1 refreshes every item
    private var selectedIndex = -1
    /**
     * One mutable request serves the first load, refresh, load-more and both filter popups. The
     * filters change it in place and then call onStatusRetry, so every later page uses the new
     * filter.
     */
    private var searchBody = SchoolSearchTopicBody()

    /**
     * Forwarded to the basket screen.
     */
    private var isQxkStudy by extra("isQxkStudy", false)

    /**
     * Holds the one pending shadow coroutine. Each branch cancels it before launching a new block,
     * so an older block cannot act on the shadow after a newer basket or paper state has arrived.
     */
    private var animJob: Job? = null

    /**
     * isReuse is read from the extras on first access of the adapter, which happens in initView.
     */
    internal val topicAdapter by lazy { SubjectSelectTopicAdapter(isReuse) }

    override fun getLoadingView(): View = mBind.subjectSelectTopicRefreshLayout

    override fun initView(savedInstanceState: Bundle?) {
        mToolbar.setCenterTvText("选择试题")
        // The ids, sort order and school id are set once. Afterwards the popups change only the
        // topic type and difficulty.
        searchBody.kpIdList = kpIdList
        searchBody.subjectId = subjectId
        searchBody.folderIdList = folderIdList
        searchBody.order = 5
        searchBody.schoolId = UserManager.getTeacherSchoolId()

        // Only one topic type is kept. The first pick adds it, and later picks overwrite index 0.
        // For example, picking type 3 and then 7 leaves [7]. onStatusRetry then searches page one
        // again and reloads the container.
        questionTypePopup.onSelectAction = {
            if (searchBody.topicTypeList.isEmpty()) {
                searchBody.topicTypeList.add(it.topicTypeId)
            } else {
                searchBody.topicTypeList[0] = it.topicTypeId
            }
            onStatusRetry()
        }
        // When the popup has nothing to show, it asks for topic types. The topicTypes observer
        // then fills and opens the popup.
        questionTypePopup.onEmptyAction = {
            mViewModel.loadTopicTypes(subjectId)
        }
        // The difficulty popup supplies a whole list, which replaces the old one rather than being
        // merged.
        diffPopup.onSelectAction = {
            searchBody.difficultyList = it
            onStatusRetry()
        }
        mBind.subjectSelectTopicPopWindowTabView.addTab("题型", questionTypePopup)
        mBind.subjectSelectTopicPopWindowTabView.addTab("难度", diffPopup)

        // Refresh and load-more differ only in the first flag. Both pass false as the second flag,
        // which onStatusRetry passes as true.
        mBind.subjectSelectTopicRefreshLayout.setRefresh {
            mViewModel.searchTopics(true, false, searchBody)
        }.setLoadMore {
            mViewModel.searchTopics(false, false, searchBody)
        }

        topicAdapter.setItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.subject_item_select_topic_img -> {
                    // Checks the clicked row against the paper when reusing a paper, else against
                    // the basket. The same choice picks the container id below: paperId, or
                    // subjectId as a string.
                    val contain =
                        if (isReuse)
                            TopicSelectionChecker.containsTopicInQueryPaper(
                                queryPaper,
                                topicAdapter.data[position]
                            ) else TopicSelectionChecker.containsTopicInBasket(
                            basket,
                            topicAdapter.data[position]
                        )
                    if (contain) {
                        // When removing, the call passes 0 as the type id and false. When adding,
                        // it passes the row's typeId and true. The outcome arrives later on
                        // changeResult, not here.
                        mViewModel.changeAddOrRemoveTopic(
                            if (isReuse) paperId else subjectId.toString(),
                            position,
                            topicAdapter.data[position].topicId,
                            0,
                            false,
                            isReuse
                        )
                    } else {
                        mViewModel.changeAddOrRemoveTopic(
                            if (isReuse) paperId else subjectId.toString(),
                            position,
                            topicAdapter.data[position].topicId,
                            topicAdapter.data[position].typeId,
                            true,
                            isReuse
                        )

                    }
                }
                R.id.subject_item_replace_img -> {
                    // Topics to exclude from the similar-topic search: the clicked one plus every
                    // topic already chosen, on the paper when isReuse is true, else in the basket.
                    val negativeList = ArrayList<String>()
                    // Collects the clicked topic's knowledge-point ids, so the similar-topic
                    // screen searches the same points.
                    val kpsList: MutableList<Int> = ArrayList()
                    negativeList.add(topicAdapter.data[position].topicId)
                    if (isReuse) queryPaper.topicTypeList.forEach { type ->
                        negativeList.addAll(type.topicList.map { it.topicId })
                    } else basket.basketTopicTypeList.forEach {
                        negativeList.addAll(it.basketTopicList.map {
                            it.topicId
                        })
                    }
                    topicAdapter.data[position].kpList.forEach {
                        kpsList.add(it.kpId.toInt())
                    }


                    // kpsList is created as an ArrayList, so the cast holds. The clicked topic's
                    // id and type go along with the exclusion list built above.
                    SubjectResemblanceTopicActivity.launchWithExtras(
                        kpsList as ArrayList<Int>,
                        subjectId,
                        searchBody.isPart,
                        isReuse,
                        paperId,
                        topicAdapter.data[position].topicId,
                        topicAdapter.data[position].typeId,
                        negativeList
                    )
                }
                R.id.subject_item_select_topic_info2 -> {
                    // The one lazy popup is shared by every row. Its two actions are replaced on
                    // each click with objects bound to the clicked position, so an earlier row's
                    // actions never survive into this showing.
                    val popup = schoolTopicPopup
                    popup.onEmptyAction = TopicSelectRefreshAction(this@SchoolSelectionTopicActivity, popup, position)
                    popup.loadMoreAction = TopicSelectAction(this@SchoolSelectionTopicActivity, popup, position)
                    popup.showPopupOrEmpty()
                }
            }
        }
        // The adapter is bound before the first load, so the first page has somewhere to land.
        // onStatusRetry must follow the searchBody setup above, since it sends that request.
        mBind.subjectSelectTopicRecycler.bindAdapter(topicAdapter)
        onStatusRetry()
    }

    override fun onBindViewClick() {
        setOnClickListeners(mBind.subjectSelectTopicBasketFrame) {
            when (it.id) {
                mBind.subjectSelectTopicBasketFrame.id -> {
                    // The check follows the container that isReuse selects. Both containers open
                    // the same basket screen, and isReuse tells that screen which one to show; an
                    // empty container only shows a toast.
                    val hasTopic = if (isReuse) {
                        !queryPaper.topicTypeList.isNullOrEmpty()
                    } else {
                        !basket.basketTopicTypeList.isNullOrEmpty()
                    }
                    if (hasTopic) {
                        SubjectBasketActivity.launch(
                            this,
                            paperId = paperId,
                            isReuse = isReuse,
                            subjectId = subjectId,
                            isQxkStudy = isQxkStudy
                        )
                    } else {
                        ToastUtils.show("请先添加试题")
                    }

                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onRequestSuccess() {

        // The popup's data comes only from this observer; nothing in this screen requests it
        // directly.
        mViewModel.schoolUsers.observe(this) {
            schoolTopicPopup.setData(it)
        }
        // Before the page reaches the adapter, each entity gets its added flag from the last
        // basket or paper, so rows render that state at once. If the container arrives later, its
        // observer recomputes the flags.
        mViewModel.selectTopics.observe(this) {
            for (entity in it.list){
                if (isReuse){
                    entity.isJoinBasket =
                        TopicSelectionChecker.containsTopicInQueryPaper(queryPaper, entity)

                }else{
                    entity.isJoinBasket =
                        TopicSelectionChecker.containsTopicInBasket(basket, entity)
                }

            }
            topicAdapter.finishLoad(
                it,
                mBind.subjectSelectTopicRefreshLayout
            )
        }
        // An empty list shows a toast and leaves the popup closed. Otherwise the popup is filled
        // and opened, which completes the onEmptyAction path.
        mViewModel.topicTypes.observe(this) {
            if (it.isEmpty()) {
                ToastUtils.show("暂无题型数据")
                return@observe
            }
            questionTypePopup.setData(it)
            mBind.subjectSelectTopicPopWindowTabView.showPopup(questionTypePopup)
        }
        mViewModel.basket.observe(this) {
            // A null value or a null type list is treated as an emptied basket and goes to the
            // else branch.
            if (it != null && it.basketTopicTypeList != null) {
                basket = it
                // The badge counts topics across all types. For example, types holding 3 and 2
                // topics give 5. The badge is shown only when its text is not "0".
                var baseTopicNumber = 0
                it.basketTopicTypeList.forEach {
                    baseTopicNumber += it.basketTopicList.size
                }
                mBind.subjectSelectTopicBasketText.text = baseTopicNumber.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")

                // If the shadow is already visible, only the pending block is replaced. If it is
                // hidden but the badge shows, the shadow is made visible with an in-animation
                // first. If the badge is hidden, neither branch runs.
                if (it.basketTopicTypeList.isNotEmpty()) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = HideBasketShadowRestarted(this@SchoolSelectionTopicActivity))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = HideBasketShadowJustShown(this@SchoolSelectionTopicActivity))
                    }
                    // Joins each type's count and name with no separator. For example, types A
                    // with 3 topics and B with 2 give "3A2B".
                    val basketInfo = StringBuilder()
                    it.basketTopicTypeList.forEach { topicType ->
                        basketInfo.append(topicType.basketTopicList.size).append(topicType.topicTypeName)
                    }
                    mBind.subjectSelectTopicBasketInfo.text = basketInfo.toString()
                } else {
                    // The type list is empty here. A visible shadow gets a new block, while a
                    // hidden shadow is first shown again with the in-animation, and only when the
                    // badge is visible.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = HideEmptiedBasketShadow(this@SchoolSelectionTopicActivity))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        animJob?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        animJob = lifecycleScope.launch(block = HideEmptiedBasketShadowReshown(this@SchoolSelectionTopicActivity))
                    }

                }
                // With no clicked row, every row is recomputed and the whole list is redrawn.
                // Otherwise only the clicked row is, using the container that isReuse selects.
                if (selectedIndex == -1) {
                    topicAdapter.data.forEach { topic ->
                        topic.isJoinBasket = if (isReuse) {
                            TopicSelectionChecker.containsTopicInQueryPaper(
                                queryPaper,
                                topic
                            )
                        } else {
                            TopicSelectionChecker.containsTopicInBasket(basket, topic)
                        }

                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    topicAdapter.data[selectedIndex].isJoinBasket =
                        if (isReuse)
                            TopicSelectionChecker.containsTopicInQueryPaper(queryPaper, topicAdapter.data[selectedIndex])
                        else
                            TopicSelectionChecker.containsTopicInBasket(basket, topicAdapter.data[selectedIndex])

                    topicAdapter.notifyItemChanged(selectedIndex)
                }
                selectedIndex = -1
            } else {
                // Any pending shadow animation is cleared and the basket is replaced by an empty
                // entity. The full recompute still reads queryPaper when isReuse is true, while a
                // clicked row is simply set to not added. Then the badge and shadow are hidden.
                mBind.subjectSelectTopicShadow.clearAnimation()
                basket = SubjectTopicBasketEntity()
                if (selectedIndex == -1) {
                    topicAdapter.data.forEach { topic ->
                        topic.isJoinBasket = if (isReuse) {
                            TopicSelectionChecker.containsTopicInQueryPaper(
                                queryPaper,
                                topic
                            )
                        } else {
                            TopicSelectionChecker.containsTopicInBasket(basket, topic)
                        }

                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    topicAdapter.data[selectedIndex].isJoinBasket = false
                    topicAdapter.notifyItemChanged(selectedIndex)
                }
                selectedIndex = -1
                mBind.subjectSelectTopicShadow.setGone()
                mBind.subjectSelectTopicBasketText.setGone()
            }
        }
        // Mirrors the basket observer for the paper. It checks only the value for null, not its
        // type list, and it builds the info text by string concatenation.
        mViewModel.paper.observe(this){
            if (it!=null){
                queryPaper=it
                var baseTopicNumber = 0
                it.topicTypeList.forEach {
                    baseTopicNumber += it.topicList.size
                }
                mBind.subjectSelectTopicBasketText.text = baseTopicNumber.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(mBind.subjectSelectTopicBasketText.textString() != "0")

                // Uses the same shadow rules as the basket branch, but with the paper's own
                // blocks.
                if (queryPaper.topicTypeList.size>0) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = HidePaperShadowRestarted(this@SchoolSelectionTopicActivity))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = HidePaperShadowJustShown(this@SchoolSelectionTopicActivity))
                    }
                    // Has the same "countName" format per type as the basket info text, with no
                    // separator.
                    var basketInfo: String = "";
                    it.topicTypeList.forEach { topicType ->
                        basketInfo+=(topicType.topicList.size.toString()+topicType.topicTypeName)
                    }
                    mBind.subjectSelectTopicBasketInfo.text = basketInfo
                } else {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = HideEmptiedPaperShadow(this@SchoolSelectionTopicActivity))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        animJob?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        animJob = lifecycleScope.launch(block = HideEmptiedPaperShadowReshown(this@SchoolSelectionTopicActivity))
                    }

                }
                // As in the basket branch, selectedIndex is reset after use, so a later reload of
                // the query paper not caused by a row click refreshes every row.
                if (selectedIndex == -1) {
                    topicAdapter.data.forEach { topic ->
                        topic.isJoinBasket = if (isReuse) {
                            TopicSelectionChecker.containsTopicInQueryPaper(
                                queryPaper,
                                topic
                            )
                        } else {
                            TopicSelectionChecker.containsTopicInBasket(basket, topic)
                        }

                    }
                    topicAdapter.notifyDataSetChanged()
                } else {
                    topicAdapter.data[selectedIndex].isJoinBasket =
                        if (isReuse)
                            TopicSelectionChecker.containsTopicInQueryPaper(queryPaper, topicAdapter.data[selectedIndex])
                        else
                            TopicSelectionChecker.containsTopicInBasket(basket, topicAdapter.data[selectedIndex])

                    topicAdapter.notifyItemChanged(selectedIndex)
                }
                selectedIndex = -1
            }else{
                mBind.subjectSelectTopicShadow.clearAnimation()
                queryPaper = QueryPaperEntity()
                // With no query paper, no row is marked as added.
                topicAdapter.data.forEach { topic -> topic.isJoinBasket = false }
                selectedIndex = -1
                topicAdapter.notifyDataSetChanged();
                mBind.subjectSelectTopicShadow.setGone()
                mBind.subjectSelectTopicBasketText.setGone()
            }
        }
        // The clicked position is stored before the reload, so the observer handling that reload
        // updates only this row. Reversing these steps would redraw every row instead.
        mViewModel.changeResult.observe(this) {
            selectedIndex = it
            if (isReuse){
                mViewModel.loadPaper(paperId)
            }else{
                mViewModel.loadBasket(subjectId)
            }

        }
    }

    /**
     * Asks for page one with both flags true and reloads the container that isReuse selects.
     * initView and both filter popups call it.
     */
    override fun onStatusRetry() {
        mViewModel.searchTopics(true, true, searchBody)
        if (isReuse) {
            mViewModel.loadPaper(paperId)
        }else{
            mViewModel.loadBasket(subjectId)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Errors are routed by request path. A failed topic search goes to the adapter and refresh
        // layout, a failed topic-type load only shows its message, and anything else goes to the
        // base class.
        when (loadStatus.requestCode) {
            "qxk/topic/school-list-for-page" -> {
                topicAdapter.handleLoadStatus(
                    loadStatus,
                    uiStatusManger,
                    mBind.subjectSelectTopicRefreshLayout
                )
            }
            "qxk/topic/topic-type/list" -> {
                ToastUtils.show(loadStatus.errorMessage)
            }
            else -> {
                super.onRequestError(loadStatus)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the container on every resume, so changes made on other screens show here. An
        // empty paperId or a subjectId of 0 skips the load. On first start this runs alongside the
        // load in onStatusRetry, and both results pass through the same observer.
        if (isReuse){
            if (TextUtils.isEmpty(paperId)){
                return
            }
            mViewModel.loadPaper(paperId)
        }else{
            if (subjectId==0){
                return
            }
            mViewModel.loadBasket(subjectId)
        }

    }

    override fun onLeftClick() {
        // A left press first closes any open filter popup, and leaves the screen only when none is
        // showing.
        if (mBind.subjectSelectTopicPopWindowTabView.isAnyPopupShowing()) {
            mBind.subjectSelectTopicPopWindowTabView.dismissAllTabs()
        } else {
            super.onLeftClick()
        }
    }
}
