/*
 * Shows a bottom popup listing marking rules, marks the tapped rule as the only selected one,
 * reports it through onSelectAction and closes. The list is whatever mData holds when onCreate
 * runs, or MarkType's list if it is still empty, so setData must be called before the popup is
 * created to take effect. Rows reuse the exam-type child layout and its view ids.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopBottomPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectLayoutPopupMarkTypeBinding
import app.ext.RecyclerViewUtils
import com.lxj.xpopup.util.XPopupUtils
import exam.options.MarkType

class SubjectMarkTypePopup(context: Context) : PopBottomPopupView(context) {
  var mData: ArrayList<KeyValueEntity> = ArrayList()// 批阅规则

  var onSelectAction: (KeyValueEntity) -> Unit = {}

  private val mBind by lazy { SubjectLayoutPopupMarkTypeBinding.bind(popupImplView) }

  override fun getImplLayoutId(): Int {
    return R.layout.subject_layout_popup_mark_type
  }

  override fun getMaxHeight(): Int {
    // Caps the popup at 70% of screen height, e.g. 1600 px gives 1120 px.
    return (XPopupUtils.getScreenHeight(context) * 0.7f).toInt()
  }

  //初始化recyclerView
  override fun onCreate() {
    if (mData.isEmpty()) {
      mData = MarkType.toKeyValueList()
    }
    val adapter = MarkTypeAdapter(mData)
    // Each tap rewrites every flag, so tapping index 1 of 3 leaves [false, true, false] before the
    // callback fires and the list redraws.
    adapter.setOnItemClickListener { _, _, position ->
      mData.forEachIndexed { index, keyValueEntity -> keyValueEntity.isSelect = (index == position) }
      onSelectAction(mData[position])
      adapter.notifyDataSetChanged()
      dismiss()
    }
    RecyclerViewUtils.setRV(mBind.itemPopupMarkTypeRv, adapter)
  }

  /**
   * 显示弹窗
   */
  fun showPopup() {
    showAt(this)
  }

  fun setData(markTypeData: ArrayList<KeyValueEntity>) {
    this.mData = markTypeData
  }

  /**
   * Reuses the exam-type row layout, so the text and checkbox ids are those of that layout.
   */
  inner class MarkTypeAdapter(data: ArrayList<KeyValueEntity>) : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.subject_layout_popup_exam_type_child, data) {
    override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
      holder.setText(R.id.item_exam_type_child_tv, item.value)
      val itemExamTypeChildCheckbox = holder.getView<AppCompatImageView>(R.id.item_exam_type_child_checkbox)
      itemExamTypeChildCheckbox.isSelected = item.isSelect
    }

  }

}
