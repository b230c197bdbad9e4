/*
 * Shows a list of strings in a popup. It reports a tapped row's index through onSelectAction, or
 * calls onEmptyAction instead of opening when the list is empty. The RecyclerView adapter is only
 * built in onCreate. The adapter's convert reads currentPosition from the enclosing class to
 * highlight a row, so setCurrentPosition and setData redraw only once that adapter exists.
 */
package com.alnevel.library.paper

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.widget.poptab.PopTabPopupView
import util.DensityUtils
import app.ext.RecyclerViewUtils

class ListPopwindow constructor(
    context: Context,
    typeData: ArrayList<String> = arrayListOf()
) : PopTabPopupView(context) {

    var typeData = typeData
    private var adapter: TypeListAdapter? = null
    /**
     * Starts at 0, so the first entry shows as selected until a tap or setCurrentPosition moves
     * it.
     */
    private var currentPosition: Int = 0

    var onSelectAction: (Int) -> Unit = {}
    var onEmptyAction: () -> Unit = {}

    override fun showAt(anchor: View) {
        // An empty list never opens the popup; the caller gets onEmptyAction instead.
        if (typeData.isEmpty()) {
            onEmptyAction()
            return
        }
        super.showAt(anchor)
    }

    override fun getImplLayoutId(): Int = R.layout.layout_list_popup

    override fun getMaxHeight(): Int {
        // Caps the height at 68% of the screen; a 2000 px tall screen gives 1360 px.
        return (DensityUtils.getScreenHeight() * 0.68).toInt()
    }

    override fun onCreate() {
        super.onCreate()
        val recyclerview = findViewById<RecyclerView>(R.id.list_popup_recyclerview)
        adapter = TypeListAdapter(typeData).also {
            it.setOnItemClickListener { an, _, position ->
                if (currentPosition == position) return@setOnItemClickListener
                currentPosition = position
                onSelectAction(currentPosition)
                // A full refresh makes both the previously selected and the newly selected rows
                // rebind their highlight.
                adapter?.notifyDataSetChanged()
                dismiss()
            }
            RecyclerViewUtils.bindAdapter(recyclerview, it)
        }
    }

    /**
     * Before onCreate the adapter is null, so only the index is stored and is applied when rows
     * are first bound.
     */
    fun setCurrentPosition(position: Int) {
        currentPosition = position
        adapter?.notifyDataSetChanged()
    }

    fun setData(typeData: ArrayList<String>) {
        this.typeData = typeData
        // New data moves the selection back to the first row without calling onSelectAction.
        currentPosition = 0
        adapter?.setList(typeData)
    }


    /**
     * Inner so that convert can read the popup's currentPosition.
     */
    inner class TypeListAdapter(data: ArrayList<String>) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_list_popup, data) {
        override fun convert(helper: BaseViewHolder, item: String) {
            // A row is selected when its adapter position equals currentPosition.
            helper.setText(R.id.report_popup_semester_title, item)
                .getView<TextView>(R.id.report_popup_semester_title)
                .isSelected = currentPosition == helper.absoluteAdapterPosition
        }
    }
}
