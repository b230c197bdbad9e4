package grade.render;

import android.annotation.SuppressLint;
import android.graphics.Matrix;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.XYMarkerView;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import app.util.AppUtils;
import app.util.NumberUtils;

import x4.h_2;

import z4.e_2;

/**
 * @decs: 柱状图
 */
public class ScoreBarChartBuilder {
    /**
     * Builds a grouped two-series bar chart. xLabels, studentScores and averageScores must have
     * equal length, since index i is read from each list.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static BarChart buildScoreBarChart(BarChart barChart, List<String> xLabels, List<Float> studentScores,
                                              List<Float> averageScores, float maxScore, String name) {

        final DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
        ArrayList<y4.c_2> barScores = new ArrayList<>();
        ArrayList<y4.c_2> barAverages = new ArrayList<>();
        for (int i = 0; i < xLabels.size(); i++) {
            String barScoreMessage = String.format(AppUtils.getString2(R.string.grade_score_marking_info_score_mark_view_title),
                    xLabels.get(i), name, NumberUtils.formatFloat(studentScores.get(i)));
            String barAverageMessage = String.format(AppUtils.getString2(R.string.grade_score_marking_info_score_mark_view_title),
                    xLabels.get(i), AppUtils.getString2(R.string.grade_score_marking_info_all_average), NumberUtils.formatFloat(averageScores.get(i)));
            barScores.add(new y4.c_2(i, studentScores.get(i), barScoreMessage));
            barAverages.add(new y4.c_2(i, averageScores.get(i), barAverageMessage));
        }

        y4.b_2 barDataSet1;
        y4.b_2 barDataSet2;
        y4.a_2 barData;
        // If the chart already holds data, data sets 0 and 1 are reused and refilled, which keeps
        // their colours. Otherwise new sets are created.
        if (barChart.getData() != null && barChart.getData().f() > 0) {
            barDataSet1 = (y4.b_2) barChart.getData().e(0);
            barDataSet2 = (y4.b_2) barChart.getData().e(1);
            barDataSet1.e1(barScores);
            barDataSet2.e1(barAverages);
            barDataSet1.T0(new e_2() {
                @Override
                public String f(float value) {
                    // Negative values get no label, while zero and positive values are shown with
                    // up to two decimals.
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barDataSet2.T0(new e_2() {
                @Override
                public String f(float value) {
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barChart.getData().s();
            barChart.v();
        } else {
            barDataSet1 = new y4.b_2(barScores, "");
            barDataSet2 = new y4.b_2(barAverages, "");
            barDataSet1.Y0(AppUtils.getColor(R.color.colorGreen));
            barDataSet2.Y0(AppUtils.getColor(R.color.colorOrange));
            barDataSet1.T0(new e_2() {
                @Override
                public String f(float value) {
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barDataSet2.T0(new e_2() {
                @Override
                public String f(float value) {
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barData = new y4.a_2(barDataSet1, barDataSet2);
            // Both data sets are given the same value formatter in either branch.
            barData.w(7.0F);
            barData.A(0.2F);
            barChart.setData(barData);
        }
        h_2 xAxis = barChart.getXAxis();
        xAxis.G(false);
        x4.a_2 yAxis1 = barChart.getAxisLeft();
        x4.b_2 yAxis2 = barChart.getAxisRight();
        xAxis.Q(h_2.a_2.BOTTOM);
        xAxis.F(true);
        xAxis.H(1.0F);
        xAxis.E((float) 0);
        // The x range runs from 0 to the label count, with one step per bar group.
        xAxis.D((float) xLabels.size());
        // At most 8 labels are drawn, e.g. 12 groups still give 8 labels.
        xAxis.I(Math.min(xLabels.size(), 8));
        xAxis.M(new e_2() {
            @Override
            public String f(float value) {
                int index = (int) value;
                // Axis values outside the label range get an empty label instead of throwing.
                if (index >= 0 && index < xLabels.size()) {
                    return xLabels.get(index);
                } else {
                    return "";
                }
            }
        });
        yAxis2.g(false);
        yAxis1.E(0F);
        // The left axis is fixed to the range 0 to maxScore, so scores above maxScore fall outside
        // it.
        yAxis1.D(maxScore);
        yAxis1.J(6, true);
        // More than 8 entries shows 8 groups at a time with scrolling. Otherwise the whole range
        // is shown.
        if (barChart.getData().h() > 8) {
            barChart.setVisibleXRangeMaximum(8);
        } else {
            barChart.D();
        }
        barChart.V(0F, 0.4F, 0.1F);
        x4.e_2 l = barChart.getLegend();
        l.G(x4.e_2.c_2.NONE);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDescription(null);
        MarkerView markerView = new XYMarkerView(barChart.getContext(), xAxis.u(), maxScore);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
        // Dragging is only enabled when there are more than 8 labels. The identity matrix resets
        // the viewport.
        if (xLabels.size() > 8) {
            barChart.setDragEnabled(true);
            Matrix matrix3 = new Matrix();
            matrix3.postScale(1F, 1F);
            barChart.getViewPortHandler().K(matrix3, barChart, false);
        }
        barChart.f(1000, 1000);
        barChart.invalidate();
        return barChart;
    }
}
