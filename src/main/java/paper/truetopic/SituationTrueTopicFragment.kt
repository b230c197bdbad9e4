/*
 * Shows three charts of past exam topic statistics from TrueTopicViewModel: per-chapter totals as
 * horizontal bars, one stacked column per year split by chapter, and per-method decreases and
 * increases. Each chart is rebuilt from scratch whenever its LiveData emits, replacing its adapter
 * and recomputing its axis labels from the largest value. onStatusRetry starts every load with the
 * current area, year and difficulty, and asks for the catalogue only while none has arrived. The
 * catalogue builds the BottomView filter sheet, and tapping a bar or segment opens an anchored
 * XPopup whose click handler receives this fragment.
 */
package paper.truetopic

import com.lxj.xpopup.XPopup

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.paper.truetopic.TrueTopicViewModel
import app.screen.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.alnevel.libary.jetpack.base.BaseVbFragment
import com.alnevel.library.paper.R
import com.alnevel.library.paper.databinding.FragmentSituationTrueTopicBinding
import com.alnevel.library.paper.truetopic.entity.MethodContrast
import com.alnevel.library.paper.truetopic.entity.PaperAreaListEntity
import com.alnevel.library.paper.truetopic.entity.TestHistoryEntity
import com.alnevel.library.paper.truetopic.entity.TestHistoryRootEntity
import com.alnevel.library.paper.truetopic.entity.TestHistoryTopEntity
import com.alnevel.library.paper.truetopic.entity.TrueTopicChangeResponse
import com.alnevel.library.paper.truetopic.entity.TrueTopicCountChapter
import com.alnevel.library.paper.truetopic.entity.TrueTopicCountResponse
import com.alnevel.library.paper.truetopic.entity.TrueTopicHistoryEntity
import com.alnevel.library.paper.truetopic.entity.YearListEntity
import com.alnevel.library.paper.truetopic.utlis.BottomView
import com.alnevel.library.paper.truetopic.utlis.SituationClickPopupView
import com.alnevel.library.paper.truetopic.utlis.SituationClickPopupView2
import com.alnevel.library.widget.custom.ChartProgressBar
import ui.ext.ViewUtils
import decoration.SpaceItemDecoration
import util.DensityUtils
import app.ext.setGone
import app.ext.bindAdapter
import ext.nextColor
import app.ext.setVisible
import app.ext.setVisibleIf
import kotlin.math.abs

/**
 * Hosts the filter state and the chart adapters; the first load is started from initView, and the
 * results are drawn by the observers registered in onRequestSuccess.
 */
class SituationTrueTopicFragment : BaseVbFragment<TrueTopicViewModel, FragmentSituationTrueTopicBinding>() {
    companion object {
        fun newInstance(): Fragment = SituationTrueTopicFragment()
    }

    /**
     * Sent as the year argument of loadChartData on every retry; internal, so classes in the same
     * module that are handed this fragment can read or set it.
     */
    internal var selectedYear = 0

    /**
     * Sent as the difficulty argument of loadChartData alongside selectedYear and selectedArea.
     */
    internal var selectedDifficulty = 0

    /**
     * This adapter and the four below are replaced with new instances each time their chart's data
     * arrives, so none of them outlives one emission.
     */
    private lateinit var analysisAdapter: AnalysisAdapter

    private lateinit var historyAdapter: HistoryAdapter

    private lateinit var historyBottomAdapter: HistoryBottomAdapter

    private lateinit var changeDivAdapter: ChangeDivAdapter

    private lateinit var changeAddAdapter: ChangeAddAdapter

    /**
     * Stays unassigned until the catalogue observer runs, which is why onBindViewClick checks
     * isInitialized first.
     */
    internal lateinit var bottomPopWindow: BottomView

    /**
     * The same list instance is handed to HistoryBottomAdapter, so showHistoryData clears and
     * refills it rather than replacing it.
     */
    private var historyRootEntities = ArrayList<TestHistoryRootEntity>()

    /**
     * Labels for the difficulty column of the filter sheet, passed to BottomView as they stand.
     */
    internal var levelList = listOf("全部层次", "基础", "中等", "培优")

    /**
     * Filled by the catalogue observer and handed by reference to BottomView, so later clears and
     * refills change the list the sheet already holds.
     */
    internal var paperAreaList = ArrayList<PaperAreaListEntity>()

    internal var yearList = ArrayList<YearListEntity>()

    /**
     * Sent as the area argument of loadChartData.
     */
    internal var selectedArea = ""

    /**
     * The first load takes the same path as a user retry, so both request the same data.
     */
    override fun initView(savedInstanceState: Bundle?) {
        onStatusRetry()
    }

    override fun onBindViewClick() {
        // All three filter views open one shared sheet; the when branch matches every id, so it
        // does not matter which view was tapped.
        ViewUtils.setOnClick(arrayOf<View>(mBind.trueTopicSituationYear, mBind.trueTopicSituationArea, mBind.trueTopicSituationDifficulty)) {
            when (it.id) {
                mBind.trueTopicSituationYear.id, mBind.trueTopicSituationArea.id, mBind.trueTopicSituationDifficulty.id -> {
                    // Without braces this if guards the whole builder-and-show chain, so a tap
                    // before the catalogue arrives does nothing.
                    if (::bottomPopWindow.isInitialized)
                    XPopup.Builder(mActivity).apply {
                        isDarkTheme(true)
                        hasShadowBg(true)
                    }.asCustom(bottomPopWindow)
                            .show()
                }
            }
        }
    }

    override fun onRequestSuccess() {
        // Runs on every catalogue emission and builds a new BottomView each time over the same
        // refilled lists.
        mViewModel.getCatalogueLiveData.observe(viewLifecycleOwner) {
            // The "all" entries with id 0 go first so they sit at index 0, matching the default
            // selected year and difficulty of 0. The lists are cleared first, so a repeated
            // emission does not duplicate the entries.
            yearList.clear()
            paperAreaList.clear()
            yearList.add(YearListEntity(0, "全部年份"))
            paperAreaList.add(PaperAreaListEntity(0, "全部卷区"))
            yearList.addAll(it.param.yearList)
            paperAreaList.addAll(it.param.paperAreaList)

            // bottomPopWindow is first assigned here, so clicks on the filter views are ignored
            // until the catalogue arrives.
            bottomPopWindow = BottomView(
                    mActivity, yearList, paperAreaList, levelList, SituationSelectListener(this)
            )
        }
        // This observer and the next two each redraw a single chart section, independently of the
        // others.
        mViewModel.countLiveData.observe(viewLifecycleOwner) {
            showAnalysisData(it)
        }

        mViewModel.getHistoryLiveData.observe(viewLifecycleOwner) {
            showHistoryData(it)
        }

        mViewModel.changeLiveData.observe(viewLifecycleOwner) {
            showChangeData(it)
        }
    }

    override fun onStatusRetry() {
        super.onStatusRetry()
        // The first argument is true only while no catalogue param has been received, so later
        // retries reload the charts without fetching the catalogue again.
        mViewModel.loadChartData(mViewModel.getCatalogueLiveData.value?.param == null, selectedArea, selectedYear, selectedDifficulty)
    }

    private fun showAnalysisData(trueTopicCountResponse: TrueTopicCountResponse) {
        // The empty view is toggled but the rest still runs; with no chapters maxTopicNumber is 0
        // and the adapter gets an empty list.
        if (trueTopicCountResponse.chapterList.isNullOrEmpty()) {
            mBind.trueTopicAnalysisEmpty.setVisible()
        } else {
            mBind.trueTopicAnalysisEmpty.setGone()
        }
        // Takes the largest single chapter count, or 0 when the list is empty.
        val maxTopicNumber = trueTopicCountResponse.chapterList.maxByOrNull { it.methodTopicNumber }?.methodTopicNumber ?: 0
        // Round the axis maximum up to the next multiple of 100 (or 10 for smaller values)
        val maxTopic: Int
        // Worked examples: 237 gives 2 plus 1 for the remainder, so 300; exactly 100 fails the
        // first test and gives 100 in the second branch; 45 gives 50; 7 stays 7.
        maxTopic = when {
            maxTopicNumber > 100 -> {
                (maxTopicNumber / 100 + (if (maxTopicNumber % 100 == 0) 0 else 1)) * 100
            }
            maxTopicNumber > 10 -> {
                (maxTopicNumber / 10 + (if (maxTopicNumber % 10 == 0) 0 else 1)) * 10
            }
            else -> {
                maxTopicNumber
            }
        }

        // Integer division into four axis steps: a maximum of 300 labels 75, 150, 225 and 300,
        // while a maximum of 7 labels 1, 2, 3 and 7.
        val step = maxTopic / 4

        trueTopicCountResponse.chapterList.forEach {
            // Each bar is a percentage of the rounded axis maximum: 120 of 300 gives 40; if every
            // count is 0 the division yields NaN, which toInt turns into 0.
            it.progress = ((it.methodTopicNumber * 1f / maxTopic) * 100).toInt()
        }

        mBind.trueTopicAnalysisText2.text = step.toString()
        mBind.trueTopicAnalysisText3.text = (step * 2).toString()
        mBind.trueTopicAnalysisText4.text = (step * 3).toString()
        mBind.trueTopicAnalysisText5.text = maxTopic.toString()

        // The new adapter wraps the response's own list, the same list the click handler below
        // indexes by position.
        analysisAdapter = AnalysisAdapter(trueTopicCountResponse.chapterList)
        mBind.trueTopicAnalysisRecycler.bindAdapter(analysisAdapter)
        // The RecyclerView persists between emissions, so the decoration is added only once;
        // adding it each time would stack the spacing.
        if (mBind.trueTopicAnalysisRecycler.itemDecorationCount == 0)
            mBind.trueTopicAnalysisRecycler.addItemDecoration(SpaceItemDecoration(0, 16, false))

        analysisAdapter.setOnItemClickListener { _, view1, position ->
            XPopup.Builder(context)
                    .dismissOnTouchOutside(false)
                    .hasShadowBg(true)
                    .isDestroyOnDismiss(true)
                    .atView(view1)
                    .asCustom(SituationClickPopupView(mActivity, trueTopicCountResponse.chapterList[position].methodTopicNumber, trueTopicCountResponse.chapterList[position].chapterName).apply {
                        // The handler receives the whole response, the tapped position and this
                        // fragment, so it can look up the tapped chapter itself.
                        onClick = TrueTopicCountHandler(trueTopicCountResponse, position, this@SituationTrueTopicFragment)
                    })
                    .show()
        }
    }

    /**
     * Draws one chapter per row, using the progress already computed in showAnalysisData and the
     * raw count as the bar's text.
     */
    inner class AnalysisAdapter(data: ArrayList<TrueTopicCountChapter>) : BaseQuickAdapter<TrueTopicCountChapter, BaseViewHolder>(R.layout.true_topic_layout_analysis_item, data) {
        override fun convert(holder: BaseViewHolder, item: TrueTopicCountChapter) {
            holder.setText(R.id.analysis_item_text, item.chapterName)
            holder.getView<ChartProgressBar>(R.id.analysis_item_progress).setProgressAndText(item.progress, item.methodTopicNumber.toString())
        }
    }

    /**
     * Legend row for the yearly chart: each entry pairs a chapter name with the colour its
     * segments use.
     */
    inner class HistoryAdapter(data: ArrayList<TestHistoryTopEntity>) : BaseQuickAdapter<TestHistoryTopEntity, BaseViewHolder>(R.layout.true_topic_layout_history_flox_item, data) {
        override fun convert(holder: BaseViewHolder, item: TestHistoryTopEntity) {
            holder.setText(R.id.true_topic_history_flox_text, item.content)
            // The cast needs the layout's background to be a GradientDrawable; any other drawable
            // type throws ClassCastException here.
            val drawable = holder.getView<View>(R.id.true_topic_history_flox_view).background as GradientDrawable
            drawable.setColor(item.color)
        }
    }

    /**
     * One column per year, stacked from chapter segments whose heights are count times barScale in
     * dp.
     */
    inner class HistoryBottomAdapter(data: ArrayList<TestHistoryRootEntity>, private var barScale: Double) :
            BaseQuickAdapter<TestHistoryRootEntity, BaseViewHolder>(R.layout.true_topic_layout_history_bottom_item, data) {

        override fun convert(holder: BaseViewHolder, item: TestHistoryRootEntity) {
            holder.setText(R.id.true_topic_history_bottom_item_year, item.year)

            val root = holder.getView<LinearLayoutCompat>(R.id.true_topic_history_bottom_item_linear)
            // Holders are recycled, so the segments added for a previous year must be removed
            // before this year's are added.
            root.removeAllViews()

            // The chapters are added in reverse order, so the first chapter is added last in the
            // column.
            item.historyEntity.reversed().forEach { testHistoryEntity ->
                val itemView = LayoutInflater.from(mActivity).inflate(R.layout.true_topic_layout_history_item, null)
                val itemLayout = itemView.findViewById<FrameLayout>(R.id.true_topic_history_item_root)
                val itemText = itemView.findViewById<AppCompatTextView>(R.id.true_topic_history_item_text)

                // Sizing is deferred with post, so it runs after convert returns and after the
                // view has been added to root.
                itemView.post {
                    val layoutParams = itemLayout.layoutParams
                    // barScale maps the rounded axis maximum to 300dp; a year totalling 150
                    // against a maximum of 300 gives a 150dp column.
                    layoutParams.height = DensityUtils.dpToPx((testHistoryEntity.count * this.barScale).toInt())
                    // The count label shows only on segments taller than 12dp; at a scale of 1
                    // (axis maximum 300) a count of 10 gives a 10dp segment with no label.
                    itemText.setVisibleIf(layoutParams.height > DensityUtils.dpToPx(12))
                    itemLayout.layoutParams = layoutParams

                }

                itemText.text = testHistoryEntity.count.toString()

                itemLayout.setBackgroundColor(testHistoryEntity.color)
                // Each segment opens a popup for its own entity, anchored to the tapped segment.
                itemView.setOnClickListener {
                    XPopup.Builder(itemView.context).dismissOnTouchOutside(false)
                            .hasShadowBg(true)
                            .atView(it)
                            .asCustom(SituationClickPopupView2(mActivity, testHistoryEntity).apply {
                                onClick = TestHistoryClickHandler(testHistoryEntity, this@SituationTrueTopicFragment)
                            })
                            .show()
                }
                root.addView(itemView)
            }
        }
    }

    /**
     * Draws decreases as bars that grow from the end edge; maxTopicNumber is the signed value with
     * the largest magnitude, hence abs on both sides.
     */
    inner class ChangeDivAdapter(data: ArrayList<MethodContrast>, private var maxTopicNumber: Int) :
            BaseQuickAdapter<MethodContrast, BaseViewHolder>(R.layout.true_topic_layout_change_div_item, data) {
        override fun convert(holder: BaseViewHolder, item: MethodContrast) {
            holder.setText(R.id.true_topic_change_div_name, item.methodName)

            val divView = holder.getView<View>(R.id.true_topic_change_div_count)
            holder.setText(R.id.true_topic_change_div_count, item.topicNumberContrast.toString())

            holder.getView<View>(R.id.true_topic_change_div_view).run {
                post {
                    val params = layoutParams as ConstraintLayout.LayoutParams
                    // Worked example: width 300px, contrast -5 and maximum -20 give 300 times
                    // 0.75, so a 225px margin and a 75px bar at the end.
                    params.marginStart = (width * (1 - (abs(item.topicNumberContrast) * 1f / abs(maxTopicNumber)))).toInt()
                    // Show the count label only when the bar leaves enough room for it
                    if (width - params.marginStart > (item.topicNumberContrast.toString().length * ScreenUtils.dp2px(mActivity, 12f))) {
                        // A label like "-5" has two characters, so it needs more than 24dp of bar
                        // to stay visible.
                        divView.setVisible()
                    } else {
                        divView.setGone()
                    }
                    layoutParams = params
                }
            }
        }
    }

    /**
     * Draws increases as progress bars scaled against the largest increase; 6 against a maximum of
     * 24 gives 25.
     */
    inner class ChangeAddAdapter(data: ArrayList<MethodContrast>, private var maxTopicNumber: Int) :
            BaseQuickAdapter<MethodContrast, BaseViewHolder>(R.layout.true_topic_layout_change_add_item, data) {
        override fun convert(holder: BaseViewHolder, item: MethodContrast) {
            holder.setText(R.id.change_item_text, item.methodName)
            holder.getView<ChartProgressBar>(R.id.change_item_progress).setProgressAndText((item.topicNumberContrast * 1f / maxTopicNumber * 100).toInt(), item.topicNumberContrast.toString())
        }
    }

    /**
     * Turns each year's chapter trend into a column entity and builds a shared colour legend, then
     * scales every column against one axis.
     */
    private fun showHistoryData(it: TrueTopicHistoryEntity) {
        if (it.chapterTrendList.isNullOrEmpty()) {
            mBind.trueTopicEmpty.setVisible()
        } else {
            mBind.trueTopicEmpty.setGone()
        }

        // Cleared because HistoryBottomAdapter instances keep a reference to this same list.
        historyRootEntities.clear()

        val historyChartList = ArrayList<TestHistoryTopEntity>()

        val maxList = ArrayList<Int>()
        it.chapterTrendList.forEach { trend ->
            val rootEntity = TestHistoryRootEntity()
            rootEntity.year = trend.year
            var maxCount = 0
            trend.chapterList.forEachIndexed { index, chapter ->
                if (historyChartList.size < trend.chapterList.size) {
                    historyChartList.add(TestHistoryTopEntity(chapter.chapterName, nextColor()))
                }

                // maxCount ends as the year's total, which is the height of its whole column.
                maxCount += chapter.methodTopicNumber
                rootEntity.historyEntity.add(TestHistoryEntity(chapter.chapterName, historyChartList[index].color, trend.year, chapter.methodTopicNumber, chapter.kpIdList))
            }

            maxList.add(maxCount)
            historyRootEntities.add(rootEntity)
        }

        // The tallest column total, or 0 when there are no years.
        val maxTopicChart = maxList.maxOrNull() ?: 0

        historyAdapter = HistoryAdapter(historyChartList)
        // Flexbox rows let the legend entries flow left to right starting at the start edge.
        mBind.trueTopicHistoryRecycler.run {
            val flexboxLayoutManager = FlexboxLayoutManager(this@SituationTrueTopicFragment.context)
            flexboxLayoutManager.setFlexDirection(FlexDirection.ROW)
            flexboxLayoutManager.setJustifyContent(JustifyContent.FLEX_START)
            layoutManager = flexboxLayoutManager
            adapter = historyAdapter
        }

        // Round the axis maximum up to the next multiple of 100
        val axisMax = (maxTopicChart / 100 + (if (maxTopicChart % 100 == 0) 0 else 1)) * 100
        val step = axisMax / 3
        mBind.trueTopicAnalysisLeftText2.text = step.toString()
        mBind.trueTopicAnalysisLeftText3.text = (step * 2).toString()
        mBind.trueTopicAnalysisLeftText4.text = axisMax.toString()

        // An axisMax of 0 makes this scale infinite, and every non-zero count then overflows
        // to Int.MAX_VALUE when converted.
        historyBottomAdapter = HistoryBottomAdapter(historyRootEntities, 300.0 / axisMax)
        mBind.trueTopicAnalysisBottomRecycler.run {
            layoutManager = LinearLayoutManager(mActivity).apply {
                orientation = LinearLayoutManager.HORIZONTAL
            }
            // Column count changes do not resize the RecyclerView itself, which setHasFixedSize
            // relies on.
            setHasFixedSize(true)
            adapter = historyBottomAdapter
        }
    }

    /**
     * Fills the decrease and increase lists separately, each with its own empty view and its own
     * scale.
     */
    private fun showChangeData(trueTopicChangeResponse: TrueTopicChangeResponse) {
        if (trueTopicChangeResponse.methodContrastSubList.isNullOrEmpty()) {
            mBind.trueTopicChangeEmpty.setVisible()
        } else {
            mBind.trueTopicChangeEmpty.setGone()
        }

        if (trueTopicChangeResponse.methodContrastAddList.isNullOrEmpty()) {
            mBind.trueTopicChangeAddEmpty.setVisible()
        } else {
            mBind.trueTopicChangeAddEmpty.setGone()
        }

        // Keeps the sign of the value with the largest magnitude: for contrasts -3, -12 and -7 the
        // end label reads -12; an empty list gives 0.
        val changeDivMax = (trueTopicChangeResponse.methodContrastSubList.maxByOrNull { abs(it.topicNumberContrast) }?.topicNumberContrast ?: 0)
        mBind.trueTopicChangeDivEnd.text = changeDivMax.toString()
        // The signed maximum goes to ChangeDivAdapter, which compares magnitudes with abs.
        changeDivAdapter = ChangeDivAdapter(trueTopicChangeResponse.methodContrastSubList, changeDivMax)

        mBind.trueTopicChangeDivRecycler.run {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = changeDivAdapter
            // Added only on the first call, for the same reason as in showAnalysisData.
            if (mBind.trueTopicChangeDivRecycler.itemDecorationCount == 0)
                mBind.trueTopicChangeDivRecycler.addItemDecoration(SpaceItemDecoration(0, DensityUtils.dpToPx(16), false))
        }

        // Same selection for increases: contrasts 4 and 9 give 9 as the end label.
        val changeAddMax = (trueTopicChangeResponse.methodContrastAddList.maxByOrNull { abs(it.topicNumberContrast) }?.topicNumberContrast ?: 0)
        mBind.trueTopicChangeAddEnd.text = changeAddMax.toString()

        // ChangeAddAdapter divides by this maximum directly, without abs.
        changeAddAdapter = ChangeAddAdapter(trueTopicChangeResponse.methodContrastAddList, changeAddMax)

        mBind.trueTopicChangeAddRecycler.run {
            layoutManager = LinearLayoutManager(mActivity)
            setHasFixedSize(true)
            adapter = changeAddAdapter
            // Guarded like the decrease list, so repeated emissions keep a single 16dp spacing.
            if (mBind.trueTopicChangeAddRecycler.itemDecorationCount == 0)
                mBind.trueTopicChangeAddRecycler.addItemDecoration(SpaceItemDecoration(0, DensityUtils.dpToPx(16), false))
        }
    }

}
