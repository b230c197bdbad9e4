/*
 * Shows a tab-anchored popup that lists exam types under an extra 全部 entry keyed "0", and passes
 * the picked entry out through onSelectAction. The adapter reads selectedIndex while binding each
 * row to set that row's selected state. The click handler updates the index, calls the callback,
 * rebinds every row and then dismisses the popup.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupSelectTopicQuestionTypeBinding
import exam.options.ExamTypeHelper
import app.ext.bindAdapter
import java.util.ArrayList

class SubjectRecordExamTypePopup(context: Context) : PopTabPopupView(context) {

    private val mBind by lazy { SubjectPopupSelectTopicQuestionTypeBinding.bind(popupImplView) }

    private var adapter: ExamTypeAdapter? = null
    var onSelectAction: (type: KeyValueEntity) -> Unit = {}
    private var selectedIndex = 0

    /**
     * Built once, on first access. Index 0 is the inserted entry, so the default selectedIndex of
     * 0 highlights that entry before any pick is made.
     */
    val mData by lazy {
        ExamTypeHelper.toKeyValueList().apply {
            add(0, KeyValueEntity("0","全部"))
        }
    }

    override fun getImplLayoutId(): Int = R.layout.subject_popup_select_topic_question_type

    override fun onCreate() {
        super.onCreate()

        adapter = ExamTypeAdapter(mData).apply {
            // Tapping the row that is already selected does nothing and leaves the popup open.
            // Tapping a new row, for example position 2 while 0 is selected, sets selectedIndex to
            // 2, passes mData[2] out and rebinds all rows so the highlight moves from row 0 to row
            // 2.
            setOnItemClickListener { _, _, position ->
                if (selectedIndex == position) {
                    return@setOnItemClickListener
                }
                selectedIndex = position
                onSelectAction(mData[position])
                adapter?.notifyDataSetChanged()
                // close the popup after a new type was picked
                this@SubjectRecordExamTypePopup.dismiss()
            }
        }


        mBind.subjectPopupSelectTopicQuestionRecyclerview.bindAdapter(adapter!!)
    }


    inner class ExamTypeAdapter(data: ArrayList<KeyValueEntity>) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.subject_item_popup_select_topic_question_type, data) {

        override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
            holder.setText(R.id.subject_popup_select_topic_question_title, item.value)
            holder.getView<TextView>(R.id.subject_popup_select_topic_question_title).let {
                // The selected state depends only on selectedIndex and not on the item, so a row's
                // highlight changes only when that row is rebound.
                it.isSelected = selectedIndex == holder.absoluteAdapterPosition
            }
        }
    }

}
