/*
 * Binds one editable row per question group in a homework-creation list, showing its ordinal and
 * topic label plus four number fields: start, end, count and score. Each field gets its own
 * TextWatcher that clamps what is typed, writes accepted text back into the bound
 * HomeWorkCreateDataEntity and then fires onDeleteAction. The host therefore hears about deletions
 * and edits through that one callback. Watchers are kept in each EditText's tag so convert can
 * detach the previous one before it rebinds a recycled row.
 */
package app.homework.answer

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.util.NumberUtils.isNumeric
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkCreateDataEntity
import com.alnevel.library.paper.homework.util.ChineseNumberConverter
import paper.enums.TopicType2

class HomeWorkCreateDataAdapter :
    BaseQuickAdapter<HomeWorkCreateDataEntity, BaseViewHolder>(R.layout.layout_home_work_create_data_item) {

    /**
     * Called after a row is removed and after every accepted edit in any of the four fields, so
     * the host must assign it before either can happen.
     */
    var onDeleteAction: () -> Unit = {}

    init {
        addChildClickViewIds(R.id.home_work_item_del)
        setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.home_work_item_del) {
                // Removes the row through the adapter's own list and notifies the removal before
                // the host is told.
                this.removeAt(position)
                onDeleteAction.invoke()
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: HomeWorkCreateDataEntity) {
        // The select-count layout is hidden for fill-in and answer topics, so those rows only
        // expose start, end and score.
        holder.setGone(
            R.id.home_work_item_select_layout,
            item.topicType == TopicType2.TOPIC_FILL.code || item.topicType == TopicType2.TOPIC_ANSWER.code
        )
        // The heading is the 1-based position passed through ChineseNumberConverter, followed by
        // the topic label; for the third row the number passed is 3.
        holder.setText(
            R.id.home_work_item_big_topic,
            "${ChineseNumberConverter.toChinese(holder.absoluteAdapterPosition + 1)}、${TopicType2.fromCode(item.topicType).label}"
        )

        val score_start = holder.getView<EditText>(R.id.home_work_item_topic_start)
        // A recycled EditText still carries the watcher of the item it showed before. Without
        // removing it, the setText below would write this item's text into that other entity and
        // fire the callback during binding.
        if (score_start.tag != null && score_start.tag is TextWatcher) {
            score_start.removeTextChangedListener(score_start.tag as TextWatcher)
        }
        score_start.setText(item.topicStart)
        val watcher_start = TopicStartWatcher(score_start, item, this)
        score_start.addTextChangedListener(watcher_start)
        // Keeping the watcher in the tag is what lets the next bind of this view find it and
        // detach it.
        score_start.tag = watcher_start


        val score_end = holder.getView<EditText>(R.id.home_work_item_topic_end)
        if (score_end.tag != null && score_end.tag is TextWatcher) {
            score_end.removeTextChangedListener(score_end.tag as TextWatcher)
        }
        score_end.setText(item.topicEnd)
        val watcher_end = TopicEndWatcher(score_end, item, this)
        score_end.addTextChangedListener(watcher_end)
        score_end.tag = watcher_end


        val score_number = holder.getView<EditText>(R.id.home_work_item_select_number)
        if (score_number.tag != null && score_number.tag is TextWatcher) {
            score_number.removeTextChangedListener(score_number.tag as TextWatcher)
        }
        score_number.setText(item.topicCount)
        val watcher_number = TopicCountWatcher(score_number, item, this)
        score_number.addTextChangedListener(watcher_number)
        score_number.tag = watcher_number

        val score_topic = holder.getView<EditText>(R.id.home_work_item_score)
        if (score_topic.tag != null && score_topic.tag is TextWatcher) {
            score_topic.removeTextChangedListener(score_topic.tag as TextWatcher)
        }
        score_topic.setText(item.topicScore)
        val watcher_topic = TopicScoreWatcher(score_topic, item, this)
        score_topic.addTextChangedListener(watcher_topic)
        score_topic.tag = watcher_topic
    }

    private class TopicStartWatcher(
        private val editText: EditText,
        private val entity: HomeWorkCreateDataEntity,
        private val adapter: HomeWorkCreateDataAdapter
    ) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Values above 999 become 999 and zero becomes 1. Because the watcher stays attached,
         * setText re-enters this method with the corrected text, which passes the checks and is
         * stored. For example, typing 1500 stores "999" and fires the callback once, from the
         * nested call, while the outer call returns. Empty text skips both checks and is stored as
         * is.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.toString()

            if (text.isNotEmpty() && text.toInt() > 999) {
                editText.setText("999")
                editText.setSelection(editText.text.length)
                return
            }

            if (text.isNotEmpty() && text.toInt() == 0) {
                editText.setText("1")
                editText.setSelection(editText.text.length)
                return
            }

            entity.topicStart = text
            adapter.onDeleteAction.invoke()
        }
    }

    private class TopicEndWatcher(
        private val editText: EditText,
        private val entity: HomeWorkCreateDataEntity,
        private val adapter: HomeWorkCreateDataAdapter
    ) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Follows the same pattern as the start field, but with an upper bound of 1000 instead of
         * 999; zero still becomes 1.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.toString()

            if (text.isNotEmpty() && text.toInt() > 1000) {
                editText.setText("1000")
                editText.setSelection(editText.text.length)
                return
            }

            if (text.isNotEmpty() && text.toInt() == 0) {
                editText.setText("1")
                editText.setSelection(editText.text.length)
                return
            }

            entity.topicEnd = s.toString()
            adapter.onDeleteAction.invoke()
        }
    }

    private class TopicCountWatcher(
        private val editText: EditText,
        private val entity: HomeWorkCreateDataEntity,
        private val adapter: HomeWorkCreateDataAdapter
    ) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Keeps the count between 2 and 10: 15 becomes 10, and 0 or 1 become 2, each stored by the
         * re-entered call. Empty text skips both checks and is stored.
         */
        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.toString()

            if (text.isNotEmpty() && text.toInt() > 10) {
                editText.setText("10")
                editText.setSelection(editText.text.length)
                return
            }

            if (text.isNotEmpty() && text.toInt() < 2) {
                editText.setText("2")
                editText.setSelection(editText.text.length)
                return
            }

            entity.topicCount = s.toString()
            adapter.onDeleteAction.invoke()
        }
    }

    private class TopicScoreWatcher(
        private val editText: EditText,
        private val entity: HomeWorkCreateDataEntity,
        private val adapter: HomeWorkCreateDataAdapter
    ) :

        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.toString()

            // Restore the previous value when the input doesn't match the score pattern
            if (text.isNotEmpty() && !Regex("^[1-9]*[0-9]+\\.?[05]?$").matches(text)) {
                // The pattern accepts digits with an optional dot and one optional trailing 0 or
                // 5, so "12.5" and "12." pass while "12.3" or "1.55" revert to the stored
                // topicScore. That restored text then re-enters this method and is stored again.
                editText.setText(entity.topicScore)
                editText.setSelection(editText.text.length)
                return
            }

            // Scores above 70 are capped at 70, and only text that isNumeric accepts is compared.
            // Typing 85 shows "70", which the nested call stores.
            if (text.isNotEmpty() && isNumeric(text) && text.toDouble() > 70) {
                editText.setText("70")
                editText.setSelection(editText.text.length)
                return
            }

            entity.topicScore = s.toString()
            adapter.onDeleteAction.invoke()
        }
    }
}
