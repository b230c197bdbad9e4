/*
 * Searches the user's collected topics by keyword, lets them file topics into folders or
 * un-collect them, and adds or removes topics from either a topic basket or, when isReuse is set,
 * a query paper. A search from the IME or a refresh calls mViewModel.loadFolderTopics, and the
 * collectData observer fills folderList and the adapter. Row clicks call collectTopicViewModel or
 * searchViewModel, and their LiveData results update the rows in place. A selectedCount emission
 * records which row changed and reloads the basket or paper, whose observers refresh the badge,
 * the shadow coroutine and that row. dataChanged records any collect change, and it is published
 * through eventViewModel when the activity is destroyed.
 */
package com.alnevel.library.paper.collect.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.gyf.immersionbar.ImmersionBar
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.collect.entity.CollectFolderEntity
import com.alnevel.library.paper.collect.entity.TopicEntity
import com.alnevel.library.paper.collect.popup.CollectFolderPopup
import com.alnevel.library.paper.databinding.ActivityCollectionSearchBinding
import com.alnevel.library.paper.subject.activity.SubjectBasketActivity
import com.alnevel.library.paper.subject.entity.QueryPaperEntity
import com.alnevel.library.paper.subject.entity.SubjectTopicBasketEntity
import com.alnevel.library.widget.custom.CustomWebView
import app.shared.getSubjectId
import app.paper.topic.TopicBasketChecker
import collect.CollectViewModel
import collect.CollectViewModel2
import ui.ext.setOnClickListeners
import toast.ToastUtils.showToast
import ext.ActivityExtraDelegates.Companion.extraDelegate
import app.ext.divider
import ui.ext.hide
import ui.ext.isVisible
import app.ext.linear
import app.util.AppUtils
import app.ext.textString
import ui.ext.show
import ui.ext.setVisible
import app.widget.finishLoad
import app.widget.setLoadMore
import app.widget.setRefresh
import ji.ResemblanceTopicViewModel
import app.settings.TopicHtmlBuilder
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.ArrayList

/**
 * Each basket-related branch in this class checks isReuse: when it is true it uses queryPaper and
 * paperId, otherwise it uses basketEntity and queryId.
 */
class CollectionSearchActivity : BaseVbActivity<CollectViewModel2, ActivityCollectionSearchBinding>() {
    private val searchViewModel: ResemblanceTopicViewModel by ViewModelLazy(
        ResemblanceTopicViewModel::class,
        ViewModelStoreProvider(this),
        ViewModelFactoryProvider(this)
    )

    /**
     * Filled from collectData and from the folders LiveData. convert uses it to turn a topic's
     * collectIdPk into a folder name.
     */
    val folderList: ArrayList<CollectFolderEntity> = ArrayList()
    private val collectTopicViewModel: CollectViewModel by ViewModelLazy(
        CollectViewModel::class,
        ViewModelStoreSupplier(this),
        ViewModelFactorySupplier(this)
    )
    /**
     * Created in initView before any row can be clicked, because the child-click handler and the
     * updateResult observers read it.
     */
    lateinit var collectPopup: CollectFolderPopup
    /**
     * Changed only by the IME search action, so clearing the text field leaves the last keyword in
     * use. Refresh, load-more and the per-row HTML all use this value.
     */
    var keyword = ""
        private set
    /**
     * Set by the collect and un-collect observers and read once in onDestroy.
     */
    private var dataChanged = false
    /**
     * Holds the single coroutine started for the basket shadow. Every launch cancels the previous
     * one first, so at most one runs.
     */
    private var job: Job? = null

    /**
     * A value of 0 makes onResume skip loading the basket.
     */
    val queryId: Int by lazy {
        getSubjectId()
    }
    /**
     * Replaced as a whole by the basket observer. A new empty instance stands in when the server
     * returns no basket.
     */
    var basketEntity = SubjectTopicBasketEntity()
        private set
    /**
     * Replaced as a whole by the paper observer, and reset to an empty instance when the emission
     * is null.
     */
    var queryPaper = QueryPaperEntity()
        private set
    /**
     * Set from selectedCount. Both the basket and the paper observers reset it to -1 after use, so
     * an update that arrives without a preceding selectedCount refreshes every row.
     */
    private var selectedPosition = -1 // 当前选中的题目在列表中的索引，-1表示需要重新加载数据
    /**
     * Read from the launch extras under the key written by start, falling back to an empty string.
     */
    private val paperId: String by extraDelegate(this, ExtraStringLookup("paperId", ""))
    private val isReuse: Boolean by extraDelegate(this, ExtraBooleanLookup("isReuse", false))
    private lateinit var collectionAdapter: BaseQuickAdapter<TopicEntity, BaseViewHolder>

    companion object {
        // Writes the same extra keys that the paperId and isReuse delegates read back.
        fun start(paperId: String, isReuse: Boolean) {
            val values = Bundle().apply {
                putString("paperId", paperId)
                putBoolean("isReuse", isReuse)
            }
            AppUtils.startActivityWithExtras(CollectionSearchActivity::class.java, values)
        }
    }

    /**
     * There is no default toolbar; ImmersionBar uses collectionSearchcl as the title bar instead.
     */
    override fun showToolBar() = false

    override fun initView(savedInstanceState: Bundle?) {
        addLoadingUiChange(searchViewModel)
        addLoadingUiChange(collectTopicViewModel)
        ImmersionBar.with(this).titleBar(mBind.collectionSearchcl).statusBarDarkFont(true).init()

        // On the search key, the listener hides the keyboard, stores the typed keyword and reloads
        // from the start. Returning false leaves the action unconsumed.
        mBind.collectionSearchEt.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val manager: InputMethodManager = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                manager.hideSoftInputFromWindow(v.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                keyword = v.text.toString()
                onStatusRetry()
            }
            false
        }
        collectPopup = CollectFolderPopup(this, collectTopicViewModel).apply {
            // Maps the topicId back to its row index. If the topic is no longer in the list,
            // indexOfFirst yields -1.
            setOnSelectAction { folderId, topicId ->
                val position = collectionAdapter.data.indexOfFirst { it.topicId == topicId }
                collectTopicViewModel.addCollectToFolder(folderId, topicId, position)
            }
        }

        collectionAdapter = object : BaseQuickAdapter<TopicEntity, BaseViewHolder>(R.layout.collect_layout_item, ArrayList()) {
            override fun convert(helper: BaseViewHolder, item: TopicEntity) {
                // If folderList has no folder whose id matches collectIdPk, the folder text is
                // blank. The select image reflects the current basketEntity or queryPaper, so it
                // only changes after those are replaced and the row is rebound.
                helper.setText(R.id.collect_item_id, "ID${item.topicId}")
                    .setText(R.id.collect_item_date, item.updateTime)
                    .setText(R.id.collect_item_difficulty, "${item.difficultyDegree} (${item.difficultyName})")
                    .setText(R.id.collect_item_count, item.collectNum.toString())
                    .setText(R.id.collect_item_use_count, "总体使用量：${item.totalUseNum}")
                    .setText(
                        R.id.collect_item_folder_text,
                        folderList.find { it.folderId == item.collectIdPk }?.folderName ?: ""
                    )
                if (isReuse) {
                    helper.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = TopicBasketChecker.isInQueryPaper(item, queryPaper)
                } else {
                    helper.getView<AppCompatImageView>(R.id.subject_item_select_topic_img).isSelected = TopicBasketChecker.isInBasket(item, basketEntity)
                }
                helper.getView<AppCompatImageView>(R.id.collect_item_collect_img).isSelected = item.isCollectTopic == 1

                // The WebView is reloaded with HTML that includes the keyword. The JS bridge
                // receives a comma-separated descriptor; for example, topic 42, not reuse,
                // collected, row 3 gives "42,false,true,3,false,null,null".
                helper.getView<CustomWebView>(R.id.collect_item_web_view).apply {
                    loadHtml(TopicHtmlBuilder.buildKeywordTopicHtml(item, keyword))
                    addJavascriptInterface(
                        PaperJsInterface("${item.topicId},$isReuse,${item.isCollectTopic == 1},${helper.layoutPosition},false,null,null", this.context),
                        "JsTopicListener"
                    )
                }
            }
        }.apply {
            // Only these four views produce child clicks, and the listener below tells them apart
            // by view id.
            addChildClickViewIds(R.id.collect_item_folder_layout, R.id.collect_item_collect_img, R.id.collect_item_count, R.id.subject_item_select_topic_img)
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.collect_item_folder_layout) {
                    // Points the popup at this row's topic and current folder before showing it.
                    // The popup's select action then calls addCollectToFolder.
                    collectPopup.apply {
                        setNewTopicId(collectionAdapter.data[position].topicId)
                        setNewSelectId(collectionAdapter.data[position].collectIdPk)
                    }.showPopup()
                } else if (view.id == R.id.collect_item_collect_img || view.id == R.id.collect_item_count) {
                    // Works as a toggle: a collected topic is removed by topicId, and an
                    // uncollected one is added to the row's current collectIdPk.
                    if (collectionAdapter.data[position].isCollectTopic == 1) {
                        collectTopicViewModel.removeCollectToFolder(collectionAdapter.data[position].topicId, position)
                    } else {
                        collectTopicViewModel.addCollectToFolder(collectionAdapter.data[position].collectIdPk, collectionAdapter.data[position].topicId, position)
                    }
                } else if (view.id == R.id.subject_item_select_topic_img) {
                    // Whether the topic is already in the basket or paper decides between removal
                    // and addition. The target is paperId in reuse mode, otherwise queryId as a
                    // string.
                    val isContains = if (isReuse) {
                        TopicBasketChecker.isInQueryPaper(collectionAdapter.data[position], queryPaper)
                    } else {
                        TopicBasketChecker.isInBasket(collectionAdapter.data[position], basketEntity)
                    }
                    if (isContains) { // 则就是移除
                        // Removal passes typeId 0 and false; addition below passes the row's real
                        // typeId and true.
                        searchViewModel.addOrRemoveTopic(if (isReuse) paperId else queryId.toString(), position, collectionAdapter.data[position].topicId, 0, false, isReuse)
                    } else { // 就是新增
                        searchViewModel.addOrRemoveTopic(
                            if (isReuse) paperId else queryId.toString(),
                            position,
                            collectionAdapter.data[position].topicId,
                            collectionAdapter.data[position].typeId,
                            true,
                            isReuse
                        )
                    }
                }
            }
        }

        // Vertical list with the default divider settings.
        mBind.collectionSearchRv.linear()
            .divider { }
            .run {
                adapter = collectionAdapter
            }
        // Pull-to-refresh repeats the search from the start. Load-more calls the same loader
        // without the true flag and keeps the current keyword.
        mBind.collectionSearchSrl.setRefresh {
            onStatusRetry()
        }.setLoadMore {
            mViewModel.loadFolderTopics(ArrayList(), ArrayList(), getSubjectId(), keyword = keyword)
        }
        collectionAdapter.setEmptyView(R.layout.layout_empty)
    }

    /**
     * The cancel button first clears any text; only a second press on an empty field closes the
     * screen.
     */
    override fun onBindViewClick() {
        setOnClickListeners(mBind.collectionSearchCancel, mBind.subjectSelectTopicBasketFrame) {
            when (it) {
                mBind.subjectSelectTopicBasketFrame -> {
                    // Opens SubjectBasketActivity only when the collection for the current mode
                    // has at least one topic type; otherwise it shows a toast.
                    if ((if (isReuse) !queryPaper.topicTypeList.isNullOrEmpty() else !basketEntity.basketTopicTypeList.isNullOrEmpty())) {
                        SubjectBasketActivity.launch(this, paperId = paperId, isReuse = isReuse, subjectId = queryId)
                    } else {
                        showToast("请先添加试题")
                    }
                }
                mBind.collectionSearchCancel -> {
                    if (mBind.collectionSearchEt.text.toString() != "") {
                        mBind.collectionSearchEt.text.toString()
                        mBind.collectionSearchEt.setText(null)
                    } else {
                        finish()
                    }
                }
            }

        }
    }

    /**
     * Registers every LiveData observer against this activity's lifecycle.
     */
    override fun onRequestSuccess() {
        mViewModel.collectData.observe(this) {
            // A null topicList shows a toast and leaves the list unchanged. Otherwise folderList
            // is replaced before finishLoad, so newly bound rows resolve the new folder names.
            if (it.topicList != null) {
                folderList.clear()
                folderList.addAll(it.folderList)
                collectionAdapter.finishLoad(it.topicList, mBind.collectionSearchSrl)
            } else {
                showToast("找不到您要查找的内容")
            }
        }
        // Only the first collect of a topic raises the count; moving it to another folder changes
        // just the folder fields. For example, an uncollected topic with collectNum 5 becomes 6
        // with isCollectTopic 1, and a later move keeps 6.
        collectTopicViewModel.updateResult.observe(this) {
            dataChanged = true
            if (collectionAdapter.data[it.position].isCollectTopic != 1) {
                collectionAdapter.data[it.position].collectNum++
                collectionAdapter.data[it.position].isCollectTopic = 1
            }
            collectionAdapter.data[it.position].collectIdPk = it.folderId
            collectionAdapter.data[it.position].folderName = collectPopup.getFolderNameById(it.folderId)
            collectionAdapter.notifyItemChanged(it.position)
        }
        // The emission is a row index; the topic is marked uncollected and its count drops by one.
        collectTopicViewModel.collectedState.observe(this) {
            dataChanged = true
            collectionAdapter.data[it].isCollectTopic = 0
            collectionAdapter.data[it].collectNum--

            collectionAdapter.notifyItemChanged(it)
        }
        // Each updateResult emission reaches both this observer and the one above. Because the
        // increment depends on isCollectTopic, the second pass only rewrites the folder id and
        // name.
        collectTopicViewModel.updateResult.observe(this) {
            dataChanged = true
            if (collectionAdapter.data[it.position].isCollectTopic != 1) {
                collectionAdapter.data[it.position].collectNum++
                collectionAdapter.data[it.position].isCollectTopic = 1
            }
            collectionAdapter.data[it.position].collectIdPk = it.folderId
            collectionAdapter.data[it.position].folderName = collectPopup.getFolderNameById(it.folderId)
            collectionAdapter.notifyItemChanged(it.position)
        }
        // Rows are not notified here, so changed folder names appear the next time a row is bound.
        collectTopicViewModel.folders.observe(this) {
            folderList.clear()
            folderList.addAll(it)
        }

        searchViewModel.basket.observe(this) {
            // A null basket or a null type list resets basketEntity to empty, recomputes
            // isJoinBasket, hides the badge and shadow, and skips the rest.
            if (it?.basketTopicTypeList == null) {
                mBind.subjectSelectTopicShadow.clearAnimation()
                basketEntity = SubjectTopicBasketEntity()
                if (selectedPosition == -1) {
                    collectionAdapter.data.forEach {
                        // In reuse mode this checks against queryPaper instead of the just-cleared
                        // basket.
                        it.isJoinBasket = if (isReuse) TopicBasketChecker.isInQueryPaper(it, queryPaper) else TopicBasketChecker.isInBasket(it, basketEntity)
                    }
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    collectionAdapter.data[selectedPosition].isJoinBasket = false
                    collectionAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = -1
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
                return@observe
            }
            basketEntity = it
            // The badge shows the total number of topics across all types. For example, types
            // holding 3 and 2 topics give "5", and the badge is hidden when the total is "0".
            mBind.subjectSelectTopicBasketText.text = basketEntity.basketTopicTypeList.sumOf { type -> type.basketTopicList.size }.toString()
            mBind.subjectSelectTopicBasketText.setVisible(mBind.subjectSelectTopicBasketText.textString() != "0")
            // If the shadow is already showing, its coroutine is restarted. If not, and the badge
            // is visible, the shadow is shown with a slide-in animation before the coroutine is
            // launched.
            if (!basketEntity.basketTopicTypeList.isNullOrEmpty()) {
                if (mBind.subjectSelectTopicShadow.isVisible()) {
                    job?.cancel()
                    job = lifecycleScope.launch(block = SearchHideBasketShadowRestarted(this))
                } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                    mBind.subjectSelectTopicShadow.show()
                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                    job?.cancel()
                    job = lifecycleScope.launch(block = SearchHideBasketShadowJustShown(this))
                }
                // Counts and type names are concatenated with no separator, for example "3" plus
                // the first name followed by "2" plus the second.
                mBind.subjectSelectTopicBasketInfo.text =
                    basketEntity.basketTopicTypeList.joinToString("") { type -> "${type.basketTopicList.size}${type.topicTypeName}" }
            } else {
                // With an empty type list, a different coroutine block is launched; if the shadow
                // was hidden, it is first shown again with the slide-in animation.
                if (mBind.subjectSelectTopicShadow.isVisible()) {
                    job?.cancel()
                    job = lifecycleScope.launch(block = SearchHideEmptiedBasketShadow(this))
                } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                    job?.cancel()
                    mBind.subjectSelectTopicShadow.clearAnimation()
                    mBind.subjectSelectTopicShadow.show()
                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                    job = lifecycleScope.launch(block = SearchHideEmptiedBasketShadowReshown(this))
                }
            }
            // If selectedCount gave a row index, only that row is rebound; otherwise every row is
            // rebound.
            if (selectedPosition == -1) {
                collectionAdapter.notifyDataSetChanged()
            } else {
                collectionAdapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = -1
        }
        // Does the same job as the basket observer for reuse mode, reading topicTypeList and
        // topicList from the query paper.
        searchViewModel.paper.observe(this) {
            if (it == null) {
                mBind.subjectSelectTopicShadow.clearAnimation()
                queryPaper = QueryPaperEntity()
                if (selectedPosition == -1) {
                    collectionAdapter.data.forEach { topic ->
                        topic.isJoinBasket = if (isReuse) TopicBasketChecker.isInQueryPaper(topic, queryPaper) else TopicBasketChecker.isInBasket(topic, basketEntity)
                    }
                    collectionAdapter.notifyDataSetChanged()
                } else {
                    collectionAdapter.data[selectedPosition].isJoinBasket = false
                    collectionAdapter.notifyItemChanged(selectedPosition)
                }
                selectedPosition = -1
                mBind.subjectSelectTopicShadow.hide()
                mBind.subjectSelectTopicBasketText.hide()
                return@observe
            }
            queryPaper = it
            mBind.subjectSelectTopicBasketText.text = queryPaper.topicTypeList.sumOf { resemble -> resemble.topicList.size }.toString()
            mBind.subjectSelectTopicBasketText.setVisible(mBind.subjectSelectTopicBasketText.textString() != "0")
            // An empty but non-null type list takes the else branch, which launches the
            // emptied-paper coroutine blocks.
            if (queryPaper.topicTypeList.size > 0) {
                if (mBind.subjectSelectTopicShadow.isVisible()) {
                    job?.cancel()
                    job = lifecycleScope.launch(block = SearchHidePaperShadowRestarted(this))
                } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                    mBind.subjectSelectTopicShadow.show()
                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                    job?.cancel()
                    job = lifecycleScope.launch(block = SearchHidePaperShadowJustShown(this))
                }
                mBind.subjectSelectTopicBasketInfo.text =
                    queryPaper.topicTypeList.joinToString("") { resemble -> "${resemble.topicList.size}${resemble.topicTypeName}" }
            } else {
                if (mBind.subjectSelectTopicShadow.isVisible()) {
                    job?.cancel()
                    job = lifecycleScope.launch(block = SearchHideEmptiedPaperShadow(this))
                } else if (mBind.subjectSelectTopicBasketText.isVisible()) {
                    job?.cancel()
                    mBind.subjectSelectTopicShadow.clearAnimation()
                    mBind.subjectSelectTopicShadow.show()
                    mBind.subjectSelectTopicShadow.animation = AnimationUtils.makeInAnimation(this, false)
                    job = lifecycleScope.launch(block = SearchHideEmptiedPaperShadowReshown(this))
                }
            }
            if (selectedPosition == -1) {
                collectionAdapter.notifyDataSetChanged()
            } else {
                collectionAdapter.notifyItemChanged(selectedPosition)
            }
            selectedPosition = -1
        }

        // Stores the emitted value as the row to refresh, then reloads the paper or basket; that
        // observer uses the stored index and resets it.
        searchViewModel.selectedCount.observe(this) {
            selectedPosition = it
            if (isReuse) {
                searchViewModel.loadPaper(paperId)
            } else {
                searchViewModel.loadTopicBasket(queryId)
            }
        }
    }

    /**
     * Reloads the basket or paper every time the screen resumes, so changes made in
     * SubjectBasketActivity appear here. It does nothing when paperId is empty or queryId is 0.
     */
    override fun onResume() {
        super.onResume()
        if (isReuse) {
            if (TextUtils.isEmpty(paperId)) return
            searchViewModel.loadPaper(paperId)
        } else {
            if (queryId == 0) return
            searchViewModel.loadTopicBasket(queryId)
        }
    }

    /**
     * Full reload from the start with the current keyword. It is used by the IME search action and
     * by pull-to-refresh.
     */
    override fun onStatusRetry() {
        mViewModel.loadFolderTopics(ArrayList(), ArrayList(), getSubjectId(), true, keyword = keyword)
    }

    /**
     * Publishes collectChanged only if a collect or un-collect result arrived while this screen
     * was open, and does so before super.onDestroy.
     */
    override fun onDestroy() {
        if (dataChanged) {
            eventViewModel.collectChanged().value = true
        }
        super.onDestroy()
    }
}
