/*
 * Shows a tab popup listing semesters and reports a tap on a different row through onSelectAction,
 * then closes. onCreate wraps the list in SemesterAdapter, whose convert highlights the row whose
 * position equals the shared selectedPosition. Taps and setData both change selectedPosition and
 * redraw through the adapter. showAt will not open on an empty list and calls onEmptyAction
 * instead.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutSubjectPopupSemesterBinding
import com.alnevel.library.paper.subject.entity.SubjectSemesterResponse
import util.DensityUtils
import app.ext.RecyclerViewUtils

class SubjectSemesterPopWindow : PopTabPopupView {
    private var adapter: SemesterAdapter? = null

    /**
     * Index of the highlighted row. It starts at 0, so the first semester shows as selected until
     * setData or a tap changes it.
     */
    private var selectedPosition = 0
    private var semesterList: ArrayList<SubjectSemesterResponse>
    private val bindingLazy =
        lazy { LayoutSubjectPopupSemesterBinding.bind(popupImplView) }
    private val mBind: LayoutSubjectPopupSemesterBinding
        get() = bindingLazy.value

    constructor(context: Context, typeData: ArrayList<SubjectSemesterResponse>) : super(context) {
        this.semesterList = typeData
    }

    override fun showAt(anchorView: View) {
        // An empty list never reaches super.showAt, so the popup stays hidden and only
        // onEmptyAction runs.
        if (semesterList.isEmpty()) {
            onEmptyAction()
            return
        }
        super.showAt(anchorView)
    }

    fun hasData(): Boolean {
        return semesterList.size > 0
    }

    var onSelectAction: (SubjectSemesterResponse) -> Unit = {}

    var onEmptyAction: () -> Unit = {}

    override fun getImplLayoutId(): Int {
        return R.layout.layout_subject_popup_semester
    }

    /**
     * Caps the popup at 68% of the screen height; for example, a 2000 px screen gives 1360.
     */
    override fun getMaxHeight(): Int {
        return (DensityUtils.screenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        adapter = SemesterAdapter(semesterList)
        adapter?.setOnItemClickListener { _, _, position ->
            if (selectedPosition == position) return@setOnItemClickListener
            selectedPosition = position
            onSelectAction(semesterList[position])
            adapter?.notifyDataSetChanged()
            dismiss()
        }
        adapter?.let {
            RecyclerViewUtils.bindAdapter(mBind.subjectSemesterRecyclerview, it)
        }
    }


    inner class SemesterAdapter(data: ArrayList<SubjectSemesterResponse>) :
        BaseQuickAdapter<SubjectSemesterResponse, BaseViewHolder>(
            R.layout.item_subject_popup_semester,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: SubjectSemesterResponse) {

            holder.setText(R.id.subject_popup_semester_title, item.semesterName)
            holder.getView<TextView>(R.id.subject_popup_semester_title)
                .isSelected = selectedPosition == holder.absoluteAdapterPosition
        }

    }

    fun setData(typeData: ArrayList<SubjectSemesterResponse>) {
        semesterList = typeData
        // The last entry with status 1 wins; for example, statuses [0,1,1] select index 2. With no
        // match, selectedPosition keeps its old value.
        typeData.forEachIndexed { index, semesterList ->
            if (semesterList.status == 1 ){
                selectedPosition = index
            }
        }
        // Before onCreate has run, adapter is null, so only the list and the index change here.
        adapter?.setList(typeData)
    }

}
