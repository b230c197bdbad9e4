/*
 * Shows the user's collected topics as a paged list, with a folder panel and a knowledge-point
 * tree that narrows the list to chosen knowledge ids. initView wires the adapters, the popup and
 * the refresh handlers, then starts the first load through onStatusRetry. onRequestSuccess
 * registers observers on three view models: mViewModel (CollectViewModel2) for lists, subjects and
 * counts, cvm for collect and uncollect results, and vm for basket or paper membership. These
 * observers share knowledgeIds, folderList, topicBasket, paperQuery and selectedPosition. Tapping
 * a tree node reaches onSave, which rebuilds knowledgeIds and reloads the list.
 */
package com.alnevel.library.paper.collect.activity

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnimationUtils
import androidx.activity.viewModels
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.lifecycleScope
import app.paper.topic.TopicBasketChecker
import ji.ResemblanceTopicViewModel
import collect.CollectViewModel
import collect.CollectViewModel2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import com.alnevel.library.paper.collect.entity.KnowledgeEntity
import com.alnevel.library.paper.collect.entity.TopicEntity
import com.alnevel.library.paper.collect.popup.CollectFolderCreatePopup
import com.alnevel.library.paper.collect.popup.CollectFolderPopup
import com.alnevel.library.paper.databinding.SubjectActivityCollectionBinding
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectListEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.paper.subject.popup.SubjectSelectionTopicPopWindow
import com.alnevel.library.widget.custom.CustomWebView
import app.tree.TreeNode
import app.tree.TreeView
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.util.AppUtils
import paper.scoreSetting.LoadSaveListener
import app.widget.setLoadMore
import app.widget.setRefresh
import app.widget.SmartRefreshHelper.loadListData
import app.settings.TopicHtmlBuilder
import paper.definition.helper.PlainItemHolderFactory
import toast.ToastUtils.showToast
import ext.onNoRepeatClick
import ext.ResourceUtils.colorOf
import app.ext.divider
import ui.ext.hide
import ext.ActivityExtraDelegates.Companion.extraDelegate
import ui.ext.isVisible
import app.util.AppUtils.startActivityWithExtras
import app.ext.textString
import app.ext.vertical
import ui.ext.show
import ui.ext.setVisible

/**
 * Implements LoadSaveListener so that the knowledge tree built in initTreeView can report node
 * selections to onSave.
 */
class MyCollectionActivity : BaseVbActivity<CollectViewModel2, SubjectActivityCollectionBinding>(), LoadSaveListener {

    companion object {
        /**
         * The three extras are read back by the extraDelegate properties below under the same
         * keys, so a key renamed here must also be renamed there.
         */
        fun launch(paperId: String, isReuse: Boolean, isQxkStudy: Boolean) {
            Bundle().apply {
                putString("paperId", paperId)
                putBoolean("isReuse", isReuse)
                putBoolean("isQxkStudy", isQxkStudy)
                startActivityWithExtras(MyCollectionActivity::class.java, this)
            }
        }
    }

    /**
     * The current tree widget; initTreeView removes its view from the container before it adds a
     * new one.
     */
    private var treeView: TreeView? = null
    private var rootNode: TreeNode? = null
    /**
     * Created once and reused by every tree rebuild.
     */
    private var knowledgeAdapter: PlainItemHolderFactory? = null
    private lateinit var collectionFolderAdapter: BaseQuickAdapter<CollectFolderEntity, BaseViewHolder>
    internal lateinit var collectionAdapter: BaseQuickAdapter<TopicEntity, BaseViewHolder>
    lateinit var collectPopup: CollectFolderPopup

    /**
     * Level index for the subject picker: 0 for senior high, 1 for junior high, 2 for primary, set
     * by the subjectData observer.
     */
    var selectedPeriod = 0
    var subjectIndex = 0
    /**
     * When true, the collectData observer reopens the folder panel once the list is reloaded; the
     * refresh event and the tab clicks set it.
     */
    var folderTabSelected = false
    /**
     * Holds at most one pending shadow-hide coroutine; each new one cancels the previous one
     * first, so a late job cannot hide a shadow that was just shown again.
     */
    private var loadJob: Job? = null

    private val vm by viewModels<ResemblanceTopicViewModel>()
    /**
     * Knowledge filter sent with every loadFolderTopics call; while it is empty the filter title
     * bar stays hidden.
     */
    var knowledgeIds = ArrayList<Int>()
        private set
    /**
     * Used as the subject id: it is matched against subjectId, passed to SubjectBasketActivity as
     * subjectId, and a value of 0 skips the basket reload in onResume.
     */
    val folderId: Int by lazy(DefaultSubjectIdProvider)
    internal val cvm by viewModels<CollectViewModel>()
    var folderList = ArrayList<CollectFolderEntity>()
        private set
    var subjectList = ArrayList<SubjectListEntity>()
        private set
    var topicBasket = SubjectTopicBasketEntity()
        private set
    var paperQuery = QueryPaperEntity()
        private set
    /**
     * Row index last reported by vm.selectedCount, or -1 to refresh every row; each basket or
     * paper update resets it to -1.
     */
    private var selectedPosition = -1
    /**
     * The extras keep the keys that launch writes; if an extra is missing, the given fallback is
     * used.
     */
    internal val paperId: String by extraDelegate(this, ExtraStringResolver("paperId", ""))
    internal val isReuse: Boolean by extraDelegate(this, BooleanExtraLookupWithName("isReuse", false))
    internal var isQxkStudy: Boolean by extraDelegate(this, BooleanExtraLookupFallback("isQxkStudy", false))

    /**
     * Adapters and listeners are all set before onStatusRetry, so the first results have adapters
     * to fill.
     */
    override fun initView(savedInstanceState: Bundle?) {
        addLoadingUiChange(vm)
        addLoadingUiChange(cvm)
        com.gyf.immersionbar.ImmersionBar.with(this).apply {
            titleBar(mBind.subjectActivityCollectionTop)
            statusBarDarkFont(true)
            init()
        }
        // Moves or adds the topic to folder id; the row is found by topicId, and indexOfFirst
        // yields -1 if the topic is no longer in the list.
        collectPopup = CollectFolderPopup(this, cvm).apply {
            setOnSelectAction { id, topicId -> //移动或者加入 收藏夹
                cvm.addCollectToFolder(id, topicId, collectionAdapter.data.indexOfFirst { it.topicId == topicId })
            }
        }
        collectionFolderAdapter = CollectFolderAdapter(R.layout.collect_layout_popup_item, ArrayList())
        // Opens the folder's own screen and carries the paper context so topics can still be
        // picked from there.
        collectionFolderAdapter.setOnItemClickListener { _, _, position ->
            val item = collectionFolderAdapter.data[position]
            CollectFolderInfoActivity.start(item.folderId, item.folderName, item.topicNumber, paperId, isReuse)
        }
        // Row binder for topics. The folder label prefers the name in the current folderList for
        // collectIdPk and falls back to the topic's own folderName. The pick icon checks
        // paperQuery in reuse mode and topicBasket otherwise.
        collectionAdapter = object : BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.collect_layout_item, ArrayList()) {
            override fun convert(holder: BaseViewHolder, item: TopicEntity) {
                holder.setText(R.id.collect_item_id, "ID" + item.topicId)
                holder.setText(R.id.collect_item_date, item.collectTime)
                holder.setText(R.id.collect_item_difficulty, "${item.difficultyDegree} (${item.difficultyName})")
                holder.setText(R.id.collect_item_count, item.collectNum.toString())
                holder.setText(R.id.collect_item_use_count, "总体使用量：" + item.totalUseNum)
                holder.setText(R.id.collect_item_folder_text, folderList.find { it.folderId == item.collectIdPk }?.folderName ?: item.folderName)
                if (isReuse) {
                    holder.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = TopicBasketChecker.isInQueryPaper(item, paperQuery)
                } else {
                    holder.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = TopicBasketChecker.isInBasket(item, topicBasket)
                }
                holder.getView<AppCompatImageView>(R.id.collect_item_collect_img).isSelected = item.isCollectTopic == 1
                holder.getView<CustomWebView>(R.id.collect_item_web_view).run {
                    loadHtml(TopicHtmlBuilder.buildTopicHtml(item))
                    // The JS bridge receives one comma-joined string: topicId, isReuse, collected
                    // flag, layout position, false, null, null. For example, topic 123 at position
                    // 4 that is collected and not in reuse mode gives
                    // "123,false,true,4,false,null,null".
                    addJavascriptInterface(
                        PaperJsInterface("${item.topicId},$isReuse,${item.isCollectTopic == 1},${holder.layoutPosition},false,null,null", context),
                        "JsTopicListener"
                    )
                }
            }
        }
        // Only these child views reach the child click listener below.
        collectionAdapter.addChildClickViewIds(R.id.collect_item_folder_layout, R.id.collect_item_collect_img, R.id.collect_item_count, R.id.subject_item_select_topic_img)
        collectionAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                // Primes the folder popup with this topic and its current folder before showing
                // it, so a choice moves the topic away from collectIdPk.
                R.id.collect_item_folder_layout -> {
                    collectPopup.run {
                        setNewTopicId(collectionAdapter.data[position].topicId)
                        setNewSelectId(collectionAdapter.data[position].collectIdPk)
                        showPopup()
                    }
                }

                // A collected topic is uncollected; otherwise it is collected into its current
                // collectIdPk. The results return through cvm.collectedState and cvm.updateResult,
                // which patch the row.
                R.id.collect_item_collect_img, R.id.collect_item_count -> {
                    if (collectionAdapter.data[position].isCollectTopic == 1) {
                        cvm.removeCollectToFolder(collectionAdapter.data[position].topicId, position)
                    } else {
                        cvm.addCollectToFolder(collectionAdapter.data[position].collectIdPk, collectionAdapter.data[position].topicId, position)
                    }
                }

                // Removes the topic if it is already picked, passing typeId 0 and false, or adds
                // it with its typeId and true. The target is paperId in reuse mode and folderId
                // otherwise. The result arrives through vm.selectedCount.
                R.id.subject_item_select_topic_img -> {
                    val isSelect = if (isReuse) TopicBasketChecker.isInQueryPaper(collectionAdapter.data[position], paperQuery) else TopicBasketChecker.isInBasket(collectionAdapter.data[position], topicBasket)
                    if (isSelect) {
                        vm.addOrRemoveTopic(if (isReuse) paperId else folderId.toString(), position, collectionAdapter.data[position].topicId, 0, false, isReuse)
                    } else {
                        vm.addOrRemoveTopic(if (isReuse) paperId else folderId.toString(), position, collectionAdapter.data[position].topicId, collectionAdapter.data[position].typeId, true, isReuse)
                    }
                }
            }
        }
        mBind.subjectCollectionFolderRv.run {
            vertical().divider(FolderDividerConfig).adapter = collectionFolderAdapter
        }
        mBind.subjectCollectionTopicRv.run {
            vertical().divider(ScoreDividerConfig).adapter = collectionAdapter
        }
        onStatusRetry()
        // Pull to refresh repeats the full reload; load more fetches the next page with the same
        // filter and without the refresh flag.
        mBind.subjectCollectionSmart.setRefresh { onStatusRetry() }.setLoadMore {
            mViewModel.loadFolderTopics(ArrayList(), knowledgeIds, folderId)
        }
        collectionAdapter.setEmptyView(R.layout.layout_empty)
    }

    @SuppressLint("SetTextI18n")
    override fun onRequestSuccess() {
        super.onRequestSuccess()
        // A new result replaces the folder list and the topics. A null topicList empties the
        // adapter and closes both refresh and load more with no more data. The tree is rebuilt,
        // and the screen returns to the plain list view.
        mViewModel.collectData.observe(this) {
            folderList.clear()
            folderList.addAll(it.folderList)
            collectionFolderAdapter.setList(folderList)
            if (it.topicList != null) {
                loadListData(collectionAdapter, it.topicList, mBind.subjectCollectionSmart)
            } else {
                collectionAdapter.setNewInstance(ArrayList())
                mBind.subjectCollectionSmart.finishRefresh()
                mBind.subjectCollectionSmart.finishLoadMoreWithNoMoreData()
            }
            // initKnowledgeTree returns early on an empty list, so the previous tree stays in
            // place in that case.
            initKnowledgeTree(it.knowledgeList, true)
            mBind.subjectCollectionFolderLl.hide()
            mBind.subjectCollectionKnowledgeAll.hide()
            mBind.subjectCollectionFrame.show()
            mBind.subjectActivityCollectionLlKnowledgeTv.run {
                isSelected = false
                setTextColor(colorOf(R.color.colorGray_99))
            }
            mBind.subjectActivityCollectionLlFolderTv.run {
                isSelected = false
                setTextColor(colorOf(R.color.colorGray_99))
            }
            if (knowledgeIds.size == 0) {
                mBind.collectionListTitleLl.hide()
            } else {
                mBind.collectionListTitleLl.show()
            }
            // The folder panel was hidden just above, so toggleFolderPanel opens it again.
            if (folderTabSelected) {
                toggleFolderPanel()
            }
        }
        // A first-time collect adds 1 to collectNum and sets the flag; a move between folders only
        // changes the folder. Either way the folder name comes from the popup's list, and folders
        // and the count are reloaded.
        cvm.updateResult.observe(this) {
            if (collectionAdapter.data[it.position].isCollectTopic != 1) {
                collectionAdapter.data[it.position].collectNum += 1
                collectionAdapter.data[it.position].isCollectTopic = 1
            }
            collectionAdapter.data[it.position].collectIdPk = it.folderId
            collectionAdapter.data[it.position].folderName = collectPopup.getFolderNameById(it.folderId)
            collectionAdapter.notifyItemChanged(it.position)
            cvm.getFolderList()
            mViewModel.loadCollectCount(folderId)
        }
        // Emits the row position of an uncollected topic; that row's count drops by 1.
        cvm.collectedState.observe(this) {
            collectionAdapter.data[it].isCollectTopic = 0
            collectionAdapter.data[it].collectNum -= 1
            collectionAdapter.notifyItemChanged(it)
            cvm.getFolderList()
            mViewModel.loadCollectCount(folderId)
        }
        mViewModel.folderData.observe(this) {
            folderList.clear()
            folderList.addAll(it)
            collectionFolderAdapter.setList(folderList)
        }
        // An outside refresh clears the knowledge filter, records whether the folder tab should
        // reopen, and reloads everything.
        eventViewModel.refreshCollectEvent.observeInActivity(this) {
            knowledgeIds.clear()
            folderTabSelected = it
            onStatusRetry()
        }
        mViewModel.subjectData.observe(this) {
            subjectList = it
            if (!it.isNullOrEmpty()) {
                // A subject that is not found defaults to period 3. For example, period 2 gives
                // title "初中" and level 1, period 3 or no match gives "高中" and level 0, and any
                // other period keeps "小学" and level 2.
                val period = subjectList.find { e: SubjectListEntity -> e.subjectId == folderId }?.period ?: 3
                var title = "小学"
                var level = 2
                when (period) {
                    3 -> {
                        title = "高中"
                        level = 0
                    }

                    2 -> {
                        title = "初中"
                        level = 1
                    }
                }
                selectedPeriod = level
                // Index among subjects of the same period; it is -1 if folderId is not among them.
                subjectIndex = subjectList.filter { e: SubjectListEntity -> e.period == period }.indexOfFirst { e: SubjectListEntity -> e.subjectId == folderId }
                // The label is the level title plus the matching subject name, or "无" if none
                // matches.
                mBind.collectionSubjectTv.text = title + (subjectList.filter { e: SubjectListEntity -> e.subjectId == folderId }.firstOrNull()?.subjectName ?: "无")
            }
        }
        mViewModel.countData.observe(this) { num ->
            if (num > 0) {
                // For example, 1000 shows "(999+)" and 5 shows "(5)"; 0 clears the label.
                mBind.collectionNumTv.text = "(${if (num > 999) "999+" else num.toString()})"
            } else {
                mBind.collectionNumTv.text = ""
            }
        }
        // A basket with a type list updates the badge and the shadow and refreshes rows; a null
        // basket or one without a type list resets it to empty and clears the row marks.
        vm.basket.observe(this) {
            if (it?.basketTopicTypeList != null) {
                topicBasket = it
                // Badge count is the sum of topics over all types; types holding 3 and 2 topics
                // give "5".
                mBind.subjectSelectTopicBasketText.text = topicBasket.basketTopicTypeList.sumOf { type -> type.basketTopicList.size }.toString()
                // The badge is hidden whenever the count is "0".
                mBind.subjectSelectTopicBasketText.setVisible(mBind.subjectSelectTopicBasketText.textString() != "0")
                if (!topicBasket.basketTopicTypeList.isNullOrEmpty()) {
                    // If the shadow is already showing, only its hide job restarts; otherwise, if
                    // the badge is showing, the shadow slides in and a hide job is scheduled.
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        loadJob?.cancel()
                        loadJob = lifecycleScope.launch(block = HideBasketShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        loadJob?.cancel()
                        loadJob = lifecycleScope.launch(block = HideBasketShadowJustShown(this))
                    }
                    // Per-type count followed by type name, joined with no separator, e.g. 3 and
                    // "单选" then 2 and "填空" give "3单选2填空".
                    mBind.subjectSelectTopicBasketInfo.text = topicBasket.basketTopicTypeList.fold("") { acc, topicTypeListEntity -> acc + topicTypeListEntity.basketTopicList.size + topicTypeListEntity.topicTypeName }
                } else if (mBind.subjectSelectTopicShadow.isVisible()) {
                    loadJob?.cancel()
                    loadJob = lifecycleScope.launch(block = HideEmptiedBasketShadow(this))
                } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                    loadJob?.cancel()
                    mBind.subjectSelectTopicShadow.clearAnimation()
                    mBind.subjectSelectTopicShadow.show()
                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                    loadJob = lifecycleScope.launch(block = HideEmptiedBasketShadowReshown(this))
                }
                // Refreshes only the row that caused the change when it is known, otherwise the
                // whole list.
                if (selectedPosition == -1) {
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    collectionAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = -1
            } else {
                // A missing basket resets topicBasket to empty, so every isJoinBasket recomputed
                // below becomes false, or only the known row is cleared; then the shadow and badge
                // are hidden.
                mBind.subjectSelectTopicShadow.clearAnimation()
                topicBasket = SubjectTopicBasketEntity()
                if (selectedPosition == -1) {
                    collectionAdapter.data.forEach { entity: TopicEntity ->
                        entity.isJoinBasket = if (isReuse) TopicBasketChecker.isInQueryPaper(entity, paperQuery) else TopicBasketChecker.isInBasket(entity, topicBasket)
                    }
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    collectionAdapter.data[selectedPosition].isJoinBasket = false
                    collectionAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = -1
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
            }
        }
        // Counterpart of the basket observer for reuse mode, reading topicTypeList and topicList
        // of paperQuery.
        vm.paper.observe(this) {
            if (it != null) {
                paperQuery = it
                // Badge count is the sum of topics over all types of the paper.
                mBind.subjectSelectTopicBasketText.text = paperQuery.topicTypeList.sumOf { type -> type.topicList.size }.toString()
                mBind.subjectSelectTopicBasketText.setVisible(mBind.subjectSelectTopicBasketText.textString() != "0")
                if (paperQuery.topicTypeList.size > 0) {
                    if (mBind.subjectSelectTopicShadow.isVisible()) {
                        loadJob?.cancel()
                        loadJob = lifecycleScope.launch(block = HidePaperShadowRestarted(this))
                    } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                        mBind.subjectSelectTopicShadow.show()
                        mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                        loadJob?.cancel()
                        loadJob = lifecycleScope.launch(block = HidePaperShadowJustShown(this))
                    }
                    // Same count-and-name text as for the basket, built from the paper's types.
                    mBind.subjectSelectTopicBasketInfo.text = paperQuery.topicTypeList.fold("") { acc, topicTypeListEntity -> acc + topicTypeListEntity.topicList.size + topicTypeListEntity.topicTypeName }
                } else if (mBind.subjectSelectTopicShadow.isVisible()) {
                    loadJob?.cancel()
                    loadJob = lifecycleScope.launch(block = HideEmptiedPaperShadow(this))
                } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                    loadJob?.cancel()
                    mBind.subjectSelectTopicShadow.clearAnimation()
                    mBind.subjectSelectTopicShadow.show()
                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                    loadJob = lifecycleScope.launch(block = HideEmptiedPaperShadowReshown(this))
                }
                if (selectedPosition == -1) {
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    collectionAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = -1
            } else {
                // A missing paper resets paperQuery to empty and clears the pick marks before
                // hiding the shadow and badge.
                mBind.subjectSelectTopicShadow.clearAnimation()
                paperQuery = QueryPaperEntity()
                if (selectedPosition == -1) {
                    collectionAdapter.data.forEach { entity: TopicEntity ->
                        entity.isJoinBasket = if (isReuse) TopicBasketChecker.isInQueryPaper(entity, paperQuery) else TopicBasketChecker.isInBasket(entity, topicBasket)
                    }
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    collectionAdapter.data[selectedPosition].isJoinBasket = false
                    collectionAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = -1
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
            }
        }
        // Stores the affected row before reloading the paper or the basket, so the observers above
        // can refresh just that row.
        vm.selectedCount.observe(this) {
            selectedPosition = it
            if (isReuse) {
                vm.loadPaper(paperId)
            } else {
                vm.loadTopicBasket(folderId)
            }
        }
    }

    /**
     * Reloads the first page with the current knowledgeIds and the refresh flag, together with the
     * subject list and the collection count.
     */
    override fun onStatusRetry() {
        super.onStatusRetry()
        mViewModel.loadFolderTopics(ArrayList(), knowledgeIds, folderId, true)
        mViewModel.loadSubjectList()
        mViewModel.loadCollectCount(folderId)
    }

    override fun showToolBar(): Boolean = false
    /**
     * The basket or paper is reloaded on every resume, so picks changed on other screens show
     * here; an empty paperId or a folderId of 0 skips the reload.
     */
    override fun onResume() {
        super.onResume()
        if (isReuse) {
            if (TextUtils.isEmpty(paperId)) return
            vm.loadPaper(paperId)
        } else {
            if (folderId == 0) return
            vm.loadTopicBasket(folderId)
        }
    }

    override fun onBindViewClick() {
        // A single handler serves all eight views, dispatching on the view id.
        onNoRepeatClick(
            mBind.subjectActivityCollectionLlKnowledgeTv, mBind.subjectActivityCollectionLlFolderTv, mBind.subjectActivityCollectionIvBack,
            mBind.subjectCollectionFolderTv, mBind.subjectActivityCollectionSearchLl, mBind.subjectActivityCollectionLlSubject,
            mBind.collectionListTitleLl, mBind.subjectSelectTopicBasketFrame
        ) {
            when (it.id) {
                // Opens the basket screen only when the basket, or the paper in reuse mode, has
                // topic types; otherwise it shows a toast.
                mBind.subjectSelectTopicBasketFrame.id -> {
                    val isEmpty = if (isReuse) paperQuery.topicTypeList.isNullOrEmpty() else topicBasket.basketTopicTypeList.isNullOrEmpty()
                    if (isEmpty) {
                        showToast("请先添加试题")
                    } else {
                        SubjectBasketActivity.launch(this, paperId = paperId, isReuse = isReuse, subjectId = folderId, isQxkStudy = isQxkStudy)
                    }
                }

                // If the tree is open, returns to the list view with the title bar shown only
                // while a filter is set; otherwise it opens the tree and highlights this tab. Both
                // branches clear folderTabSelected.
                mBind.subjectActivityCollectionLlKnowledgeTv.id -> {
                    if (mBind.subjectCollectionKnowledgeAll.isVisible()) {
                        mBind.subjectActivityCollectionLlKnowledgeTv.run {
                            isSelected = false
                            setTextColor(colorOf(R.color.colorGray_99))
                        }
                        mBind.subjectActivityCollectionLlFolderTv.run {
                            isSelected = false
                            setTextColor(colorOf(R.color.colorGray_99))
                        }
                        mBind.subjectCollectionFolderLl.hide()
                        mBind.subjectCollectionKnowledgeAll.hide()
                        mBind.subjectCollectionFrame.show()
                        if (knowledgeIds.size == 0) {
                            mBind.collectionListTitleLl.hide()
                        } else {
                            mBind.collectionListTitleLl.show()
                        }
                    } else {
                        mBind.subjectActivityCollectionLlKnowledgeTv.run {
                            isSelected = true
                            setTextColor(colorOf(R.color.colorGreen))
                        }
                        mBind.subjectActivityCollectionLlFolderTv.run {
                            isSelected = false
                            setTextColor(colorOf(R.color.colorGray_99))
                        }
                        mBind.subjectCollectionFolderLl.hide()
                        mBind.subjectCollectionKnowledgeAll.show()
                        mBind.subjectCollectionFrame.hide()
                        mBind.collectionListTitleLl.hide()
                    }
                    folderTabSelected = false
                }

                mBind.subjectActivityCollectionLlFolderTv.id -> {
                    // A second tap on an already selected folder tab does nothing; the panel is
                    // closed from the knowledge tab.
                    if (folderTabSelected) return@onNoRepeatClick
                    folderTabSelected = true
                    toggleFolderPanel()
                    // Opens the folder panel and reloads with the current filter, passing an extra
                    // false.
                    mViewModel.loadFolderTopics(ArrayList(), knowledgeIds, folderId, true, false)
                }

                mBind.subjectActivityCollectionIvBack.id -> finish()

                mBind.subjectCollectionFolderTv.id -> {
                    // The created-folder result is handled by KeywordSearchAction bound to this
                    // activity.
                    CollectFolderCreatePopup(this, onSelectAction = KeywordSearchAction(this)).showPopup()
                }

                mBind.subjectActivityCollectionSearchLl.id -> CollectionSearchActivity.start(paperId, isReuse)

                // The subject picker opens at the stored level and index; its confirm is handled
                // by SubjectSelectAction.
                mBind.subjectActivityCollectionLlSubject.id -> {
                    if (subjectList.isNullOrEmpty()) {
                        showToast("暂无可选学科")
                    } else {
                        val window = SubjectSelectionTopicPopWindow(this, selectedPeriod, subjectIndex, subjectList)
                        window.onConfirmAction = SubjectSelectAction(this)
                        window.showAt(mBind.subjectActivityCollectionTop)
                    }
                }

                // Tapping the filter title drops the knowledge filter and reloads the first page.
                mBind.collectionListTitleLl.id -> {
                    knowledgeIds.clear()
                    mViewModel.loadFolderTopics(ArrayList(), knowledgeIds, folderId, true)
                }
            }
        }
    }

    // 收藏夹面板的展开与收起
    internal fun toggleFolderPanel() {
        // If the panel is open, returns to the list view, showing the title bar only while
        // knowledgeIds is not empty; otherwise it opens the panel and highlights the folder tab.
        if (mBind.subjectCollectionFolderLl.isVisible()) {
            mBind.subjectActivityCollectionLlKnowledgeTv.run {
                isSelected = false
                setTextColor(colorOf(R.color.colorGray_99))
            }
            mBind.subjectActivityCollectionLlFolderTv.run {
                isSelected = false
                setTextColor(colorOf(R.color.colorGray_99))
            }
            mBind.subjectCollectionFolderLl.hide()
            mBind.subjectCollectionKnowledgeAll.hide()
            mBind.subjectCollectionFrame.show()
            if (knowledgeIds.size == 0) {
                mBind.collectionListTitleLl.hide()
            } else {
                mBind.collectionListTitleLl.show()
            }
        } else {
            mBind.subjectActivityCollectionLlKnowledgeTv.run {
                isSelected = false
                setTextColor(colorOf(R.color.colorGray_99))
            }
            mBind.subjectActivityCollectionLlFolderTv.run {
                isSelected = true
                setTextColor(colorOf(R.color.colorGreen))
            }
            mBind.subjectCollectionFolderLl.show()
            mBind.subjectCollectionKnowledgeAll.hide()
            mBind.subjectCollectionFrame.hide()
            mBind.collectionListTitleLl.hide()
        }
    }

    // 递归收集知识点及其所有子知识点的 id
    private fun addKnowledgeIds(entities: ArrayList<KnowledgeEntity>) {
        // Depth-first, each id before its children's ids; ids are appended to knowledgeIds and
        // duplicates are kept.
        entities.forEach {
            knowledgeIds.add(it.knowledgeId)
            if (!it.knowledgeResDTOList.isNullOrEmpty()) addKnowledgeIds(it.knowledgeResDTOList)
        }
    }

    /**
     * Top-level nodes start collapsed. The old tree is cleared only when the list is not empty, so
     * an empty result keeps the old tree shown.
     */
    private fun initKnowledgeTree(list: ArrayList<KnowledgeEntity>, firstLoad: Boolean) {
        if (AppUtils.isEmpty(list)) return
        clearTree()
        rootNode = TreeNode.root()
        for (entity in list) {
            val node = TreeNode(entity)
            node.setExpanded(false)
            addChildNodes(entity, node)
            rootNode?.addChild(node)
        }
        rootNode?.let { initTreeView(it, this) }
    }

    /**
     * Each child sits one level below its parent and is a leaf only when it has no children of its
     * own.
     */
    private fun addChildNodes(entity: KnowledgeEntity, node: TreeNode) {
        for (child in entity.knowledgeResDTOList) {
            val childNode = TreeNode(child)
            childNode.setLevel(node.level + 1)
            childNode.setSelected(false)
            if (child.knowledgeResDTOList.isNotEmpty()) {
                childNode.setLeaf(false)
                addChildNodes(child, childNode)
            } else {
                childNode.setLeaf(true)
            }
            node.addChild(childNode)
        }
    }

    private fun initTreeView(node: TreeNode, context: Context) {
        if (mBind.subjectCollectionKnowledgeAll == null) return
        // The old view is removed only if a tree exists and the container has children.
        if (treeView != null && mBind.subjectCollectionKnowledgeAll.childCount > 0) {
            mBind.subjectCollectionKnowledgeAll.removeView(treeView!!.view)
            treeView = null
        }
        if (knowledgeAdapter == null) {
            knowledgeAdapter = PlainItemHolderFactory(this)
        }
        treeView = TreeView(node, context, knowledgeAdapter!!, false)
        mBind.subjectCollectionKnowledgeAll.addView(treeView!!.view)
    }

    /**
     * Deletes children[0] as many times as there were children, because each delete shrinks the
     * list; the root is set to null only when it had children.
     */
    private fun clearTree() {
        rootNode?.takeIf { it.children.isNotEmpty() }?.let {
            val size = it.children.size
            for (i in 0 until size) {
                it.deleteChild(it.children[0])
            }
            rootNode = null
        }
    }

    /**
     * Loading a node needs no action here.
     */
    override fun onLoad(node: TreeNode?) {
    }

    /**
     * A tapped node's id plus all its descendants become the filter; for node 10 with children 11
     * and 12, where 12 has child 13, this gives [10, 11, 12, 13]. Its name fills the title bar,
     * and the list reloads.
     */
    override fun onSave(node: TreeNode?) {
        mBind.collectionListTitleLl.show()
        knowledgeIds.clear()
        // The node must not be null and must hold a KnowledgeEntity; otherwise this line throws.
        val entity = node!!.value as KnowledgeEntity
        knowledgeIds.add(entity.knowledgeId)
        mBind.collectionListTitleTv.text = entity.knowledgeName.toString()
        addKnowledgeIds(entity.knowledgeResDTOList)
        onStatusRetry()
    }
}
