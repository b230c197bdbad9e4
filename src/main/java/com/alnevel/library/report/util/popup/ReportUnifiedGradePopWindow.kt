/*
 * Offers a single-choice list of grade entities in a pop-tab popup, highlighting the row at
 * selectedPosition. showAt calls onEmptyAction instead of opening when typeData is empty. onCreate
 * creates the adapter and its click handling: choosing a new row stores the index, hands the
 * entity to onSelectAction and dismisses. setPosition preselects a row by matching its argument
 * against gradeId, and setData replaces the list.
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
import com.alnevel.library.report.entity.ReportUnifiedGradeEntity
import util.DensityUtils
import app.ext.bindAdapter

class ReportUnifiedGradePopWindow(context: Context, private var typeData: ArrayList<ReportUnifiedGradeEntity>) :
    PopTabPopupView(context) {

    var onSelectAction: (ReportUnifiedGradeEntity) -> Unit = {}
    var onEmptyAction: () -> Unit = {}

    /**
     * Row index of the highlighted grade. setPosition maps a gradeId onto it, and setData does not
     * reset it.
     */
    private var selectedPosition = 0
    private var adapter: GradeAdapter? = null

    private val mBind by lazy { LayoutReportPopupSemesterBinding.bind(popupImplView) }

    override fun showAt(view: View) {
        if (typeData.isEmpty()) {
            onEmptyAction()
            return
        }
        super.showAt(view)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_report_popup_semester;
    }

    /**
     * 68% of screen height; for example, 2400 px gives 1632.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        adapter = GradeAdapter(typeData)
        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition == position) return@setOnItemClickListener
            // Repeated taps on the current row return early above, so the callback runs only when
            // the index changes.
            selectedPosition = position
            onSelectAction(typeData[position])
            adapter?.notifyDataSetChanged()
            dismiss()
        }
        mBind.reportSemesterRecyclerview.bindAdapter(adapter!!)
    }


    fun setData(typeData: ArrayList<ReportUnifiedGradeEntity>) {
        this.typeData = typeData
        // This has no adapter effect before onCreate; the adapter built there takes typeData as it
        // stands at that moment.
        adapter?.setList(typeData)
    }

    // Selects the entry whose gradeId matches the given value.
    fun setPosition(position: Int) {
         // The argument is compared with gradeId, not used as an index. For example, gradeId 5
         // stored at index 2 sets selectedPosition to 2. With duplicate ids the last match wins,
         // and when nothing matches the selection is left as it was.
         typeData.forEachIndexed { index, reportUnifiedGradeEntity ->
                if (reportUnifiedGradeEntity.gradeId == position) {
                    selectedPosition = index
                    // Before onCreate the adapter is null and only the index is kept; rows bound
                    // later read it in convert.
                    adapter?.notifyDataSetChanged()
                }
            }
    }

    inner class GradeAdapter(data: ArrayList<ReportUnifiedGradeEntity>) :
        BaseQuickAdapter<ReportUnifiedGradeEntity, BaseViewHolder>(R.layout.item_report_popup_semester, data) {

        override fun convert(
            holder: BaseViewHolder,
            item: ReportUnifiedGradeEntity
        ) {
            holder.setText(R.id.report_popup_semester_title, item.gradeName)
            // Highlights only the row whose adapter position equals selectedPosition.
            holder.getView<TextView>(R.id.report_popup_semester_title).isSelected =
                selectedPosition == holder.absoluteAdapterPosition
        }
    }


}
