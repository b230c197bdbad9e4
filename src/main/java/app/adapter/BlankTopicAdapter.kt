/*
 * Binds each BlankTopicEntity to a row that shows its answer image, student name and score. Taps
 * on the answer image go to checkAction, which receives the tapped position and entity. The init
 * block registers only that image as a clickable child view, so taps elsewhere on the row do
 * nothing. The disabled flag hides the name, and because setDisabled triggers no refresh it only
 * affects rows bound after the call.
 */
package app.adapter

import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import ui.ext.setVisible
import app.util.NumberUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.read.R
import com.alnevel.library.read.entity.BlankTopicEntity

class BlankTopicAdapter @JvmOverloads constructor(
        private var checkAction: (position: Int, data: BlankTopicEntity) -> Unit = { _, _ -> }
) :
        BaseQuickAdapter<BlankTopicEntity, BaseViewHolder>(R.layout.item_pairs_blank_topic) {
    private var disabled: Boolean = false

    init {
        addChildClickViewIds(R.id.item_pairs_blank_topic_iv)
        setOnItemChildClickListener { adapter: BaseQuickAdapter<*, *>, view: View, position: Int ->
            if (view.id == R.id.item_pairs_blank_topic_iv) {
                Log.i("TAG", "adapter.data.size = " + adapter.data.size + " ")
                // The entity is read from this adapter's own list at the position the click
                // listener reports, so it matches the row as it is currently bound.
                checkAction(position, data[position])
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: BlankTopicEntity) {
        val tvName = holder.getView<TextView>(R.id.item_pairs_blank_topic_name)
        // With a null answerUrl the view is cleared, so a recycled view does not keep the previous
        // row's image.
        val ivAnswer = holder.getView<AppCompatImageView>(R.id.item_pairs_blank_topic_iv)
        if (item.answerUrl != null) {
            Glide.with(context)
                    .load(item.answerUrl)
                    .into(ivAnswer)
        } else {
            Glide.with(context).clear(ivAnswer)
        }
        // A recycled row is reset on every bind, so the name shows again once disabled is cleared
        // and the row is rebound.
        tvName.setVisible(!disabled)
        tvName.text = (item.studentName)

        // Only isProblem == 1 combined with a score of exactly 0.0 shows "?". For example,
        // isProblem 1 with scoring 2.5 shows the formatted 2.5 followed by the unit suffix.
        if (item.isProblem == 1 && item.scoring == 0.0) {
            holder.setText(R.id.item_pairs_blank_topic_fraction_tv, "?")
        } else {
            holder.setText(R.id.item_pairs_blank_topic_fraction_tv, NumberUtils.formatNumber(item.scoring) + "分")
        }
    }

    // Replaces the action given to the constructor, which defaults to a no-op, so taps made before
    // this call are ignored.
    fun setCheckAction(checkAction: (Int, BlankTopicEntity) -> Unit) {
        this.checkAction = checkAction
    }

    fun setDisabled(isOverTime: Boolean) {
        this.disabled = isOverTime
    }
}
