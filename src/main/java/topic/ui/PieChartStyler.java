package topic.ui;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.paper.R;

import java.util.List;

import app.util.AppUtils;

import x4.e_2;

import y4.l_2;
import y4.r_2;
import y4.s_2;
import y4.t_2;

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
                                         List<t_2> pieEntries,
                                         int[] colors,
                                         boolean showLegend) {
        // 图表基础设置
        pieChart.setDrawEntryLabels(false);
        pieChart.getDescription().g(false);
        pieChart.setCenterText(chartName);
        pieChart.setCenterTextColor(AppUtils.getColor(R.color.explainTextColor));
        pieChart.setHoleColor(Color.WHITE);
        // Hole and transparent circle use the same radius so no translucent ring shows around the
        // hole.
        pieChart.setHoleRadius(showLegend ? 45 : 70);
        pieChart.setTransparentCircleRadius(showLegend ? 45 : 70);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);

        // 图例配置
        pieChart.getLegend().h(12f);
        pieChart.getLegend().g(showLegend);
        pieChart.getLegend().H(e_2.d_2.RIGHT);
        pieChart.getLegend().J(e_2.f_2.CENTER);
        pieChart.getLegend().I(e_2.e_3.VERTICAL);

        // 数据集设置
        s_2 pieDataSet = new s_2(pieEntries, "");
        pieDataSet.i1(3);
        pieDataSet.h1(5);
        pieDataSet.Z0(colors);

        // 数据包装
        l_2<c5.i_2> pieData = new r_2(pieDataSet);
        // Slice value labels follow showLegend, so values and legend are shown or hidden together.
        pieData.t(showLegend);
        pieData.u(new z4.e_2() {
            @Override
            public String f(float value) {
                // Zero or negative slices get an empty label so no "0.0%" text is drawn; a value
                // of 12.5 shows as "12.5%".
                return value <= 0 ? "" : value + "%";
            }
        });
        pieData.w(14);
        pieData.v(Color.WHITE);
        // Data must be set before the animation call below, otherwise there is nothing to animate.
        pieChart.setData(pieData);

        pieChart.p(null);

        pieChart.g(2000);
        // Forces a redraw so the new data and styling appear immediately.
        pieChart.invalidate();

        return pieChart;
    }
}
