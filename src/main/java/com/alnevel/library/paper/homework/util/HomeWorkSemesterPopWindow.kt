/*
 * Tab-style popup listing the semesters given to setData. A tap on a different row reports that
 * entry through onSelectAction, redraws the highlight and closes the popup. The shared
 * selectedIndex drives both the row highlight in SemesterAdapter and the skipping of repeated
 * taps. An empty list makes showAt call onEmptyAction instead of opening.
 */
package com.alnevel.library.paper.homework.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutHomeWorkPopupSemesterBinding
import com.alnevel.library.paper.definition.entity.popup.PopupEntity
import util.DensityUtils
import app.ext.RecyclerViewUtils

class HomeWorkSemesterPopWindow(context: Context) : PopTabPopupView(context) {
    /**
     * Row currently highlighted; it starts at 0 and is moved by setData or by a tap.
     */
    private var selectedIndex = 0
    var onSelectAction: (PopupEntity) -> Unit = {}
    var onEmptyAction: () -> Unit = {}
    /**
     * Placeholder until onCreate builds the adapter over semesterList, so a setData call made
     * earlier fills this placeholder.
     */
    private var adapter = SemesterAdapter(ArrayList())
    private var semesterList = ArrayList<PopupEntity>()
    private var keyValueList = ArrayList<KeyValueEntity>()
    private val mBind by lazy { LayoutHomeWorkPopupSemesterBinding.bind(popupImplView) }

    override fun showAt(view: View) {
        if (semesterList.isEmpty()) {
            onEmptyAction()
        } else super.showAt(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_home_work_popup_semester
    }

    override fun getMaxHeight(): Int {
        // Caps the height at 68% of the screen, e.g. a 2000 px tall screen gives 1360 px.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        adapter = SemesterAdapter(semesterList).apply {
            setOnItemClickListener { adapter, view, position -> onItemSelected(adapter, view, position) }
        }
        RecyclerViewUtils.setAdapter(mBind.reportSemesterRecyclerview, adapter)
    }

    private fun onItemSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the highlighted row does nothing, so the popup stays open and no callback fires.
        if (selectedIndex == position) return
        selectedIndex = position
        onSelectAction.invoke(semesterList[position])
        this.adapter.notifyDataSetChanged()
        dismiss()
    }

    fun setData(typeData: ArrayList<PopupEntity>) {
        semesterList = typeData
        // The last checked entry wins; if none is checked, selectedIndex keeps its old value.
        typeData.forEachIndexed { i, it ->
            if (it.isChecked) selectedIndex = i
        }
        adapter.setList(typeData)
    }

    inner class SemesterAdapter(data: ArrayList<PopupEntity>) : BaseQuickAdapter<PopupEntity, BaseViewHolder>(R.layout.item_home_work_popup_semester, data) {
        override fun convert(holder: BaseViewHolder, item: PopupEntity) {
            holder.setText(R.id.report_popup_semester_title, item.content)
            // Only the row whose position equals selectedIndex is shown as selected.
            holder.getView<TextView>(R.id.report_popup_semester_title).isSelected = (selectedIndex == holder.absoluteAdapterPosition)
        }
    }
}
