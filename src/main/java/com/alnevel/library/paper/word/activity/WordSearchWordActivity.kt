/*
 * Searches words in either wrong-word mode or normal mode, as chosen by the launching bundle, and
 * shows pages of results with pull-to-refresh and load-more. Each request copies the current input
 * text into the filter body passed in at launch and hands both to the view model. Pages from the
 * view model's wordPage are fed into the adapter. The adapter's selection is shared through
 * eventViewModel.selectedWordJson as a JSON list: it is read in by an observer registered in
 * onRequestSuccess and written back in onDestroy, so picks made here reach other observers of that
 * value.
 */
package com.alnevel.library.paper.word.activity

import app.util.JsonUtils

import app.paper.word.WordSearchAdapter
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.net.entity.NewListEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivitySearchWordBinding
import com.alnevel.library.paper.word.entity.WordInfoEntity
import com.alnevel.library.paper.word.entity.WordWrongSearchBody
import ui.ext.EditTextUtils
import toast.ToastUtils
import ui.ext.ViewUtils
import util.DensityUtils
import app.ext.EditTextBinder
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import app.layout.LayoutType
import app.loading.LoadStatusEntity
import app.util.AppUtils
import app.util.StatusBarUtil
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import app.widget.SmartRefreshHelper

class WordSearchWordActivity : BaseVbActivity<WordWordGroupViewModel, WordActivitySearchWordBinding>() {
    /**
     * Read from the launching bundle and passed on every request; it picks which search the view
     * model runs.
     */
    private var wrongWordMode = false
    private val adapterLazy = lazy { WordSearchAdapter() }
    private val adapter by adapterLazy
    /**
     * Replaced by the parceled filter from launch. Only its keyword is rewritten before each
     * request, so the other filter fields persist across refresh and paging.
     */
    private var searchBody = WordWrongSearchBody()

    override fun showToolBar(): Boolean {
        return false
    }

    override fun getLoadingView(): SmartRefreshLayout {
        return mBind.searchWordSmart
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.colorBackGround))
        // These keys must match those written by Launcher.launch. A missing filter falls back to
        // an empty body.
        bundle?.let { bundle ->
            wrongWordMode = bundle.getBoolean("isWrongWord", false)
            searchBody = bundle.getParcelable("word_search_filter") ?: WordWrongSearchBody()
        }
        // Pull-to-refresh passes refresh=true and load-more passes refresh=false. Both pass
        // search=false, unlike the search button and onStatusRetry.
        SmartRefreshHelper.onLoadMore(SmartRefreshHelper.onRefresh(mBind.searchWordSmart) {
            refreshData(true, false)
        }) {
            refreshData(false, false)
        }
        RecyclerViewUtils.divider(RecyclerViewUtils.linearVertical(mBind.searchWordRv), {
            setDividerWidth(DensityUtils.dp2px(1))
            setColorRes(R.color.colorGray_F7)
            setOrientation(LayoutType.VERTICAL)
        }).adapter = adapter
        mBind.wordSearchWordInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ResourceUtils.hideKeyboard(this)
                onStatusRetry()
            }
            // Returning false leaves the editor action unconsumed, so the IME's default handling
            // still runs after the search starts.
            false
        }
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(mBind.wordSearchWordBack, mBind.wordSearchWordTv, mBind.wordSearchWordClear)) { view ->
            when (view) {
                mBind.wordSearchWordBack -> {
                    finish()
                }
                mBind.wordSearchWordTv -> {
                    // Empty input only shows a toast and sends no request.
                    if (EditTextBinder.isEmpty(mBind.wordSearchWordInput)) {
                        ToastUtils.showToast("请输入要搜索的单词")
                        return@setOnClick
                    }
                    refreshData(true, true)
                }
                mBind.wordSearchWordClear -> mBind.wordSearchWordInput.setText("")
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.wordPage.observe(this) {
            showSearchResult(it)
        }
        eventViewModel.selectedWordJson().observe(this) {
            applyWordList(it)
        }
    }

    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the two search endpoints update the list's error state. Other request
        // codes are ignored here.
        when (loadStatus.requestCode) {
            "teacher/paper/word-group/search-wrong-word", "teacher/paper/word-group/search-word" -> {
                SmartRefreshHelper.loadListError(adapter, loadStatus, uiStatusManger, mBind.searchWordSmart)
            }
        }
    }

    override fun onStatusRetry() {
        refreshData(true, true)
    }

    private fun refreshData(refresh: Boolean, search: Boolean) {
        // The keyword is reread on every call, so paging uses whatever is currently typed rather
        // than the text of the last submitted search.
        searchBody.keyword = EditTextUtils.inputText(mBind.wordSearchWordInput)
        mViewModel.searchWords(wrongWordMode, searchBody, refresh, search)
    }

    private fun showSearchResult(it: NewListEntity<WordInfoEntity>) {
        SmartRefreshHelper.loadListData(adapter, it, mBind.searchWordSmart, true, uiStatusManger)
    }

    private fun applyWordList(json: String) {
        // Malformed JSON, a null parse result or any other exception all leave the selection as an
        // empty list.
        adapter.setSelectedWords(try {
            Gson().fromJson<ArrayList<WordInfoEntity>>(json, object : TypeToken<ArrayList<WordInfoEntity>>() {}.type)
        } catch (e: Exception) {
            null
        } ?: arrayListOf())
    }

    override fun onDestroy() {
        // Publishes the adapter's current selection as JSON so other observers of selectedWordJson
        // receive the picks made on this screen.
        eventViewModel.selectedWordJson().setValue(JsonUtils.toJson(adapter.getSelectedWords()))
        super.onDestroy()
    }

    companion object Launcher {
        fun launch(wordMode: Boolean, searchBody: WordWrongSearchBody) {
            val bundle = Bundle()
            bundle.putBoolean("isWrongWord", wordMode)
            bundle.putParcelable("word_search_filter", searchBody)
            AppUtils.startActivityWithExtras(WordSearchWordActivity::class.java, bundle)
        }
    }
}
