/*
 * Offers a fixed choice between two status options, completed (key 1) and not completed (key 0),
 * and passes the picked KeyValueEntity to onSelectAction. onCreate builds StatusAdapter with those
 * two entries, and convert highlights the row at selectedPosition. The binding, layouts and height
 * cap are the same as in the semester pop-up.
 */
package com.alnevel.library.report.util.popup

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.report.R
import com.alnevel.library.report.databinding.LayoutReportPopupSemesterBinding
import util.DensityUtils
import ext.init

class ReportStatusPopWindow(context: Context) :
    PopTabPopupView(context) {

    private val mBind by lazy { LayoutReportPopupSemesterBinding.bind(popupImplView) }

    var onSelectAction = { _: KeyValueEntity -> }

    /**
     * Starts at 0, so the completed entry is highlighted first. Tapping it does nothing until the
     * other row has been picked.
     */
    private var selectedPosition = 0

    private var adapter: StatusAdapter? = null

    override fun getImplLayoutId() = R.layout.layout_report_popup_semester

    override fun getMaxHeight() = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = StatusAdapter(arrayListOf(KeyValueEntity("1", "已完成"), KeyValueEntity("0", "未完成")))
        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition != position) {
                selectedPosition = position
                // Reads the item from the adapter's own list, because this pop-up keeps no
                // separate data field.
                this.onSelectAction(adapter!!.data[position])
                adapter?.notifyDataSetChanged()
                dismiss()
            }
        }
        mBind.reportSemesterRecyclerview.init(adapter!!)
    }


    inner class StatusAdapter(data: ArrayList<KeyValueEntity>) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.item_report_popup_semester, data) {

        override fun convert(helper: BaseViewHolder, item: KeyValueEntity) {
            helper.setText(R.id.report_popup_semester_title, item.value)
            helper.getView<TextView>(R.id.report_popup_semester_title).isSelected = helper.absoluteAdapterPosition == selectedPosition
        }

    }

}
