/*
 * Shows the options of one choice question and toggles their selected flag on tap. The state is
 * written into the option entities themselves. The whole list is then redrawn before the check
 * callback is notified.
 */
package app.homework.answer

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkOptionEntity

internal class HomeWorkOptionAdapter(
    data: ArrayList<HomeWorkOptionEntity>,
    private val single: Boolean,
    private val checkAction: () -> Unit
) :
    BaseQuickAdapter<HomeWorkOptionEntity, BaseViewHolder>(R.layout.layout_work_answer_select_child_item, data) {

    init {
        setOnItemClickListener { _, _, position ->
            if (single && !data[position].selected) {
                data.forEach { it.selected = false }
            }
            data[position].selected = !data[position].selected
            notifyDataSetChanged()
            checkAction.invoke()
        }
    }

    override fun convert(holder: BaseViewHolder, item: HomeWorkOptionEntity) {
        holder.setText(R.id.home_work_answer_select_child_text, item.text)
        // The entity's flag drives the text view's selected state, which the layout can style.
        holder.getView<View>(R.id.home_work_answer_select_child_text).isSelected = item.selected
    }
}
