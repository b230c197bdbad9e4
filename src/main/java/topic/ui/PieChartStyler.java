/*
 * Applies one fixed look to a PieChart in a single call and returns the same chart instance. It
 * sets the center text and hole, a right-side vertical legend, and slice spacing and colors, then
 * wraps the entries in PieData and attaches it. It then clears any highlight and starts a
 * two-second Y animation. The showLegend flag drives three settings together: legend visibility,
 * whether slice values are drawn, and the hole size (45 versus 70).
 */
package topic.ui;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.paper.R;

import java.util.List;

import app.util.AppUtils;

import com.github.mikephil.charting.components.Legend;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * PieChart 统一样式配置工具
 */
public class PieChartStyler {

    /**
     * 配置饼图样式
     *
     * @param pieChart   图表实例
     * @param chartName  中心文本
     * @param pieEntries 数据列表
     * @param colors     颜色数组
     * @param showLegend 是否显示图例和数值；显示时中心孔半径为45，否则为70
     * @return 配置好的 PieChart
     */
    public static PieChart stylePieChart(PieChart pieChart,
                                         String chartName,
                                         List<PieEntry> pieEntries,
                                         int[] colors,
                                         boolean showLegend) {
        // 图表基础设置
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().setEnabled(false);
        pieChart.setCenterText(chartName);
        pieChart.setCenterTextColor(AppUtils.getColor(R.color.explainTextColor));
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(showLegend ? 45 : 70);
        // Hole and transparent circle get the same radius, so no translucent band shows outside
        // the hole.
        pieChart.setTransparentCircleRadius(showLegend ? 45 : 70);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);

        // 图例配置
        pieChart.getLegend().setTextSize(12f);
        pieChart.getLegend().setEnabled(showLegend);
        pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        pieChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);

        // 数据集设置
        PieDataSet pieDataSet = new PieDataSet(pieEntries, "");
        pieDataSet.setSliceSpace(3);
        pieDataSet.setSelectionShift(5);
        pieDataSet.setColors(colors);

        // 数据包装
        PieData pieData = new PieData(pieDataSet);
        pieData.setDrawValues(showLegend);
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Values are printed as they are with a percent sign and no scaling, so an entry
                // of 25 shows as "25.0%"; zero or negative slices get an empty label instead of
                // "0.0%".
                return value <= 0 ? "" : value + "%";
            }
        });
        pieData.setValueTextSize(14);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);

        // Passing null clears any slice highlighted before this call, so a restyled chart starts
        // with nothing selected.
        pieChart.highlightValues(null);

        // The Y animation replays the slices growing in over 2000 ms each time this method runs,
        // and invalidate requests a redraw with the new data.
        pieChart.animateY(2000);
        pieChart.invalidate();

        return pieChart;
    }
}
