/*
 * Shows a tab-anchored popup listing exam types, where the highlighted row is tracked by
 * selectedPosition rather than by flags on the entities. If setData has not supplied entries by
 * onCreate, the list falls back to three built-in choices. setData resets the highlight to the
 * first entry and updates the adapter once it exists. Tapping a different row reports the entry
 * through onSelectAction, redraws the list and dismisses the popup.
 */
package com.alnevel.library.paper.subject.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.LayoutSubjectPopupSemesterBinding
import util.DensityUtils
import app.ext.bindAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import java.util.ArrayList

class SubjectExamTypePopWindow(context: Context) : PopTabPopupView(context) {
    private val mBind get() = bindingLazy.value

    private var typeAdapter: TypeAdapter? = null
    private var selectedPosition = 0
    var onSelectAction: (KeyValueEntity) -> Unit = {}
    private var types = ArrayList<KeyValueEntity>()
    private val bindingLazy: Lazy<LayoutSubjectPopupSemesterBinding> = lazy { LayoutSubjectPopupSemesterBinding.bind(this@SubjectExamTypePopWindow.getPopupImplView()) }

    override fun getImplLayoutId() = R.layout.layout_subject_popup_semester
    /**
     * Caps the popup at 68% of the screen height; for example, a 2000 px screen gives 1360.
     */
    override fun getMaxHeight() = (DensityUtils.getScreenHeight() * 0.68).toInt()

    override fun onCreate() {
        super.onCreate()
        if (types.isEmpty()) {
            types = ArrayList()
            // Default choices, with the first entry carrying an empty key; used only when setData
            // has not supplied entries before onCreate.
            types.add(KeyValueEntity("", "全部"))
            types.add(KeyValueEntity("0", "考试"))
            types.add(KeyValueEntity("1", "作业"))
        }
        // The adapter must exist before the click listener and the RecyclerView binding use it;
        // later setData calls reach the adapter through this field.
        typeAdapter = TypeAdapter(types)
        typeAdapter!!.setOnItemClickListener { adapter, view, position -> onTypeSelected(adapter, view, position) }
        mBind.subjectSemesterRecyclerview.bindAdapter(typeAdapter!!)
    }

    fun setData(typeData: ArrayList<KeyValueEntity>) {
        // A new list always starts with its first entry highlighted, whatever was chosen in the
        // previous list.
        selectedPosition = 0
        types = typeData
        // Before onCreate the adapter is null, so only types changes here and onCreate then
        // builds the adapter from it.
        typeAdapter?.setList(typeData)
    }

    private fun onTypeSelected(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Tapping the already highlighted row does nothing: no callback fires and the popup stays
        // open.
        if (selectedPosition == position) return
        selectedPosition = position
        onSelectAction.invoke(types[position])
        typeAdapter?.notifyDataSetChanged()
        dismiss()
    }

    inner class TypeAdapter(term: ArrayList<KeyValueEntity>) :
        BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.item_subject_popup_semester, term) {

        override fun convert(holder: BaseViewHolder, t: KeyValueEntity) {
            holder.setText(R.id.subject_popup_semester_title, t.value)
            // Exactly one row is drawn as selected, the one whose adapter position equals
            // selectedPosition.
            holder.getView<TextView>(R.id.subject_popup_semester_title).isSelected =
                selectedPosition == holder.absoluteAdapterPosition
        }
    }
}
