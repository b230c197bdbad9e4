/*
 * Configures an MPAndroidChart BarChart in a single call from x labels and bar entries, then
 * returns the same chart. All entries go into one data set with three colors. Value texts, legend,
 * description, grid background, zoom, the right axis and the Y label text are turned off, and a
 * marker built from the same entries is attached. X labels are taken from xValues by position.
 */
package hxb.chart;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.hxb.R;
import com.alnevel.library.hxb.widget.HxbMarkerView;

import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * 类描述：柱状图绘制
 */
public class BarChartHelper {
    public static BarChart setupBarChart(BarChart barChart, List<String> xValues, List<BarEntry> entries) {
        // 获取图表的X轴(横坐标)
        XAxis xAxis = barChart.getXAxis();
        // 获取图表的Y轴(左侧纵坐标)
        YAxis yAxis = barChart.getAxisLeft();
        // 获取图表的Y轴(右侧纵坐标)
        YAxis axisRight = barChart.getAxisRight();
        // 创建数据集对象，其中包含条目集合，以及该数据集的标签
        BarDataSet dataSet = new BarDataSet(entries, "");
        // 配置各种图标颜色
        dataSet.setColors(AppUtils.getColor(R.color.colorGreen),
                AppUtils.getColor(R.color.colorOrange),
                AppUtils.getColor(R.color.colorBlue));

        // 准备数据集列表
        List<IBarDataSet> iBarDataSets = new ArrayList<>();
        // MPAndroidChart cycles a data set's colors by entry index, so bar i gets color i % 3; for
        // example, the fourth bar is green again.
        iBarDataSets.add(dataSet);

        BarData data = new BarData(iBarDataSets);

        // Bar width is in x units, so with one bar per unit the bars fill half of each slot.
        data.setBarWidth(0.5f);

        // 设置条形数据的值文本字体大小
        data.setValueTextSize(4f);
        // Value text is not drawn at all, so the text size set above has no visible effect.
        data.setDrawValues(false);

        barChart.setData(data);
        // 获取图表图例(上方的标签图例)
        barChart.getLegend().setForm(Legend.LegendForm.NONE);
        // 不设置描述标签 不设置获取数据集标签
        barChart.setDescription(null);
        barChart.getLegend().setEnabled(false);
        barChart.setScaleEnabled(false);
        // 设置不显示表格背景
        barChart.setDrawGridBackground(false);

        // 设置Maker显示
        MarkerView markerView = new HxbMarkerView(barChart.getContext(), entries);
        // The marker is given the chart so that it can use the chart's bounds when placing itself.
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);

        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // xValues must not be empty, since the index is taken modulo its size; for
                // example, with 5 labels the x value 7 maps to xValues.get(2).
                return xValues.get((int) value % xValues.size());
            }
        });
        // 设置X轴在底部显示(默认显示在上部)
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // 设置不显示X轴网格线
        xAxis.setDrawGridLines(false);
        // 设置X轴之间的间隔
        xAxis.setGranularity(1f);
        // 设置X轴所有标签旋转的角度(单位：度)
        xAxis.setLabelCount(24);

        // 设置Y轴标签不显示文字
        yAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                return "";
            }
        });
        // 设置不显示右侧Y值轴
        axisRight.setEnabled(false);
        // 设置左侧Y值轴的起始刻度为0 不设置最大值
        yAxis.setAxisMinimum(0F);
        // 设置左侧Y值标签为1个
        yAxis.setLabelCount(1, true);
        // 刷新显示
        barChart.invalidate();

        return barChart;
    }
}
