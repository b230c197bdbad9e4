/*
 * Outer list of filter groups: each row hosts a horizontal RecyclerView whose SubjectFilterAdapter
 * shows that group's tags with its tagType and forwards the same onSelected callback.
 */
package app.filter

import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.selection.entity.SelectionTopFilterEntity
import com.alnevel.library.paper.subject.entity.SubjectKeyValueEntity
import app.ext.setHorizontalBaseAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
class SelectionTopFilterAdapter(data: ArrayList<SelectionTopFilterEntity>, private var onSelected:(String, SubjectKeyValueEntity) -> Unit) : BaseQuickAdapter<SelectionTopFilterEntity, BaseViewHolder>(R.layout.selection_top_item_filter, data) {
    override fun convert(helper: BaseViewHolder, item: SelectionTopFilterEntity) {
        val filterRecycler = helper.getView<RecyclerView>(R.id.selectionLayoutRecyclerView)
        // A new inner adapter is built on every bind, so the selection survives only through the
        // isSelect flags on the tag entities.
        filterRecycler.setHorizontalBaseAdapter(SubjectFilterAdapter(item.tagFilterList, item.tagType, onSelected))
    }
}
