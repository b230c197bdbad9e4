/*
 * Shows a tab-style popup listing grades and keeps the chosen row as an index in position. A new
 * choice goes to onSelectAction, then the popup closes. showAt calls onEmptyAction instead of
 * opening when the list is empty. setData swaps the list and resets the choice to 0, and
 * setPosition moves it to the row with a given gradeId. Both refresh rows only once onCreate has
 * built the adapter, and convert reads position to highlight the chosen title.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.GradeResponse
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutSubjectPopupSemesterBinding
import util.DensityUtils
import app.ext.RecyclerViewUtils

class SubjectGradePopWindow(context: Context, private var typeData: ArrayList<GradeResponse>) : PopTabPopupView(context) {
  /**
   * Index into typeData of the chosen grade; starts at 0, so the first row shows as selected until
   * changed.
   */
  private var position = 0
  private var adapter: GradeAdapter? = null
  var onSelectAction: (GradeResponse) -> Unit = { }
  var onEmptyAction: () -> Unit = { } //列表为空回调
  private val mBind by lazy { LayoutSubjectPopupSemesterBinding.bind(popupImplView) }


  override fun showAt(anchorView: View) {
    if (typeData.isEmpty()) {
      onEmptyAction()
      return
    }
    super.showAt(anchorView)
  }

  override fun getImplLayoutId(): Int {
    return R.layout.layout_subject_popup_semester
  }

  override fun getMaxHeight(): Int {
    // 68% of the screen height, e.g. 2000 px gives 1360 px.
    return (DensityUtils.getScreenHeight() * 0.68).toInt()
  }

  override fun onCreate() {
    super.onCreate()
    adapter = GradeAdapter(typeData)
    // The lambda's position parameter shadows the field, hence this.position for the stored
    // choice.
    adapter?.setOnItemClickListener { _, _, position ->
      if (this.position == position) {
        return@setOnItemClickListener
      }
      this.position = position
      onSelectAction(typeData[position])
      this.adapter?.notifyDataSetChanged()
      dismiss()
    }
    // adapter was assigned just above, so the non-null assertion holds here.
    RecyclerViewUtils.setRV(mBind.subjectSemesterRecyclerview, adapter!!)
  }

  fun setData(typeData: ArrayList<GradeResponse>) {
    this.typeData = typeData
    position = 0
    // Before onCreate the adapter is null and nothing is refreshed; onCreate later builds the
    // adapter from the new typeData.
    adapter?.setList(typeData)
  }

  fun setPosition(gradeId: Int) {
    // With several matching entries the last match wins; with none, position keeps its previous
    // value.
    this.typeData.forEachIndexed { index, entity ->
      if (entity.gradeId == gradeId) {
        position = index
        adapter?.notifyDataSetChanged()
      }
    }

  }

  inner class GradeAdapter(data: ArrayList<GradeResponse>) : BaseQuickAdapter<GradeResponse, BaseViewHolder>(R.layout.item_subject_popup_semester, data) {
    override fun convert(holder: BaseViewHolder, item: GradeResponse) {
      holder.setText(R.id.subject_popup_semester_title, item.gradeName)
      // Only the row whose adapter position equals the stored index is marked selected.
      holder.getView<TextView>(R.id.subject_popup_semester_title).isSelected = this@SubjectGradePopWindow.position == holder.absoluteAdapterPosition
    }
  }

}
