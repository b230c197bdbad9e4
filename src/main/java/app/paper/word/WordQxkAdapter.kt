/*
 * Renders a reorderable list of word entries in which one row at a time is expanded. convert reads
 * selectedPosition to choose the highlighted row and to show its school-use count. It uses the
 * item's wordType to choose between a nested word-class list and a plain meaning text, and
 * wordUseType to set the order of two direction labels. Taps on four child views and long presses
 * on the row background are only registered here, so handling them is left to listeners attached
 * through the library. setSelectedPosition moves the highlight and rebinds all rows.
 */
package app.paper.word

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.DraggableModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.word.entity.WordClassEntity
import com.alnevel.library.paper.word.entity.WordInfoEntity
import app.ext.bindAdapter
import app.ext.setVisibleIf

/**
 * DraggableModule lets the library attach its drag support to this adapter.
 */
class WordQxkAdapter() : BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.word_adapter_selected_qxk),
    DraggableModule {

    /**
     * -1 matches no bound row, so nothing is expanded until setSelectedPosition is called.
     */
    private var selectedPosition = -1

    init {
        addChildClickViewIds(
            R.id.item_word_add_join_qxk,
            R.id.item_word_add_escape_tv_1,
            R.id.item_word_add_escape_tv_2,
            R.id.item_word_add_escape_iv_1
        )
        // Registered for long clicks on the row background rather than for plain clicks.
        addChildLongClickViewIds(R.id.word_layout_word_add_item_bg_qxk)
    }

    override fun convert(holder: BaseViewHolder, item: WordInfoEntity) {
        holder.setText(R.id.item_word_add_content_qxk, item.content)

        // Built anew on each bind from the item's own wordClass list.
        val adapter = WordQxkClassAdapter(item.wordClass)
        bindAdapter(holder.getView<RecyclerView>(R.id.item_word_add_word_class_rv_qxk), adapter)
        // At most one of the two detail views appears: wordType 1 shows the class list, 2 shows
        // the meaning text, and any other value shows neither, even on the selected row.
        holder.getView<View>(R.id.item_word_add_word_class_rv_qxk)
            .setVisibleIf(selectedPosition == holder.layoutPosition && item.wordType == 1)
        val tvMean: TextView = holder.getView<AppCompatTextView>(R.id.item_word_add_word_mean)
        tvMean.setVisibleIf(selectedPosition == holder.layoutPosition && item.wordType == 2)
        tvMean.text = item.mean

        // The count line shows only on the selected row, but its text is still set for every row
        // below.
        holder.getView<View>(R.id.word_layout_word_class_item_count_qxk).setVisibleIf(selectedPosition == holder.layoutPosition)

        val html = """本校已产生词汇组<font color='#62b75d'>${item.schoolUseCount}</font>次"""
        holder.setText(R.id.word_layout_word_class_item_count_qxk, HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))


        // The audio icon is not hidden here; only its drawable changes with whether audioUrl is
        // empty.
        if (item.audioUrl.isNotEmpty())
            holder.getView<ImageView>(R.id.item_word_add_content_play_qxk)
                .setImageResource(R.drawable.word_qxk_add_wora_item_audio)
        else
            holder.getView<ImageView>(R.id.item_word_add_content_play_qxk)
                .setImageResource(R.drawable.word_qxk_add_wora_item_unaudio)

        // Each branch resets both the background and the text selection, so recycled views drop a
        // previous highlight.
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<ConstraintLayout>(R.id.word_layout_word_add_item_bg_qxk)
                .apply { setBackgroundResource(R.color.colorGray_FB) }
            holder.getView<AppCompatTextView>(R.id.item_word_add_content_qxk).isSelected = true
        } else {
            holder.getView<ConstraintLayout>(R.id.word_layout_word_add_item_bg_qxk)
                .apply { setBackgroundResource(R.color.colorWhite) }
            holder.getView<AppCompatTextView>(R.id.item_word_add_content_qxk).isSelected = false
        }

        // wordUseType 1 puts 英 first and 汉 second; every other value, including 0, swaps them.
        if (item.wordUseType==1){
            holder.setText(R.id.item_word_add_escape_tv_1,"英")
            holder.setText(R.id.item_word_add_escape_tv_2,"汉")
        }else{
            holder.setText(R.id.item_word_add_escape_tv_1,"汉")
            holder.setText(R.id.item_word_add_escape_tv_2,"英")
        }


    }

    inner class WordQxkClassAdapter(data: ArrayList<WordClassEntity>) :
        BaseQuickAdapter<WordClassEntity, BaseViewHolder>(R.layout.word_layout_word_edit_item_word_class_item, data) {
        override fun convert(holder: BaseViewHolder, item: WordClassEntity) {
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
     * A full notifyDataSetChanged rebinds both the previously highlighted row and the new one.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
        notifyDataSetChanged()
    }
}
