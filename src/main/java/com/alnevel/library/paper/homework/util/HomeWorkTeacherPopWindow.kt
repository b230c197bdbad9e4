/*
 * Shows TeacherEntity names in a popup capped at 68% of screen height and highlights the row at
 * selectedPosition. setData stores the list and hands it to the current adapter. onCreate rebuilds
 * the adapter on the stored list and attaches the click handler. Tapping another row records its
 * index, passes that teacher to onSelectAction, redraws and dismisses. showAt calls onEmptyAction
 * instead of opening when the list is empty.
 */
package com.alnevel.library.paper.homework.util

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutHomeWorkPopupSemesterBinding
import util.DensityUtils
import app.ext.RecyclerViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
class HomeWorkTeacherPopWindow(context: Context) : PopTabPopupView(context) {
    private val mBind by lazy { LayoutHomeWorkPopupSemesterBinding.bind(popupImplView) }
    /**
     * Starts with an empty adapter so that setData is safe before onCreate(). onCreate() replaces
     * it with one bound to teacherList.
     */
    private var adapter:TeacherAdapter  = TeacherAdapter(ArrayList())
    private var teacherList: ArrayList<TeacherEntity> = ArrayList()
    /**
     * Starts at 0, and setData leaves it unchanged, so the first row is highlighted at first and a
     * tap on it does nothing.
     */
    private var selectedPosition = 0
    var onSelectAction: (TeacherEntity) -> Unit = { }
    var onEmptyAction: () -> Unit = { }

    override fun getImplLayoutId(): Int =
        R.layout.layout_home_work_popup_semester

    override fun getMaxHeight(): Int = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        adapter = TeacherAdapter(teacherList)
        adapter.setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (selectedPosition == i) {
                return@setOnItemClickListener
            }
            selectedPosition = i
            onSelectAction.invoke(teacherList[i])
            adapter.notifyDataSetChanged()
            dismiss()
        }
        RecyclerViewUtils.setAdapter(mBind.reportSemesterRecyclerview, adapter)
    }

    fun setData(typeData: ArrayList<TeacherEntity>) {
        this.teacherList = typeData
        adapter.setNewInstance(typeData)
    }

    override fun showAt(anchorView: View) {
        if (teacherList.isEmpty()) {
            onEmptyAction.invoke()
        } else {
            super.showAt(anchorView)
        }
    }

    internal inner class TeacherAdapter(data: ArrayList<TeacherEntity>) :
        BaseQuickAdapter<TeacherEntity, BaseViewHolder>(R.layout.item_home_work_popup_semester, data) {

        override fun convert(helper: BaseViewHolder, item: TeacherEntity) {
            helper.setText(R.id.report_popup_semester_title, item.teacherName)
            // The highlight comes from comparing the bound row's position with selectedPosition,
            // so it moves only after notifyDataSetChanged.
            helper.getView<TextView>(R.id.report_popup_semester_title).isSelected = selectedPosition == helper.absoluteAdapterPosition
        }
    }
}
