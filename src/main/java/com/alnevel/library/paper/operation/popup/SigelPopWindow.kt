/*
 * Shows a titled bottom sheet listing strings, with the row at index highlighted. Tapping a
 * different row stores its position in index, reports it through onSelectAction, refreshes the
 * list and dismisses the popup. OptionAdapter reads index when binding each row. setData can swap
 * the list after the popup has been built.
 */
package com.alnevel.library.paper.operation.popup

import android.content.Context
import android.view.View
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.OperationPopupSingelBinding

import util.DensityUtils
import app.ext.RecyclerViewUtils

class SigelPopWindow(
    context: Context,
    var mData: ArrayList<String>,
    var index: Int,
    var title: String,
    var onSelectAction: (Int) -> Unit
) : BottomPopupView(context) {

    private var optionAdapter: OptionAdapter? = null
    private val mBind: OperationPopupSingelBinding by lazy { OperationPopupSingelBinding.bind(popupImplView) }

    override fun getImplLayoutId(): Int {
        return R.layout.operation_popup_singel
    }

    override fun getMaxHeight(): Int {
        // Upper limit of 80% of screen height, truncated by toInt, e.g. 1600 px on a 2000 px
        // screen.
        return (DensityUtils.getScreenHeight() * 0.8).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        optionAdapter = OptionAdapter(mData)
        optionAdapter!!.setOnItemClickListener { adapter, _, position -> onOptionClick(adapter, position) }
        mBind.operationPopupSingleCancel.setOnClickListener { onCancelClick(it) }
        mBind.operationPopupSingleTitle.text = title
        RecyclerViewUtils.init(mBind.operationPopupSingleRecyclerview, optionAdapter!!)
    }

    private fun onOptionClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Tapping the row that is already selected does nothing: there is no callback, and the
        // popup stays open.
        if (index == position) return
        index = position
        onSelectAction(index)
        adapter.notifyDataSetChanged()
        dismiss()
    }

    fun setData(data:ArrayList<String>){
        // mData is replaced and the adapter, once created, is handed the new list to show.
        this.mData =data
        optionAdapter?.setList(data)
    }

    private fun onCancelClick(view: View) {
        dismiss()
    }


    inner class OptionAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.operation_item_popop_singel, data) {
        override fun convert(holder: BaseViewHolder, item: String) {
            val title = holder.getView<TextView>(R.id.operation_item_popop_singel_title)
            title.text = item
            // index starts as the constructor's value, so an index of 2 highlights the third row
            // when the popup first shows.
            if (index == holder.absoluteAdapterPosition)
                title.isSelected = true
            else
                title.isSelected = false
        }

    }

}
