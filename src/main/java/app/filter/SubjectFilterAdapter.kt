/*
 * Single-choice tag row that stores selection in each entity's isSelect flag. Tapping an
 * unselected tag marks it, clears the other tags of the same tagType, redraws the row and reports
 * the tagType and the tapped item.
 */
package app.filter

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.entity.SubjectKeyValueEntity
import com.chad.library.adapter.base.BaseQuickAdapter
@SuppressLint("NotifyDataSetChanged")
class SubjectFilterAdapter(data: ArrayList<SubjectKeyValueEntity>, private var tagType:String, private var onSelected: (String, SubjectKeyValueEntity) -> Unit) : BaseQuickAdapter<SubjectKeyValueEntity, BaseViewHolder>(R.layout.selection_item_filter, data) {

    override fun convert(helper: BaseViewHolder, item: SubjectKeyValueEntity) {
        helper.setText(R.id.selection_filter_child_text, item.value)
        val filterChild = helper.getView<AppCompatTextView>(R.id.selection_filter_child_text)
        filterChild.isSelected = item.isSelect
        filterChild.setOnClickListener {
            //已经选择过
            if (filterChild.isSelected) return@setOnClickListener

            // Only entities whose tagType equals this adapter's tagType are changed; for example,
            // tapping position 2 sets index 2 to true and every other matching index to false.
            data.forEachIndexed { index, subjectKeyValueEntity ->
                if (TextUtils.equals(subjectKeyValueEntity.tagType, tagType)) {
                    subjectKeyValueEntity.isSelect = helper.absoluteAdapterPosition == index
                }
            }
            // A full redraw is used because the tag that was selected before can sit at any
            // position.
            notifyDataSetChanged()
            onSelected(tagType, item)
        }
    }
}
