/*
 * Shows semesters in a pop-up, highlights one row and reports the row the user picks. setData
 * replaces the list and moves the highlight to a row whose status is 1. onCreate wraps the current
 * list in SemesterAdapter, whose convert marks the row at selectedPosition as selected. showAt
 * does not show the pop-up when there is no data and calls onEmptyAction instead.
 */
package com.alnevel.library.report.util.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.LayoutReportPopupSemesterBinding
import com.alnevel.library.report.entity.ReportSemesterResponse
import util.DensityUtils
import ext.init

class ReportSemesterPopWindow(context: Context, private var typeData: ArrayList<ReportSemesterResponse> = arrayListOf()) :
    PopTabPopupView(context) {

    /**
     * Bound lazily to popupImplView and used only in onCreate.
     */
    private val mBind by lazy { LayoutReportPopupSemesterBinding.bind(popupImplView) }

    var onSelectAction = { _: ReportSemesterResponse -> }
    var onEmptyAction = { }

    private var selectedPosition = 0

    private var adapter: SemesterAdapter? = null

    override fun showAt(view: View) {
        if (typeData.isEmpty()) {
            onEmptyAction()
        } else {
            super.showAt(view)
        }
    }

    fun hasData() = typeData.size > 0

    override fun getImplLayoutId() = R.layout.layout_report_popup_semester

    /**
     * Caps the pop-up at 68% of screen height; for example, 2000 px gives 1360.
     */
    override fun getMaxHeight() = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = SemesterAdapter(typeData)
        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition != position) {
                selectedPosition = position
                this.onSelectAction(typeData[position])
                adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
        mBind.reportSemesterRecyclerview.init(adapter!!)
    }

    fun setData(typeData: ArrayList<ReportSemesterResponse>) {
        this.typeData = typeData
        //弹窗显示默认选中位置
        typeData.forEachIndexed { index, typeData ->
            if (typeData.status == 1) {
                selectedPosition = index
            }
        }
        // Before onCreate the adapter is null, and onCreate later builds it from this new list.
        adapter?.setList(typeData)
    }

    inner class SemesterAdapter(data: ArrayList<ReportSemesterResponse>) :
        BaseQuickAdapter<ReportSemesterResponse, BaseViewHolder>(R.layout.item_report_popup_semester, data) {

        override fun convert(helper: BaseViewHolder, item: ReportSemesterResponse) {
            helper.setText(R.id.report_popup_semester_title, item.semesterName)
            helper.getView<TextView>(R.id.report_popup_semester_title).isSelected = helper.absoluteAdapterPosition == selectedPosition
        }

    }

}
