/*
 * Chart marker that shows the highlighted entry's data as text. It compares the entry's y with
 * chartMax to choose between the top and bottom backgrounds and offsets.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.grade.R;

import java.text.DecimalFormat;

import app.util.AppUtils;

import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XYMarkerView extends MarkerView {

    private final TextView valueText;
    private final RelativeLayout background;
    private final DecimalFormat decimalFormat;
    private boolean flipped;
    private final float chartMax;
    private final IAxisValueFormatter chart;

    public XYMarkerView(Context context, IAxisValueFormatter chart, float chartMax) {
        super(context, R.layout.subject_grade_layout_marker_view);
        this.flipped = false;
        this.chart = chart;
        valueText = (TextView) findViewById(R.id.tvContent);
        background = (RelativeLayout) findViewById(R.id.rl_item_bg);
        decimalFormat = new DecimalFormat("###,###,###.##");
        this.chartMax = chartMax;
    }

    // Values below four fifths of the maximum get the bottom marker, drawn above the point
    @Override
    public void refreshContent(Entry ce, Highlight highlight) {
        flipped = ce.getY() < this.chartMax * 4.0f / 5f;
        background.setBackground(AppUtils.getDrawable(flipped ? R.drawable.grade_ic_marker_bottom : R.drawable.grade_ic_marker_top));
        // The entry's data object must be non-null, since its toString is what the marker shows.
        valueText.setText(ce.getData().toString());
        super.refreshContent(ce, highlight);
    }

    @Override
    public MPPointF getOffset() {
        return new MPPointF(-(getWidth() / 2), flipped ? -(getHeight() * 5 / 4) : getHeight() / 4);
    }
}
