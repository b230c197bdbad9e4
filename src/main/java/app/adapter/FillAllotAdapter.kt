package app.adapter

import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.utils.HolderTextWatcher

class FillAllotAdapter(mData: ArrayList<FillAllotEntity>) :
        BaseQuickAdapter<FillAllotEntity, BaseViewHolder>(R.layout.read_item_pairs_allot_task_auto_mark, mData) {
    private var editable: Boolean = true
    /**
     * Every bind adds another watcher to the same recycled EditText, so earlier watchers stay
     * attached and keep firing.
     */
    override fun convert(holder: BaseViewHolder, item: FillAllotEntity) {
        holder.setText(R.id.read_item_pairs_allot_task_auto_mark_no, item.topicNo)
                .setText(R.id.read_item_pairs_allot_task_auto_mark_input, item.topicAnswer)
                .getView<View>(R.id.read_item_pairs_allot_task_auto_mark_input).isEnabled = editable
        (holder.getView<View>(R.id.read_item_pairs_allot_task_auto_mark_input) as AppCompatEditText).addTextChangedListener(HolderTextWatcher(holder, {
            // Looks up the row by its current adapter position when the text changes, not by the
            // item that was bound.
            val item = data[holder.absoluteAdapterPosition]
            item.topicAnswer = (it)
        }))

    }

    /**
     * Rebinds every row so the new enabled state reaches views already on screen.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
        notifyDataSetChanged()
    }
}
