package com.alnevel.library.hxb.widget;

import a5.d_2;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import com.github.mikephil.charting.components.MarkerView;
import com.alnevel.library.hxb.R;

import h5.e_2;

import java.util.List;

import app.util.DateUtils;
import app.util.AppUtils;

import y4.o_2;

import z4.c_2;

/**
 * Chart marker that shows three formatted durations for the touched entry, taken from the list
 * passed to the constructor.
 */
public class HxbMarkerView extends MarkerView implements c_2 {
    private AppCompatTextView contentText;
    private List<y4.c_2> entries;


    public HxbMarkerView(Context context, List<y4.c_2> entries) {
        super(context, R.layout.hxb_layout_charts_marker);
        this.entries = entries;
        contentText = findViewById(R.id.tv_content_marker_view);
    }

    // callbacks everytime the MarkerView is redrawn, can be used to update the
    // content (user-interface)
    @Override
    public void b(o_2 entry, d_2 highlight) {
        // The entry value returned by p() is cast to an int and used as an index into entries. The
        // array must hold at least three values, or value[2] throws.
        float[] value = entries.get((int) entry.p()).L();
        String conent = AppUtils.getString2(R.string.hxb_progress_tag_video) + ":" + DateUtils.formatDuration((long) value[0]) + "\n" +
                AppUtils.getString2(R.string.hxb_progress_tag_brush_topic) + ":" + DateUtils.formatDuration((long) value[1]) + "\n" +
                AppUtils.getString2(R.string.hxb_progress_tag_preview) + ":" + DateUtils.formatDuration((long) value[2]);
        contentText.setText(conent);
        super.b(entry, highlight);
    }

    @Override
    public e_2 getOffset() {
        // These offsets center the marker horizontally and place its bottom edge at the touched
        // point.
        return new e_2(-(getWidth() / 2), -getHeight());
    }
}
