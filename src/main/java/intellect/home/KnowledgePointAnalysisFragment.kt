/*
 * Lists the knowledge points of a paper analysis and switches each row between two displays
 * without reloading. Data comes only from the sticky EventBus event. The subscriber fills the
 * count label and replaces the adapter's list. The inner adapter reads showScore in convert, so
 * selectTab only flips that flag and redraws every row. The subscription is tied to the view's
 * lifetime.
 */
package intellect.home

import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.DefinitionFragmentKnowledgePointsBinding
import com.alnevel.library.paper.databinding.DefinitionItemKnowledgePointsBinding
import com.alnevel.library.paper.subject.entity.KpInfo
import com.alnevel.library.paper.subject.entity.SubjectTopicAnalysisEntity
import ext.ResourceUtils
import app.ext.bindAdapter
import app.util.AppUtils
import app.util.NumberUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 知识点 of the paper analysis: the knowledge points of the analysis that SubjectExamPaperAnalysisActivity posts
 * (tag 21), each with its topic count and score under 分值, or its topic numbers under 题量.
 */
class KnowledgePointAnalysisFragment :
    BaseVbFragment<BaseViewModel, DefinitionFragmentKnowledgePointsBinding>() {

    /**
     * Starts true, so the first rows show count and score.
     */
    private var showScore = true

    /**
     * A single adapter lives as long as the fragment, so the list survives tab switches.
     */
    private val adapter = KpInfoAdapter()

    override fun initView(savedInstanceState: Bundle?) {
        // The adapter is bound before selectTab notifies it.
        mBind.recyclerViewKnowledgePointsContent.bindAdapter(adapter)
        // Sets the initial selected states of both tab labels.
        selectTab(true)
        // Registered while the view exists, as TopicTypeDifficultyFragment does
        EventBus.getDefault().register(this)
    }

    /**
     * Each tab only switches the display; nothing is fetched again.
     */
    override fun onBindViewClick() {
        mBind.tvKnowledgePointsTabScore.setOnClickListener { selectTab(true) }
        mBind.tvKnowledgePointsTabTopic.setOnClickListener { selectTab(false) }
    }

    /**
     * Pairs with the register in initView. EventBus rejects registering the same subscriber twice,
     * so a recreated view would fail without this.
     */
    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    /**
     * notifyDataSetChanged rebinds every row, because every row's text depends on showScore.
     */
    private fun selectTab(score: Boolean) {
        showScore = score
        mBind.tvKnowledgePointsTabScore.isSelected = score
        mBind.tvKnowledgePointsTabTopic.isSelected = !score
        adapter.notifyDataSetChanged()
    }

    /**
     * Sticky, so the analysis posted before this page registered still comes.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onKnowledgePointEntity(entity: EventBusEntity) {
        // Tag 21 carries the topic analysis data
        if (entity.tag == 21) {
            // The safe cast and safe calls turn a wrong entity type or any missing level into
            // null, which goes to the empty state.
            val points = (entity.entity as? SubjectTopicAnalysisEntity)?.topicKp?.kpInfoList
            if (points.isNullOrEmpty()) {
                showEmptyUi()
                return
            }
            // Fills the resource format with the point count; for example, 5 points passes "5".
            mBind.tvKnowledgePointsNum.text = String.format(
                ResourceUtils.getString(R.string.definition_knowledge_points_num), points.size.toString()
            )
            // setList replaces the rows, so a later tag-21 post shows the newer analysis.
            adapter.setList(points)
        }
    }

    //分值: 共n题,m分; 题量: the topic numbers
    inner class KpInfoAdapter : BaseQuickAdapter<KpInfo, BaseViewHolder>(R.layout.definition_item_knowledge_points) {

        /**
         * Binds the item layout from the row view on every convert.
         */
        override fun convert(holder: BaseViewHolder, item: KpInfo) {
            val bind = DefinitionItemKnowledgePointsBinding.bind(holder.itemView)
            bind.itemTvKnowledgePointsLeft.text = item.kpName
            if (showScore) {
                // Both branches set the colour, because a recycled row may still carry the other
                // tab's colour.
                bind.itemTvKnowledgePointsRight.setTextColor(ResourceUtils.getColor(R.color.colorText))
                // The count is shown in blue; for example, topicCount 3 and topicScoreCount 12.0
                // give 共3题,12分 once formatNumber trims the ".0".
                bind.itemTvKnowledgePointsRight.text = AppUtils.fromHtml(
                    String.format(
                        "<font size =2>共<font size =2 color='#50B8EC'>%s</font>题,%s分</font>",
                        item.topicCount.toString(), NumberUtils.formatNumber(item.topicScoreCount)
                    )
                )
            } else {
                bind.itemTvKnowledgePointsRight.setTextColor(ResourceUtils.getColor(R.color.colorBlue))
                // The topic numbers are joined with commas, so [1, 4, 7] shows as 1,4,7.
                bind.itemTvKnowledgePointsRight.text = item.topicNos.joinToString(",")
            }
        }
    }

    companion object {
        /**
         * Takes no arguments; the data arrives later through the sticky event.
         */
        fun newInstance() = KnowledgePointAnalysisFragment()
    }
}
