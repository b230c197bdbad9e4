/*
 * Binds each string in the list to the R.id.report_flow_tag text view of the given item layout,
 * one tag per item.
 */
package com.alnevel.library.report.ui.activity

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.report.R

class FlowTagAdapter(layoutResId: Int, data: ArrayList<String>) :
    BaseQuickAdapter<String, BaseViewHolder>(layoutResId, data) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.report_flow_tag, item)
    }
}
