/*
 * Shows the OrderType options as text rows in a tab popup. Tapping a row records its index, sends
 * that option's key as an Int to onSelectAction, redraws the rows and closes the popup. The index
 * is kept in selectedPosition, which the adapter reads on every bind to highlight one row,
 * starting with the third (index 2).
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupSelectTopicQuestionTypeBinding
import app.ext.linear
import exam.options.OrderType

/**
 *@description: 选题 排序选择弹窗
 */
class SubjectSelectTopicOrderPopup(context: Context) : PopTabPopupView(context) {
    /** 当前选中的索引 */
    private var selectedPosition = 2

    /** 选择回调 */
    var onSelectAction: (Int) -> Unit = { }

    /** 适配器 */
    private var adapter: OrderAdapter? = null

    /** 数据源 */
    val mData by lazy { OrderType.toKeyValueList() }
    private val mBind by lazy { SubjectPopupSelectTopicQuestionTypeBinding.bind(popupImplView) }

    override fun getImplLayoutId() = R.layout.subject_popup_select_topic_question_type

    override fun onCreate() {
        super.onCreate()
        adapter = OrderAdapter(mData)
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        mBind.subjectPopupSelectTopicQuestionRecyclerview.linear(adapter!!)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // The key must parse as a whole number, since toInt throws on any other text.
        onSelectAction(mData[position].key.toInt())
        // A full refresh makes every row bind again, so the highlight leaves the old row and moves
        // to the tapped one.
        this.adapter?.notifyDataSetChanged()
        dismiss()
    }

    /** 排序适配器 */
    inner class OrderAdapter(data: ArrayList<KeyValueEntity>) : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.subject_item_popup_select_topic_question_type, data) {
        override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
            // Only the row whose adapter position equals selectedPosition is marked as selected.
            holder.setText(R.id.subject_popup_select_topic_question_title, item.value)
                .getView<TextView>(R.id.subject_popup_select_topic_question_title).isSelected = selectedPosition == holder.absoluteAdapterPosition
        }
    }
}
