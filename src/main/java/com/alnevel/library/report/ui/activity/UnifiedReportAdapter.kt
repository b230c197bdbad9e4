/*
 * Binds each ReportUnifiedListResponse to a list row. The row shows the title, exam time, subject
 * and class counts, the average over the total score, and a nested flex-wrapped list of exam-type
 * tags. On every bind, the row's nested RecyclerView gets a new layout manager and a new tag
 * adapter built from that item.
 */
package com.alnevel.library.report.ui.activity

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayoutManager
import app.util.NumberUtils
import com.alnevel.library.report.R
import com.alnevel.library.report.entity.ReportUnifiedListResponse

class UnifiedReportAdapter internal constructor(layoutId: Int, list: ArrayList<ReportUnifiedListResponse>) : BaseQuickAdapter<ReportUnifiedListResponse, BaseViewHolder>(layoutId, list) {

    override fun convert(holder: BaseViewHolder, item: ReportUnifiedListResponse) {
        holder.setText(R.id.report_home_unified_title, item.examName)
        holder.setText(R.id.report_home_unified_exam_date, item.examTime)

        // Shows counts, not names: three subjects display as "3".
        holder.setText(R.id.report_home_unified_exam_name, "${item.examSubjects.size}")
        holder.setText(R.id.report_home_unified_clazz_num, "${item.examClazzes.size}")
        // Both scores are turned into strings, passed through NumberUtils.format, and joined as
        // "avg/total".
        holder.setText(R.id.report_home_unified_avg_score, "${NumberUtils.format(item.examAvgScore.toString())}/${NumberUtils.format(item.paperTotalScore.toString())}")

        val flowRecyclerView = holder.getView<RecyclerView>(R.id.report_home_unified_item_recycler)
        // A lazy delegate on a local is read on the very next line, so every bind still creates a
        // new manager.
        val manager: FlexboxLayoutManager by lazy(FlexboxLayoutManagerProvider(flowRecyclerView))
        flowRecyclerView.layoutManager = manager
        flowRecyclerView.setHasFixedSize(true)
        flowRecyclerView.setItemViewCacheSize(2000)
        flowRecyclerView.isNestedScrollingEnabled = false
        flowRecyclerView.adapter = FlowTagAdapter(R.layout.report_flow_layout, item.examTypes)
    }

}
