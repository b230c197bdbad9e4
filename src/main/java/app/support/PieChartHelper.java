/*
 * Configures an MPAndroidChart PieChart as a ring with centre text, binds the given entries and
 * colours, and then animates and redraws it. The flag switches between a detailed style (hole
 * radius 40, right-side vertical legend, slice values drawn) and a compact one (hole radius 70, no
 * legend, no values).
 */
package app.support;

import android.graphics.Color;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.charts.PieChart;
import com.alnevel.library.bridge.R;

import java.util.List;

import app.util.AppUtils;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public class PieChartHelper {

    /**
     * 饼图
     */
    public static PieChart setup(PieChart pieChart, String desc, List<PieEntry> entries, int[] colors, boolean flag) {
        pieChart.setDrawEntryLabels(false);

        pieChart.getDescription().setEnabled(false);

        pieChart.setCenterText(desc);
        pieChart.setCenterTextColor(AppUtils.getColor(R.color.explainTextColor));
        pieChart.setHoleColor(Color.WHITE);
        pieChart.setHoleRadius(flag ? 40f : 70f);
        pieChart.setTransparentCircleRadius(flag ? 40f : 70f);
        pieChart.setDrawCenterText(true);
        pieChart.setRotationAngle(0);
        pieChart.getLegend().setEnabled(flag);
        pieChart.getLegend().setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        pieChart.getLegend().setVerticalAlignment(Legend.LegendVerticalAlignment.CENTER);
        pieChart.getLegend().setOrientation(Legend.LegendOrientation.VERTICAL);


        PieDataSet dataSet = new PieDataSet(entries, "");

        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);

        // Colours are applied to the slices in entry order.
        dataSet.setColors(colors);
        final PieData pieData = new PieData(dataSet);
        pieData.setDrawValues(flag);
        pieData.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Zero or negative slices show no text; the rest print the raw float plus a
                // percent sign, e.g. 25.0 becomes "25.0%", with no percentage conversion.
                if (value <= 0) return "";
                return value + "%";
            }
        });
        pieData.setValueTextSize(10f);
        pieData.setValueTextColor(Color.WHITE);
        pieChart.setData(pieData);
        // Clears any highlighted slice left from earlier data.
        pieChart.highlightValues(null);

        // Two-second vertical animation; invalidate forces the redraw, and the same chart is
        // returned so calls can be chained.
        pieChart.animateY(2000);
        pieChart.invalidate();
        return pieChart;
    }
}
