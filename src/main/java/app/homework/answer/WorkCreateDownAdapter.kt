/*
 * A single-choice list of KeyValueEntity options that shows each value. Tapping a row marks it
 * selected, redraws all rows and reports that option's key, parsed as an Int, through
 * onItemSelected.
 */
package app.homework.answer

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.bridge.entity.KeyValueEntity
import com.alnevel.library.paper.R

class WorkCreateDownAdapter(data: ArrayList<KeyValueEntity>) :
    BaseQuickAdapter<KeyValueEntity, BaseViewHolder>(R.layout.layout_work_create_down_item, data) {

    /**
     * -1 means nothing is selected, so no row matches on the first bind.
     */
    private var selectedPosition: Int = -1
    var onItemSelected: (Int) -> Unit = {}

    init {
        setOnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, position: Int ->
            selectedPosition = position
            notifyDataSetChanged()
            // The listener receives the option's key, not its position in the list.
            onItemSelected.invoke(data[position].key.toInt())
        }
    }

    override fun convert(holder: BaseViewHolder, item: KeyValueEntity) {
        holder.setText(R.id.home_work_create_item_name, item.value)

        // The container, image and name all take the same selected state, so all three reflect the
        // one selection together.
        holder.getView<View>(R.id.home_work_create_item_layout)
            .setSelected(holder.absoluteAdapterPosition == selectedPosition)

        holder.getView<View>(R.id.home_work_create_item_image)
            .setSelected(holder.absoluteAdapterPosition == selectedPosition)

        holder.getView<View>(R.id.home_work_create_item_name)
            .setSelected(holder.absoluteAdapterPosition == selectedPosition)
    }
}
