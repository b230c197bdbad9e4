package app.support;

import android.graphics.Color;

import c5.i_2;

import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.R;

import java.util.List;

import app.util.AppUtils;

import y4.l_2;
import y4.r_2;
import y4.s_2;
import y4.t_2;

public class PieChartHelper {

    /**
     * 饼图
     */
    public static PieChart setup(PieChart pieChart, String desc, List<t_2> entries, int[] colors, boolean flag) {
        pieChart.setDrawEntryLabels(false);

        pieChart.getDescription().g(false);

        pieChart.setCenterText(desc);
        pieChart.setCenterTextColor(AppUtils.getColor(R.color.explainTextColor));
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(flag ? 40f : 70f);
        pieChart.setTransparentCircleRadius(flag ? 40f : 70f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.getLegend().g(flag);
        pieChart.getLegend().H(x4.e_2.d_2.RIGHT);
        pieChart.getLegend().J(x4.e_2.f_2.CENTER);
        pieChart.getLegend().I(x4.e_2.e_3.VERTICAL);


        s_2 dataSet = new s_2(entries, "");

        dataSet.i1(3f);
        dataSet.h1(5f);

        dataSet.Z0(colors);
        final l_2<i_2> pieData = new r_2(dataSet);
        pieData.t(flag);
        pieData.u(new z4.e_2() {
            @Override
            public String f(float value) {
                if (value <= 0) return "";
                return value + "%";
            }
        });
        pieData.w(10f);
        pieData.v(Color.WHITE);
        pieChart.setData(pieData);
        pieChart.p(null);

        pieChart.g(2000);
        pieChart.invalidate();
        return pieChart;
    }
}
