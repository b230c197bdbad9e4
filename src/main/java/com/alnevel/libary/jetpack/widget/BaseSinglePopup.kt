/*
 * Single-choice popup that shows each item as the string produced by transform and reports the
 * tapped index and item through onSelectAction. The adapter exists only after onCreate, so
 * updateItems called before that only stores the data, and onCreate then loads it into the list.
 * showAt does not open the popup when items is empty and calls onEmptyAction instead.
 */
package com.alnevel.libary.jetpack.widget

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import util.DensityUtils
import app.ext.setLinearBaseAdapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.R
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView

/**
 * 常规通用的单个选择弹窗
 */
class BaseSinglePopup<T>(
    context: Context,
    private var selectedPosition: Int = -1,
    private var items: ArrayList<T> = arrayListOf(),
    private var transform: ((T) -> String) = { it.toString() }
) : PopTabPopupView(context) {

    var onSelectAction: ((position: Int, item: T) -> Unit) = { _, _ -> }

    var onEmptyAction: () -> Unit = {}

    private var adapter: ItemAdapter? = null

    // Replaces the data, the label mapping and the selection together. If the adapter already
    // exists, the list is rebuilt from the mapped labels; otherwise onCreate does this later.
    fun updateItems(position: Int, arrayData: ArrayList<T>, transform: (T) -> String) {
        items = arrayData
        this.transform = transform
        selectedPosition = position
        adapter?.setNewInstance(arrayData.map { transform.invoke(it) }.toMutableList())
    }

    override fun showAt(view: View) {
        //没有数据不展示
        if (items.isEmpty()) {
            onEmptyAction.invoke()
            return
        }
        super.showAt(view)
    }


    override fun getMaxHeight(): Int {
        // Caps the popup at 68% of the screen height; for example, a 2000 px screen gives 1360.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.base_popup_single
    }

    override fun onCreate() {
        super.onCreate()
        adapter = ItemAdapter().apply {
            setOnItemClickListener { _, _, position ->
                if (selectedPosition == position) {
                    dismiss()
                    return@setOnItemClickListener
                }
                selectedPosition = position
                //回调item position
                onSelectAction.invoke(position, items[position])
                //刷新ui
                adapter?.notifyDataSetChanged()
                //关闭弹窗
                dismiss()
            }
        }
        findViewById<RecyclerView>(R.id.base_popup_single_recyclerview).setLinearBaseAdapter(adapter!!)
        //初始化
        if (items.isNotEmpty()) {
            updateItems(selectedPosition, items, transform)
        }
    }

    inner class ItemAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_item_base_popup_single) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.setText(R.id.base_popup_single_title, item)
            // A row is marked selected when its adapter position matches selectedPosition, which
            // is why a click refreshes the whole list.
            holder.getView<TextView>(R.id.base_popup_single_title)
                .isSelected = selectedPosition == holder.absoluteAdapterPosition
        }
    }
}
