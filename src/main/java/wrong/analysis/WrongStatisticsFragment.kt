/*
 * Shows class statistics for one topic: a three-column grid of five labelled figures and a pie
 * chart of score bands. Data arrives only through a sticky EventBus event tagged 29. The fragment
 * registers in initView and unregisters in onDestroy. Because the event is sticky, one posted
 * before registration is still delivered when the fragment registers.
 */
package wrong.analysis

import android.os.Bundle
import app.paper.exam.ExamAnalysisHelper
import app.util.AppUtils
import app.util.NumberUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.libary.jetpack.base.BaseViewModel
import com.alnevel.library.net.entity.EventBusEntity
import com.alnevel.library.net.entity.wrong.ExamScoreDetail
import com.alnevel.library.net.entity.wrong.SubjectTopicAnalysisEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.WrongFragmentStatisticsAnalysisBinding
import app.ext.RecyclerViewUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import topic.ui.PieChartStyler

class WrongStatisticsFragment : BaseVbFragment<BaseViewModel, WrongFragmentStatisticsAnalysisBinding>() {

    /**
     * Six colours handed to the pie chart along with the score items.
     */
    private val statusColors = intArrayOf(
            AppUtils.getColor(R.color.colorRed_52),
            AppUtils.getColor(R.color.colorOrange_05),
            AppUtils.getColor(R.color.colorGreen_56),
            AppUtils.getColor(R.color.colorBlue_30),
            AppUtils.getColor(R.color.colorBlue_DF),
            AppUtils.getColor(R.color.colorPurple_F1))

    override fun getLayoutId(): Int = R.layout.wrong_fragment_statistics_analysis

    /**
     * Always five entries in a fixed order. The rate and averages go through formatNumber, and the
     * right and wrong counts get a "人" suffix, e.g. 30 becomes "30人".
     */
    private fun buildScoreDetails(entity: SubjectTopicAnalysisEntity): ArrayList<ExamScoreDetail> {
        val scoreDetails = ArrayList<ExamScoreDetail>()
        scoreDetails.add(ExamScoreDetail(NumberUtils.formatNumber(entity.scoreRatio), "班级得分率"))
        scoreDetails.add(ExamScoreDetail(NumberUtils.formatNumber(entity.gradeAvgScore), "年级平均分"))
        scoreDetails.add(ExamScoreDetail(NumberUtils.formatNumber(entity.clazzAvgScore), "班级平均分"))
        scoreDetails.add(ExamScoreDetail(entity.rightNum.toString() + "人", "班级答对人数"))
        scoreDetails.add(ExamScoreDetail(entity.wrongNum.toString() + "人", "班级答错人数"))
        return scoreDetails
    }

    override fun initView(bundle: Bundle?) {
        // EventBus rejects a second register of the same subscriber, so any earlier registration
        // is dropped first in case initView runs again.
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onWrongStatisticsAnalysisEntity(entity: EventBusEntity) {
        // 29 tags the statistics analysis event
        if (entity.tag == 29) {
            // The payload is cast straight to SubjectTopicAnalysisEntity whenever the tag matches.
            val scoreDetail = entity.entity as SubjectTopicAnalysisEntity
            val data = buildScoreDetails(scoreDetail)
            // Each event builds a new adapter, replacing the grid contents rather than adding to
            // them.
            RecyclerViewUtils.setGridAdapter(mBind.wrongExamDetailRecyclerView,
                    ScoreDetailAdapter(data), 3)

            // Total students across all pie slices, e.g. 10 + 15 + 5 gives 30. A null or empty
            // list leaves it at 0, and the total is passed on to buildScoreItems.
            var total: Int = 0
            if (!AppUtils.isListEmpty(scoreDetail.scorePies)) {
                for (item in scoreDetail.scorePies) {
                    total += item.studentNum
                }
            }
            PieChartStyler.stylePieChart(mBind.wrongClassStatisticsBarChart,
                    AppUtils.getString(R.string.wrong_topic_statistics_analysis),
                    ExamAnalysisHelper.buildScoreItems(scoreDetail.scorePies, total),
                    statusColors, true)
        }
    }

    class ScoreDetailAdapter(data: ArrayList<ExamScoreDetail>) : BaseQuickAdapter<ExamScoreDetail, BaseViewHolder>(
            R.layout.wrong_item_statistics_exam_detail,
            data) {
        override fun convert(helper: BaseViewHolder, item: ExamScoreDetail) {
            helper.setText(R.id.wrong_statistics_num, item.num)
            helper.setText(R.id.wrong_statistics_name, item.name)
        }
    }

    companion object StatisticsFactory {
        /**
         * Takes no arguments; all content comes from the sticky event.
         */
        fun newInstance(): WrongStatisticsFragment {
            return WrongStatisticsFragment()
        }
    }
}
