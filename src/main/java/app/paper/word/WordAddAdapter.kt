/*
 * Renders a list of word entries in which one row at a time can be expanded, and each row shows
 * whether its word is already joined. convert runs for each bound row and reads shared state.
 * selectedPosition picks the row that gets the gray background, the school-use count, the
 * word-class list and the play icon. selectedWords decides the join icon. selectPosition and
 * setWords change that state and then rebind every row, and a tap on a join icon is passed by
 * position to the callback set through setOnJoinClick.
 */
package app.paper.word

import android.view.View
import android.widget.ImageView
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

class WordAddAdapter : BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.word_layout_word_add_item) {

    /**
     * Defaults to a no-op, so a join tap before setOnJoinClick is called does nothing.
     */
    private var onJoinClick: (position: Int) -> Unit = {}
    /**
     * -1 matches no bound row, so until selectPosition is called no row is expanded or grayed.
     */
    private var selectedPosition = -1
    /**
     * Applied to the play icon's selected state on every row, not only the expanded one.
     */
    private var playSelected = false
    private var showCorrectRate = false
    private var selectedWords = arrayListOf<WordInfoEntity>()

    init {
        // The id must be registered here for the library to route taps on that child view to the
        // listener below.
        addChildClickViewIds(R.id.item_word_add_join)
        setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.item_word_add_join) {
                onJoinClick(position)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: WordInfoEntity) {
        holder.setText(R.id.item_word_add_content, item.content)

        holder.getView<View>(R.id.item_word_add_school_use_count).setVisibleIf(selectedPosition == holder.layoutPosition)
        holder.setText(R.id.item_word_add_school_use_count, "本校已产生词汇组${item.schoolUseCount}次")

        holder.getView<View>(R.id.item_word_add_correct_rate).setVisibleIf(showCorrectRate)
        val html = """得分率：<font color='#FD8230'>${item.correctRate}</font>%"""
        holder.setText(R.id.item_word_add_correct_rate, HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // A fresh inner adapter is built on each bind from the item's wordClass list, so the
        // nested list shows the item being bound and not whatever the recycled row last held.
        val adapter = WordAddClassAdapter(item.wordClass)
        bindAdapter(holder.getView<RecyclerView>(R.id.item_word_add_word_class_rv), adapter)
        holder.getView<View>(R.id.item_word_add_word_class_rv).setVisibleIf(selectedPosition == holder.layoutPosition)

        holder.getView<View>(R.id.item_word_add_content_play)
            .setVisibleIf(selectedPosition == holder.layoutPosition && item.audioUrl.isNotEmpty())
        holder.getView<ImageView>(R.id.item_word_add_content_play).isSelected = playSelected

        // Both branches set the background and the text selection, so a recycled view never keeps
        // the highlight of its previous row; e.g. with selectedPosition 2, row 2 turns gray and
        // rows 0, 1 and 3 go back to white.
        if (selectedPosition == holder.layoutPosition) {
            holder.getView<ConstraintLayout>(R.id.word_layout_word_add_item_bg)
                .apply { setBackgroundResource(R.color.colorGray_FB) }
            holder.getView<AppCompatTextView>(R.id.item_word_add_content).isSelected = true
        } else {
            holder.getView<ConstraintLayout>(R.id.word_layout_word_add_item_bg)
                .apply { setBackgroundResource(R.color.colorWhite) }
            holder.getView<AppCompatTextView>(R.id.item_word_add_content).isSelected = false
        }

        // A word counts as joined when it is already among the selected words
        var isS = selectedWords.firstOrNull { it.singleWordId == item.singleWordId }
        // Binding writes the result back into the item, so isSelect matches selectedWords only for
        // rows bound since the last setWords; e.g. with selected ids 7 and 9, an item with id 9
        // gets true.
        item.isSelect = isS != null
        holder.getView<ImageView>(R.id.item_word_add_join).isSelected = item.isSelect
    }

    inner class WordAddClassAdapter(data: ArrayList<WordClassEntity>) :
        BaseQuickAdapter<WordClassEntity, BaseViewHolder>(R.layout.word_layout_word_add_item_word_class_item, data) {
        override fun convert(holder: BaseViewHolder, item: WordClassEntity) {
            holder.setText(
                R.id.word_layout_word_class_item_name,
                HtmlCompat.fromHtml(
                    """<font color='#818B8F'>${item.label}</font>${item.mean}""",
                    HtmlCompat.FROM_HTML_MODE_LEGACY
                )
            )
        }
    }

    fun setWords(list: ArrayList<WordInfoEntity>) {
        // Keeps the caller's list itself, not a copy, so later changes to that list show up on the
        // next rebind.
        selectedWords = list
        notifyDataSetChanged()
    }

    fun setCorrectRateVisible(visible: Boolean) {
        // No rebind is requested here, so the change shows only when rows are next bound.
        showCorrectRate = visible
    }

    fun setOnJoinClick(onJoinClick: (position: Int) -> Unit) {
        this.onJoinClick = onJoinClick
    }

    fun selectPosition(position: Int, audioSelect: Boolean) {
        // audioSelect is stored for the play icon, and both values take effect through the full
        // rebind that follows.
        this.selectedPosition = position
        this.playSelected = audioSelect
        notifyDataSetChanged()
    }

}
