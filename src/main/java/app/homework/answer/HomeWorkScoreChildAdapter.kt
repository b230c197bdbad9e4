/*
 * Binds a list of HomeWorkNumberEntity rows, each showing its typeNo and an editable score. Minus
 * and plus buttons step `now` by 1 within min and max, while a TextWatcher validates typed scores
 * and stores them through parseDouble. Every accepted change, from either path, ends in
 * onChangeAction so the owner can react to the new values.
 */
package app.homework.answer

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import app.util.NumberUtils.isNumeric
import app.util.NumberUtils.parseDouble
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.homework.entity.HomeWorkNumberEntity

class HomeWorkScoreChildAdapter(data: ArrayList<HomeWorkNumberEntity>, checkAction: () -> Unit) :
    BaseQuickAdapter<HomeWorkNumberEntity, BaseViewHolder>(
        R.layout.layout_home_work_score_child_item,
        data
    ) {

    var onChangeAction: () -> Unit = checkAction

    init {
        addChildClickViewIds(R.id.home_work_score_child_min, R.id.home_work_score_child_add)
        setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.home_work_score_child_min -> {

                    // Stepping clamps instead of refusing. With now 0.5 and min 0, minus gives 0
                    // rather than -0.5; with now 9.5 and max 10, plus gives 10.
                    if (data[position].now - 1 < data[position].min) {
                        data[position].now = data[position].min
                    } else {
                        data[position].now = data[position].now - 1
                    }
                    // Rebinding resets the EditText text from `now`. Because convert detaches the
                    // watcher first, this reset does not re-enter the watcher.
                    notifyItemChanged(position)
                    onChangeAction.invoke()
                }

                R.id.home_work_score_child_add -> {
                    if (data[position].now + 1 > data[position].max) {
                        data[position].now = data[position].max
                    } else {
                        data[position].now = data[position].now + 1
                    }
                    notifyItemChanged(position)
                    onChangeAction.invoke()
                }
            }
        }

    }

    override fun convert(holder: BaseViewHolder, item: HomeWorkNumberEntity) {
        holder.setText(R.id.home_work_score_child_no, item.typeNo)
        val et = holder.getView<EditText>(R.id.home_work_score_child_text)
        // Detaching the old watcher before setText stops a recycled view from writing this item's
        // value into the entity it showed before. It also stops onChangeAction from firing during
        // binding.
        if (et.tag != null && et.tag is TextWatcher) {
            et.removeTextChangedListener(et.tag as TextWatcher)
        }
        et.setText(item.now.toString())
        // Puts the cursor after the value.
        et.setSelection(et.text.length)
        val watcher = ScoreChildTextWatcher(et, item, this)
        et.addTextChangedListener(watcher)
        et.tag = watcher
    }

    private class ScoreChildTextWatcher(
        private val editText: EditText,
        private val entity: HomeWorkNumberEntity,
        private val adapter: HomeWorkScoreChildAdapter
    ) :
        TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(s: Editable?) {
            if (s == null) return
            val text = s.toString()

            // Restore the previous value when the input doesn't match the score pattern
            if (text.isNotEmpty() && !Regex("^[1-9]*[0-9]+\\.?[05]?$").matches(text)) {
                // Rejected text such as "3.7" is replaced with the current `now`. The
                // still-attached watcher then re-enters with that text and stores it again.
                editText.setText(entity.now.toString())
                editText.setSelection(editText.text.length)
                return
            }

            // Values over entity.max are replaced with max; with max 10, typing 12 shows "10",
            // which the re-entered call stores. Empty text skips both checks and goes straight to
            // parseDouble.
            if (text.isNotEmpty() && isNumeric(text) && text.toDouble() > entity.max) {
                editText.setText(entity.max.toString())
                editText.setSelection(editText.text.length)
                return
            }

            entity.now = parseDouble(text)
            adapter.onChangeAction.invoke()
        }
    }
}
