/*
 * Renders a list of word entries in which the row at selectedPosition is highlighted. That row
 * also expands to show its word-class list, its school-use count and, when the word has audio, a
 * play icon. setSelectedPosition changes that row and rebinds the whole list. The join icon's id
 * is registered for child clicks, so the response comes from a listener attached through the
 * library.
 */
package app.paper.word

import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.word.entity.WordClassEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import app.ext.bindAdapter
import app.ext.setVisibleIf

class WordSelectedAdapter : BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.word_adapter_selected) {

    /**
     * -1 matches no bound row, so the list starts with every row collapsed and white.
     */
    private var selectedPosition = -1

    init {
        // Registering the id lets a child-click listener set on this adapter receive join taps.
        addChildClickViewIds(R.id.item_word_add_join)
    }

    override fun convert(holder: BaseViewHolder, item: WordInfoEntity) {
        holder.setText(R.id.item_word_add_content, item.content)
        // Built anew on each bind from the item's own wordClass list.
        val adapter = WordClassAdapter(item.wordClass)
        bindAdapter(holder.getView<RecyclerView>(R.id.item_word_add_word_class_rv), adapter)

        holder.getView<View>(R.id.item_word_add_word_class_rv).setVisibleIf(selectedPosition == holder.layoutPosition)

        holder.getView<View>(R.id.word_layout_word_class_item_count).setVisibleIf(selectedPosition == holder.layoutPosition)

        val html = """本校已产生词汇组<font color='#62b75d'>${item.schoolUseCount}</font>次"""
        holder.setText(R.id.word_layout_word_class_item_count, HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // Both conditions must hold; e.g. the selected row with an empty audioUrl still hides the
        // play icon.
        holder.getView<View>(R.id.item_word_add_content_play)
            .setVisibleIf(selectedPosition == holder.layoutPosition && item.audioUrl.isNotEmpty())

        // Each branch resets both the background and the text selection, so recycled views drop a
        // previous highlight.
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<ConstraintLayout>(R.id.word_layout_word_add_item_bg)
                .apply { setBackgroundResource(R.color.colorGray_FB) }
            holder.getView<AppCompatTextView>(R.id.item_word_add_content).isSelected = true
        } else {
            holder.getView<ConstraintLayout>(R.id.word_layout_word_add_item_bg)
                .apply { setBackgroundResource(R.color.colorWhite) }
            holder.getView<AppCompatTextView>(R.id.item_word_add_content).isSelected = false
        }
    }

    inner class WordClassAdapter(data: ArrayList<WordClassEntity>) :
        BaseQuickAdapter<WordClassEntity, BaseViewHolder>(R.layout.word_layout_word_edit_item_word_class_item, data) {
        override fun convert(holder: BaseViewHolder, item: WordClassEntity) {
            // Label and meaning are joined with no separator, and only the label sits inside the
            // styled span.
            holder.setText(
                R.id.word_layout_word_class_item_name,
                HtmlCompat.fromHtml(
                    """<span style='color:#818B8F'>${item.label}</span>${item.mean}""",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        }
    }

    /**
     * A full rebind is used, so both the old and the new selected row redraw.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
