/*
 * Binds an editable answer row for each FillAllotEntity, showing its topic number and answer, and
 * writes every edit back into that entity. As a result, the list passed to the constructor holds
 * what the user typed. Each EditText keeps its current watcher in its tag so the next bind can
 * find and detach it. setEditable switches all inputs between editable and read-only by rebinding
 * them.
 */
package app.adapter

import android.text.TextWatcher
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.entity.FillAllotEntity
import com.alnevel.library.read.utils.HolderTextWatcher

class FillAllotAdapter(mData: ArrayList<FillAllotEntity>) :
        BaseQuickAdapter<FillAllotEntity, BaseViewHolder>(R.layout.read_item_pairs_allot_task_auto_mark, mData) {
    private var editable: Boolean = true
    /**
     * Each bind replaces the watcher previously attached to the recycled EditText, so only one
     * watcher stays attached.
     */
    override fun convert(holder: BaseViewHolder, item: FillAllotEntity) {
        val input = holder.getView<AppCompatEditText>(R.id.read_item_pairs_allot_task_auto_mark_input)
        (input.tag as? TextWatcher)?.let { input.removeTextChangedListener(it) }
        // The text is set after the old watcher is removed and before the new one is added. This
        // keeps the loaded answer from being written back into the previous row's entity.
        holder.setText(R.id.read_item_pairs_allot_task_auto_mark_no, item.topicNo)
                .setText(R.id.read_item_pairs_allot_task_auto_mark_input, item.topicAnswer)
                .getView<View>(R.id.read_item_pairs_allot_task_auto_mark_input).isEnabled = editable
        val watcher = HolderTextWatcher(holder, {
            // The position is read when the text changes, not when the row is bound, because the
            // holder may have moved since then. When it is NO_POSITION the edit is dropped.
            val position = holder.absoluteAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                val item = data[position]
                item.topicAnswer = (it)
            }
        })
        input.addTextChangedListener(watcher)
        input.tag = watcher

    }

    fun setEditable(editable: Boolean) {
        this.editable = editable
        // A full rebind makes every visible input pick up the new enabled state.
        notifyDataSetChanged()
    }
}
