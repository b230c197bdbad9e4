/*
 * Renders word entries with an expandable selected row, an optional correct-rate line and a join
 * icon that reflects the shared selectedWords list. The wordClassMode constructor flag decides
 * what feeds the nested list: either the item's word classes or a single entry built from its
 * meaning. The same flag also decides how the nested rows format their text. selectPosition and
 * setWords update state and rebind every row, and join taps are passed by position to the callback
 * from setOnJoinClick.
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

/**
 * correctRateVisible starts from the constructor and can later be changed through
 * setCorrectRateVisible.
 */
class WordSubjectAdapter(val wordClassMode: Boolean = true, private var correctRateVisible: Boolean = false) :
    BaseQuickAdapter<WordInfoEntity, BaseViewHolder>(R.layout.word_layout_word_add_subject_item) {

    /**
     * Defaults to a no-op, so join taps before setOnJoinClick do nothing.
     */
    private var onJoinClick: (position: Int) -> Unit = {}
    /**
     * -1 matches no bound row, so no row is expanded or grayed until selectPosition is called.
     */
    private var selectedPosition = -1
    private var playSelected = false
    private var selectedWords = arrayListOf<WordInfoEntity>()

    init {
        // The id must be registered for the library to deliver taps on it to the listener below.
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

        holder.getView<View>(R.id.item_word_add_correct_rate).setVisibleIf(correctRateVisible)
        val html = """正确率：<font color='#FD8230'>${item.correctRate}</font>%"""
        holder.setText(R.id.item_word_add_correct_rate, HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY))

        // With wordClassMode false, an item with a non-empty mean yields one entry built from an
        // empty string and that mean. An empty mean yields an empty list, so the nested list shows
        // nothing.
        val adapter = if (wordClassMode) {
            SubjectClassAdapter(item.wordClass)
        } else {
            if (item.mean.isNotEmpty()) {
                SubjectClassAdapter(arrayListOf(WordClassEntity("", item.mean)))
            } else {
                SubjectClassAdapter(arrayListOf())
            }
        }
        bindAdapter(holder.getView<RecyclerView>(R.id.item_word_add_word_class_rv), adapter)
        holder.getView<View>(R.id.item_word_add_word_class_rv).setVisibleIf(selectedPosition == holder.layoutPosition)

        // The play icon's selected state follows whether the item has audio, on every row, whether
        // expanded or not.
        holder.getView<ImageView>(R.id.item_word_add_content_play).isSelected = item.audioUrl.isNotEmpty()

        // Both branches reset the background and the text selection, so a recycled row never keeps
        // an old highlight.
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
        // Written back into the item, so isSelect follows selectedWords only once the row has been
        // bound after setWords; e.g. selected ids 4 and 5 make an item with id 5 show a selected
        // join icon.
        item.isSelect = isS != null
        holder.getView<ImageView>(R.id.item_word_add_join).isSelected = item.isSelect
    }

    inner class SubjectClassAdapter(data: ArrayList<WordClassEntity>) :
        BaseQuickAdapter<WordClassEntity, BaseViewHolder>(R.layout.word_layout_word_add_item_word_class_item, data) {
        override fun convert(holder: BaseViewHolder, item: WordClassEntity) {
            // In word-class mode only each entry's mean is shown, inside a font tag, and its label
            // is not displayed. Otherwise mean is parsed as HTML directly, so any markup in it is
            // rendered.
            if (wordClassMode) {
                holder.setText(
                    R.id.word_layout_word_class_item_name,
                    HtmlCompat.fromHtml("""<font color='#818B8F'>${item.mean}</font>""", HtmlCompat.FROM_HTML_MODE_LEGACY)
                )
            } else {
                holder.setText(R.id.word_layout_word_class_item_name, HtmlCompat.fromHtml(item.mean, HtmlCompat.FROM_HTML_MODE_LEGACY))
            }

        }
    }

    fun setWords(list: ArrayList<WordInfoEntity>) {
        // Holds the caller's list itself rather than a copy, then rebinds so every join icon is
        // rechecked.
        selectedWords = list
        notifyDataSetChanged()
    }

    fun setCorrectRateVisible(visible: Boolean) {
        // Takes effect on the next bind, since no rebind is requested here.
        correctRateVisible = visible
    }

    fun setOnJoinClick(onJoinClick: (position: Int) -> Unit) {
        this.onJoinClick = onJoinClick
    }

    fun selectPosition(position: Int, audioSelect: Boolean) {
        // Then rebinds every row so that both the old and the new selected row redraw.
        this.selectedPosition = position
        this.playSelected = audioSelect
        notifyDataSetChanged()
    }

}
