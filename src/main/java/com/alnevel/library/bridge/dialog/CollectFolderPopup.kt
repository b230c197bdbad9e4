/*
 * A bottom popup that lists collect folders and reports which folder the user picked. setData
 * copies the entries into mData, which onCreate gives to the adapter. It then either shows the
 * popup or calls onEmptyAction when there are no folders. The selected flag is reset on each show,
 * so onDismiss reports 0 when the popup closes without a tap.
 */
package com.alnevel.library.bridge.dialog

import android.content.Context

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.R
import com.alnevel.library.bridge.databinding.LayoutPopupCollectFolderBinding
import com.alnevel.library.net.entity.CollectFolderEntity

import app.ext.bindAdapter

import app.screen.ScreenUtils

import java.util.ArrayList

class CollectFolderPopup(context: Context) : PopBottomPopupView(context) {
    private var selected = false
    var mAdapter: CollectFolderAdapter? = null
    var onEmptyAction: (() -> Unit) = {}
    var onSelectAction: ((Int) -> Unit) = {}
    /**
     * Sets selected before dismiss() so onDismiss does not also report 0, and passes the tapped
     * folder's id to onSelectAction.
     */
    private fun onFolderClick(adapter: CollectFolderAdapter, position: Int) {
        selected = true
        onSelectAction(mData[position].folderId)
        adapter.notifyDataSetChanged()
        dismiss()
    }

    private val mBind: LayoutPopupCollectFolderBinding by lazy { LayoutPopupCollectFolderBinding.bind(popupImplView) }

    var mData = ArrayList<CollectFolderEntity>()
    /**
     * Resets selected so that a pick from an earlier showing does not stop the 0 report on a later
     * dismiss.
     */
    fun showIfNotEmpty() {
        selected = false
        if (mData.isEmpty()) {
            onEmptyAction()
            return
        }
        super.showAt(this)
    }

    override fun getImplLayoutId(): Int = R.layout.layout_popup_collect_folder

    /**
     * Caps the popup height at 70% of the screen; for example, a 2000 px screen gives 1400 px.
     */
    override fun getMaxHeight(): Int = (ScreenUtils.getScreenHeight(context) * 0.7f).toInt()

    override fun onCreate() {
        super.onCreate()
        val adapter = CollectFolderAdapter(mData)
        adapter.setOnItemClickListener { _, _, position -> onFolderClick(adapter, position) }
        mAdapter = adapter
        mBind.itemPopupCollectRv.bindAdapter(mAdapter!!)
    }

    override fun onDismiss() {
        super.onDismiss()
        // Closed without picking a folder
        if (!selected) {
            onSelectAction(0)
        }
    }

    fun setData(examTypeData: ArrayList<CollectFolderEntity>) {
        // Copies into the list the adapter already holds, so both show the same folders.
        if (examTypeData !== mData) {
            mData.clear()
            mData.addAll(examTypeData)
        }
        // mAdapter is null until onCreate runs, so the refresh is skipped before the popup is
        // first created.
        mAdapter?.notifyDataSetChanged()
        showIfNotEmpty()
    }

    inner class CollectFolderAdapter(data: ArrayList<CollectFolderEntity>) : BaseQuickAdapter<CollectFolderEntity, BaseViewHolder>(R.layout.layout_popup_collect_folder_child, data) {
        override fun convert(holder: BaseViewHolder, item: CollectFolderEntity) {
            holder.setText(R.id.item_collect_child_tv, item.folderName)
        }
    }
}
