package intellect.home

import android.os.Bundle
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.SubjectFragmentTopicTypeDifficultyBinding
import com.alnevel.library.paper.subject.entity.SubjectTopicAnalysisEntity
import com.alnevel.library.paper.subject.entity.TopicScore
import com.alnevel.library.paper.subject.entity.TopicScoreChild
import com.alnevel.library.paper.subject.entity.TopicType
import com.github.mikephil.charting.data.PieEntry
import util.DensityUtils
import ext.ResourceUtils
import app.ext.divider
import app.ext.bindAdapter
import app.ext.grid
import ui.ext.setVisible
import app.layout.LayoutType
import app.util.AppUtils
import app.util.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import topic.ui.PieChartStyler

class TopicTypeDifficultyFragment :
    BaseVbFragment<BaseViewModel, SubjectFragmentTopicTypeDifficultyBinding>() {

    private val colors = intArrayOf(
        ResourceUtils.getColor(R.color.colorYellow),
        ResourceUtils.getColor(R.color.colorGreen_20),
        ResourceUtils.getColor(R.color.colorBlue_10),
        ResourceUtils.getColor(R.color.colorBlue_20),
        ResourceUtils.getColor(R.color.colorRed_20),
        ResourceUtils.getColor(R.color.colorOrange_30)
    )

    /**
     * The doubled %% renders a literal percent sign after the third argument, e.g. 12.5 becomes
     * "12.5%".
     */
    val statsFormat = "<font size =2>" +
            "(数量：<font size =2 color='#62B75D'>%s</font>&nbsp;&nbsp;" +
            "分值：<font size =2 color='#62B75D'>%s</font>&nbsp;&nbsp;" +
            "占比：<font size =2 color='#62B75D'>%s%%)</font></font>"

    /**
     * A chart is shown only when at least one ratio is non-zero; null or empty lists hide it.
     */
    private fun hasTopicCountRatio(list: ArrayList<TopicScore>?): Boolean {
        if (list.isNullOrEmpty()) return false
        return list.any { it.topicCountRatio != 0f }
    }

    private fun hasTopicScoreRatio(list: ArrayList<TopicScore>?): Boolean {
        if (list.isNullOrEmpty()) return false
        return list.any { it.topicScoreRatio != 0f }
    }

    private fun buildCountEntries(list: ArrayList<TopicScore>?): ArrayList<PieEntry> {
        val entries = ArrayList<PieEntry>()
        if (list.isNullOrEmpty()) return entries
        for (item in list) {
            // Zero-count difficulties are skipped so the pie has no empty slices; an empty or null
            // list yields an empty chart.
            if (item.topicCount != 0) {
                entries.add(
                    PieEntry(
                        NumberUtils.formatRatio(item.topicCountRatio),
                        "${item.difficultyText}(${item.topicCount}道)${NumberUtils.formatRatio(
                            item.topicCountRatio
                        )}%"
                    )
                )
            }
        }
        return entries
    }

    private fun buildScoreEntries(list: ArrayList<TopicScore>?): ArrayList<PieEntry> {
        val entries = ArrayList<PieEntry>()
        if (list.isNullOrEmpty()) return entries
        for (item in list) {
            // Filters on count, not score ratio, so an item with questions but zero score still
            // gets a zero-valued slice.
            if (item.topicCount != 0) {
                entries.add(
                    PieEntry(
                        item.topicScoreRatio,
                        "${item.difficultyText}(${NumberUtils.formatNumber(item.topicTotalScore)}分)${NumberUtils.formatRatio(
                            item.topicScoreRatio
                        )}%"
                    )
                )
            }
        }
        return entries
    }

    /**
     * Returns 0 for a null or empty list rather than failing.
     */
    private fun sumTopicCount(list: ArrayList<TopicScoreChild>?): Int {
        var total = 0
        if (list.isNullOrEmpty()) return total
        for (item in list) {
            total += item.topicCount
        }
        return total
    }

    override fun initView(savedInstanceState: Bundle?) {
        // Registration happens in initView, so it is paired with unregistering in onDestroyView to
        // stop events reaching a destroyed view.
        EventBus.getDefault().register(this)
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * Sticky delivery means data posted before registration still arrives once initView registers,
     * always on the main thread since it touches views.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onTopicTypeDifficultyEntity(entity: EventBusEntity) {
        // Tag 21 carries the topic analysis data
        if (entity.tag == 21) {
            // The safe cast yields null if a tag-21 event carries no entity or another entity type.
            val topicData = entity.entity as? SubjectTopicAnalysisEntity
            // A missing entity or difficulty section shows the empty state and leaves charts
            // untouched.
            if (topicData == null || AppUtils.isNull(topicData.topicTypeDifficulty)) {
                showEmptyUi()
                return
            }

            val item = topicData.topicTypeDifficulty
            mBind.tvPaperDifficultyRate.text = String.format(
                ResourceUtils.getString(R.string.definition_paper_difficulty_rate_format),
                NumberUtils.formatScore(item.paperDifficulty),
                item.paperDifficultyName
            )
            mBind.pieChartTopicTypeDifficulty.setVisible(
                hasTopicCountRatio(item.topicScoreList)
            )
            mBind.pieChartTopicTypeDifficultyScore.setVisible(
                hasTopicScoreRatio(item.topicScoreList)
            )
            PieChartStyler.stylePieChart(mBind.pieChartTopicTypeDifficulty,
                AppUtils.getString(R.string.definition_paper_topic_difficulty_quantities),
                buildCountEntries(item.topicScoreList),
                colors, true
            )
            PieChartStyler.stylePieChart(mBind.pieChartTopicTypeDifficultyScore,
                AppUtils.getString(R.string.definition_paper_topic_difficulty_scores),
                buildScoreEntries(item.topicScoreList),
                colors, true
            )
            mBind.apply {
                // A fresh adapter is bound on every event.
                recyclerViewTopicTypeDifficultyType.bindAdapter(TopicTypeAdapter(item.topicTypeList))
            }
        }
    }

    //包含子项题型
    inner class TopicTypeAdapter(data: ArrayList<TopicType>) : BaseQuickAdapter<TopicType, BaseViewHolder>(
        R.layout.subject_item_type_difficulty_topic_type_child,
        data
    ) {

        override fun convert(holder: BaseViewHolder, item: TopicType) {
            holder.setText(R.id.tv_topic_type_difficulty_num, item.topicTypeName)
            holder.setText(
                R.id.tv_topic_type_difficulty_info, AppUtils.fromHtml(
                    String.format(
                        statsFormat, sumTopicCount(item.topicScoreList).toString(),
                        NumberUtils.formatNumber(item.topicTotalScore),
                        NumberUtils.formatNumber(item.topicScoreRatio)
                    )
                )
            )
            holder.getView<RecyclerView>(R.id.recycler_view_topic_type_difficulty_child).let {
                //设置分割线
                if (it.itemDecorationCount > 0) it.grid(6) else it.grid(6).divider {
                    color(ResourceUtils.getColor(R.color.colorBackGround))
                    setDividerWidth(DensityUtils.dp2px(10))
                    setStartVisible(false)
                    setEndVisible(false)
                    orientation(LayoutType.HORIZONTAL)
                }
                // Mutates the entity's list in place, so zero-count children are dropped from the
                // shared data, not just hidden; rebinding sees the already-filtered list.
                item.topicScoreList.removeAll { it.topicCount == 0 }
                it.adapter = object : BaseQuickAdapter<TopicScoreChild, BaseViewHolder>(
                    R.layout.subject_item_type_difficulty_topic_type_child_topic,
                    item.topicScoreList
                ) {
                    override fun convert(holder: BaseViewHolder, item: TopicScoreChild) {
                        holder.setText(R.id.topic_type_difficulty_diff, item.difficultyText)
                        holder.setText(
                            R.id.topic_type_difficulty_score,
                            "${NumberUtils.formatScore(item.topicTotalScore)}分"
                        )
                        holder.setText(R.id.topic_type_difficulty_count, "${item.topicCount}道题")
                    }
                }
            }
        }

    }

    companion object {
        fun create() = TopicTypeDifficultyFragment()
    }

}
