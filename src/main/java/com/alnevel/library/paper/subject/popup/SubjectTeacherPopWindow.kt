/*
 * Shows teachers in a tab popup built the same way as the semester list, reusing its popup and row
 * layouts and showing teacherName in each row. A tap on a new row goes to onSelectAction, then the
 * popup dismisses. TeacherAdapter.convert, the click handler, setData and setPosition all share
 * selectedPosition, so any of them can change which row is highlighted. An empty list makes showAt
 * return without showing anything and without any callback.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.net.entity.definition.TeacherEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutSubjectPopupSemesterBinding
import util.DensityUtils
import app.ext.RecyclerViewUtils

class SubjectTeacherPopWindow : PopTabPopupView {
    private var adapter: TeacherAdapter? = null

    private var selectedPosition = 0
    private var teacherList: ArrayList<TeacherEntity>
    private val bindingLazy =
        lazy { LayoutSubjectPopupSemesterBinding.bind(popupImplView) }
    private val mBind: LayoutSubjectPopupSemesterBinding
        get() = bindingLazy.value

    constructor(context: Context, typeData: ArrayList<TeacherEntity>) : super(context) {
        this.teacherList = typeData
    }

    override fun showAt(anchorView: View) {
        if (teacherList.isEmpty()) {
            return
        }
        super.showAt(anchorView)
    }

    var onSelectAction: (TeacherEntity) -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.layout_subject_popup_semester
    }

    override fun getMaxHeight(): Int {
        return (DensityUtils.screenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        adapter = TeacherAdapter(teacherList)
        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition == position) return@setOnItemClickListener
            selectedPosition = position
            onSelectAction(teacherList[position])
            adapter?.notifyDataSetChanged()
            dismiss()
        }
        // adapter was assigned earlier in this method, so the non-null assertion holds here.
        RecyclerViewUtils.bindAdapter(mBind.subjectSemesterRecyclerview, adapter!!)
    }


    inner class TeacherAdapter(data: ArrayList<TeacherEntity>) :
        BaseQuickAdapter<TeacherEntity, BaseViewHolder>(
            R.layout.item_subject_popup_semester,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: TeacherEntity) {

            holder.setText(R.id.subject_popup_semester_title, item.teacherName)
            holder.getView<TextView>(R.id.subject_popup_semester_title)
                .isSelected = selectedPosition == holder.absoluteAdapterPosition
        }

    }

    fun setData(typeData: ArrayList<TeacherEntity>) {
        teacherList = typeData
        // New data always moves the highlight back to the first row; call setPosition afterwards
        // to pick a different one.
        selectedPosition = 0
        adapter?.setList(typeData)
    }

    fun setPosition(teacherId: String) {
        // Scans the whole list. If several entries share the id, the last one stays highlighted;
        // with no match, the highlight is unchanged and nothing is redrawn.
        teacherList.forEachIndexed { index, teacherEntity ->
            if (teacherEntity.teacherId == teacherId){
                selectedPosition = index
                adapter?.notifyDataSetChanged()
            }
        }
    }

}
