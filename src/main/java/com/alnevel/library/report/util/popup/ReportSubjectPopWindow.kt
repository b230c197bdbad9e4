/*
 * Shows subjects in a pop-up and reports the one the user taps, in the same way as the semester
 * pop-up. setData only replaces the list. The highlighted row is chosen separately by setPosition,
 * which matches on subjectId. showAt calls onEmptyAction instead of showing the pop-up when the
 * list is empty.
 */
package com.alnevel.library.report.util.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.LayoutReportPopupSemesterBinding
import util.DensityUtils
import ext.init

class ReportSubjectPopWindow(context: Context, private var typeData: ArrayList<SubjectResponse> = arrayListOf()) :
    PopTabPopupView(context) {

    private val mBind by lazy { LayoutReportPopupSemesterBinding.bind(popupImplView) }

    var onSelectAction = { _: SubjectResponse -> }
    var onEmptyAction = { }

    private var selectedPosition = 0

    private var adapter: SubjectAdapter? = null

    override fun showAt(view: View) {
        if (typeData.isEmpty()) {
            onEmptyAction()
        } else {
            super.showAt(view)
        }
    }

    fun hasData() = typeData.size > 0

    override fun getImplLayoutId() = R.layout.layout_report_popup_semester

    override fun getMaxHeight() = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = SubjectAdapter(typeData)
        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition != position) {
                selectedPosition = position
                // Indexes this.typeData, so after setData the click reads from the new list.
                this.onSelectAction(typeData[position])
                adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
        mBind.reportSemesterRecyclerview.init(adapter!!)
    }

    fun setData(typeData: ArrayList<SubjectResponse>) {
        // Leaves selectedPosition alone, so the highlight stays on the same index, whatever
        // subject now sits there, until setPosition runs.
        this.typeData = typeData
        adapter?.setList(typeData)
    }

    /**
     * Compares the given id with each subjectId. With no match the highlight is unchanged, and
     * with several matches the last one wins. Rows are redrawn only when a match is found.
     */
    fun setPosition(int: Int){
        this.typeData.forEachIndexed { index, subjectResponse ->
            if (subjectResponse.subjectId == int) {
                this.selectedPosition = index
                adapter?.notifyDataSetChanged()
            }
        }

    }

    inner class SubjectAdapter(data: ArrayList<SubjectResponse>) :
        BaseQuickAdapter<SubjectResponse, BaseViewHolder>(R.layout.item_report_popup_semester, data) {

        override fun convert(helper: BaseViewHolder, item: SubjectResponse) {
            helper.setText(R.id.report_popup_semester_title, item.subjectName)
            helper.getView<TextView>(R.id.report_popup_semester_title).isSelected = helper.absoluteAdapterPosition == selectedPosition
        }

    }

}
