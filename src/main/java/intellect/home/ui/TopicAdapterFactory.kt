/*
 * Binds the rows of a bilateral table list, choosing one of five layouts by view type: 0 is the
 * header, 1 and 2 show HTML text, 3 is a numbered topic-type heading, and any other value is a
 * topic row. getLayoutId and convert must use the same view type mapping. Each row's data is its
 * entity's objectBean, cast to the type that view type expects. Topic types and click callbacks
 * come from the listener. Topic rows hold a nested, wrapping RecyclerView of method names, and
 * taps on them report back through the listener with type 4.
 */
package intellect.home.ui

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.intellect2.IntellectDataBuilder
import app.observer.BaseItemAdapter
import ui.ext.EditTextUtils
import app.util.AppUtils
import app.util.NumberUtils
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.xadapter.adapter.XRecyclerViewAdapter
import com.alnevel.library.net.entity.intellect.MathReviewTopicResDTOX
import com.alnevel.library.net.entity.intellect.MathReviewTopicTypeResDTO
import com.alnevel.library.net.entity.intellect.MethodEntity
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.intellect.entity.IntellectBilateralTableHeader
import com.xadapter.holder.XViewHolder
import holder.ViewHolder
import adapter.MultiItemAdapter

/**
 * 双向细目表列表适配器
 */
class TopicAdapterFactory(private val listener: TopicAdapterListener) : BaseItemAdapter<PaperMultiItemEntity<Any>>() {
    /**
     * Read once at construction, so if the listener's data getter later returns a different list,
     * this field still holds the first one.
     */
    private val items: List<PaperMultiItemEntity<Any>> = listener.data
    private val selection: MultiItemAdapter<PaperMultiItemEntity<Any>> = listener.selection

    /**
     * Only 0 to 3 have their own layouts; every other value, negative ones included, gets the
     * topic info layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return when (viewType) {
            0 -> R.layout.intellect_item_bilateral_table_header
            1 -> R.layout.intellect_item_bilateral_table_topic_type
            2 -> R.layout.intellect_item_bilateral_table_topic_difficulty
            3 -> R.layout.intellect_item_bilateral_table_topic_format
            else -> R.layout.intellect_item_bilateral_table_topic_info
        }
    }

    override fun convert(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, viewType: Int, position: Int) {
        when (viewType) {
            0 -> bindHeader(holder, entity, position)
            1 -> bindTopicType(holder, entity, position)
            2 -> bindDifficulty(holder, entity, position)
            3 -> bindTopicFormat(holder, entity, position)
            else -> bindTopicInfo(holder, entity, position)
        }
    }

    private fun bindHeader(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, position: Int) {
        if (entity.objectBean == null) return
        // A non-null objectBean of another type throws ClassCastException here.
        val header = entity.objectBean as IntellectBilateralTableHeader?
        val tvScore: TextView = holder.getTextView(R.id.tv_item_bilateral_table_header_score)
        // The span runs from 0 to the length of the formatted score, so it covers the number and
        // not the trailing "分"; for a formatted "100", the text is "100分" and the span is 0 to 3.
        EditTextUtils.setSpanText(tvScore, NumberUtils.formatTotalScore(header!!.totalScore) + "分", 0, NumberUtils.formatTotalScore(header.totalScore).length)
        val tvDifficulty: TextView = holder.getTextView(R.id.tv_item_bilateral_table_header_difficulty)
        // The span covers only difficultyDegree, not the parenthesised text after it.
        EditTextUtils.setSpanText(tvDifficulty, header.difficultyDegree + "(" + header.difficultyDegreeText + ")", 0, header.difficultyDegree.length)
        val tvTopicCount: TextView = holder.getTextView(R.id.tv_item_bilateral_table_header_topic_count)
        // Start 1 skips "共" and the end adds 1 for it; for 25 topics, the text "共25题" gets the
        // span 1 to 3, which is "25".
        EditTextUtils.setSpanText(tvTopicCount, "共" + header.topicCount + "题", 1, header.topicCount.toString().length + 1)
    }

    private fun bindTopicType(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, position: Int) {
        if (entity.objectBean == null) return
        // objectBean's toString is parsed as HTML, so any markup in it is rendered rather than
        // shown.
        holder.getTextView(R.id.tv_item_bilateral_table_topic_type).text = AppUtils.fromHtml(entity.objectBean.toString())
    }

    private fun bindDifficulty(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, position: Int) {
        if (entity.objectBean == null) return
        holder.getTextView(R.id.tv_item_bilateral_table_topic_difficulty).text = AppUtils.fromHtml(entity.objectBean.toString())
    }

    private fun bindTopicFormat(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, position: Int) {
        if (entity.objectBean == null) return
        val dto = entity.objectBean as MathReviewTopicResDTOX?
        val index = AppUtils.getStringArray(R.array.definition_paper_topic_num)
        // pos is the position of this dto's topic type in listener.topicTypes; when it is not
        // found, the row is left unbound and keeps its recycled text.
        val pos = IntellectDataBuilder.indexOfTopicType(dto!!.topicType, listener.topicTypes)
        if (pos < 0) {
            return
        }
        // pos also indexes the numbering string array, so that array needs at least as many
        // entries as topicTypes. The result reads like numeral、name（3小题，15分）.
        holder.setText(R.id.tv_item_bilateral_table_topic_format, index!![pos] + "、" + IntellectDataBuilder.basketTopicName(dto.topicType) + "（"
                + dto.topicSize + "小题，" + NumberUtils.formatScore(dto.totalScore)
                + "分）")
    }

    private fun bindTopicInfo(holder: ViewHolder, entity: PaperMultiItemEntity<Any>, position: Int) {
        if (entity.objectBean == null) return
        val dto = entity.objectBean as MathReviewTopicResDTOX?
        val points = dto!!.methods ?: return
        if (points.isEmpty()) return
        holder.setText(R.id.tv_item_bilateral_table_info_score, NumberUtils.formatScore(dto.score) + "分")
        // The shown index is the adapter position minus the topic type's index minus 3; for
        // example, position 7 with type index 1 shows 3.
        holder.setText(R.id.tv_item_bilateral_table_info_index, (position - IntellectDataBuilder.indexOfTopicType(dto.topicType, listener.topicTypes) - 3).toString())
        // The arrow, the difficulty text and every method chip all report through the listener
        // with type 4 and this row's position.
        holder.getTextView(R.id.tv_item_bilateral_table_info_arrow).setOnClickListener { v: View? -> listener.onTopicClick(4, dto, position) }
        val tvDifficulty: TextView = holder.getTextView(R.id.tv_item_bilateral_table_info_difficulty)
        tvDifficulty.text = dto.difficultyDegreeName
        // The name is read again at click time, and an empty name sends no callback.
        tvDifficulty.setOnClickListener { v: View? ->
            val value: String = dto.difficultyDegreeName
            if (value.length > 0) {
                listener.onDifficultySelected(4, value, entity, position)
            }
        }
        val rv: RecyclerView = holder.getView(R.id.rv_item_bilateral_table_info_points)
        val adapter: XRecyclerViewAdapter<MethodEntity>
        // Rows are recycled, so an existing inner adapter is reused. Its click listener is set
        // again on every bind so that it reports the current dto and position.
        if (rv.adapter == null) {
            adapter = XRecyclerViewAdapter<MethodEntity>()
                    .addRecyclerView(rv)
                    .setLayoutId(R.layout.intellect_item_bilateral_table_points)
                    .onXBind { h: XViewHolder, pos: Int, point: MethodEntity? -> h.setText(R.id.item_intellect_bilateral_table_point, point!!.methodName) }
        } else {
            adapter = rv.adapter as XRecyclerViewAdapter<MethodEntity>
        }
        adapter.setOnItemClickListener { v: View?, pos: Int, point: MethodEntity? -> listener.onTopicClick(4, dto, position) }
        // Clearing before addAll replaces the points left over from the row this holder showed
        // before.
        adapter.data.clear()
        adapter.addAll(points)
        // A new FlexboxLayoutManager is set on each bind, laying chips out in rows that wrap onto
        // new lines. The adapter is set again even when it was reused.
        val manager = FlexboxLayoutManager(holder.getContext())
        manager.setFlexDirection(FlexDirection.ROW)
        manager.setFlexWrap(FlexWrap.WRAP)
        rv.layoutManager = manager
        rv.setHasFixedSize(true)
        rv.adapter = adapter
    }

    /**
     * Supplies the row data, the topic types used to number headings and topic rows, and the click
     * callbacks.
     */
    interface TopicAdapterListener {
        val topicTypes: List<MathReviewTopicTypeResDTO>
        fun onTopicClick(type: Int, dto: MathReviewTopicResDTOX?, position: Int)
        fun onDifficultySelected(type: Int, difficulty: String, entity: PaperMultiItemEntity<Any>, position: Int)
        val data: List<PaperMultiItemEntity<Any>>
        val selection: MultiItemAdapter<PaperMultiItemEntity<Any>>
    }

}
