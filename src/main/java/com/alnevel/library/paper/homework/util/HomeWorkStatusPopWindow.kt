/*
 * Shows KeyValueEntity values in a popup capped at 68% of screen height and highlights the row at
 * selectedPosition. setData stores the list and takes the selection from its isSelect flags, and
 * onCreate builds the adapter on whatever list is stored then. Tapping another row records it,
 * passes its entry to onSelectAction, redraws and dismisses. showAt opens the popup only for a
 * non-empty list and calls onEmptyAction otherwise, so setData has to come before showAt.
 */
package com.alnevel.library.paper.homework.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutHomeWorkPopupSemesterBinding
import util.DensityUtils
import app.ext.RecyclerViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
class HomeWorkStatusPopWindow(context: Context) : PopTabPopupView(context) {
    private val mBind by lazy { LayoutHomeWorkPopupSemesterBinding.bind(popupImplView) }
    private var adapter: SemesterAdapter? = null
    private var keyValueList: ArrayList<KeyValueEntity> = ArrayList()
    private var selectedPosition = 0
    var onSelectAction: (KeyValueEntity) -> Unit = {}
    var onEmptyAction: () -> Unit = {}

    override fun getImplLayoutId(): Int =
        R.layout.layout_home_work_popup_semester

    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = SemesterAdapter(keyValueList)
        adapter?.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (selectedPosition == i) {
                return@setOnItemClickListener
            }
            selectedPosition = i
            onSelectAction.invoke(keyValueList[i])
            adapter?.notifyDataSetChanged()
            dismiss()
        }
        RecyclerViewUtils.setAdapter(mBind.reportSemesterRecyclerview, adapter!!)
    }

    fun setData(typeData: ArrayList<KeyValueEntity>) {
        this.keyValueList = typeData
        typeData.forEachIndexed { index, keyValueEntity ->
            if (keyValueEntity.isSelect) {
                // If several entries are flagged, the last one wins. If none is, selectedPosition
                // keeps its earlier value, starting at 0.
                selectedPosition = index
            }
        }
        // Before onCreate the adapter is null and this call is skipped; onCreate then binds the
        // stored list.
        adapter?.setNewInstance(typeData)
    }

    override fun showAt(anchorView: View) {
        if (keyValueList.isEmpty()) {
            onEmptyAction.invoke()
        } else {
            super.showAt(anchorView)
        }
    }

    internal inner class SemesterAdapter(data: ArrayList<KeyValueEntity>) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.item_home_work_popup_semester, data) {
        override fun convert(helper: BaseViewHolder, item: KeyValueEntity) {
            helper.setText(R.id.report_popup_semester_title, item.value)
            // The highlight is computed from selectedPosition on each bind, which is why the click
            // handler refreshes every row after changing it.
            helper.getView<TextView>(R.id.report_popup_semester_title).isSelected = selectedPosition == helper.absoluteAdapterPosition
        }
    }
}
