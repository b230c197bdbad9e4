package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.grade.R;

import java.text.DecimalFormat;

import app.util.AppUtils;

import h5.e_2;
import a5.d_2;
import y4.o_2;

import z4.c_2;

/**
 * Chart marker that flips its background and offset depending on how high the value sits against
 * chartMax.
 */
public class XYMarkerView extends MarkerView {

    private final TextView valueText;
    private final RelativeLayout background;
    private final DecimalFormat decimalFormat;
    private boolean flipped;
    private final float chartMax;
    private final c_2 chart;

    public XYMarkerView(Context context, c_2 chart, float chartMax) {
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
    public void b(o_2 ce, d_2 highlight) {
        // With chartMax 100, values below 80 are flipped.
        flipped = ce.e() < this.chartMax * 4.0f / 5f;
        background.setBackground(AppUtils.getDrawable(flipped ? R.drawable.grade_ic_marker_bottom : R.drawable.grade_ic_marker_top));
        valueText.setText(ce.a().toString());
        super.b(ce, highlight);
    }

    @Override
    public e_2 getOffset() {
        // Centred horizontally; a flipped marker moves up by 5/4 of its height, otherwise down by
        // a quarter.
        return new e_2(-(getWidth() / 2), flipped ? -(getHeight() * 5 / 4) : getHeight() / 4);
    }
}
