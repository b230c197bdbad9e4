/*
 * Displays score statistics for one exam topic that arrives as a sticky EventBus event rather than
 * through arguments. Registering in initView delivers the last posted sticky event at once, so the
 * topic may be posted before or after the fragment is created. Each matching event rebuilds a
 * three-column grid of score details and redraws the pie chart from the same topic. The
 * subscription lasts until onDestroy.
 */
package wrong.analysis

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import app.paper.exam.ExamAnalysisHelper
import app.util.AppUtils
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.wrong.ExamScoreDetail
import com.alnevel.library.net.entity.wrong.ExamTopic
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentStatisticsAnalysisBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.xadapter.adapter.XRecyclerViewAdapter
import com.xadapter.holder.XViewHolder
import topic.ui.PieChartStyler

/**
 * decs:题目统计分析fragment
 */
class StatisticsAnalysisFragment : BaseVbFragment<BaseViewModel, WrongFragmentStatisticsAnalysisBinding>() {
    companion object Factory {
        fun newInstance(): StatisticsAnalysisFragment {
            return StatisticsAnalysisFragment().apply {
            }
        }
    }

    /**
     * Four slice colors handed to the pie chart in this order.
     */
    private val colors = intArrayOf(AppUtils.getColor(R.color.colorRed_52), AppUtils.getColor(R.color.colorOrange_05),
            AppUtils.getColor(R.color.colorGreen_56), AppUtils.getColor(R.color.colorBlue_30))

    override fun getLayoutId(): Int = R.layout.wrong_fragment_statistics_analysis


    override fun initView(bundle: Bundle?) {
        // EventBus rejects registering the same subscriber twice, so any earlier registration is
        // removed first when the view is set up again.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }


    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    /**
     * Runs on the main thread because it touches views, and runs immediately on registration if a
     * matching sticky event was already posted.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onWrongStatisticsAnalysisEntity(entity: EventBusEntity) {
        // Only events tagged 13 are handled, and their entity must be an ExamTopic for the cast to
        // succeed.
        if (entity.tag == 13) {
            val item = entity.entity as ExamTopic
            // A new adapter is built for every event and replaces the previous one on the grid.
            val statisticsAdapter = XRecyclerViewAdapter<ExamScoreDetail>()
                    .initXData(ExamAnalysisHelper.buildScoreDetails(item))
                    .addRecyclerView(mBind.wrongExamDetailRecyclerView)
                    .setLayoutId(R.layout.wrong_item_statistics_exam_detail)
                    .onXBind { holder, position, detail -> bindStatisticItem(holder, position, detail) }
            val statisticsRecycler = mBind.wrongExamDetailRecyclerView
            statisticsRecycler.layoutManager = GridLayoutManager(mActivity, 3)
            statisticsRecycler.setHasFixedSize(true)
            statisticsRecycler.adapter = statisticsAdapter
            // The total passed with the pie slices is the sum of right and wrong answers, so 30
            // right and 10 wrong gives 40.
            PieChartStyler.stylePieChart(mBind.wrongClassStatisticsBarChart, AppUtils.getString(R.string.wrong_topic_statistics_analysis),
                    ExamAnalysisHelper.buildScoreItems(item.scorePies, item.rightNum + item.wrongNum), colors, true)
        }
    }

    private fun bindStatisticItem(holder: XViewHolder, position: Int, detail: ExamScoreDetail) {
        holder.setTextView(R.id.wrong_statistics_num, detail.num)
        holder.setTextView(R.id.wrong_statistics_name, detail.name)
    }
}
