/*
 * Lists the topic types given through setData in a tab popup whose height is capped at 68% of the
 * screen. The popup opens only when that list has items; otherwise showAt calls onEmptyAction
 * instead. A tap records the row's index, hands that entity to onSelectAction, redraws the rows so
 * the highlight moves, and closes the popup. No row is highlighted until the first tap, since
 * selectedPosition starts at -1.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectPopupSelectTopicQuestionTypeBinding
import util.DensityUtils
import app.ext.linear

/**
 * Description: 选题功能 题目类型选择弹窗
 */
class SubjectSelectTopicQuestionTypePopup(context: Context) : PopTabPopupView(context) {
    /** 当前选中的索引 */
    private var selectedPosition = -1

    /** 选择回调 */
    var onSelectAction: (SubjectTopicTypeEntity) -> Unit = { }

    /** 数据为空时回调 */
    var onEmptyAction: () -> Unit = { }

    /** 适配器 */
    private var adapter: TypeAdapter? = null

    /** 数据源 */
    private var typeData = ArrayList<SubjectTopicTypeEntity>()
    private val mBind by lazy { SubjectPopupSelectTopicQuestionTypeBinding.bind(popupImplView) }

    /**
     * Before onCreate the adapter is still null, so the list waits in typeData and is used when
     * the adapter is built.
     */
    fun setData(typeData: ArrayList<SubjectTopicTypeEntity>) {
        this.typeData = typeData
        adapter?.setNewInstance(typeData)
    }

    override fun getImplLayoutId() = R.layout.subject_popup_select_topic_question_type

    override fun getMaxHeight(): Int {
        // For a screen 2000 pixels high this gives 2000 * 0.68 = 1360 pixels.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun showAt(view: View) {
        // Checked on each showAt call, so an empty list never opens the popup and the caller
        // learns of it through onEmptyAction.
        if (typeData.isEmpty()) {
            onEmptyAction()
            return
        }
        super.showAt(view)
    }

    override fun onCreate() {
        super.onCreate()
        // The adapter is built on the list held at this moment; setData later hands the new list to
        // the adapter as well, so the rows shown follow that call.
        adapter = TypeAdapter(typeData)
        adapter?.setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        mBind.subjectPopupSelectTopicQuestionRecyclerview.linear(adapter!!)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        selectedPosition = position
        // The item is read from typeData, which is the same list the adapter shows.
        val item = typeData[position]
        onSelectAction(item)
        // Redraws every row so the highlight follows the new selectedPosition.
        this.adapter?.notifyDataSetChanged()
        dismiss()
    }

    /** 题目类型适配器 */
    inner class TypeAdapter(data: ArrayList<SubjectTopicTypeEntity>) : BaseQuickAdapter<SubjectTopicTypeEntity, BaseViewHolder>(R.layout.subject_item_popup_select_topic_question_type, data) {
        override fun convert(holder: BaseViewHolder, item: SubjectTopicTypeEntity) {
            // Marks the title as selected only when this row's position matches the last tapped
            // index.
            holder.setText(R.id.subject_popup_select_topic_question_title, item.topicTypeName)
                .getView<TextView>(R.id.subject_popup_select_topic_question_title).isSelected = selectedPosition == holder.absoluteAdapterPosition
        }
    }
}
