/*
 * Runs a topic search screen that switches between a keyword history list and a paged list of
 * matching topics, each rendered as HTML in a web view. Searches start from the IME search key,
 * the search icon, a history chip, pull-to-refresh or load-more, and all of them go to the
 * presenter's searchTopics with pageNum and the trimmed keyword. The presenter then calls back
 * here through setPageInfo, onViewSuccess, enableLoadMore, finishLoad and showEmptyView to update
 * paging state and views. A bottom dialog on each result offers adding to the basket or
 * collecting. Collecting may pass through a folder popup before the presenter's updateCollect.
 */
package com.alnevel.library.paper.intellect.activity

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.webkit.WebSettings
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import app.widget.LoadMoreAdapter
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.bridge.dialog.CollectFolderPopup
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.intellect.SearchTopicEntity
import com.alnevel.library.paper.PaperJsInterface
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivitySearchQuestionBinding
import com.alnevel.library.paper.intellect.entity.IntellectSearchHistoryEntity
import com.alnevel.library.paper.intellect.impl.IntellectSearchTopicPresenterImpl
import com.alnevel.library.widget.custom.CustomWebView
import app.intellect2.IntellectDataBuilder
import app.intellect2.TopicOptionProvider
import teaching.callback.SearchTopicCallback
import paper.dialog.IntellectBottomDialog
import paper.dialog.IntellectBottomDialogEntity
import ext.ResourceUtils
import ui.ext.hide
import ui.ext.setOnClickListeners
import ui.ext.show
import app.settings.TopicHtmlBuilder
import listener.ClickBindable
import app.shared.getSubjectId
import app.util.AppUtils
import app.util.SpUtils
import ui.ext.ViewUtils

/**
 * The class is its own text watcher, editor-action listener and dialog listener. So typing, the
 * search key and dialog choices all land in methods below, and those methods share the fields that
 * follow.
 */
class IntellectSearchTopicActivity : KtMVPActivity<IntellectSearchTopicPresenterImpl, List<SearchTopicEntity>, IntellectActivitySearchQuestionBinding>(), SearchTopicCallback, IntellectBottomDialog.Listener, TextView.OnEditorActionListener, TextWatcher, ClickBindable {
    /**
     * Both adapters are lateinit and built in initCreate. showHistoryList and afterTextChanged use
     * the history adapter, so they must not run before initHistoryList has completed.
     */
    private lateinit var mHistoryAdapter: BaseQuickAdapter<IntellectSearchHistoryEntity, BaseViewHolder>
    private lateinit var mSearchTopicAdapter: LoadMoreAdapter<SearchTopicEntity>


    /***
     * 试题搜索列表 页信息
     */
    private var searchPage: NewListEntity<SearchTopicEntity>? = null

    /**
     * The dialog is created lazily on the first showTopicConfig and reused after that.
     */
    private var topicConfigDialog: IntellectBottomDialog? = null

    /**
     * This holds the index of the result whose dialog was opened last. onItemSelected and the
     * collect callbacks act on the entity at this index.
     */
    private var selectedPosition = 0
    private var isDeleteMode = false
    /**
     * This field is set only when collect (dialog option 1) is chosen. The folder popup callbacks
     * and showCollectFolders read it, so they need that choice to have happened first.
     */
    private lateinit var currentEntity: SearchTopicEntity
    private lateinit var collectFolderPopup: CollectFolderPopup
    /**
     * This is the 1-based page requested next. A fresh search, a refresh or a history tap resets
     * it to 1, and enableLoadMore advances it.
     */
    private var pageNum = 1
    /**
     * lastKeyword is the keyword that history lists are built from. It only changes once a search
     * returns a non-empty result, so a search that finds nothing never reaches the history.
     */
    private var lastKeyword: String = ""
    /**
     * searchedKeyword is recorded just before each request. onViewSuccess copies it into
     * lastKeyword.
     */
    private var searchedKeyword: String = ""

    private fun initHistoryList() {
        // The initial rows are whatever IntellectDataBuilder.addSearchKeyWord returns for
        // lastKeyword. At creation lastKeyword is still empty.
        mHistoryAdapter = object : BaseQuickAdapter<IntellectSearchHistoryEntity, BaseViewHolder>(
            R.layout.intellect_item_search_child_lable, IntellectDataBuilder.addSearchKeyWord(
                lastKeyword
            )
        ) {
            override fun convert(holder: BaseViewHolder, item: IntellectSearchHistoryEntity) {
                holder.setText(R.id.journal_item_child_label, item.keyWord)
                // The per-chip delete mark follows isDeleteMode, which is why mode changes call
                // notifyDataSetChanged.
                holder.setVisible(R.id.journal_item_child_del, isDeleteMode)
            }
        }
        mHistoryAdapter.setOnItemClickListener { _, _, position ->
            if (isDeleteMode) {
                IntellectDataBuilder.removeSearchKeyWord(mHistoryAdapter.data[position].keyWord)
                mHistoryAdapter.removeAt(position)
            } else {
                // Setting the text fires afterTextChanged. The text is non-empty here, so that
                // handler does not switch back to the history list.
                mBind.mIntellectSearchEditText.setText(mHistoryAdapter.data[position].keyWord)
                AppUtils.hideKeyboard(this)
                mBind.mIntellectSearchEditText.clearFocus()
                pageNum = 1
                searchedKeyword = mHistoryAdapter.data[position].keyWord
                mPresenter?.searchTopics(mHistoryAdapter.data[position].keyWord, pageNum, 0, getSubjectId())
            }
        }
        mBind.mIntellectHistoryRecyclerView.apply {
            // The flexbox manager wraps keyword chips across lines instead of stacking them in one
            // column.
            val flexboxLayoutManager: FlexboxLayoutManager by lazy { FlexboxLayoutManager(context) }
            layoutManager = flexboxLayoutManager
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = mHistoryAdapter
        }
    }


    private fun initSearchList() {
        mSearchTopicAdapter = LoadMoreAdapter<SearchTopicEntity>()
            .setRetryListener {
                // A retry from the footer just repeats onLoadMore, so it asks for the same pageNum
                // again.
                onLoadMore()
            }.setRecyclerView(mBind.mIntellectSearchRecyclerView)
            .setItemLayout(R.layout.intellect_item_intellect_paper_topic_info)
            .setEnableLoadMore(true)
            .setEnableEmpty(true)
            .setOwner(this)
            .setBinder { helper, position, item ->
                if (helper == null) {
                    return@setBinder
                }
                if (item == null) {
                    return@setBinder
                }
                //显示操作区域
                val tvTopicInfoIntellectPaper = R.id.tvTopicInfoIntellectPaper
                helper.setText(
                    tvTopicInfoIntellectPaper,
                    "难度：${item.difficultyDegree}（${item.difficultyDegreeText}）\ufe31 时间：${item.updateTime}"
                )
                // Tapping the info line opens the topic dialog with from = -1. TopicOptionProvider
                // uses that value, together with the collect flag, to build the options.
                helper.findView<View>(tvTopicInfoIntellectPaper).setOnClickListener {
                    showTopicConfig(position, -1)
                }
                val webView = helper.getView<CustomWebView>(R.id.webViewIntellectPaper)
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                // The bridge gets nine comma-joined values. For example, topicId 12, type 3, row 4
                // and collected gives a string starting "12,3,4,1,". The trailing field is always
                // 0.
                webView.addJavascriptInterface(
                    PaperJsInterface("${item.topicId},${item.topicType},${position},${if (item.collect) 1 else 0},${item.topicFrom},${item.subjectId},${item.textBookId},${item.examGroupId},0", this),
                    "JsTopicListener",
                )
                webView.loadHtml(TopicHtmlBuilder.buildHtml(item))
            } as LoadMoreAdapter<SearchTopicEntity>
        mBind.mIntellectSearchRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@IntellectSearchTopicActivity)
            setHasFixedSize(true)
            adapter = mSearchTopicAdapter
        }
    }


    override fun getCurrentPage(): Int {
        return pageNum
    }

    fun nextPage() {
        pageNum += 1
    }


    override fun getLayoutId(): Int {
        return R.layout.intellect_activity_search_question
    }

    override fun initPresenter() = IntellectSearchTopicPresenterImpl(this)

    override fun showToolBar(): Boolean {
        return false
    }


    override fun initCreate(savedInstanceState: Bundle?) {
        // Both lists are built before the listeners are attached, because text and focus callbacks
        // touch mHistoryAdapter.
        initHistoryList()
        initSearchList()
        mBind.mIntellectSearchEditText.setOnEditorActionListener(this)
        mBind.mIntellectSearchEditText.addTextChangedListener(this)
        mBind.mIntellectSearchEditText.onFocusChangeListener =
            View.OnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    showHistoryList()
                }
            }

        collectFolderPopup = CollectFolderPopup(this)
        // If the popup has no folders, it asks the presenter to load them, and the answer arrives
        // in showCollectFolders.
        collectFolderPopup.onEmptyAction = {
            mPresenter?.loadCollectFolders(0)
        }
        // Picking a folder collects the current entity into that folder id.
        collectFolderPopup.onSelectAction = { folderId: Int ->
            mPresenter?.updateCollect(
                true, currentEntity.topicId,
                selectedPosition,
                currentEntity.subjectId.toString(),
                folderId
            )
        }
    }

    override fun onBackPressed() {
        // Clearing the text first fires afterTextChanged, which shows the history list before the
        // screen closes.
        mBind.mIntellectSearchEditText.setText("")
        super.onBackPressed()
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.mIntellectSearchIv,
            mBind.mIntellectSearchDel,
            mBind.mIntellectSearchCancel,
            mBind.mIntellectSearchHistoryDelIv,
            mBind.mIntellectSearchHistoryDelAll,//清除全部
            mBind.mIntellectSearchHistoryComplete,//完成
            mBind.mNetStatusIv
        ) {
            when (it.id) {
                // The search icon and the network status image both rerun the search from page 1.
                mBind.mIntellectSearchIv.id, mBind.mNetStatusIv.id -> {
                    onStatusRetry()
                }
                mBind.mIntellectSearchDel.id -> {//删除文本
                    mBind.mIntellectSearchEditText.setText("")
                }
                mBind.mIntellectSearchCancel.id -> {//取消
                    mBind.mIntellectSearchEditText.setText("")
                    finish()
                }
                // This enters delete mode: the trash icon hides, "clear all" and "done" appear,
                // and every chip is redrawn with its delete mark.
                mBind.mIntellectSearchHistoryDelIv.id -> {//删除历史
                    ViewUtils.gone(mBind.mIntellectSearchHistoryDelIv)
                    ViewUtils.visible(mBind.mIntellectSearchHistoryDelAll, mBind.mIntellectSearchHistoryComplete)
                    isDeleteMode = true
                    mHistoryAdapter.notifyDataSetChanged()
                }
                mBind.mIntellectSearchHistoryDelAll.id -> {//清除全部
                    // The rows are cleared and the "searchHistory" preference key is removed, but
                    // the view stays in delete mode until "done" is tapped.
                    mHistoryAdapter.setList(arrayListOf())
                    SpUtils.remove("searchHistory")
                }
                mBind.mIntellectSearchHistoryComplete.id -> {//完成
                    resetHistoryDeleteMode()
                }
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Only the IME search action is consumed here. Leaving delete mode before searching means
        // the history chips are back to normal when they are next shown. Any other action returns
        // false, so the system handles it.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            AppUtils.hideKeyboard(this)
            resetHistoryDeleteMode()
            onStatusRetry()
            return true
        }
        return false
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable) {
        // The clear button is visible only while there is text. Emptying the field returns to the
        // history view.
        mBind.mIntellectSearchDel.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        if (s.isEmpty()) {
            showHistoryList()
        }
    }

    override fun onViewSuccess(data: List<SearchTopicEntity>) {
        // Results that arrive after finish() has begun are dropped.
        if (isFinishing) {
            return
        }
        // An empty list leaves every view as it was.
        if (data.isEmpty()) {
            return
        }
        ViewUtils.visible(mBind.mIntellectSearchTips, mBind.mIntellectSearchRecyclerView)
        ViewUtils.gone(
            mBind.mIntellectSearchHistoryTv,
            mBind.mIntellectSearchHistoryDelIv,
            mBind.mNetStatusIv,
            mBind.mIntellectHistoryRecyclerView
        )
        mSearchTopicAdapter.setData(data)
        // The keyword is the one sent with the latest search request, not the edit text as it
        // is now.
        lastKeyword = searchedKeyword
    }


    private fun resetHistoryDeleteMode() {
        ViewUtils.visible(mBind.mIntellectSearchHistoryDelIv)
        ViewUtils.gone(mBind.mIntellectSearchHistoryDelAll, mBind.mIntellectSearchHistoryComplete)
        isDeleteMode = false
        mHistoryAdapter.notifyDataSetChanged()
    }

    private fun showHistoryList() {
        // This is the reverse of onViewSuccess: results and tips are hidden and the history block
        // is shown. The history list is rebuilt from lastKeyword each time.
        ViewUtils.gone(mBind.mIntellectSearchTips, mBind.mIntellectSearchRecyclerView)
        ViewUtils.visible(
            mBind.mIntellectSearchHistoryTv,
            mBind.mIntellectSearchHistoryDelIv,
            mBind.mIntellectHistoryRecyclerView
        )
        mHistoryAdapter.setList(IntellectDataBuilder.addSearchKeyWord(lastKeyword))
    }

    override fun onLoadMore() {
        // This relies on searchPage from the last setPageInfo. When that page is marked last, the
        // footer turns to "no more" and no request is made.
        if (searchPage?.isLastPage == true) {
            showNoMoreData()
            return
        }
        // A blank field sends nothing. Load-more sends mode 2 with the pageNum that enableLoadMore
        // has already advanced.
        if (mBind.mIntellectSearchEditText.text.toString().trim().isNotEmpty()) {
            searchedKeyword = mBind.mIntellectSearchEditText.text.toString().trim()
            mPresenter?.searchTopics(
                mBind.mIntellectSearchEditText.text.toString().trim(),
                pageNum,
                2,
                getSubjectId()
            )
        }
    }

    override fun onRefresh() {
        // Refresh forgets the page info and restarts at page 1 with mode 1.
        searchPage = null
        pageNum = 1
        if (mBind.mIntellectSearchEditText.text.toString().trim().isNotEmpty()) {
            searchedKeyword = mBind.mIntellectSearchEditText.text.toString().trim()
            mPresenter?.searchTopics(
                mBind.mIntellectSearchEditText.text.toString().trim(),
                pageNum,
                1,
                getSubjectId()
            )
        }
    }

    override fun onStatusRetry() {
        searchPage = null
        // pageNum is reset only when there is a keyword to search. searchPage is cleared even for
        // a blank field.
        if (mBind.mIntellectSearchEditText.text.toString().trim().isNotEmpty()) {
            pageNum = 1
            searchedKeyword = mBind.mIntellectSearchEditText.text.toString().trim()
            mPresenter?.searchTopics(
                mBind.mIntellectSearchEditText.text.toString().trim(),
                pageNum,
                0,
                getSubjectId()
            )
        }
    }

    override fun finishLoad(mode: Int) {
        mSearchTopicAdapter.setLoadResult(mode)
    }

    override fun clearData() {
        mSearchTopicAdapter.clear()
    }

    /** Another page follows: the next load asks for it. */
    override fun enableLoadMore() {
        nextPage()
        mSearchTopicAdapter.setLoadMoreEnabled(true)
    }

    /**
     * finishLoadMore and showNoMoreData only forward to the adapter. showNoMoreData is also used
     * by onLoadMore when the last page has been reached.
     */
    fun finishLoadMore() {
        mSearchTopicAdapter.finishLoading()
    }

    fun showNoMoreData() {
        mSearchTopicAdapter.setLoadCompleteState()
    }

    override fun showEmptyView(error: Int) {
        // Any running progress view is closed first. The root is then set to its success state so
        // that this screen's own image and hidden list show the outcome.
        if (isShowProgress()) {
            hideProgress()
        }
        onChangeRootUI("StatusLayout:Success")
        mBind.mNetStatusIv?.let { iv ->
            iv.show()
            // An error code of 0 selects the empty-result image, and any other value selects the
            // network-error image.
            iv.setImageDrawable(ResourceUtils.getDrawable(if (error == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error))
        }
        mBind.mIntellectSearchRecyclerView.hide()
    }

    override fun setPageInfo(data: NewListEntity<SearchTopicEntity>?) {
        // A null page leaves the previous page info in place. A non-null page also dismisses the
        // keyboard and writes the total into the tips line, highlighted in orange.
        data?.let {
            searchPage = it
            AppUtils.hideKeyboard(this)
            mBind.mIntellectSearchEditText.clearFocus()
            mBind.mIntellectSearchTips.text =
                AppUtils.fromHtml("已为你找到<font color='#FF9900'>${it.total}</font>道相关试题")
        }
    }

    override fun onTotalCount(count: Int) {
        // The count argument is ignored, and only the basket-success toast is shown.
        AppUtils.showMessageRes(R.string.intellect_paper_add_topic_basket_success_toast)
    }


    override fun showCollectFolders(folders: ArrayList<CollectFolderEntity>?) {
        folders?.apply {
            // With 0 or 1 folders, the topic is collected directly with folder id 0. With more
            // folders, the first entry is removed and the rest go to the popup, so 3 folders leave
            // 2 to choose from.
            when (size) {
                0, 1 -> {
                    mPresenter?.updateCollect(true, currentEntity.topicId, selectedPosition, currentEntity.subjectId.toString(), 0)
                }
                else -> {
                    removeAt(0)
                    collectFolderPopup.setData(this)
                }
            }
        }
    }


    override fun onPageLoaded(fromWhere: Int, isAnalysis: Boolean) {
        AppUtils.showMessageRes(R.string.intellect_paper_topic_collect_success_toast)
    }


    fun showTopicConfig(position: Int, from: Int) {
        if (topicConfigDialog == null) {
            topicConfigDialog = IntellectBottomDialog(this)
        }
        selectedPosition = position
        // This local value shadows the field. The dialog options depend on whether this row is
        // already collected.
        val currentEntity = mSearchTopicAdapter.data[selectedPosition]
        topicConfigDialog?.showDialog(
            supportFragmentManager,
            R.layout.intellect_dialog_item_topic_config,
            TopicOptionProvider.createDialogSearchItems(currentEntity.collect, from)
        )
    }

    override fun onItemSelected(entity: IntellectBottomDialogEntity, position: Int) {
        val currentEntity = mSearchTopicAdapter.data[selectedPosition]
        // Option 0 adds the topic to the basket with an empty first body field and returns. Option
        // 1 stores the entity for the collect callbacks and opens the folder popup. Any other
        // position does nothing.
        when (position) {
            0 -> {
                mPresenter?.addToBasket(AddTopicBody("", currentEntity.topicId, currentEntity.topicType), currentEntity.textBookId, currentEntity.subjectId, selectedPosition)
                return
            }
            1 -> {//收藏题目

                this.currentEntity = currentEntity
                collectFolderPopup.showIfNotEmpty()
            }
        }
    }


    override fun onDismissed() {

    }

    companion object {
        fun start() {
            // The screen is opened through AppUtils with no extras, so every search starts from an
            // empty field and the history built from an empty lastKeyword.
            AppUtils.startActivity(IntellectSearchTopicActivity::class.java)
        }
    }
}
