/*
 * A tab popup that lists grades for single selection. When the list is empty, showAt runs
 * onEmptyAction instead of opening. Tapping a new row records its position, passes the grade to
 * onSelectAction, refreshes and dismisses. setData replaces the list and resets the selection to
 * 0. setPosition instead moves the highlight to the row whose gradeId matches.
 */
package com.alnevel.library.report.util.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import util.DensityUtils
import app.ext.RecyclerViewUtils
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.LayoutReportPopupSemesterBinding
import com.alnevel.library.report.entity.ReportGradeResponse

class ReportGradePopWindow(
    context: Context,
    private var typeData: ArrayList<ReportGradeResponse> = arrayListOf()
) : PopTabPopupView(context) {

    private val binding: LayoutReportPopupSemesterBinding by lazy { LayoutReportPopupSemesterBinding.bind(popupImplView) }
    private var adapter: GradeAdapter? = null
    var onSelectAction: (ReportGradeResponse) -> Unit = GradeSelectAction
    var onEmptyAction: () -> Unit = GradeEmptyAction
    /**
     * Starts at 0, so the first grade is highlighted until setData or setPosition changes it.
     */
    private var selectedPosition: Int = 0

    override fun showAt(anchorView: View) {
        if (typeData.isNullOrEmpty()) {
            onEmptyAction.invoke()
            return
        }
        super.showAt(anchorView)
    }

    /**
     * Checks size only; showAt makes its own empty check and does not call this.
     */
    fun hasData() = typeData.size > 0

    override fun getImplLayoutId(): Int = R.layout.layout_report_popup_semester

    /**
     * For example, a 2000 px screen allows at most 1360 px.
     */
    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = GradeAdapter(typeData).apply {
            setOnItemClickListener { _, _, position ->
                if (selectedPosition == position) {
                    return@setOnItemClickListener
                }
                selectedPosition = position
                val item = typeData[position]
                onSelectAction.invoke(item)
                this@ReportGradePopWindow.adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
        // adapter was assigned just above, so the !! holds here.
        RecyclerViewUtils.setup(binding.reportSemesterRecyclerview, adapter!!)
    }

    fun setData(typeData: ArrayList<ReportGradeResponse>) {
        this.typeData = typeData
        selectedPosition = 0
        adapter?.setNewData(typeData)
    }

    /**
     * If no grade matches, the selection stays unchanged. If several match, the last one wins,
     * with one refresh per match.
     */
    fun setPosition(gradeId: Int) {
        typeData.forEachIndexed { position, reportGradeResponse ->
            if (reportGradeResponse.gradeId == gradeId){
                selectedPosition = position
                adapter?.notifyDataSetChanged()
            }
        }
    }

    inner class GradeAdapter(data: ArrayList<ReportGradeResponse>) :
        BaseQuickAdapter<ReportGradeResponse, BaseViewHolder>(R.layout.item_report_popup_semester, data) {

        override fun convert(holder: BaseViewHolder, item: ReportGradeResponse) {
            holder.setText(R.id.report_popup_semester_title, item.gradeName)
            holder.getView<TextView>(R.id.report_popup_semester_title).isSelected =
                (selectedPosition == holder.absoluteAdapterPosition)
        }
    }

}
