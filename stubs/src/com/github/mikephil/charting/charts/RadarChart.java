// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// a radar chart: a spoke per entry index with the web between them, each data set as an outline (filled when
// asked) at its values' distance from the centre, the x axis labels at the spoke ends; a tap near a point
// highlights it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.github.mikephil.charting.data.RadarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

/**
 * Draws a spoke per entry index, rings taken from the y axis label count, and each data set as a
 * closed outline scaled between yMin and yMax, then records the x label boxes. Unlike the library,
 * dragging does not rotate the web, and the label regions it exposes have no counterpart there.
 */
public class RadarChart extends Chart<RadarData> {
    private final XAxis mXAxis = new XAxis();
    private final YAxis mYAxis = new YAxis(YAxis.AxisDependency.LEFT);
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = 0xFF7A7A7A;
    private int webColorInner = 0xFF7A7A7A;
    private int webAlpha = 150;
    private float rotationAngle = 270f;
    private float cx;
    private float cy;
    private float radius;
    private float yMin;
    private float yMax;
    // Where each x axis label was last drawn, by its text: a tap inside one selects that spoke's label.
    private final java.util.Map<String, RectF> labelRegions = new java.util.LinkedHashMap<>();

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** The x axis labels' areas from the last draw, by label text. */
    public java.util.Map<String, RectF> getLabelRegions() {
        return labelRegions;
    }

    public XAxis getXAxis() {
        return mXAxis;
    }

    public YAxis getYAxis() {
        return mYAxis;
    }

    /** Width of the spokes, in dp. */
    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    /** Width of the rings between the spokes, in dp. */
    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    private int spokes() {
        int count = 0;
        for (IRadarDataSet set : mData.getDataSets()) {
            count = Math.max(count, set.getEntryCount());
        }
        return count;
    }

    private float[] point(int index, float value, int spokes) {
        double a = Math.toRadians(rotationAngle + 360f / spokes * index);
        float r = radius * (value - yMin) / (yMax - yMin);
        return new float[]{cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r};
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        int spokes = spokes();
        if (spokes == 0) {
            return;
        }
        yMin = mYAxis.isAxisMinCustom() ? mYAxis.getAxisMinimum() : Math.min(0f, mData.getYMin());
        yMax = mYAxis.isAxisMaxCustom() ? mYAxis.getAxisMaximum() : mData.getYMax();
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
        float labelRoom = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled() ? dp(mXAxis.getTextSize()) * 2.5f : dp(4);
        cx = area.centerX();
        cy = area.centerY();
        radius = Math.min(area.width(), area.height()) / 2f - labelRoom;
        if (radius <= 0) {
            return;
        }
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setColor(webColor);
        mPaint.setAlpha(webAlpha);
        mPaint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < spokes; i++) {
            float[] p = point(i, yMax, spokes);
            canvas.drawLine(cx, cy, p[0], p[1], mPaint);
        }
        int rings = Math.max(1, mYAxis.getLabelCount() - 1);
        mPaint.setColor(webColorInner);
        mPaint.setAlpha(webAlpha);
        mPaint.setStrokeWidth(dp(webLineWidthInner));
        for (int k = 1; k <= rings; k++) {
            float value = yMin + (yMax - yMin) * k / rings;
            Path ring = new Path();
            for (int i = 0; i <= spokes; i++) {
                float[] p = point(i % spokes, value, spokes);
                if (i == 0) {
                    ring.moveTo(p[0], p[1]);
                } else {
                    ring.lineTo(p[0], p[1]);
                }
            }
            canvas.drawPath(ring, mPaint);
        }
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IRadarDataSet set = mData.getDataSetByIndex(s);
            if (set.getEntryCount() == 0) {
                continue;
            }
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = point(i, set.getEntryForIndex(i).getValue(), spokes);
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (set instanceof RadarDataSet && ((RadarDataSet) set).isDrawFilledEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(((RadarDataSet) set).getFillColor());
                mPaint.setAlpha(((RadarDataSet) set).getFillAlpha());
                canvas.drawPath(path, mPaint);
            }
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setColor(set.getColor());
            mPaint.setStrokeWidth(dp(set instanceof RadarDataSet ? ((RadarDataSet) set).getLineWidth() : 2.5f));
            canvas.drawPath(path, mPaint);
            if (mHighlight != null && mHighlight.getDataSetIndex() == s) {
                int i = (int) mHighlight.getX();
                if (i >= 0 && i < set.getEntryCount()) {
                    float[] p = point(i, set.getEntryForIndex(i).getValue(), spokes);
                    mHighlight.setDraw(p[0], p[1]);
                    if (!(set instanceof RadarDataSet) || ((RadarDataSet) set).isDrawHighlightCircleEnabled()) {
                        mPaint.setStyle(Paint.Style.FILL);
                        mPaint.setColor(set.getColor());
                        canvas.drawCircle(p[0], p[1], dp(4), mPaint);
                    }
                }
            }
            if (set.isDrawValuesEnabled()) {
                mPaint.setStyle(Paint.Style.FILL);
                mPaint.setColor(set.getValueTextColor());
                mPaint.setTextSize(dp(set.getValueTextSize()));
                mPaint.setTextAlign(Paint.Align.CENTER);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    float value = set.getEntryForIndex(i).getValue();
                    float[] p = point(i, value, spokes);
                    canvas.drawText(set.getValueFormatter().getFormattedValue(value), p[0], p[1] - dp(4), mPaint);
                }
            }
        }
        mPaint.setStyle(Paint.Style.FILL);
        if (mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled()) {
            mPaint.setColor(mXAxis.getTextColor());
            mPaint.setTextSize(dp(mXAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.CENTER);
            for (int i = 0; i < spokes; i++) {
                double a = Math.toRadians(rotationAngle + 360f / spokes * i);
                float r = radius + labelRoom / 2f;
                String label = mXAxis.getValueFormatter().getAxisLabel(i, mXAxis);
                canvas.drawText(label, cx + (float) Math.cos(a) * r, cy + (float) Math.sin(a) * r + mPaint.getTextSize() / 3f, mPaint);
                float half = mPaint.measureText(label) / 2f;
                float lx = cx + (float) Math.cos(a) * r;
                float ly = cy + (float) Math.sin(a) * r;
                labelRegions.put(label, new RectF(lx - half, ly - mPaint.getTextSize(), lx + half, ly + mPaint.getTextSize()));
            }
        }
        if (mYAxis.isEnabled() && mYAxis.isDrawLabelsEnabled()) {
            mPaint.setColor(mYAxis.getTextColor());
            mPaint.setTextSize(dp(mYAxis.getTextSize()));
            mPaint.setTextAlign(Paint.Align.LEFT);
            for (int k = 0; k <= rings; k++) {
                float value = yMin + (yMax - yMin) * k / rings;
                float[] p = point(0, value, spokes);
                canvas.drawText(mYAxis.getValueFormatter().getAxisLabel(value, mYAxis), p[0] + dp(2), p[1], mPaint);
            }
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || radius <= 0) {
            return null;
        }
        int spokes = spokes();
        // A tap selects the nearest plotted point within 20dp and otherwise nothing. The library
        // instead picks the spoke by the touch angle anywhere inside the web and then the nearest
        // data set on that spoke.
        Highlight best = null;
        double bestDistance = dp(20);
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IRadarDataSet set = mData.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                RadarEntry e = set.getEntryForIndex(i);
                float[] p = point(i, e.getValue(), spokes);
                double d = Math.hypot(p[0] - x, p[1] - y);
                if (d < bestDistance) {
                    bestDistance = d;
                    best = new Highlight(i, e.getValue(), s);
                }
            }
        }
        return best;
    }

    @Override
    protected Entry entryFor(Highlight h) {
        IRadarDataSet set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        int i = (int) h.getX();
        return set == null || i < 0 || i >= set.getEntryCount() ? null : set.getEntryForIndex(i);
    }
}
