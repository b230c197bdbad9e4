/*
 * Searches write groups by name and lists the results. The keyboard search action and the search
 * button both request the first page from WriteGroupViewModel, while pull-to-refresh and load-more
 * request further pages. Results arrive through the writeGroupList LiveData observed in
 * onRequestSuccess and are loaded into the adapter by SmartRefreshHelper. searchKeyword is the
 * state shared between those triggers and the adapter, which uses it to highlight matches. Each
 * row's detail view opens one of two detail activities, chosen by the item's source name.
 */
package com.alnevel.library.paper.write.activity

import app.util.AppUtils

import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbActivity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WriteActivitySearchWriteGroupBinding
import com.alnevel.library.paper.write.entity.WriteGroupEntity
import app.ext.EditTextBinder
import app.ext.RecyclerViewUtils
import ext.ResourceUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import toast.ToastUtils
import ui.ext.ViewUtils
import app.util.StatusBarUtil
import app.widget.SmartRefreshHelper
import app.writegroup.WriteGroupViewModel

/**
 * Search write groups.
 */
class WriteSearchWriteGroupActivity : BaseVbActivity<WriteGroupViewModel, WriteActivitySearchWriteGroupBinding>() {
    private lateinit var mAdapter: BaseQuickAdapter<WriteGroupEntity, BaseViewHolder>
    /**
     * Holds the last submitted search text, used for paging and highlighting; it is not updated as
     * the user types.
     */
    var searchKeyword: String = ""
    override fun showToolBar(): Boolean {
        return false
    }

    override fun getLoadingView(): View {
        return mBind.writeSearchWordGroupSrl
    }

    override fun initView(savedInstanceState: Bundle?) {
        StatusBarUtil.setStatusBarColor(this, ResourceUtils.getColor(R.color.colorBackGround))

        // Handle editor actions (search button on keyboard).
        mBind.writeSearchWordGroupNameEt.setOnEditorActionListener(
            TextView.OnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyword is taken and the search started only for IME_ACTION_SEARCH;
                    // other editor actions are ignored.
                    ResourceUtils.hideKeyboard(this)
                    searchKeyword = EditTextBinder.getTrimmedEditText(mBind.writeSearchWordGroupNameEt)
                    onStatusRetry()
                }
                // Returning false leaves the action unconsumed, so the system's default handling
                // still runs.
                false
            })

        // Setup pull-to-refresh and load-more.
        SmartRefreshHelper.onLoadMore(SmartRefreshHelper.onRefresh(mBind.writeSearchWordGroupSrl, {
            // Refresh passes true and load-more passes false as the fourth argument, which keeps
            // refresh and paging apart. Both use the last submitted searchKeyword, so every page
            // and the highlight belong to the same search.
            mViewModel.fetchWriteGroupList("", "", searchKeyword, true, false)
        }), { mViewModel.fetchWriteGroupList("", "", searchKeyword, false, false) })
        mAdapter = object : BaseQuickAdapter<WriteGroupEntity, BaseViewHolder>(R.layout.word_item_search_word_group, ArrayList<WriteGroupEntity>()) {
            protected override fun convert(holder: BaseViewHolder, item: WriteGroupEntity) {
                // Highlight the search keyword in the group name.
                val titleView = holder.getView<AppCompatTextView>(R.id.word_item_search_word_group_title)
                val text: CharSequence?
                if (item.name.contains(searchKeyword)) {
                    val startIndex = item.name.indexOf(searchKeyword)
                    val prefix = item.name.substring(0, startIndex)
                    val suffix = item.name.substring(startIndex + searchKeyword.length, item.name.length)
                    // The parts are HTML-encoded, so markup characters in them are shown as text.
                    val highlighted = TextUtils.htmlEncode(prefix) + "<font color = '#62b75d'>" + TextUtils.htmlEncode(searchKeyword) + "</font>" + TextUtils.htmlEncode(suffix)
                    // With no match, the plain name is shown and no HTML parsing happens.
                    text = AppUtils.fromHtml(highlighted)
                } else {
                    text = item.name
                }
                titleView.text = text

                // Navigate to the group detail page.
                holder.getView<AppCompatTextView>(R.id.word_see_word_group_detail).setOnClickListener(View.OnClickListener { v: View? ->
                    if (ResourceUtils.equalsText(item.sourceName, "写作宝专题")) {
                        WriteWriteGroupActivity.start(item.ewgId, false, true, null)
                    } else {
                        WriteThirdWriteGroupActivity.start(item.ewgId, false, true)
                    }
                })
            }
        }

        // Add a divider between items.
        RecyclerViewUtils.addDivider(RecyclerViewUtils.initAdapter(mBind.wordSearchWordGroupRv, mAdapter), DividerConfigurator)
    }

    override fun onBindViewClick() {
        // One listener serves three views and branches on the clicked view's id.
        ViewUtils.setOnClickListeners(mBind.writeSearchWordGroupClose, mBind.writeSearchWordGroupTv, mBind.writeSearchBack) { view: View ->
            val id = view.id
            if (id == mBind.writeSearchBack.id) {
                finish()
            } else if (id == mBind.writeSearchWordGroupClose.id) {
                // Clearing the field does not reset searchKeyword or reload; the current results
                // and highlights stay until the next search.
                mBind.writeSearchWordGroupNameEt.setText("")
            } else if (id == mBind.writeSearchWordGroupTv.id) {
                // searchKeyword is set before the fetch, so the rows that come back are
                // highlighted with the same text that was searched.
                searchKeyword = EditTextBinder.getTrimmedEditText(mBind.writeSearchWordGroupNameEt)
                mViewModel.fetchWriteGroupList("", "", EditTextBinder.getTrimmedEditText(mBind.writeSearchWordGroupNameEt), true, true)
            }
        }
    }

    override fun onRequestSuccess() {
        // The observer is registered with this activity as lifecycle owner; the isFinishing check
        // drops results that arrive while the screen is closing.
        mViewModel.writeGroupList.observe(this, { list ->
            if (isFinishing) return@observe
            SmartRefreshHelper.loadListData(mAdapter, list, mBind.writeSearchWordGroupSrl)
        })
    }

    override fun onStatusRetry() {
        // Reads the field directly rather than searchKeyword, so a retry searches whatever text is
        // in the box at that moment.
        mViewModel.fetchWriteGroupList("", "", EditTextBinder.getTrimmedEditText(mBind.writeSearchWordGroupNameEt), true, true)
    }

    companion object {
        /**
         * Takes no arguments; the screen opens with an empty keyword and no request is made until
         * a search is triggered.
         */
        fun start() {
            ResourceUtils.startActivity(WriteSearchWriteGroupActivity::class.java)
        }
    }
}
