/*
 * Shows a bottom popup with a RecyclerView list of exam types, marks the tapped entry as the only
 * selected one, reports it through onSelectAction and closes. The list is whatever mData holds
 * when onCreate runs, or ExamTypeHelper's list if it is still empty. So setData only changes what
 * is shown if it is called before the popup is created.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupExamTypeBinding
import app.ext.RecyclerViewUtils
import com.lxj.xpopup.util.XPopupUtils
import exam.options.ExamTypeHelper

class SubjectExamTypePopup(context: Context) : PopBottomPopupView(context) {
  /**
   * Receives the tapped entry after the isSelect flags are updated, before the list redraws and
   * the popup dismisses.
   */
  var onSelectAction: (KeyValueEntity) -> Unit = { }
  var mData: ArrayList<KeyValueEntity> = ArrayList()// 试卷或习题类型

  private val mBind by lazy { SubjectLayoutPopupExamTypeBinding.bind(popupImplView) }

  override fun getImplLayoutId(): Int {
    return R.layout.subject_layout_popup_exam_type
  }

  override fun getMaxHeight(): Int {
    // Caps the popup at 70% of screen height, e.g. a 1600 px screen gives 1120 px.
    return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
  }

  //初始化recyclerView
  override fun onCreate() {
    if (mData.isEmpty()) {
      mData = ExamTypeHelper.toKeyValueList()
    }
    val examTypeAdapter = ExamTypeAdapter(mData)
    // Single choice: every entry's isSelect is rewritten, so tapping index 2 of 4 leaves [false,
    // false, true, false].
    examTypeAdapter.setOnItemClickListener { adapter, _, position ->
      mData.forEachIndexed { index, item -> item.isSelect = index == position }
      onSelectAction(mData[position])
      examTypeAdapter.notifyDataSetChanged()
      dismiss()
    }
    RecyclerViewUtils.setRV(mBind.itemPopupExamTypeRv, examTypeAdapter)
  }

  /**
   * 显示弹窗
   */
  fun showPopup() {
    showAt(this)
  }

  fun setData(examTypeData: ArrayList<KeyValueEntity>) {
    this.mData = examTypeData
  }

  inner class ExamTypeAdapter(data: ArrayList<KeyValueEntity>) : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.subject_layout_popup_exam_type_child, data) {
    override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
      holder.setText(R.id.item_exam_type_child_tv, item.value)
      val itemExamTypeChildCheckbox = holder.getView<AppCompatImageView>(R.id.item_exam_type_child_checkbox)
      // Each row's check image reflects only isSelect, which the click handler alone rewrites
      // here.
      itemExamTypeChildCheckbox.isSelected = item.isSelect
    }

  }

}
