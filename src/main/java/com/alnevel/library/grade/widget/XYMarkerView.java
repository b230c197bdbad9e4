/*
 * Chart marker that shows the text of an entry's attached data. It switches between two background
 * drawables and two vertical offsets depending on whether the entry's Y value lies below four
 * fifths of chartHeight. getOffset positions the marker from the flag set by the latest
 * refreshContent.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.util.AppUtils;

import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.grade.R;

import com.github.mikephil.charting.highlight.Highlight;

import com.github.mikephil.charting.utils.MPPointF;

import java.text.DecimalFormat;

import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public class XYMarkerView extends MarkerView {
    private boolean markerBelow = false;
    private final IAxisValueFormatter chartData;
    private final TextView contentText;
    private final RelativeLayout itemBackground;
    private final DecimalFormat decimalFormat;
    private final float chartHeight;

    public XYMarkerView(Context context, IAxisValueFormatter chartData, float chartHeight) {
        super(context, R.layout.grade_layout_marker_view);
        this.chartData = chartData;
        contentText = findViewById(R.id.tvContent);
        itemBackground = findViewById(R.id.rl_item_bg);
        decimalFormat = new DecimalFormat("###,###,###.##");
        this.chartHeight = chartHeight;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // chartHeight is compared with the entry's Y value, so it must be in data units; with 100
        // the threshold is 80, and a Y of 50 sets the flag.
        markerBelow = e.getY() < (chartHeight * 4f / 5f);
        itemBackground.setBackground(AppUtils.getDrawable(markerBelow ? R.drawable.grade_ic_marker_bottom : R.drawable.grade_ic_marker_top));
        // The entry must carry non-null data, since toString is called on it.
        contentText.setText(e.getData().toString());
        super.refreshContent(e, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // The marker is centered horizontally; with a height of 80, the set flag gives a y offset
        // of -100, above the point, and otherwise 20, below it.
        return new MPPointF(-(getWidth() / 2), (markerBelow ? -(5 * getHeight() / 4) : getHeight() / 4));
    }
}
