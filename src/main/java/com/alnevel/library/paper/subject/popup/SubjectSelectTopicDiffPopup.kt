/*
 * A tab popup that lists every Difficulty except the one with code 0 as checkable rows and reports
 * the checked codes when the user confirms. A tap only toggles the selected flag on a row entity.
 * Confirm copies the checked codes into selectedIds, passes that list to onSelectAction and
 * dismisses. onShow restores every row from selectedIds, so toggles made without confirming are
 * dropped the next time the popup is shown.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.widget.CheckBox
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupSelectTopicDiffBinding
import app.ext.RecyclerViewUtils
import exam.options.Difficulty

/**
 *注释:选择题目难度
 *
 */
class SubjectSelectTopicDiffPopup(context: Context) : PopTabPopupView(context) {

    var onSelectAction: ((ArrayList<Int>) -> Unit) = {}
    /**
     * Holds the last confirmed codes; the same list object is handed to onSelectAction and is
     * cleared on the next confirm.
     */
    private var selectedIds = arrayListOf<Int>()
    override fun getImplLayoutId() = R.layout.subject_popup_select_topic_diff

    private val binding by lazy { SubjectPopupSelectTopicDiffBinding.bind(popupImplView) }
    var mData = arrayListOf<SubjectSelectTopicDiffPopupEntity>()
    private var adapter: SubjectSelectTopicDiffAdapter? = null

    override fun onCreate() {
        super.onCreate()
        Difficulty.values().forEach {
            // Rows follow the order of Difficulty.values(), and code 0 gets no row, so it can
            // never be among the reported codes.
            if (it.code != 0) mData.add(SubjectSelectTopicDiffPopupEntity(it.description, it.code, false))
        }
        //设置adapter
        adapter = SubjectSelectTopicDiffAdapter(mData)
        adapter?.setOnItemClickListener { _, _, position ->
            mData[position].selected = !mData[position].selected
            adapter?.notifyDataSetChanged()
        }
        RecyclerViewUtils.initLinear(binding.subjectPopupSelectDiffRecyclerview, adapter!!)
        binding.subjectPopupSelectDiffConfirm.setOnClickListener {
            selectedIds.clear()
            mData.forEach {
                if (it.selected) selectedIds.add(it.type)
            }
            onSelectAction(selectedIds)
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        if (mData.isNotEmpty()) {
            mData.forEach {
                // For example, if 2 was confirmed and row 3 was then tapped without confirming,
                // showing again leaves 2 checked and 3 unchecked.
                it.selected = selectedIds.contains(it.type)
            }
            adapter?.notifyDataSetChanged()
        }

    }

    inner class SubjectSelectTopicDiffAdapter(data: ArrayList<SubjectSelectTopicDiffPopupEntity>) : BaseQuickAdapter<SubjectSelectTopicDiffPopupEntity, BaseViewHolder>(R.layout.subject_item_popup_select_topic_diff, data) {
        override fun convert(holder: BaseViewHolder, item: SubjectSelectTopicDiffPopupEntity) {
            holder.setText(R.id.subject_popup_select_topic_diff_title, item.name)
                    .getView<TextView>(R.id.subject_popup_select_topic_diff_title).isSelected = item.selected
            holder.getView<CheckBox>(R.id.subject_popup_select_topic_diff_checkbox).isChecked = item.selected
        }
    }

    data class SubjectSelectTopicDiffPopupEntity(val name: String, val type: Int, var selected: Boolean)
}
