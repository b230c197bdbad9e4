/*
 * Single-choice filter list: each row shows an entity's value and is highlighted when its adapter
 * position equals selectedPosition. Tapping another row moves the selection, redraws every row,
 * then calls onSelected.
 */
package app.filter

import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R
import com.chad.library.adapter.base.BaseQuickAdapter
class FilterState(data: ArrayList<KeyValueEntity>, private var onSelected: () -> Unit) : BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.selection_item_filter, data) {

    private var selectedPosition = 0

    override fun convert(helper: BaseViewHolder, item: KeyValueEntity) {
        helper.setText(R.id.selection_filter_child_text, item.value)
        val filterChild = helper.getView<TextView>(R.id.selection_filter_child_text)
        filterChild.isSelected = helper.adapterPosition == selectedPosition
        filterChild.setOnClickListener {
            // Tapping the row that is already selected does nothing, so onSelected fires only when
            // the selection really changes.
            if (selectedPosition == helper.adapterPosition) return@setOnClickListener
            selectedPosition = helper.adapterPosition
            notifyDataSetChanged()
            onSelected()
        }
    }

    fun selectedPosition() = selectedPosition

    fun items(): MutableList<KeyValueEntity> = data

    /**
     * Position 0 counts as no choice and gives an empty label; for example, index 2 gives
     * data[2].value.
     */
    fun selectedLabel() = if (selectedPosition == 0) "" else data[selectedPosition].value

}
