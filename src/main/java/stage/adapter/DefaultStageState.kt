/*
 * Shows topic types as a single-selection list. The first row starts selected, a tap on another
 * row moves the selection and redraws every row, and the new type's id is then reported.
 */
package stage.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.net.entity.subject.SubjectTopicTypeEntity
import com.alnevel.library.paper.R
import com.chad.library.adapter.base.BaseQuickAdapter
class DefaultStageState :
    BaseQuickAdapter<SubjectTopicTypeEntity, BaseViewHolder>(R.layout.stage_item_wrong_topic_type) {

    /**
     * This holds an adapter position, not a type id, and it starts at 0 even before any data
     * arrives.
     */
    private var selectedPosition = 0

    /**
     * Receives topicTypeId from the newly selected item, never its position.
     */
    var onTypeSelected: (topicTypeId: Int) -> Unit = {}

    init {
        setOnItemClickListener { baseQuickAdapter: BaseQuickAdapter<*, *>, _: View, i: Int ->
            if (i == selectedPosition) return@setOnItemClickListener
            selectedPosition = i
            // A full refresh is needed because both the old and the new row must change their
            // selected state.
            notifyDataSetChanged()
            onTypeSelected(data[selectedPosition].topicTypeId)
        }
    }

    override fun convert(holder: BaseViewHolder, item: SubjectTopicTypeEntity) {
        holder.getView<TextView>(R.id.stage_item_topic_type_text).apply {
            text = item.topicTypeName
            isSelected = selectedPosition == holder.absoluteAdapterPosition
        }
    }
}
