/*
 * Searches topics of the current subject by the trimmed keyword and switches the screen between
 * the saved keyword chips and the paged result list. The search icon, the keyboard's search key, a
 * tapped history chip and the status picture all end in search(0). search passes the page number
 * and mode to the presenter, which answers through setPageInfo, onViewSuccess, enableLoadMore,
 * finishLoad, clearData and showEmptyView. pageNum and searchPage are shared by search and
 * onLoadMore: enableLoadMore advances the page, and a last page stops further loads.
 * showTopicConfig must run before onItemSelected or collect, because both read the row from
 * selectedPosition.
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
import app.intellect2.IntellectDataBuilder
import app.intellect2.TopicOptionProvider
import app.settings.TopicHtmlBuilder
import app.shared.getSubjectId
import app.shared.getTextBookId
import app.util.AppUtils
import app.util.SpUtils
import app.widget.LoadMoreAdapter
import com.alnevel.library.bridge.core.kotlin.KtMVPActivity
import com.alnevel.library.bridge.dialog.CollectFolderPopup
import com.alnevel.library.net.body.definition.AddTopicBody
import com.alnevel.library.net.entity.CollectFolderEntity
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.net.entity.intellect.SearcherTopicSubjectEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.IntellectActivitySearchQuestionBinding
import com.alnevel.library.paper.intellect.entity.IntellectSearchHistoryEntity
import com.alnevel.library.paper.intellect.impl.IntellectSearchTopicSubjectPresenterImpl
import com.alnevel.library.widget.custom.CustomWebView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import ext.ResourceUtils
import listener.ClickBindable
import paper.dialog.IntellectBottomDialog
import paper.dialog.IntellectBottomDialogEntity
import teaching.callback.SearcherTopicSubjectCallback
import ui.ext.ViewUtils
import ui.ext.hide
import ui.ext.setOnClickListeners
import ui.ext.show

/**
 * 试题搜索（按学科）：the search screen of the subjects that are not searched as math (3/6/51), or of a
 * grayscale user. Same page as IntellectSearchTopicActivity (history, paged results, add to basket,
 * collect), but the results are SearcherTopicSubjectEntity and the presenter picks the list for the
 * subject.
 */
class IntellectSearchSubjectTopicActivity :
    KtMVPActivity<IntellectSearchTopicSubjectPresenterImpl, List<SearcherTopicSubjectEntity>, IntellectActivitySearchQuestionBinding>(),
    SearcherTopicSubjectCallback, IntellectBottomDialog.Listener, TextView.OnEditorActionListener, TextWatcher, ClickBindable {

    /**
     * Each chip reads isDeleteMode when it is bound, so every switch of the mode calls
     * notifyDataSetChanged to redraw the delete icons.
     */
    private lateinit var historyAdapter: BaseQuickAdapter<IntellectSearchHistoryEntity, BaseViewHolder>
    private lateinit var topicAdapter: LoadMoreAdapter<SearcherTopicSubjectEntity>
    private lateinit var collectFolderPopup: CollectFolderPopup
    /**
     * Built on the first showTopicConfig and reused after that.
     */
    private var topicConfigDialog: IntellectBottomDialog? = null

    /** The last page that came back; null until the first one (then load more is never blocked). */
    private var searchPage: NewListEntity<SearcherTopicSubjectEntity>? = null
    /**
     * The page the next request asks for. Modes 0 and 1 set it back to 1, and only enableLoadMore
     * raises it. For example, page 1 arrives with more to come, enableLoadMore sets 2, and the
     * next onLoadMore asks for page 2.
     */
    private var pageNum = 1
    /**
     * The row whose option dialog was opened last; collect and onItemSelected index
     * topicAdapter.data with it.
     */
    private var selectedPosition = 0
    private var isDeleteMode = false
    /**
     * Keyword of the last search that returned topics; it is handed to addSearchKeyWord each time
     * the chip list is built.
     */
    private var lastKeyword = ""
    /**
     * The keyword as it was when the request went out, so the history gets the text that was
     * searched even if the box changes before the reply.
     */
    private var searchedKeyword = ""

    /**
     * Trimmed, so a box holding only spaces counts as empty and search sends nothing.
     */
    private val keyword get() = mBind.mIntellectSearchEditText.text.toString().trim()

    override fun getLayoutId() = R.layout.intellect_activity_search_question

    override fun initPresenter() = IntellectSearchTopicSubjectPresenterImpl(this)

    override fun showToolBar() = false

    override fun initCreate(savedInstanceState: Bundle?) {
        initHistoryList()
        initSearchList()
        mBind.mIntellectSearchEditText.setOnEditorActionListener(this)
        mBind.mIntellectSearchEditText.addTextChangedListener(this)
        mBind.mIntellectSearchEditText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (hasFocus) showHistoryList()
        }
        collectFolderPopup = CollectFolderPopup(this)
        // An empty folder popup asks for the folders; they come back in showCollectFolders.
        collectFolderPopup.onEmptyAction = { mPresenter?.loadCollectFolders(0) }
        // The folder picked in the popup collects the row at selectedPosition.
        collectFolderPopup.onSelectAction = { folderId: Int -> collect(folderId) }
    }

    private fun initHistoryList() {
        historyAdapter = object : BaseQuickAdapter<IntellectSearchHistoryEntity, BaseViewHolder>(
            R.layout.intellect_item_search_child_lable, IntellectDataBuilder.addSearchKeyWord(lastKeyword)
        ) {
            override fun convert(holder: BaseViewHolder, item: IntellectSearchHistoryEntity) {
                holder.setText(R.id.journal_item_child_label, item.keyWord)
                holder.setVisible(R.id.journal_item_child_del, isDeleteMode)
            }
        }
        historyAdapter.setOnItemClickListener { _, _, position ->
            val word = historyAdapter.data[position].keyWord
            // In delete mode a tap removes the word from storage and its chip. Otherwise it fills
            // the box, hides the keyboard and searches from page 1.
            if (isDeleteMode) {
                IntellectDataBuilder.removeSearchKeyWord(word)
                historyAdapter.removeAt(position)
            } else {
                // The text is not empty, so afterTextChanged only shows the clear button and
                // leaves the results in place.
                mBind.mIntellectSearchEditText.setText(word)
                AppUtils.hideKeyboard(this)
                mBind.mIntellectSearchEditText.clearFocus()
                onStatusRetry()
            }
        }
        mBind.mIntellectHistoryRecyclerView.apply {
            // Flexbox wraps the keyword chips onto as many lines as they need.
            layoutManager = FlexboxLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
            adapter = historyAdapter
        }
    }

    private fun initSearchList() {
        topicAdapter = LoadMoreAdapter<SearcherTopicSubjectEntity>()
            .setRetryListener { onLoadMore() }
            .setRecyclerView(mBind.mIntellectSearchRecyclerView)
            .setItemLayout(R.layout.intellect_item_intellect_paper_topic_info)
            .setEnableLoadMore(true)
            .setEnableEmpty(true)
            .setOwner(this)
            .setBinder { helper, position, item ->
                if (helper == null || item == null) return@setBinder
                // The info line shows the difficulty value and its name, then the update time.
                helper.setText(
                    R.id.tvTopicInfoIntellectPaper,
                    "难度：${item.difficultyDegree}（${item.difficultyName}）\ufe31 时间：${item.updateTime}"
                )
                // Tapping the info line opens the collect and basket options for this row's
                // position.
                helper.findView<View>(R.id.tvTopicInfoIntellectPaper).setOnClickListener { showTopicConfig(position) }
                val webView = helper.getView<CustomWebView>(R.id.webViewIntellectPaper)
                webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
                // The topic body is an HTML page built from the item, shown in the row's web view.
                webView.loadHtml(TopicHtmlBuilder.buildSearchTopicHtml(item))
            } as LoadMoreAdapter<SearcherTopicSubjectEntity>
        mBind.mIntellectSearchRecyclerView.apply {
            layoutManager = LinearLayoutManager(this@IntellectSearchSubjectTopicActivity)
            setHasFixedSize(true)
            adapter = topicAdapter
        }
    }

    override fun onBindViewClick() {
        setOnClickListeners(
            mBind.mIntellectSearchIv,
            mBind.mIntellectSearchDel,
            mBind.mIntellectSearchCancel,
            mBind.mIntellectSearchHistoryDelIv,
            mBind.mIntellectSearchHistoryDelAll,
            mBind.mIntellectSearchHistoryComplete,
            mBind.mNetStatusIv
        ) {
            when (it.id) {
                // The search icon and the status picture both start a new search from page 1.
                mBind.mIntellectSearchIv.id, mBind.mNetStatusIv.id -> onStatusRetry()
                mBind.mIntellectSearchDel.id -> mBind.mIntellectSearchEditText.setText("")
                mBind.mIntellectSearchCancel.id -> {
                    // Clears the box before leaving the screen.
                    mBind.mIntellectSearchEditText.setText("")
                    finish()
                }
                mBind.mIntellectSearchHistoryDelIv.id -> {//删除历史
                    ViewUtils.gone(mBind.mIntellectSearchHistoryDelIv)
                    ViewUtils.visible(mBind.mIntellectSearchHistoryDelAll, mBind.mIntellectSearchHistoryComplete)
                    // Delete mode hides the delete icon, shows the clear-all and done buttons, and
                    // redraws the chips with their delete marks.
                    isDeleteMode = true
                    historyAdapter.notifyDataSetChanged()
                }
                mBind.mIntellectSearchHistoryDelAll.id -> {//清除全部
                    // Empties the shown chips and removes the stored value under the key
                    // "searchHistory".
                    historyAdapter.setList(arrayListOf())
                    SpUtils.remove("searchHistory")
                }
                mBind.mIntellectSearchHistoryComplete.id -> resetHistoryDeleteMode()
            }
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Other keyboard actions return false, so they keep their default handling.
        if (actionId != EditorInfo.IME_ACTION_SEARCH) return false
        AppUtils.hideKeyboard(this)
        // Leaves delete mode before searching, so chips are shown without delete marks the next
        // time the history appears.
        resetHistoryDeleteMode()
        onStatusRetry()
        return true
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /** An empty box goes back to the history; text shows the clear button. */
    override fun afterTextChanged(s: Editable) {
        // An empty box hides the clear button and brings the history back.
        mBind.mIntellectSearchDel.visibility = if (s.isNotEmpty()) View.VISIBLE else View.GONE
        if (s.isEmpty()) showHistoryList()
    }

    override fun onBackPressed() {
        // Clears the box before going back, as the cancel button does.
        mBind.mIntellectSearchEditText.setText("")
        super.onBackPressed()
    }

    private fun resetHistoryDeleteMode() {
        ViewUtils.visible(mBind.mIntellectSearchHistoryDelIv)
        ViewUtils.gone(mBind.mIntellectSearchHistoryDelAll, mBind.mIntellectSearchHistoryComplete)
        isDeleteMode = false
        historyAdapter.notifyDataSetChanged()
    }

    private fun showHistoryList() {
        ViewUtils.gone(mBind.mIntellectSearchTips, mBind.mIntellectSearchRecyclerView)
        ViewUtils.visible(mBind.mIntellectSearchHistoryTv, mBind.mIntellectSearchHistoryDelIv, mBind.mIntellectHistoryRecyclerView)
        // The chips are rebuilt each time the history appears, so a keyword that just returned
        // topics shows up at once.
        historyAdapter.setList(IntellectDataBuilder.addSearchKeyWord(lastKeyword))
    }

    /** Mode 0 is a new search or retry, 1 a refresh, 2 the next page; the first two start at page 1. */
    private fun search(mode: Int) {
        // With no keyword, no request is sent and the screen stays as it is.
        if (keyword.isEmpty()) return
        // Modes 0 and 1 forget the last page and start again at page 1. Mode 2 keeps the page
        // enableLoadMore left.
        if (mode != 2) {
            searchPage = null
            pageNum = 1
        }
        searchedKeyword = keyword
        // The mode and the subject id from getSubjectId go to the presenter along with the keyword
        // and page.
        mPresenter?.searchTopics(searchedKeyword, pageNum, mode, getSubjectId())
    }

    override fun onStatusRetry() = search(0)

    override fun onRefresh() = search(1)

    override fun onLoadMore() {
        // Before the first page arrives, searchPage is null and the load is not blocked; after a
        // last page the footer shows done.
        if (searchPage?.isLastPage == true) {
            topicAdapter.setLoadCompleteState()
            return
        }
        search(2)
    }

    /** Only a search that found topics goes into the history. */
    override fun onViewSuccess(data: List<SearcherTopicSubjectEntity>) {
        // An empty list changes no view here and does not become lastKeyword.
        if (isFinishing || data.isEmpty()) return
        ViewUtils.visible(mBind.mIntellectSearchTips, mBind.mIntellectSearchRecyclerView)
        ViewUtils.gone(mBind.mIntellectSearchHistoryTv, mBind.mIntellectSearchHistoryDelIv, mBind.mNetStatusIv, mBind.mIntellectHistoryRecyclerView)
        topicAdapter.setData(data)
        // The only place lastKeyword changes, so only a search that found topics goes into the
        // history.
        lastKeyword = searchedKeyword
    }

    /**
     * The presenter reads the page to ask for from here.
     */
    override fun getCurrentPage() = pageNum

    override fun finishLoad(mode: Int) {
        topicAdapter.setLoadResult(mode)
    }

    override fun clearData() {
        topicAdapter.clear()
    }

    /** Another page follows: the next load asks for it. */
    override fun enableLoadMore() {
        // For example, page 2 arrives with more to come: pageNum becomes 3 and the footer may load
        // again.
        pageNum += 1
        topicAdapter.setLoadMoreEnabled(true)
    }

    /** The screen's own status picture: 0 the empty one, anything else the network error. */
    override fun showEmptyView(mode: Int) {
        // Closes the progress view, sets the root to success, then shows the status picture in
        // place of the result list.
        if (isShowProgress()) hideProgress()
        onChangeRootUI("StatusLayout:Success")
        mBind.mNetStatusIv.show()
        mBind.mNetStatusIv.setImageDrawable(ResourceUtils.getDrawable(if (mode == 0) R.drawable.ic_net_empty else R.drawable.ic_net_error))
        mBind.mIntellectSearchRecyclerView.hide()
    }

    override fun setPageInfo(pageInfo: NewListEntity<SearcherTopicSubjectEntity>?) {
        // A null page leaves the previous searchPage in place, so the load-more gate does not
        // change.
        pageInfo ?: return
        searchPage = pageInfo
        AppUtils.hideKeyboard(this)
        mBind.mIntellectSearchEditText.clearFocus()
        // The total count is shown highlighted inside the found message.
        mBind.mIntellectSearchTips.text = AppUtils.fromHtml("已为你找到<font color='#FF9900'>${pageInfo.total}</font>道相关试题")
    }

    /** The topic went into the basket. */
    override fun onTotalCount(total: Int) {
        AppUtils.showMessageRes(R.string.intellect_paper_add_topic_basket_success_toast)
    }

    /** With no folder of one's own (the first is the default) the topic goes to folder 0. */
    override fun showCollectFolders(data: ArrayList<CollectFolderEntity>?) {
        data ?: return
        // With one folder or none, the topic is collected into folder 0. Otherwise the first
        // folder is removed from the list and the popup lists the rest; for example, three folders
        // show two.
        if (data.size <= 1) {
            collect(0)
        } else {
            data.removeAt(0)
            collectFolderPopup.setData(data)
        }
    }

    /** A collect (or cancel) of the topic at [pages] succeeded: its row follows. */
    override fun onPageLoaded(pages: Int, isHasNextPage: Boolean) {
        // pages is used as the row index and isHasNextPage as the new collect flag. getOrNull
        // skips an index that no longer exists, for example after a new search cleared the list.
        topicAdapter.data.getOrNull(pages)?.isCollectTopic = if (isHasNextPage) 1 else 0
        topicAdapter.notifyDataSetChanged()
        if (isHasNextPage) AppUtils.showMessageRes(R.string.intellect_paper_topic_collect_success_toast)
    }

    private fun collect(folderId: Int) {
        // Always a collect, never a cancel, for the row at selectedPosition, into the given
        // folder.
        val item = topicAdapter.data[selectedPosition]
        mPresenter?.toggleCollectTopic(true, item.topicId, selectedPosition, item.subjectId.toString(), folderId)
    }

    private fun showTopicConfig(position: Int) {
        // Remembers the row before the dialog opens, so the option picked acts on this row.
        val dialog = topicConfigDialog ?: IntellectBottomDialog(this).also { topicConfigDialog = it }
        selectedPosition = position
        val item = topicAdapter.data[position]
        dialog.showDialog(
            supportFragmentManager,
            R.layout.intellect_dialog_item_topic_config,
            TopicOptionProvider.createDialogSearchItems(item.isCollectTopic == 1, -1)
        )
    }

    /** Option 0 adds the topic to the basket; option 1 collects it (or cancels a collected one). */
    override fun onItemSelected(entity: IntellectBottomDialogEntity, position: Int) {
        val item = topicAdapter.data[selectedPosition]
        when (position) {
            // The final 1 is passed as it stands, together with the textbook id from
            // getTextBookId.
            0 -> mPresenter?.submitTopicBasket(AddTopicBody("", item.topicId, item.typeId), getTextBookId(), item.subjectId, 1)
            1 -> if (item.isCollectTopic == 1) {
                // A collected topic is cancelled directly; folder 0 is passed as it stands.
                mPresenter?.toggleCollectTopic(false, item.topicId, selectedPosition, item.subjectId.toString(), 0)
            } else {
                // An uncollected topic goes through the folder popup, whose empty and select
                // actions were set in initCreate.
                collectFolderPopup.showIfNotEmpty()
            }
        }
    }

    override fun onDismissed() {}

    companion object {
        fun start() {
            // The screen is opened with no extras; it takes the subject and textbook from
            // getSubjectId and getTextBookId.
            AppUtils.startActivity(IntellectSearchSubjectTopicActivity::class.java)
        }
    }
}
