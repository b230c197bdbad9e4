/*
 * Searches word groups by name, lists them in pages, and highlights the first match of the
 * searched text in each title. The keyword field links the parts: explicit searches set it, the
 * refresh and load-more callbacks query with it, and the adapter highlights it. Every request
 * sends empty strings as the first two arguments of loadWordGroups. Tapping a result's detail view
 * clears the shared selected-word and selected-group-word values in eventViewModel before opening
 * that group.
 */
package com.alnevel.library.paper.word.activity

import android.os.Bundle
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.libary.jetpack.base.eventViewModel
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WordActivitySearchWordGroupBinding
import com.alnevel.library.paper.word.entity.WordGroupEntity
import ui.ext.ViewUtils
import app.ext.EditTextBinder
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import app.util.AppUtils
import app.util.StatusBarUtil
import com.alnevel.library.paper.word.viewmodel.WordWordGroupViewModel
import app.widget.SmartRefreshHelper

class WordSearchWordGroupActivity : BaseVbActivity<WordWordGroupViewModel, WordActivitySearchWordGroupBinding>() {
    /**
     * This is lateinit. It is assigned in initView before being bound to the RecyclerView, and any
     * earlier access throws.
     */
    private lateinit var mAdapter: BaseQuickAdapter<WordGroupEntity, BaseViewHolder>
    /**
     * Holds the keyword used for highlighting. It is updated only on an explicit search, so
     * refresh and paging query the last submitted keyword, as the highlight does.
     */
    var keyword = ""

    override fun showToolBar(): Boolean {
        return false
    }

    override fun getLoadingView(): View {
        return mBind.wordSearchWordGroupSrl
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.colorBackGround))
        mBind.wordSearchWordGroupNameEt.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                ResourceUtils.hideKeyboard(this)
                // The keyword is stored before onStatusRetry runs, so the highlight matches the
                // text being requested.
                keyword = EditTextBinder.textString(mBind.wordSearchWordGroupNameEt)
                onStatusRetry()
            }
            false
        }
        SmartRefreshHelper.onLoadMore(SmartRefreshHelper.onRefresh(mBind.wordSearchWordGroupSrl) {
            // Both leading filter arguments are empty, so the searched name is the only
            // criterion sent.
            mViewModel.loadWordGroups("", "", keyword, true, false)
        }) {
            // This differs from the refresh callback only in its fourth argument, false, and it
            // uses the same stored keyword.
            mViewModel.loadWordGroups("", "", keyword, false, false)
        }
        mAdapter = object : BaseQuickAdapter<WordGroupEntity, BaseViewHolder>(R.layout.word_item_search_word_group, arrayListOf()) {
            override fun convert(holder: BaseViewHolder, item: WordGroupEntity) {
                val tv: AppCompatTextView = holder.getView(R.id.word_item_search_word_group_title)
                tv.setText(
                    if (item.name.contains(keyword)) {
                        val preIndex = item.name.indexOf(keyword)
                        val pre = item.name.substring(0, preIndex)
                        // The title parts and keyword are HTML-encoded, so markup characters in
                        // them are shown as text by Html.fromHtml.
                        val next = item.name.substring(preIndex + keyword.length, item.name.length)
                        Html.fromHtml(StringBuilder(TextUtils.htmlEncode(pre)).append("<font color = '#62b75d'>")
                            .append(TextUtils.htmlEncode(keyword))
                            .append("</font>")
                            .append(TextUtils.htmlEncode(next))
                            .toString())
                    } else {
                        // With no match, the raw name is shown and is not parsed as HTML.
                        item.name
                    }
                )
                holder.getView<AppCompatTextView>(R.id.word_see_word_group_detail).setOnClickListener {
                    // Both shared selection values are reset to empty before the detail screen
                    // opens for this item's wordGroupId.
                    eventViewModel.selectedWordJson().setValue("")
                    eventViewModel.selectedGroupWords().setValue("")
                    WordSeeWordGroupActivity.launch(item.wordGroupId)
                }
            }
        }
        RecyclerViewUtils.divider(RecyclerViewUtils.bindAdapter(mBind.wordSearchWordGroupRv, mAdapter), {
            setColor(ResourceUtils.getColor(R.color.colorGray_F7))
            setDivider(1, true)
        })
    }

    override fun onBindViewClick() {
        ViewUtils.setOnClick(arrayOf<View>(mBind.wordSearchWordGroupClose, mBind.wordSearchWordGroupTv, mBind.wordSearchBack)) {
            // Clicks are matched by view id rather than by view instance.
            when (it.id) {
                mBind.wordSearchBack.id -> finish()
                mBind.wordSearchWordGroupClose.id -> mBind.wordSearchWordGroupNameEt.setText("")
                mBind.wordSearchWordGroupTv.id -> {
                    // This stores the keyword for highlighting and later paging, then searches
                    // with the same input text.
                    keyword = EditTextBinder.textString(mBind.wordSearchWordGroupNameEt)
                    mViewModel.loadWordGroups("", "", EditTextBinder.textString(mBind.wordSearchWordGroupNameEt), true, true)
                }
            }
        }
    }

    override fun onRequestSuccess() {
        mViewModel.wordGroupPage.observe(this) {
            // List updates are skipped once the activity is finishing.
            if (isFinishing) return@observe
            SmartRefreshHelper.loadListData(mAdapter, it, mBind.wordSearchWordGroupSrl)
        }
    }

    override fun onStatusRetry() {
        // This sends the current input text but leaves keyword unchanged. After a retry, the
        // highlight and paging therefore still use the last stored keyword unless the caller set
        // it first, as the IME search path does.
        mViewModel.loadWordGroups("", "", EditTextBinder.textString(mBind.wordSearchWordGroupNameEt), true, true)
    }

    companion object Launcher {
        fun launch() {
            AppUtils.startActivity(WordSearchWordGroupActivity::class.java)
        }
    }
}
