package com.alnevel.library.hxb.widget;

import com.github.mikephil.charting.highlight.Highlight;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.hxb.R;

import com.github.mikephil.charting.utils.MPPointF;

import java.util.List;

import app.shared.DateUtils;
import app.util.AppUtils;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;


/**
 * Chart marker that shows three formatted durations for the touched entry, taken from the list
 * passed to the constructor.
 */
public class HxbMarkerView extends MarkerView {
    private AppCompatTextView contentText;
    private List<BarEntry> entries;


    public HxbMarkerView(Context context, List<BarEntry> entries) {
        super(context, R.layout.hxb_layout_charts_marker);
        this.entries = entries;
        contentText = findViewById(R.id.tv_content_marker_view);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void refreshContent(Entry entry, Highlight highlight) {
        // The entry value returned by getX() is cast to an int and used as an index into entries. The
        // array must hold at least three values, or value[2] throws.
        float[] value = entries.get((int) entry.getX()).getYVals();
        String content = AppUtils.getString(R.string.hxb_progress_tag_video) + ":" + DateUtils.formatDuration((long) value[0]) + "\n" +
                AppUtils.getString(R.string.hxb_progress_tag_brush_topic) + ":" + DateUtils.formatDuration((long) value[1]) + "\n" +
                AppUtils.getString(R.string.hxb_progress_tag_preview) + ":" + DateUtils.formatDuration((long) value[2]);
        contentText.setText(content);
        super.refreshContent(entry, highlight);
    }

    @Override
    public MPPointF getOffset() {
        // These offsets center the marker horizontally and place its bottom edge at the touched
        // point.
        return new MPPointF(-(getWidth() / 2), -getHeight());
    }
}
