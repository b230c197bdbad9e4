/*
 * Binds an exam analysis list made of a header row (view type 0) and a footer row. The header
 * shows class-versus-grade counts, average score and pass rate, a participating-class link and a
 * radar chart of per-topic data. The footer colors part of a supplied sentence. bindHeader stores
 * the ExamAnalysisEntity in examAnalysis and bindFooter reads it, so a footer only gets its
 * highlight after a header has been bound. Tapping a radar axis label opens a topic popup, and
 * tapping the class count opens a class dialog through the host's ActivityProvider.
 */
package wrong.analysis2

import ext.ResourceUtils

import app.observer.BaseItemAdapter
import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import app.util.ActivityNavigator
import app.util.AppUtils
import app.util.NumberUtils
import app.wrong.WrongClazzDialog
import com.alnevel.library.net.entity.wrong.ExamAnalysisEntity
import com.alnevel.library.net.entity.wrong.Topic
import com.alnevel.library.paper.PaperMultiItemEntity
import com.alnevel.library.paper.R
import com.alnevel.library.paper.wrong.widget.TopicNoTipsPopWindow
import holder.ViewHolder
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.components.Legend
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.components.YAxis
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import ui.ext.EditTextUtils
import toast.ToastUtils
import java.util.ArrayList

/**
 * @function: 考试分析 用于错题分析及本班班级学生错题分析
 */
class ExamAnalysisAdapter(private val listener: ActivityProvider, private var clazzId: String, private var showTitle: Boolean = false) : BaseItemAdapter<PaperMultiItemEntity<Any>>() {

    /**
     * Shared between rows: set by bindHeader and read by bindFooter, it stays null until a header
     * item with a non-null bean is bound.
     */
    private var examAnalysis: ExamAnalysisEntity? = null
    private var onItemClick: (Int) -> Unit = {}

    /**
     * Styles the chart, loads the data, labels each axis with its topic's topicNo and installs a
     * tap handler for labels. List order defines axis order, because axis i is list[i] both in
     * fillRadarData and in the label formatter below.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupRadarChart(chart: RadarChart, list: List<Topic>) {
        chart.description.isEnabled = false
        chart.setWebLineWidth(1f)
        chart.setWebColor(Color.LTGRAY)
        chart.setWebLineWidthInner(1f)
        chart.setWebColorInner(Color.LTGRAY)
        chart.webAlpha = 100

        fillRadarData(chart, list)

        // The animation is started after chart.data has been set by fillRadarData.
        chart.animateXY(1000, 1000)

        val xAxis: XAxis = chart.xAxis
        // Asks for one axis label per topic, and false means the count is not forced.
        xAxis.setLabelCount(list.size, false)
        xAxis.textSize = 14f
        xAxis.yOffset = 0f
        xAxis.xOffset = 0f
        // Maps an axis value back to a topic. With topicNo values "1", "2" and "3", axis value 1
        // gets "2", while an index past the list or a null topicNo gives an empty label.
        xAxis.valueFormatter = object : ValueFormatter() { override fun getFormattedValue(value: Float): String {
            val index = value.toInt()
            if (index < list.size) {
                return list[index].topicNo ?: ""
            }
            return ""
        } }
        xAxis.textColor = Color.BLACK

        val yAxis: YAxis = chart.yAxis
        yAxis.setLabelCount(list.size, false)
        yAxis.textSize = 14f
        // Radial value labels are hidden, so only the web and the topic labels show.
        yAxis.setDrawLabels(false)

        val legend: Legend = chart.legend
        legend.form = Legend.LegendForm.NONE
        // On ACTION_DOWN, finds the label region that contains the touch point and shows the popup
        // for the topic whose topicNo equals that region's key.
        chart.setOnTouchListener{view, motionEvent ->
            if (motionEvent.action == MotionEvent.ACTION_DOWN){
                for (entry in chart.labelRegions.entries){
                    if (entry.value.contains(motionEvent.x, motionEvent.y)){
                        // 这里遍历下数据源找到位置对应的数据
                        val dataList: MutableList<Any> = mutableListOf()
                        list.forEach {
                            if (entry.key == it.topicNo){
                                dataList.add(it)
                            }
                        }
                        val popupWindow = TopicNoTipsPopWindow(chart.context, dataList[0] as Topic)
                        // The popup's Activity is the first entry of ActivityNavigator's list, not
                        // the one from listener.
                        val currentActivity = ActivityNavigator.getAllActivities()[0] as Activity
                        val mDisplayMetrics = DisplayMetrics()
                        val mDisplay = currentActivity.windowManager.defaultDisplay
                        // The popup's y adds half the gap between display height and chart height
                        // to the touch y, then 20: display 1920, chart 600 and touch y 100 give
                        // 660 + 100 + 20 = 780.
                        mDisplay.getMetrics(mDisplayMetrics)
                        // 在触摸点附近弹出题目提示
                        popupWindow.showAtLocation(view.rootView, Gravity.NO_GRAVITY, motionEvent.x.toInt()+20, (((mDisplay.height - view.height) / 2).toFloat() + motionEvent.y).toInt()+20)
                        // Only the first region containing the point is handled.
                        break
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the chart's own touch handling still
            // runs.
            return@setOnTouchListener false
        }
    }

    /**
     * Builds three overlaid data sets with one entry per topic in list order: difficulty,
     * wrongStudentCountRatio and scoreRate. Entry index i lines up with axis i in setupRadarChart.
     */
    private fun fillRadarData(chart: RadarChart, list: List<Topic>) {
        val firstRadar = ArrayList<RadarEntry>()
        val secondRadar = ArrayList<RadarEntry>()
        val thirdRadar = ArrayList<RadarEntry>()
        list.forEach {
            firstRadar.add(RadarEntry(it.difficulty.toFloat()))
            secondRadar.add(RadarEntry(it.wrongStudentCountRatio.toFloat()))
            thirdRadar.add(RadarEntry(it.scoreRate.toFloat()))
        }
        // Empty labels go with the legend form NONE set in setupRadarChart.
        val set1 = RadarDataSet(firstRadar, "")
        set1.setColor(AppUtils.getColor(R.color.colorGreen))
        set1.setFillColor(AppUtils.getColor(R.color.colorGreen))
        set1.setDrawFilled(true)
        // A fill alpha of 180 out of 255 keeps each filled area partly see-through where the sets
        // overlap.
        set1.setFillAlpha(180)
        set1.setLineWidth(2f)
        set1.setDrawHighlightCircleEnabled(true)
        set1.setDrawHighlightIndicators(false)

        val set2 = RadarDataSet(secondRadar, "")
        set2.setColor(AppUtils.getColor(R.color.colorGreen_30))
        set2.setFillColor(AppUtils.getColor(R.color.colorGreen_30))
        set2.setDrawFilled(true)
        set2.setFillAlpha(180)
        set2.setLineWidth(2f)
        set2.setDrawHighlightCircleEnabled(true)
        set2.setDrawHighlightIndicators(false)

        val set3 = RadarDataSet(thirdRadar, "")
        set3.setColor(AppUtils.getColor(R.color.colorRed_10))
        set3.setFillColor(AppUtils.getColor(R.color.colorRed_10))
        set3.setDrawFilled(true)
        set3.setFillAlpha(180)
        set3.setLineWidth(2f)
        set3.setDrawHighlightCircleEnabled(true)
        set3.setDrawHighlightIndicators(false)

        val sets = ArrayList<IRadarDataSet>()
        sets.add(set1)
        sets.add(set2)
        sets.add(set3)

        val data = RadarData(sets)
        data.setValueTextSize(8f)
        // Per-point values are not drawn, so the text size and color set here only matter if
        // drawing values is turned on.
        data.setDrawValues(false)
        data.setValueTextColor(R.color.colorText)

        chart.data = data
        // Redraws the chart with the new data.
        chart.invalidate()
    }


    /**
     * View type 0 uses the header layout, and any other type falls back to the footer layout.
     */
    override fun getLayoutId(viewType: Int): Int {
        return if (viewType == 0) R.layout.wrong_item_exam_analysis_header else R.layout.wrong_item_exam_analysis_footer
    }

    /**
     * A null holder or item binds nothing. Otherwise the binder is chosen by the same type split
     * that getLayoutId uses.
     */
    override fun convert(holder: ViewHolder?, item: PaperMultiItemEntity<Any>?, viewType: Int, position: Int) {
        if (holder == null) {
            return
        }
        if (item == null) {
            return
        }

        if (viewType == 0) {
            bindHeader(holder, item, position)
        } else {
            bindFooter(holder, item, position)
        }
    }

    /**
     * Colors part of the footer's String bean orange. The colored range ends at the joined
     * topic-number string's length plus 16, so it grows with sixTopicListWithScoreRate. If
     * examAnalysis is still null, nothing is bound.
     */
    private fun bindFooter(holder: ViewHolder, item: PaperMultiItemEntity<Any>, position: Int) {
        if (item.objectBean == null) {
            return
        }

        examAnalysis?.let { entity ->
            val sbTopic = StringBuilder()
            entity.sixTopicListWithScoreRate.forEachIndexed{ index, element ->
                if(index!=entity.sixTopicListWithScoreRate.size){
                    sbTopic.append("${element.topicNo},")
                }else{
                    sbTopic.append(element.topicNo)
                }
            }
            // objectBean must be a String here, or the cast throws ClassCastException.
            val text = item.objectBean as String
            EditTextUtils.setColorSpan(holder.getTextView(R.id.tvWrongFooterContent), text, 17, (sbTopic.length+16), 18, ResourceUtils.getColor(R.color.colorOrange))
        }
        
    }

    private fun bindHeader(holder: ViewHolder, item: PaperMultiItemEntity<Any>, position: Int) {
        if (item.objectBean == null) {
            return
        }
        // A bean that is not an ExamAnalysisEntity throws here, and the stored value is later read
        // by bindFooter.
        this.examAnalysis = item.objectBean as ExamAnalysisEntity
        if (showTitle){
            holder.setText(R.id.tvItemExamAnalysisHeaderTv, "本班答题情况")
        }
        // Counts read as class/grade with only the class part colored: clazzCount 35 and
        // gradeCount 300 give "35/300" with a span from 0 to 2.
        examAnalysis?.let { analysis ->
            EditTextUtils.setColorSpan(holder.getTextView(R.id.tvItemExamAnalysisHeaderPeopleNum), "${analysis.clazzCount}/${analysis.gradeCount}", 0, "${analysis.clazzCount}".length, 18, AppUtils.getColor(R.color.colorOrange))
            // With showTitle, only class figures show and the whole text is orange. Otherwise each
            // text is a class/grade pair with only the class part colored.
            if (showTitle){
                val mAverageScoreTv = holder.getTextView(R.id.tvItemExamAnalysisHeaderAverageScore)
                mAverageScoreTv.text = "${NumberUtils.formatNumber(analysis.clazzAvgScore)}"
                mAverageScoreTv.setTextColor(AppUtils.getColor(R.color.colorOrange))
                val mPassingRateTv = holder.getTextView(R.id.tvItemExamAnalysisHeaderPassingRate)
                mPassingRateTv.text = "${NumberUtils.formatNumber(analysis.clazzPassRate)}%"
                mPassingRateTv.setTextColor(AppUtils.getColor(R.color.colorOrange))
            } else {
                EditTextUtils.setColorSpan(holder.getTextView(R.id.tvItemExamAnalysisHeaderAverageScore),
                        "${NumberUtils.formatNumber(analysis.clazzAvgScore)}/${NumberUtils.formatNumber(analysis.gradeAvgScore)}",0,
                        "${NumberUtils.formatNumber(analysis.clazzAvgScore)}".length, 18, AppUtils.getColor(R.color.colorOrange)
                )
                // The trailing space counts toward the length, so in "85% / 80%" the span runs
                // from 0 to 4 and covers "85% ".
                val passingRate = "${NumberUtils.formatNumber(analysis.clazzPassRate)}% "
                EditTextUtils.setColorSpan(holder.getTextView(R.id.tvItemExamAnalysisHeaderPassingRate),
                        "${NumberUtils.formatNumber(analysis.clazzPassRate)}% / ${NumberUtils.formatNumber(analysis.gradePassRate)}%", 0, passingRate.length, 18, AppUtils.getColor(R.color.colorOrange)
                )
            }
            // Shows the number of participating classes, and tapping it opens the class dialog.
            holder.setText(R.id.tvItemExamAnalysisHeaderClazz, "参加班级:${analysis.clazzList.size}")
            holder.getTextView(R.id.tvItemExamAnalysisHeaderClazz).setOnClickListener { view: View ->
                    onClazzClick(analysis, view)
            }
            val radarChart: View = holder.getView(R.id.radarChartItemExamAnalysisHeader)
            // The view with this id must be a RadarChart, or the cast throws.
            setupRadarChart(radarChart as RadarChart, analysis.topicList)
        }
    }


    /**
     * Opens the class dialog with the host's Activity, the class list and this adapter's clazzId.
     * A null or empty class list shows nothing.
     */
    private fun onClazzClick(entity: ExamAnalysisEntity, view: View) {
        if (entity.clazzList.isNullOrEmpty()) {
            return
        }

        WrongClazzDialog.showClazzDialog(listener.getCurrentActivity(), entity.clazzList, clazzId)
    }

    /**
     * The host supplies the Activity used for the class dialog.
     */
    interface ActivityProvider {
        fun getCurrentActivity(): Activity
    }
}
