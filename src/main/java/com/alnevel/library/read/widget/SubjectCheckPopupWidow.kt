/*
 * Bottom popup that lets the user pick topics from a grid. setData fills the adapter, and
 * showWhenNotEmpty opens the popup only when there is data. Tapping an item toggles its isChecked
 * flag and re-syncs the select-all box. Clicking the select-all box copies the box's state onto
 * every item. Confirm passes the checked topicIds to onSelectAction without dismissing the popup,
 * so the caller decides whether to close it. Cancel only dismisses.
 */
package com.alnevel.library.read.widget

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.net.entity.ProgressEntity
import com.alnevel.library.read.R
import com.alnevel.library.read.databinding.ReadLayoutPopupBottomCheckBinding
import util.DensityUtils
import ui.ext.getColor
import app.ext.initHorizontalGrid
import toast.ToastUtils

/**
 * onSelectAction receives the topicId of each checked item, in adapter order.
 */
class SubjectCheckPopupWidow(context: Context, var onSelectAction: (ArrayList<String>) -> Unit)
    : PopBottomPopupView(context) {

    /**
     * Bound lazily to popupImplView, so it is only used once the layout exists, from onCreate
     * onward.
     */
    private val mBind: ReadLayoutPopupBottomCheckBinding by lazy { ReadLayoutPopupBottomCheckBinding.bind(popupImplView) }
    val mAdapter: BatchAdapter by lazy { BatchAdapter(arrayListOf()) } // 题目选择adapter

    // 确认筛选按钮点击
    private fun onConfirmClick(view: View) {
        // With nothing checked, confirming shows a toast and returns without invoking
        // onSelectAction, so the callback always gets at least one id.
        val noneChecked = mAdapter.data.none { it.isChecked }
        if (noneChecked) {
            ToastUtils.show("最少选择1道题")
            return
        }
        onSelectAction.invoke(mAdapter.data.filter { it.isChecked }.map { it.topicId }.toCollection(ArrayList()))
    }

    // 题目筛选取消按钮点击
    private fun onCancelClick(view: View) {
        dismiss()
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.mAdapter.getItem(position)
        val changeState = item.isChecked.not()
        item.isChecked = changeState
        this.mAdapter.notifyItemChanged(position)
        // The select-all box ends up checked only when no item is unchecked. For example, with 3
        // items of which 2 are checked, it is unchecked.
        mBind.popupBottomBatchTvCb.isChecked = this.mAdapter.data.none { it.isChecked.not() }
        updateCheckBoxColor()
    }

    private fun onSelectAllClick(view: View) {
        updateCheckBoxColor()
        // Every item takes the select-all box's current checked state, and the whole list is
        // redrawn.
        mAdapter.data.forEach { it.isChecked = mBind.popupBottomBatchTvCb.isChecked }
        mAdapter.notifyDataSetChanged()
    }

    private fun updateCheckBoxColor() {
        if (mBind.popupBottomBatchTvCb.isChecked) mBind.popupBottomBatchTvCb.setTextColor(getColor(R.color.colorPrimary))
        else mBind.popupBottomBatchTvCb.setTextColor(getColor(R.color.colorBlackGry))
    }

    override fun getImplLayoutId(): Int {
        return R.layout.read_layout_popup_bottom_check
    }

    override fun onCreate() {
        super.onCreate()
        mBind.popupBottomBatchTvStart.setOnClickListener { onConfirmClick(it) }
        // Sets the box's starting color from its initial checked state before any click.
        updateCheckBoxColor()
        mBind.popupBottomBatchRv.initHorizontalGrid(5).adapter = mAdapter
        mBind.popupBottomBatchTvCancel.setOnClickListener { onCancelClick(it) }
        mAdapter.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        mBind.popupBottomBatchTvCb.setOnClickListener { onSelectAllClick(it) }
    }

    fun setData(topicData: ArrayList<ProgressEntity>) {
        // Replaces the adapter's data. The select-all box and its color are not recomputed here.
        mAdapter.setNewInstance(topicData)
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 80% of the screen height: 2000 px gives 1600.
        return (DensityUtils.getScreenHeight() * 0.8).toInt()
    }

    fun showWhenNotEmpty() {
        // A null or empty list means the popup is not shown at all.
        if (mAdapter.data.isNullOrEmpty()) return
        super.showAt(this)
    }

    inner class BatchAdapter(list: ArrayList<ProgressEntity>) : BaseQuickAdapter<ProgressEntity, BaseViewHolder>(R.layout.read_item_layout_popup_bottom_batch, list) {
        override fun convert(holder: BaseViewHolder, item: ProgressEntity) {
            holder.getView<AppCompatTextView>(R.id.item_layout_popup_bottom_batch_tv).apply {
                text = item.topicAlias
                // The cell's selected state mirrors isChecked, so toggling the flag plus
                // notifyItemChanged updates the look.
                isSelected = item.isChecked
            }
        }
    }
}
