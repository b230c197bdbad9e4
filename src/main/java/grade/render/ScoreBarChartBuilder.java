/*
 * Configures an MPAndroidChart BarChart to compare one named student's score with the overall
 * average for each x label, as two grouped bar sets. On the first call it creates both data sets
 * with colours, value text size and bar width; when the chart already holds data it swaps in new
 * entries and keeps that earlier styling. It then sets the axes, caps the visible range at eight
 * groups, turns off zoom, attaches an XYMarkerView and starts an animation.
 */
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

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;

/**
 * @decs: 柱状图
 */
public class ScoreBarChartBuilder {
    /**
     * studentScores and averageScores need at least xLabels.size() elements, since index i reads
     * all three lists. The same chart instance is returned.
     */
    @SuppressLint("ClickableViewAccessibility")
    public static BarChart buildScoreBarChart(BarChart barChart, List<String> xLabels, List<Float> studentScores,
                                              List<Float> averageScores, float maxScore, String name) {

        final DecimalFormat decimalFormat = new DecimalFormat("###,###,###.##");
        ArrayList<BarEntry> barScores = new ArrayList<>();
        ArrayList<BarEntry> barAverages = new ArrayList<>();
        // Each x index gets one student entry and one average entry, each carrying a marker
        // message built from the same title resource: label, series name (student name or the
        // all-average string) and formatted score.
        for (int i = 0; i < xLabels.size(); i++) {
            String barScoreMessage = String.format(AppUtils.getString(R.string.grade_score_marking_info_score_mark_view_title),
                    xLabels.get(i), name, NumberUtils.formatFloat(studentScores.get(i)));
            String barAverageMessage = String.format(AppUtils.getString(R.string.grade_score_marking_info_score_mark_view_title),
                    xLabels.get(i), AppUtils.getString(R.string.grade_score_marking_info_all_average), NumberUtils.formatFloat(averageScores.get(i)));
            barScores.add(new BarEntry(i, studentScores.get(i), barScoreMessage));
            barAverages.add(new BarEntry(i, averageScores.get(i), barAverageMessage));
        }

        BarDataSet barDataSet1;
        BarDataSet barDataSet2;
        BarData barData;
        // The reuse path reads data sets 0 and 1 as student and average, so existing data must
        // hold both in that order; colours, bar width and text size are not reapplied here.
        if (barChart.getData() != null && barChart.getData().getDataSetCount() > 0) {
            barDataSet1 = (BarDataSet) barChart.getData().getDataSetByIndex(0);
            barDataSet2 = (BarDataSet) barChart.getData().getDataSetByIndex(1);
            barDataSet1.setValues(barScores);
            barDataSet2.setValues(barAverages);
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    // Negative values get no label; others print with grouping and up to two
                    // decimals, e.g. 1234.567 becomes "1,234.57".
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barDataSet2.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            // The data recalculates its own bounds first, then the chart recalculates its axes
            // from them.
            barChart.getData().notifyDataChanged();
            barChart.notifyDataSetChanged();
        } else {
            barDataSet1 = new BarDataSet(barScores, "");
            barDataSet2 = new BarDataSet(barAverages, "");
            barDataSet1.setColor(AppUtils.getColor(R.color.colorGreen));
            barDataSet2.setColor(AppUtils.getColor(R.color.colorOrange));
            barDataSet1.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barDataSet2.setValueFormatter(new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return value < 0.0F ? "" : decimalFormat.format((double) value);
                }
            });
            barData = new BarData(barDataSet1, barDataSet2);
            barData.setValueTextSize(7.0F);
            // Width 0.2 fits groupBars below: 2 bars × (0.2 + 0.1 bar space) + 0.4 group space =
            // 1.0, so each group fills exactly one x unit.
            barData.setBarWidth(0.2F);
            barChart.setData(barData);
        }
        XAxis xAxis = barChart.getXAxis();
        xAxis.setDrawGridLines(false);
        YAxis leftAxis = barChart.getAxisLeft();
        YAxis rightAxis = barChart.getAxisRight();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        // Labels are centred because each group spans one unit from x=0; axis minimum 0 and
        // maximum xLabels.size() match the range groupBars produces.
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularity(1.0F);
        xAxis.setAxisMinimum(0F);
        xAxis.setAxisMaximum((float) xLabels.size());
        // At most eight x labels are drawn at once.
        xAxis.setLabelCount(Math.min(xLabels.size(), 8));
        xAxis.setValueFormatter(new ValueFormatter() {
            @Override
            public String getFormattedValue(float value) {
                // Truncation maps a centred position such as 2.5 back to index 2; positions
                // outside the list get a blank label.
                int index = (int) value;
                if (index >= 0 && index < xLabels.size()) {
                    return xLabels.get(index);
                } else {
                    return "";
                }
            }
        });
        rightAxis.setEnabled(false);
        leftAxis.setAxisMinimum(0F);
        leftAxis.setAxisMaximum(maxScore);
        // Six evenly spaced left-axis labels from 0 to maxScore, e.g. maxScore 100 gives 0, 20,
        // 40, 60, 80, 100.
        leftAxis.setLabelCount(6, true);
        // getEntryCount counts entries in both sets, i.e. twice the label count, so this branch is
        // taken from five labels up: 5 labels give 10 entries and an 8-unit cap on a 5-unit axis.
        if (barChart.getData().getEntryCount() > 8) {
            barChart.setVisibleXRangeMaximum(8);
        } else {
            barChart.fitScreen();
        }
        // Groups start at x=0 with group space 0.4 and bar space 0.1; this repositions the entries
        // of whatever data the chart holds, so it must come after the data is set.
        barChart.groupBars(0F, 0.4F, 0.1F);
        Legend l = barChart.getLegend();
        l.setForm(Legend.LegendForm.NONE);
        barChart.setPinchZoom(false);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setScaleEnabled(false);
        barChart.setDescription(null);
        // The marker reads labels through the same x-axis formatter and is given maxScore.
        MarkerView markerView = new XYMarkerView(barChart.getContext(), xAxis.getValueFormatter(), maxScore);
        markerView.setChartView(barChart);
        barChart.setMarker(markerView);
        // With more than eight labels the chart can be dragged; refresh replaces the view port's
        // touch matrix with an identity transform (scale 1 by 1, no offset) without invalidating,
        // and invalidate follows at the end.
        if (xLabels.size() > 8) {
            barChart.setDragEnabled(true);
            Matrix matrix = new Matrix();
            matrix.postScale(1F, 1F);
            barChart.getViewPortHandler().refresh(matrix, barChart, false);
        }
        // Animates both axes over one second, then requests a redraw.
        barChart.animateXY(1000, 1000);
        barChart.invalidate();
        return barChart;
    }
}
