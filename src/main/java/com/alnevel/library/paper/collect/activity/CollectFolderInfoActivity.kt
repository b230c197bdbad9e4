/*
 * Shows the topics saved in one collection folder as a paged list, and lets the user favorite,
 * unfavorite or move each topic, add it to or drop it from a topic basket or a paper, and clear,
 * delete or rename the folder. FolderInfoViewModel loads pages and runs the folder actions,
 * CollectViewModel toggles and moves favorites, and ResemblanceTopicViewModel reloads the basket
 * or paper. Each view model answers through LiveData observed in onRequestSuccess, and those
 * observers patch the adapter's rows in place. isReuse picks paper mode (queryPaper, paperId) over
 * basket mode (topicBasket, reuseFolderId) in every membership check. A basket toggle stores its
 * row in updatePosition, and the next basket or paper result redraws that row and resets the field
 * to -1.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import app.paper.topic.TopicBasketChecker
import com.gyf.immersionbar.ktx.immersionBar
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.popup.CollectFolderPopup
import com.alnevel.library.paper.collect.popup.CollectFolderUpdatePopup
import com.alnevel.library.paper.databinding.CollectActivityFolderInfoBinding
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import ext.ResourceUtils
import app.ext.divider
import app.ext.setGone
import ext.intentExtra
import app.ext.isVisible
import app.ext.textString
import app.ext.vertical
import app.ext.setVisible
import app.ext.setVisibleIf
import app.loading.LoadStatusEntity
import toast.ToastUtils
import ui.ext.ViewUtils
import ji.ResemblanceTopicViewModel
import app.util.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.widget.finishLoad
import app.widget.handleLoadStatus
import app.widget.setLoadMore
import app.widget.setRefresh
import paper.collect.CollectTopicAdapter
import collect.CollectViewModel
import collect.FolderInfoViewModel

class CollectFolderInfoActivity : BaseVbActivity<FolderInfoViewModel, CollectActivityFolderInfoBinding>() {
    /**
     * The collect and basket view models are separate from mViewModel, so initView registers them
     * with addLoadingUiChange to give their requests the shared loading UI.
     */
    internal val collectViewModel: CollectViewModel by viewModels()
    private val basketViewModel: ResemblanceTopicViewModel by viewModels()

    /**
     * Internal rather than private, like folderId and collectViewModel, so code elsewhere in the
     * module can reach them when handed this activity.
     */
    internal lateinit var mdAdapter: CollectTopicAdapter
    private lateinit var collectPopup: CollectFolderPopup

    internal var folderId = 0
    private var topicCount = 0
    /**
     * The default value here is replaced in initView, which falls back to an empty string when the
     * extra is missing.
     */
    private var folderName: String = "默认文件夹"
    /**
     * Set by every observer that changes a topic or the folder; onDestroy reads it to decide
     * whether to publish collectChangeEvent.
     */
    private var dataChanged = false
    /**
     * Always 0, since the lazy initializer returns a constant; it is the basket id in the
     * non-reuse paths and the subjectId passed to SubjectBasketActivity.
     */
    val reuseFolderId by lazy { 0 }
    /**
     * Holds the one coroutine launched for the basket shadow; every relaunch cancels the previous
     * job first, so at most one such job is tracked at a time.
     */
    private var animJob: Job? = null
    /**
     * Replaced only by the basket observer; when the basket comes back null it is reset to an
     * empty entity, so membership checks then report every topic as not in the basket.
     */
    var topicBasket = SubjectTopicBasketEntity()
        private set
    var queryPaper = QueryPaperEntity()
        private set
    /**
     * Read from the intent extras through delegates, so their keys must match the ones put in
     * start.
     */
    internal val paperId by intentExtra("paperId", "")
    internal val isReuse by intentExtra("isReuse", false)

    // position whose basket state changed; -1 refreshes the whole list
    private var updatePosition = -1

    companion object {
        /**
         * Builds the extras under the same keys initView and the intentExtra delegates read back;
         * a key renamed here must be renamed there too.
         */
        fun start(
            folderId: Int,
            folderName: String,
            topicCount: Int,
            paperId: String,
            isReuse: Boolean
        ) {
            val bundle = Bundle()
            bundle.putInt("folderId", folderId)
            bundle.putInt("topicCount", topicCount)
            bundle.putString("folderName", folderName)
            bundle.putString("paperId", paperId)
            bundle.putBoolean("isReuse", isReuse)
            AppUtils.startActivityWithExtras(CollectFolderInfoActivity::class.java, bundle)
        }
    }

    /**
     * The refresh layout doubles as the view the base class swaps for loading, empty and error
     * states.
     */
    override fun getLoadingView(): View {
        return mBind.collectFolderInfoSmart
    }

    override fun onBindViewClick() {
        super.onBindViewClick()
        ViewUtils.setOnClickListeners(
            mBind.collectFolderInfoUpdate,
            mBind.collectFolderInfoBack,
            mBind.subjectSelectTopicBasketFrame
        ) {
            when (it.id) {
                mBind.collectFolderInfoBack.id -> {
                    onLeftClick()
                }

                mBind.subjectSelectTopicBasketFrame.id -> {
                    // Opens the basket screen only when the active collection has at least one
                    // topic type: the paper's list in reuse mode, the basket's list otherwise; an
                    // empty or null list shows a toast instead.
                    if ((isReuse && !queryPaper.topicTypeList.isNullOrEmpty()) || (!isReuse && !topicBasket.basketTopicTypeList.isNullOrEmpty())) {
                        SubjectBasketActivity.launch(
                            this, isReuse = isReuse, paperId = paperId, subjectId = reuseFolderId
                        )
                    } else {
                        ToastUtils.showToast("请先添加试题")
                    }
                }

                mBind.collectFolderInfoUpdate.id -> {
                    // A folder counts as default when its shown title contains "默认"; that flag
                    // goes into both popup constructor arguments.
                    val isDefault = ResourceUtils.containsText(
                        mBind.collectFolderInfoTitle.text.toString(),
                        "默认"
                    )
                    CollectFolderUpdatePopup(
                        this,
                        isDefault,
                        isDefault
                    ).apply {
                        // Each action object receives the popup and this activity; their results
                        // arrive later through clearResult, deleteResult and renameResult.
                        onClearAction = ClearFolderAction(this, this@CollectFolderInfoActivity)
                        onDeleteAction = DeleteFolderAction(this, this@CollectFolderInfoActivity)
                        onEditAction = ShowCreatePopupAction(this@CollectFolderInfoActivity)
                    }.showAt(mBind.collectFolderInfoTop)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        super.onRequestSuccess()
        mViewModel.collectList.observe(this) {
            // A null page list means nothing to show; showEmptyUi is posted 100 ms later on the
            // top bar, while the count label below is still updated before returning.
            if (it.topicList == null) {
                mBind.collectFolderInfoTop.postDelayed(
                    {
                        showEmptyUi()
                    },
                    100
                )
            }
            topicCount = it.topicList?.total ?: 0
            // The label caps at 999: a total of 1200 shows "(999+道题)", 42 shows "(42道题)", and a
            // null list shows 0.
            mBind.collectFolderInfoCount.text =
                "(${if (topicCount > 999) "999+" else topicCount}道题)"
            if (it.topicList == null) return@observe
            // Membership flags are set on the incoming page before it reaches the adapter, so new
            // rows draw the correct basket state without a second pass.
            it.topicList.list.forEach { entity ->
                entity.isJoinBasket = if (isReuse) {
                    TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                } else {
                    TopicBasketChecker.isInBasket(entity, topicBasket)
                }
            }
            mdAdapter.finishLoad(it.topicList, mBind.collectFolderInfoSmart, true, uiStatusManger)
        }
        // The emitted value is a row position; the unfavorite is applied locally by clearing the
        // flag and lowering the count by one, e.g. 5 becomes 4, without reloading the page.
        collectViewModel.collectedState.observe(this) {
            dataChanged = true
            mdAdapter.data[it].isCollectTopic = 0
            mdAdapter.data[it].collectNum = mdAdapter.data[it].collectNum - 1
            mdAdapter.notifyItemChanged(it)
        }
        collectViewModel.updateResult.observe(this) {
            dataChanged = true
            // The count rises only when the topic was not already favorited, so moving a topic
            // between folders keeps its count unchanged while still updating the folder id and
            // name.
            if (mdAdapter.data[it.position].isCollectTopic != 1) {
                mdAdapter.data[it.position].collectNum = mdAdapter.data[it.position].collectNum + 1
                mdAdapter.data[it.position].isCollectTopic = 1
            }
            mdAdapter.data[it.position].collectIdPk = it.folderId
            // The folder name is looked up in the popup's own list by the new folder id.
            mdAdapter.data[it.position].folderName = collectPopup.getFolderNameById(it.folderId)
            mdAdapter.notifyItemChanged(it.position)
        }
        mViewModel.clearResult.observe(this) {
            dataChanged = true
            // After clearing, the label is zeroed at once and onStatusRetry reloads the first
            // page, which should come back empty.
            topicCount = 0
            mBind.collectFolderInfoCount.text =
                "(${if (topicCount > 999) "999+" else topicCount}道题)"
            ToastUtils.showToast("清空成功")
            onStatusRetry()
        }
        mViewModel.deleteResult.observe(this) {
            dataChanged = true
            ToastUtils.showToast("删除成功")
            // Deleting publishes the change event directly because the screen finishes right away;
            // onDestroy would also publish it since dataChanged is set.
            eventViewModel.collectChangeEvent.value = true
            finish()
        }
        mViewModel.renameResult.observe(this) {
            dataChanged = true
            folderName = it
            mBind.collectFolderInfoTitle.text = folderName
            // The adapter captured the folder name when it was built in initView, so it needs the
            // new name and a full redraw to show it on every row.
            mdAdapter.setFolderName(folderName)
            mdAdapter.notifyDataSetChanged()
        }

        basketViewModel.basket.observe(this) {
            // A non-null basket with a non-null type list is taken as the new basket; anything
            // else falls to the reset branch below.
            if (it?.basketTopicTypeList != null) {
                topicBasket = it
                // The badge shows the total topic count across all types, e.g. types holding 3 and
                // 2 topics show 5; setVisibleIf hides it when the total is 0.
                mBind.subjectSelectTopicBasketText.text =
                    topicBasket.basketTopicTypeList.sumOf { it.basketTopicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(
                    mBind.subjectSelectTopicBasketText.textString() != "0"
                )
                if (!topicBasket.basketTopicTypeList.isNullOrEmpty()) {
                    // With the shadow already visible, only the hide job is restarted; otherwise
                    // the shadow is shown with a slide-in animation, and only if the badge is
                    // visible, before the job starts.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = FolderHideBasketShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this, false
                            )
                        )
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = FolderHideBasketShadowJustShown(this))
                    }
                    // Concatenates each type's count with its name and no separator, e.g. counts 3
                    // and 2 with names A and B give "3A2B".
                    var summary = ""
                    topicBasket.basketTopicTypeList.forEach {
                        summary += (it.basketTopicList.size.toString() + it.topicTypeName)
                    }
                    mBind.subjectSelectTopicBasketInfo.text = summary
                } else {
                    // For an emptied basket the shadow is likewise either left visible with a
                    // restarted job, or shown again with a fresh animation after clearing the old
                    // one.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = FolderHideEmptiedBasketShadow(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        animJob?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this, false
                            )
                        )
                        animJob = lifecycleScope.launch(block = FolderHideEmptiedBasketShadowReshown(this))
                    }
                }
                // -1 means no single row triggered this load, as on onResume, so every row is
                // redrawn; otherwise all flags are still recomputed but only the tapped row is
                // redrawn, and other rows show their flag when next bound.
                if (updatePosition == -1) {
                    mdAdapter.data.forEach { entity ->
                        entity.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                        } else {
                            TopicBasketChecker.isInBasket(entity, topicBasket)
                        }
                    }
                    mdAdapter.notifyDataSetChanged()
                } else {
                    mdAdapter.data.forEach { entity ->
                        entity.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                        } else {
                            TopicBasketChecker.isInBasket(entity, topicBasket)
                        }
                    }
                    mdAdapter.notifyItemChanged(updatePosition)
                }
                // Reset so a later load not caused by a tap, such as on onResume, refreshes the
                // whole list.
                updatePosition = -1
            } else {
                // A null basket or type list resets the basket to an empty entity and hides both
                // the shadow and the badge.
                mBind.subjectSelectTopicShadow.clearAnimation()
                topicBasket = SubjectTopicBasketEntity()
                if (updatePosition == -1) {
                    mdAdapter.data.forEach { entity ->
                        entity.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                        } else {
                            TopicBasketChecker.isInBasket(entity, topicBasket)
                        }
                    }
                    mdAdapter.notifyDataSetChanged()
                } else {
                    // With a known row only that row is cleared and redrawn; the other rows keep
                    // their previous flags.
                    mdAdapter.data[updatePosition].isJoinBasket = false
                    mdAdapter.notifyItemChanged(updatePosition)
                }
                updatePosition = -1
                mBind.subjectSelectTopicShadow.setGone()
                mBind.subjectSelectTopicBasketText.setGone()
            }
        }
        // Mirrors the basket observer for paper mode, counting topicList entries under each topic
        // type of queryPaper instead of basket entries.
        basketViewModel.paper.observe(this) {
            if (it != null) {
                queryPaper = it
                mBind.subjectSelectTopicBasketText.text =
                    queryPaper.topicTypeList.sumOf { it.topicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisibleIf(
                    mBind.subjectSelectTopicBasketText.textString() != "0"
                )
                // Here the type list is checked by size alone, where the basket branch also checks
                // for null.
                if (queryPaper.topicTypeList.size > 0) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = FolderHidePaperShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this, false
                            )
                        )
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = FolderHidePaperShadowJustShown(this))
                    }
                    // Same format as the basket summary: each type's count followed by its name,
                    // joined with no separator.
                    var summary = ""
                    queryPaper.topicTypeList.forEach {
                        summary += (it.topicList.size.toString() + it.topicTypeName)
                    }
                    mBind.subjectSelectTopicBasketInfo.text = summary
                } else {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        animJob?.cancel()
                        animJob = lifecycleScope.launch(block = FolderHideEmptiedPaperShadow(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        animJob?.cancel()
                        mBind.subjectSelectTopicShadow.clearAnimation()
                        mBind.subjectSelectTopicShadow.setVisible()
                        mBind.subjectSelectTopicShadow.setAnimation(
                            AnimationUtils.makeInAnimation(
                                this, false
                            )
                        )
                        animJob = lifecycleScope.launch(block = FolderHideEmptiedPaperShadowReshown(this))
                    }
                }

                // The membership checks below still pick the mode per isReuse, so in paper mode
                // they compare rows against the just-stored queryPaper.
                if (updatePosition == -1) {
                    mdAdapter.data.forEach { entity ->
                        entity.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                        } else {
                            TopicBasketChecker.isInBasket(entity, topicBasket)
                        }
                    }
                    mdAdapter.notifyDataSetChanged()
                } else {
                    mdAdapter.data.forEach { entity ->
                        entity.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                        } else {
                            TopicBasketChecker.isInBasket(entity, topicBasket)
                        }
                    }
                    mdAdapter.notifyItemChanged(updatePosition)
                }
                updatePosition = -1
            } else {
                // A null paper resets queryPaper to an empty entity, clears the tapped row or
                // recomputes all rows, then hides the shadow and badge.
                mBind.subjectSelectTopicShadow.clearAnimation()
                queryPaper = QueryPaperEntity()
                if (updatePosition == -1) {
                    mdAdapter.data.forEach { entity ->
                        entity.isJoinBasket = if (isReuse) {
                            TopicBasketChecker.isInQueryPaper(entity, queryPaper)
                        } else {
                            TopicBasketChecker.isInBasket(entity, topicBasket)
                        }
                    }
                    mdAdapter.notifyDataSetChanged()
                } else {
                    mdAdapter.data[updatePosition].isJoinBasket = false
                    mdAdapter.notifyItemChanged(updatePosition)
                }
                updatePosition = -1
                mBind.subjectSelectTopicShadow.setGone()
                mBind.subjectSelectTopicBasketText.setGone()
            }
        }
        // The emitted value is the tapped row's position; it must be stored before the reload so
        // the resulting basket or paper observer redraws just that row.
        basketViewModel.selectedCount.observe(this) {
            updatePosition = it
            if (isReuse) {
                basketViewModel.loadPaper(paperId)
            } else {
                basketViewModel.loadTopicBasket(reuseFolderId)
            }
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // Loads the first page with its first flag true; only this path passes true there, while
        // pull-to-refresh and load-more pass false.
        mViewModel.getCollectFolderList(folderId, true, true, 1)
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        super.onRequestError(loadStatus)
        // Only failures of the folder list request reach the adapter's load-state handling;
        // failures of other requests are left to the base class.
        if (loadStatus.requestCode == "qxk/topic/topic-collect/list") {
            mdAdapter.handleLoadStatus(loadStatus, uiStatusManger, mBind.collectFolderInfoSmart)
        }
    }

    override fun initView(bundle: Bundle?) {
        addLoadingUiChange(basketViewModel)
        addLoadingUiChange(collectViewModel)
        // Pads the custom top bar below the status bar and switches status icons to dark, since
        // showToolBar turns off the base toolbar.
        immersionBar {
            titleBar(mBind.collectFolderInfoTop)
            statusBarDarkFont(true)
        }
        folderId = intent.getIntExtra("folderId", 0)
        topicCount = intent.getIntExtra("topicCount", 0)
        folderName = intent.getStringExtra("folderName") ?: ""
        mBind.collectFolderInfoTitle.text = folderName
        mBind.collectFolderInfoCount.text =
            "(${if (topicCount > 999) "999+" else topicCount}道题)"
        // Choosing a folder in the popup adds the topic there, passing the row found by topic id;
        // indexOfFirst yields -1 when the topic is no longer in the list.
        collectPopup = CollectFolderPopup(this, collectViewModel).apply {
            setOnSelectAction { folderId, newTopicId ->
                collectViewModel.addCollectToFolder(folderId,
                    newTopicId,
                    mdAdapter.data.indexOfFirst { it.topicId == newTopicId })
            }
        }
        // Refresh and load-more differ only in the second flag, true for refresh and false for
        // load more.
        mBind.collectFolderInfoSmart.setRefresh {
            mViewModel.getCollectFolderList(folderId, false, true, 1)
        }.setLoadMore {
            mViewModel.getCollectFolderList(folderId, false, false, 1)
        }

        // The adapter gets the folder id and name once here, which is why the rename observer
        // pushes the new name into it.
        mdAdapter = CollectTopicAdapter(arrayListOf(), folderId, folderName, isReuse)
            .apply {
                // The click handler reads data[position] each time it runs, so it always sees the
                // current data even after reloads.
                setOnItemChildClickListener { adapter, view, position ->
                    when (view.id) {
                        // Seeds the popup with the topic and its current folder id so it can mark
                        // the current choice; the popup's select action then moves it.
                        R.id.collect_item_folder_layout -> {
                            collectPopup.setNewTopicId(data[position].topicId)
                            collectPopup.setNewSelectId(data[position].collectIdPk)
                            collectPopup.showPopup()
                        }

                        R.id.collect_item_collect_img, R.id.collect_item_count -> {
                            // Toggles the favorite: a collected topic is removed, otherwise it is
                            // added to this folder; the row position goes along so the result
                            // observers can patch that row.
                            if (data[position].isCollectTopic == 1) {
                                collectViewModel.removeCollectToFolder(data[position].topicId, position)
                            } else {
                                collectViewModel.addCollectToFolder(folderId, data[position].topicId, position)
                            }
                        }
                        R.id.subject_item_select_topic_img -> {
                            // Membership is checked against the current basket or paper to decide
                            // the direction: a topic already in it is removed with type id 0 and
                            // false, otherwise added with its type id and true.
                            val joinBasket = if (isReuse) {
                                TopicBasketChecker.isInQueryPaper(
                                    data[position],
                                    queryPaper
                                )
                            } else {
                                TopicBasketChecker.isInBasket(data[position], topicBasket)
                            }
                            if (joinBasket) {
                                basketViewModel.addOrRemoveTopic(
                                    if (isReuse) {
                                        // Paper mode sends the paper id; basket mode sends
                                        // reuseFolderId as a string.
                                        paperId
                                    } else {
                                        reuseFolderId.toString()
                                    },
                                    position,
                                    data[position].topicId,
                                    0,
                                    false,
                                    isReuse
                                )
                            } else {
                                basketViewModel.addOrRemoveTopic(
                                    if (isReuse) {
                                        paperId
                                    } else {
                                        reuseFolderId.toString()
                                    },
                                    position,
                                    data[position].topicId,
                                    data[position].typeId,
                                    true,
                                    isReuse
                                )
                            }
                        }
                    }
                }
            }
        // One-pixel dividers on a vertical list; the adapter is attached before the first load
        // starts.
        mBind.collectFolderInfoRecyclerview.vertical().divider {
            setDivider(1, true)
        }.adapter = mdAdapter
        // Starts the first page load through the same path the clear observer and error retry use.
        onStatusRetry()
    }

    override fun onResume() {
        super.onResume()
        // Reloads the basket or paper each time the screen returns to the front, so changes made
        // on the basket screen show here; loading is skipped when the paper id is empty or
        // reuseFolderId is 0, and the observers then reset updatePosition to -1 for a full redraw.
        if (isReuse) {
            if (TextUtils.isEmpty(paperId)) return
            basketViewModel.loadPaper(paperId)
        } else {
            if (reuseFolderId == 0) return
            basketViewModel.loadTopicBasket(reuseFolderId)
        }
    }

    override fun onDestroy() {
        // The change event is posted only if some observer set dataChanged, so other screens
        // reload only after an actual change here.
        if (dataChanged) {
            eventViewModel.collectChangeEvent.value = true
        }
        super.onDestroy()
    }
}
