/*
 * Shows subjects in a popup anchored to a view, highlights the row at currentPosition, and passes
 * the tapped subject to onConfirmAction before dismissing. onCreate copies the constructor's
 * selectedPosition into currentPosition. The default of -1 matches no adapter position, so no row
 * starts highlighted. Taps change only currentPosition, never selectedPosition.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.bridge.entity.SubjectResponse
import com.alnevel.library.paper.R
import app.ext.RecyclerViewUtils

class SubjectTopPopWindow(
    context: Context,
    private var selectedPosition: Int = -1,
    private var subjectList: ArrayList<SubjectResponse>,
    var onConfirmAction: (SubjectResponse) -> Unit = { _ -> }
) : PartShadowPopupView(context) {
    private var adapter: SubjectAdapter? = null

    // Highlighted row; reset to selectedPosition whenever the popup is created
    private var currentPosition = 0

    override fun onCreate() {
        super.onCreate()
        currentPosition = selectedPosition
        val rvSubject: RecyclerView = findViewById(R.id.subject_semester_recyclerview)
        val subjectAdapter = SubjectAdapter(subjectList)
        // Unlike the semester and teacher popups, tapping the already-highlighted row still fires
        // onConfirmAction and dismisses. The lambda's adapter parameter shadows the field of the
        // same name.
        subjectAdapter.setOnItemClickListener { adapter, _, position ->
            currentPosition = position
            onConfirmAction(subjectList[position])
            adapter.notifyDataSetChanged()
            dismiss()
        }
        adapter = subjectAdapter
        RecyclerViewUtils.bindAdapter(rvSubject, subjectAdapter, 3)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.layout_subject_popup_semester
    }

    fun show(anchorView: View) {
        // Attaches this instance to anchorView with the background shadow turned off.
        XPopup.Builder(context)
            .atView(anchorView)
            .hasShadowBg(false)
            .asCustom(this)
            .show()
    }

    inner class SubjectAdapter(data: ArrayList<SubjectResponse>) :
        BaseQuickAdapter<SubjectResponse, BaseViewHolder>(
            R.layout.intellect_item_intellect_text_book,
            data
        ) {
        override fun convert(holder: BaseViewHolder, item: SubjectResponse) {
            val tvSubject = holder.getView<TextView>(R.id.intellectItemTextBookContent)
            tvSubject.isSelected = currentPosition == holder.absoluteAdapterPosition
            holder.setText(R.id.intellectItemTextBookContent, item.subjectName)
        }
    }
}
