/*
 * A drop-down popup that lists HomePopupEntity items and lets the user pick one, with the chosen
 * row highlighted. setData stores the list and the checked index, and onCreate builds the adapter
 * over the stored list. A click updates selectedIndex, reports the item through onSelectAction,
 * refreshes the rows and closes the popup. showAt skips showing when the list is empty.
 */
package com.alnevel.library.home.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.home.R
import com.alnevel.library.home.databinding.LayoutMathExamPopupBinding
import com.alnevel.library.home.entity.HomePopupEntity
import util.DensityUtils
import app.ext.RecyclerViewUtils

/**
 * @description 数学试卷下拉弹窗
 */
class MathExamPopWindow(context: Context, private var typeData: ArrayList<HomePopupEntity> = ArrayList()) : PopTabPopupView(context) {
    var onSelectAction: (HomePopupEntity) -> Unit = { }
    var onEmptyAction: () -> Unit = { }
    private val mBind by lazy { LayoutMathExamPopupBinding.bind(popupImplView) }
    /**
     * The row position to highlight. It is set by setData from the checked entity or by a click.
     */
    private var selectedIndex = 0
    private var adapter: TypeAdapter? = null

    inner class TypeAdapter(data: ArrayList<HomePopupEntity>) : BaseQuickAdapter<HomePopupEntity, BaseViewHolder>(R.layout.item_math_exam_popup, data) {
        override fun convert(holder: BaseViewHolder, item: HomePopupEntity) {
            holder.setText(R.id.math_exam_popup_title, item.content)
            // Only the row whose position equals selectedIndex is marked selected. A full rebind
            // clears the previous highlight.
            holder.getView<TextView>(R.id.math_exam_popup_title).isSelected = selectedIndex == holder.absoluteAdapterPosition
        }
    }

    override fun showAt(view: View) {
        // With an empty list the popup is not shown, and onEmptyAction runs in its place.
        if (typeData.isEmpty()) {
            onEmptyAction.invoke()
            return
        }
        super.showAt(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_math_exam_popup
    }

    override fun getMaxHeight(): Int {
        // For example, a 2000 px screen gives a cap of 1360 px.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val adapter = TypeAdapter(typeData)
        this.adapter = adapter
        adapter.setOnItemClickListener { baseAdapter, view, position ->
            if (selectedIndex == position) {
                return@setOnItemClickListener
            }
            selectedIndex = position
            onSelectAction.invoke(typeData[position])
            this.adapter?.notifyDataSetChanged()
            dismiss()
        }
        RecyclerViewUtils.setup(mBind.mathExamRecyclerview, adapter)
    }


    fun setData(typeData: ArrayList<HomePopupEntity>) {
        this.typeData = typeData
        // If several entities are checked, the last one wins. If none is checked, selectedIndex
        // keeps its old value.
        typeData.forEachIndexed { index, entity ->
            if (entity.isChecked()) {
                selectedIndex = index
            }
        }
        // Before onCreate() has run, adapter is null; the new list is still stored and used when the
        // adapter is built.
        adapter?.setList(typeData)
    }
}
