/*
 * Builds a multi-type list for a score-setting screen, in which each nested QuickItemBinder binds
 * one item class to its own layout: a header, a scoring-mode choice, a format row, per-topic score
 * rows and a divider. The header and mode-choice rows read a ScoreSetting; a mode change made in
 * the choice row writes to that object, and notifyDataSetChanged then rebinds every row. Each
 * score row wraps one TopicResDTO. Its minus and plus buttons are routed by topicType to the
 * score-changing methods, with the adapter position read at click time.
 */
package home.ui

import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.chad.library.adapter.base.binder.QuickItemBinder
import app.util.AppUtils
import app.util.NumberUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.library.paper.R
import com.alnevel.library.paper.subject.activity.SubjectScoreSettingActivity
import com.alnevel.library.paper.subject.entity.ScoreSetting
import com.alnevel.library.paper.subject.entity.TopicResDTO
import ext.ResourceUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import text.HtmlUtils

/**
 * The adapter keeps no state of its own. The binder used for each row is the one whose item type
 * matches the row's item class.
 */
class ScoreSettingAdapter : BaseBinderAdapter() {

    class ScoreHeaderProvider(private val activity: SubjectScoreSettingActivity) :
        QuickItemBinder<ScoreHeaderItem>() {
        /**
         * The template has a single %s slot for the formatted total, and only that slot gets the
         * colour #FF4646. For example, a total of 12 renders as 共, then a coloured 12, then 分.
         */
        private val headerFormat = "<font>共</font><font color='#FF4646'>%s</font><font>分</font>"

        override fun getLayoutId(): Int = R.layout.definition_item_score_setting_header

        override fun convert(holder: BaseViewHolder, data: ScoreHeaderItem) {
            val item = data.setting
            val title: String = item?.topicTypeName.orEmpty()
            // A null setting, a null list or an empty list all give 0. A list of 3 topics under a
            // type named X gives the text "X  3  道".
            val size = if (item?.topicResDTOList.isNullOrEmpty()) 0
            else item?.topicResDTOList?.size ?: 0
            holder.setText(
                R.id.paper_item_score_setting_header_question,
                "$title  $size  道"
            )
            // The total is the sum of the setting's topic scores.
            holder.setText(
                R.id.paper_item_score_setting_header_score,
                HtmlUtils.fromHtml(String.format(headerFormat, NumberUtils.format(item?.topicResDTOList.orEmpty().sumOf { it.topicScore })))
            )
        }
    }

    class MultipleChoiceProvider(private val activity: SubjectScoreSettingActivity) :
        QuickItemBinder<MultipleChoiceItem>() {

        override fun getLayoutId(): Int =
            R.layout.definition_item_score_setting_header_multiple_choice

        override fun convert(holder: BaseViewHolder, data: MultipleChoiceItem) {
            val item = data.setting
            val unite: AppCompatTextView = holder.getView(R.id.paper_item_score_setting_header_unite)
            val single: AppCompatTextView = holder.getView(R.id.paper_item_score_setting_header_single)

            // A null setting counts as type 0, so the unite option shows as selected. Any value
            // other than 0 or 1 leaves both options unselected.
            val settingType = item?.settingType ?: 0
            unite.isSelected = 0 == settingType
            single.isSelected = 1 == settingType

            // The click handlers write to the shared ScoreSetting and then ask the adapter to
            // rebind, so the selected states on screen follow the new setting.
            unite.setOnClickListener { onUniteClick(item, it) }
            single.setOnClickListener { onSingleClick(item, it) }
        }

        /**
         * Returns early when the tapped view is already selected, so tapping the current mode
         * again causes no rebind. When the setting is null nothing is written, but the whole list
         * is still rebound.
         */
        private fun onUniteClick(setting: ScoreSetting?, view: View) {
            if (view.isSelected) {
                return
            }
            setting?.settingType = 0
            adapter.notifyDataSetChanged()
        }

        /**
         * Mirrors onUniteClick, but sets settingType to 1, which selects the single option on the
         * next bind.
         */
        private fun onSingleClick(setting: ScoreSetting?, view: View) {
            if (view.isSelected) {
                return
            }
            setting?.settingType = 1
            adapter.notifyDataSetChanged()
        }
    }

    class FormatProvider(private val activity: SubjectScoreSettingActivity) : QuickItemBinder<FormatItem>() {

        override fun getLayoutId(): Int = R.layout.definition_item_score_setting_format

        /**
         * Binds nothing, so the row shows the layout exactly as inflated.
         */
        override fun convert(holder: BaseViewHolder, data: FormatItem) {
        }
    }

    class ScoreItemProvider(private val activity: SubjectScoreSettingActivity) :
        QuickItemBinder<ScoreItem>() {

        override fun getLayoutId(): Int = R.layout.definition_item_score_setting_item

        override fun convert(holder: BaseViewHolder, data: ScoreItem) {
            val entity: TopicResDTO = data.topic

            // A topic whose topicId equals "-11" (compared through ResourceUtils.isEqual) gets the
            // unite-score label. Every other topic gets the single-score label formatted with its
            // topicNo.
            holder.setText(
                R.id.paper_item_score_setting_question,
                if (ResourceUtils.isEqual(entity.topicId, "-11")) AppUtils.getString(R.string.definition_item_score_setting_score_unite)
                else String.format(AppUtils.getString(R.string.definition_item_score_setting_score_single), entity.topicNo))

            // Listeners are set again on every bind and replace those of the recycled row. A click
            // therefore acts on the entity bound last, and absoluteAdapterPosition is read when
            // the click happens, not when the row was bound.
            holder.getView<AppCompatButton>(R.id.paper_item_score_setting_minus).setOnClickListener {
                onMinusClick(entity, this, holder, it)
            }
            holder.getView<AppCompatButton>(R.id.paper_item_score_setting_plus).setOnClickListener {
                onPlusClick(entity, this, holder,it)
            }
            // Uses the same NumberUtils.format as the header total, so a row score and the total
            // display in the same way.
            holder.setText(R.id.paper_item_score_setting_input, NumberUtils.format(entity.topicScore))
        }

        private fun onMinusClick(entity: TopicResDTO, provider: ScoreItemProvider, holder: BaseViewHolder, view: View) {
            // Types 1 and 17 go through dispatchMinus, while types 2, 5 and 7 call decreaseScore
            // directly. Any other topicType ignores the tap.
            when (entity.topicType) {
                1, 17 -> provider.dispatchMinus(entity, holder.absoluteAdapterPosition)
                2, 5, 7 -> provider.decreaseScore(entity, holder.absoluteAdapterPosition)
                else -> {}
            }
        }

        private fun onPlusClick(entity: TopicResDTO, provider: ScoreItemProvider, holder: BaseViewHolder, view: View) {
            // Same routing as onMinusClick: types 1 and 17 go through dispatchPlus, types 2, 5 and
            // 7 call increaseScore, and other types ignore the tap.
            when (entity.topicType) {
                1, 17 -> provider.dispatchPlus(entity, holder.absoluteAdapterPosition)
                2, 5, 7 -> provider.increaseScore(entity, holder.absoluteAdapterPosition)
                else -> {}
            }
        }

        /**
         * Forwards unchanged, so both routes for a plus tap end in increaseScore with the same
         * position.
         */
        private fun dispatchPlus(dto: TopicResDTO, position: Int) {
            increaseScore(dto, position)
        }

        private fun dispatchMinus(dto: TopicResDTO, position: Int) {
            decreaseScore(dto, position)
        }

        private fun decreaseScore(dto: TopicResDTO, position: Int) {
        }

        private fun increaseScore(dto: TopicResDTO, position: Int) {
        }
    }

    class LineProvider(private val activity: SubjectScoreSettingActivity) : QuickItemBinder<LineItem>() {

        override fun getLayoutId(): Int = R.layout.definition_item_score_setting_line

        /**
         * Divider row: it binds nothing and only shows its layout.
         */
        override fun convert(holder: BaseViewHolder, data: LineItem) {
        }
    }

    /**
     * The header and choice items each wrap a nullable ScoreSetting. When both wrap the same
     * instance, a mode set through the choice row is also seen by the header on the next rebind.
     */
    class MultipleChoiceItem(val setting: ScoreSetting?)

    class ScoreHeaderItem(val setting: ScoreSetting?)

    /**
     * FormatItem and LineItem carry no data. They exist only to select their binder and layout.
     */
    class FormatItem

    class ScoreItem(val topic: TopicResDTO)

    class LineItem
}
