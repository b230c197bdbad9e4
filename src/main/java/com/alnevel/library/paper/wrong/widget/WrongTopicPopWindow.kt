/*
 * A popup list of PopupEntity choices. showAt invokes onEmptyAction instead of opening when there
 * is no data. Tapping a row other than the current one records it in selectedIndex, calls
 * onSelectAction, redraws the rows and dismisses the popup. selectedIndex is shared with
 * PopupAdapter, which highlights the matching row, and setData replaces the list and restores the
 * selection from isChecked flags.
 */
package com.alnevel.library.paper.wrong.widget

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutWrongTopicPopupBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import util.DensityUtils
import app.ext.bindAdapter

class WrongTopicPopWindow(context: Context, typeData: ArrayList<PopupEntity> = ArrayList()) : PopTabPopupView(context) {

    private var adapter: PopupAdapter? = null
    /**
     * Position of the highlighted row, read by PopupAdapter.convert; defaults to 0.
     */
    private var selectedIndex = 0
    /**
     * Read by showAt and onItemClick; setData swaps it for a new list.
     */
    private var popupData = typeData

    var onSelectAction: (PopupEntity) -> Unit = {}
    var onEmptyAction: () -> Unit = {}

    /**
     * Bound lazily because popupImplView holds the inflated layout only once the popup is created;
     * first used in onCreate.
     */
    private val mBind by lazy { LayoutWrongTopicPopupBinding.bind(this.popupImplView) }

    override fun showAt(view: View) {
        if (popupData.isEmpty()) {
            onEmptyAction.invoke()
        } else {
            super.showAt(view)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_wrong_topic_popup
    }

    override fun getMaxHeight(): Int {
        // Caps the popup at 68% of the screen height, for example 2000 px gives 1360.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        // Built from popupData at creation time. A setData call made before this only replaces
        // popupData, because adapter is still null.
        adapter = PopupAdapter(popupData).also {
            it.setOnItemClickListener { adapter, _, position ->
                onItemClick(adapter, position)
            }
        }
        mBind.reportSemesterRecyclerview.bindAdapter(adapter!!)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        // Tapping the already selected row does nothing, and the popup stays open.
        if (selectedIndex == position) return
        selectedIndex = position
        val item = popupData[position]
        onSelectAction.invoke(item)
        // A full refresh makes both the old and the new row recompute their selected state.
        this.adapter?.notifyDataSetChanged()

        dismiss()
    }
    fun setData(typeData: ArrayList<PopupEntity>) {
        // Reset to 0, then the last checked entry wins. For example, flags [false, true, true]
        // give 2, and no flags give 0.
        selectedIndex = 0
        this.popupData = typeData
        typeData.forEachIndexed { index, popupEntity -> if(popupEntity.isChecked) { this.selectedIndex = index}  }
        adapter?.setNewData(typeData)
    }

    inner class PopupAdapter(data: ArrayList<PopupEntity>) :
        BaseQuickAdapter<PopupEntity, BaseViewHolder>(R.layout.item_wrong_topic_popup, data) {
        override fun convert(holder: BaseViewHolder, item: PopupEntity) {
            holder.setText(R.id.report_popup_semester_title, item.content)
            // The row's selected state follows whether its adapter position equals selectedIndex.
            holder.getView<TextView>(R.id.report_popup_semester_title).isSelected =
                selectedIndex == holder.absoluteAdapterPosition
        }
    }
}
