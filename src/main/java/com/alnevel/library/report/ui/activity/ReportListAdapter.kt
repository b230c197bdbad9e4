/*
 * Binds report-list entries to row views for a BaseQuickAdapter. Each row shows exam details, then
 * either the score block or a not-finished layout, depending on isComplete. The score block is
 * expanded or collapsed by the item's isOpen flag.
 */
package com.alnevel.library.report.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.report.R
import com.alnevel.library.report.entity.ReportListResponse
import java.util.ArrayList

class ReportListAdapter(layoutResId: Int, data: ArrayList<ReportListResponse>) :
    BaseQuickAdapter<ReportListResponse, BaseViewHolder>(layoutResId, data) {

    /**
     * Every view is set on every call, because rows are recycled and may still hold another item's
     * state.
     */
    override fun convert(holder: BaseViewHolder, item: ReportListResponse) {
        // The end-subject view is hidden for completed items, so it only appears when isComplete
        // is 0.
        holder.setText(R.id.report_home_single_title, item.examName)
            .setText(R.id.report_home_single_exam_type, item.examTypeName)
            .setText(R.id.report_home_single_subject, item.subjectName)
            .setText(R.id.report_home_single_clazz, item.clazzName)
            .setText(R.id.report_home_single_date, item.examDate)
            .setGone(R.id.report_home_end_subject, item.isComplete != 0)

        // Score fields are cleared when infoData is null so a recycled row shows no earlier
        // values.
        if (item.infoData != null) {
            holder.setText(R.id.report_home_single_clazz_score, item.infoData!!.clazzAvgScore.toString())
            // Grade values are prefixed with "/" so each class value and its grade value read as a
            // pair, e.g. "85/78".
            holder.setText(R.id.report_home_single_grade_score, "/" + item.infoData!!.gradeAvgScore)
            holder.setText(R.id.report_home_single_clazz_best, item.infoData!!.clazzMaxScore.toString())
            holder.setText(R.id.report_home_single_grade_best, "/" + item.infoData!!.gradeMaxScore)
            holder.setText(R.id.report_home_single_clazz_rank, item.infoData!!.clazzRank.toString())
            // Rank is paired with clazzNum, so rank 3 in a class of 40 shows "3/40".
            holder.setText(R.id.report_home_single_grade_rank, "/" + item.infoData!!.clazzNum)
        } else {
            holder.setText(R.id.report_home_single_clazz_score, "")
                .setText(R.id.report_home_single_grade_score, "")
                .setText(R.id.report_home_single_clazz_best, "")
                .setText(R.id.report_home_single_grade_best, "")
                .setText(R.id.report_home_single_clazz_rank, "")
                .setText(R.id.report_home_single_grade_rank, "")
        }

        // The single layout and the not-end layout use opposite conditions, so exactly one is
        // visible: isComplete 0 shows only the not-end layout.
        holder.setGone(R.id.report_home_info_layout, !item.isOpen)
            .setGone(R.id.report_home_single_layout, item.isComplete == 0)
            .setGone(R.id.report_home_single_not_end_layout, item.isComplete != 0)
    }
}
