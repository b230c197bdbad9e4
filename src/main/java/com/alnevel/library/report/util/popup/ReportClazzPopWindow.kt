/*
 * A tab popup that lists classes for single selection. When there are no classes, showAt runs
 * onEmptyAction instead of opening. onCreate builds the adapter over typeData. Tapping a new row
 * records its position, passes the item to onSelectAction, redraws the highlight and dismisses.
 * Tapping the already selected row does nothing. setData swaps the list and resets the selection
 * to the first row.
 */
package com.alnevel.library.report.util.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import util.DensityUtils
import app.ext.RecyclerViewUtils
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.LayoutReportPopupClazzBinding
import com.alnevel.library.report.entity.ReportClazzResponse

@SuppressLint("ViewConstructor")
class ReportClazzPopWindow(
    context: Context,
    var typeData: ArrayList<ReportClazzResponse> = arrayListOf()
) : PopTabPopupView(context) {

    private val binding: LayoutReportPopupClazzBinding by lazy { LayoutReportPopupClazzBinding.bind(popupImplView) }
    private var adapter: ClazzAdapter? = null
    var onSelectAction: (ReportClazzResponse) -> Unit = ClazzSelectAction
    var onEmptyAction: () -> Unit = ClazzEmptyAction
    /**
     * The index of the highlighted row. It starts at 0, so the first class shows as selected, and
     * tapping it first is ignored.
     */
    private var selectedPosition: Int = 0

    override fun showAt(anchorView: View) {
        if (!hasData()) {
            onEmptyAction.invoke()
            return
        }
        super.showAt(anchorView)
    }

    fun hasData() = typeData.isNullOrEmpty().not()

    override fun getImplLayoutId(): Int = R.layout.layout_report_popup_clazz

    /**
     * For example, a 2000 px tall screen gives a maximum of 1000 px.
     */
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight() * 0.5).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = ClazzAdapter(typeData).apply {
            setOnItemClickListener { _, _, position ->
                if (selectedPosition == position) {
                    return@setOnItemClickListener
                }
                selectedPosition = position
                val item = typeData[position]
                onSelectAction.invoke(item)
                this@ReportClazzPopWindow.adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
        // adapter was assigned just above, so the !! holds here.
        RecyclerViewUtils.setup(binding.reportClazzRecyclerview, adapter!!)
    }

    fun setData(typeData: ArrayList<ReportClazzResponse>) {
        this.typeData = typeData
        selectedPosition = 0
        // Before onCreate, adapter is null, so only typeData changes; the adapter built later
        // picks up the new list.
        adapter?.setNewData(typeData)
    }

    inner class ClazzAdapter(data: ArrayList<ReportClazzResponse>) :
        BaseQuickAdapter<ReportClazzResponse, BaseViewHolder>(R.layout.item_report_popup_semester, data) {

        override fun convert(holder: BaseViewHolder, item: ReportClazzResponse) {
            holder.setText(R.id.report_popup_semester_title, item.clazzName)
            // The highlight follows selectedPosition, which is why every selection change calls
            // notifyDataSetChanged.
            holder.getView<TextView>(R.id.report_popup_semester_title).isSelected =
                (selectedPosition == holder.absoluteAdapterPosition)
        }
    }

}
