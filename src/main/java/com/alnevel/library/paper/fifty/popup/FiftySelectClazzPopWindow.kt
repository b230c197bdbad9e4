/*
 * Shows a shadowed popup that lets the user pick one class name from a grid with three columns.
 * sectionPosition holds the selected index, and -1 matches no row. onCreate hands mData to the
 * adapter. A tap stores the tapped position and refreshes the rows, so that convert highlights
 * only that row. It then passes the matching entity to onConfirmAction and closes the popup.
 */
package com.alnevel.library.paper.fifty.popup

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.impl.PartShadowPopupView
import com.alnevel.library.paper.R
import com.alnevel.library.paper.fifty.entity.FiftyClazzEntity
import app.ext.RecyclerViewUtils

class FiftySelectClazzPopWindow(
    context: Context,
    var sectionPosition: Int = -1,
    var mData: ArrayList<FiftyClazzEntity> = ArrayList(),
    var onConfirmAction: (entity: FiftyClazzEntity) -> Unit = {}
) : PartShadowPopupView(context) {

    private var adapter: ClazzListAdapter? = null


    override fun getImplLayoutId(): Int {
        return R.layout.fifty_popup_select_clazz
    }

    override fun onCreate() {
        super.onCreate()
        val mView: RecyclerView = findViewById(R.id.item_popup_select_clazz_recyclerview)
        val adapt = ClazzListAdapter(mData).apply {
            setOnItemClickListener { adapter, view, position -> onItemClick(adapter, view, position) }
        }
        adapter = adapt
        // Three columns per row, so seven classes lay out as rows of 3, 3 and 1.
        RecyclerViewUtils.bindGridAdapter(mView, adapt, 3)
    }

    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // This is set before the refresh so that each convert call compares against the new
        // selection.
        sectionPosition = position
        adapter.notifyDataSetChanged()
        // mData is indexed by the adapter position, which holds only while the adapter list and
        // mData are the same list handed over in onCreate().
        onConfirmAction.invoke(mData[position])
        dismiss()
    }

    inner class ClazzListAdapter(data: MutableList<FiftyClazzEntity>) : BaseQuickAdapter<FiftyClazzEntity, BaseViewHolder>(
        R.layout.fifty_popup_item_clazz, data) {

        override fun convert(holder: BaseViewHolder, item: FiftyClazzEntity) {
            // A row is marked selected only when its position equals sectionPosition. For example,
            // sectionPosition 2 highlights the third class.
            holder.getView<TextView>(R.id.fiftyPopupItemContent).isSelected = (sectionPosition == holder.absoluteAdapterPosition)
            holder.setText(R.id.fiftyPopupItemContent, item.clazzName)
        }

    }

}
