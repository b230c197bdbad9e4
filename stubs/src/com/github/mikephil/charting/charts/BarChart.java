// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// a bar chart: bars (stacked when an entry has several values) in the data sets' colours over the y axis
// range, value labels, axis labels through the axes' formatters, grid lines; a tap on a bar highlights it.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/**
 * Draws bars, grid lines, value labels and axis labels inside the padded area, and maps a tap to
 * the bar column under it. Unlike MPAndroidChart, it reads only the left axis: the right axis is
 * never drawn or used to set the range. It also has no zoom. The only movement is a horizontal
 * drag, and only when setVisibleXRangeMaximum leaves part of the x range hidden.
 */
public class BarChart extends BarLineChartBase<BarData> {
    private final RectF content = new RectF();
    private float xMin;
    private float xMax;
    private float yMin;
    private float yMax;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Bars grow to the right instead of upwards. */
    protected boolean isHorizontal() {
        return false;
    }

    /** Places the data sets' bars side by side in groups (see BarData.groupBars). */
    public void groupBars(float fromX, float groupSpace, float barSpace) {
        if (mData != null) {
            mData.groupBars(fromX, groupSpace, barSpace);
            notifyDataSetChanged();
        }
    }

    private void calcRanges() {
        float half = mData.getBarWidth() / 2f;
        xMin = mXAxis.isAxisMinCustom() ? mXAxis.getAxisMinimum() : mData.getXMin() - half;
        xMax = mXAxis.isAxisMaxCustom() ? mXAxis.getAxisMaximum() : mData.getXMax() + half;
        if (xMax <= xMin) {
            xMax = xMin + 1;
        }
        float dataMin = Float.MAX_VALUE;
        float dataMax = -Float.MAX_VALUE;
        for (IBarDataSet set : mData.getDataSets()) {
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry e = set.getEntryForIndex(i);
                dataMin = Math.min(dataMin, Math.min(0f, e.getY()));
                dataMax = Math.max(dataMax, e.getY());
            }
        }
        yMin = mAxisLeft.isAxisMinCustom() ? mAxisLeft.getAxisMinimum() : Math.min(0f, dataMin);
        yMax = mAxisLeft.isAxisMaxCustom() ? mAxisLeft.getAxisMaximum() : dataMax + Math.abs(dataMax - yMin) * 0.1f;
        if (yMax <= yMin) {
            yMax = yMin + 1;
        }
    }

    private float visibleRange() {
        float full = xMax - xMin;
        return mVisibleXRangeMaximum > 0 && mVisibleXRangeMaximum < full ? mVisibleXRangeMaximum : full;
    }

    private float viewStart() {
        float start = Float.isNaN(mViewStart) ? xMin : mViewStart;
        return Math.max(xMin, Math.min(xMax - visibleRange(), start));
    }

    private float categoryLength() {
        return isHorizontal() ? content.height() : content.width();
    }

    /** Pixel position of an x value along the category direction. */
    private float catPx(float x) {
        float f = (x - viewStart()) / visibleRange();
        return isHorizontal() ? content.top + f * content.height() : content.left + f * content.width();
    }

    /** Pixel position of a y value along the value direction. */
    private float valPx(float y) {
        float f = (y - yMin) / (yMax - yMin);
        return isHorizontal() ? content.left + f * content.width() : content.bottom - f * content.height();
    }

    @Override
    protected boolean onDrag(float dx) {
        if (!mDragEnabled || mData == null || visibleRange() >= xMax - xMin || isHorizontal()) {
            return false;
        }
        mViewStart = viewStart() - dx / categoryLength() * visibleRange();
        return true;
    }

    private String[] yLabels(float[] values) {
        String[] labels = new String[values.length];
        for (int i = 0; i < values.length; i++) {
            labels[i] = mAxisLeft.getValueFormatter().getAxisLabel(values[i], mAxisLeft);
        }
        return labels;
    }

    private float[] yValues() {
        int count = mAxisLeft.getLabelCount();
        float[] values = new float[count];
        for (int i = 0; i < count; i++) {
            values[i] = yMin + (yMax - yMin) * i / (count - 1);
        }
        return values;
    }

    @Override
    protected void drawChart(Canvas canvas, RectF area) {
        calcRanges();
        float textSize = dp(mAxisLeft.getTextSize());
        mPaint.setTextSize(textSize);
        float[] yValues = yValues();
        String[] yLabels = yLabels(yValues);
        float labelWidth = 0;
        for (String label : yLabels) {
            labelWidth = Math.max(labelWidth, mPaint.measureText(label));
        }
        boolean leftLabels = mAxisLeft.isEnabled() && mAxisLeft.isDrawLabelsEnabled();
        boolean xLabels = mXAxis.isEnabled() && mXAxis.isDrawLabelsEnabled();
        float xTextSize = dp(mXAxis.getTextSize());
        boolean xOnTop = mXAxis.getPosition() == XAxis.XAxisPosition.TOP;
        content.set(area);
        content.inset(dp(8), dp(8));
        if (isHorizontal()) {
            content.left += xLabels ? dp(40) : 0;
            content.bottom -= leftLabels ? textSize * 1.5f : 0;
        } else {
            content.left += leftLabels ? labelWidth + dp(mAxisLeft.getXOffset()) : 0;
            if (xOnTop) {
                content.top += xLabels ? xTextSize * 1.5f : 0;
            } else {
                content.bottom -= xLabels ? xTextSize * 1.5f : 0;
            }
        }
        if (content.width() <= 0 || content.height() <= 0) {
            return;
        }
        if (mDrawGridBackground) {
            mPaint.setColor(0xFFF0F0F0);
            canvas.drawRect(content, mPaint);
        }
        mPaint.setStrokeWidth(dp(1) / 2);
        // value axis: grid lines and labels
        for (int i = 0; i < yValues.length; i++) {
            float p = valPx(yValues[i]);
            if (mAxisLeft.isEnabled() && mAxisLeft.isDrawGridLinesEnabled()) {
                mPaint.setColor(0xFFCCCCCC);
                if (isHorizontal()) {
                    canvas.drawLine(p, content.top, p, content.bottom, mPaint);
                } else {
                    canvas.drawLine(content.left, p, content.right, p, mPaint);
                }
            }
            if (leftLabels) {
                mPaint.setColor(mAxisLeft.getTextColor());
                mPaint.setTextSize(textSize);
                if (isHorizontal()) {
                    mPaint.setTextAlign(Paint.Align.CENTER);
                    canvas.drawText(yLabels[i], p, content.bottom + textSize * 1.3f, mPaint);
                } else {
                    mPaint.setTextAlign(Paint.Align.RIGHT);
                    canvas.drawText(yLabels[i], content.left - dp(4), p + textSize / 3, mPaint);
                }
            }
        }
        // category axis: labels and grid lines
        if (mXAxis.isEnabled()) {
            float range = visibleRange();
            float step = Math.max(mXAxis.isGranularityEnabled() ? mXAxis.getGranularity() : 0f, range / mXAxis.getLabelCount());
            if (mXAxis.isGranularityEnabled() && mXAxis.getGranularity() > 0) {
                step = (float) Math.ceil(step / mXAxis.getGranularity()) * mXAxis.getGranularity();
            }
            if (step <= 0) {
                step = 1;
            }
            float start = (float) Math.ceil(viewStart() / step) * step;
            float shift = mXAxis.isCenterAxisLabelsEnabled() ? step / 2f : 0f;
            mPaint.setTextSize(xTextSize);
            for (float v = start; v <= viewStart() + range + 1e-4f; v += step) {
                float p = catPx(v + shift);
                if (p < (isHorizontal() ? content.top : content.left) - 1 || p > (isHorizontal() ? content.bottom : content.right) + 1) {
                    continue;
                }
                if (mXAxis.isDrawGridLinesEnabled()) {
                    mPaint.setColor(0xFFCCCCCC);
                    if (isHorizontal()) {
                        canvas.drawLine(content.left, p, content.right, p, mPaint);
                    } else {
                        canvas.drawLine(p, content.top, p, content.bottom, mPaint);
                    }
                }
                if (xLabels) {
                    String label = mXAxis.getValueFormatter().getAxisLabel(v, mXAxis);
                    mPaint.setColor(mXAxis.getTextColor());
                    if (isHorizontal()) {
                        mPaint.setTextAlign(Paint.Align.RIGHT);
                        canvas.drawText(label, content.left - dp(4), p + xTextSize / 3, mPaint);
                    } else {
                        mPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(label, p, xOnTop ? content.top - xTextSize * 0.4f : content.bottom + xTextSize * 1.2f, mPaint);
                    }
                }
            }
        }
        // axis lines
        mPaint.setColor(0xFF888888);
        if (isHorizontal()) {
            canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
        } else {
            float y = xOnTop ? content.top : content.bottom;
            canvas.drawLine(content.left, y, content.right, y, mPaint);
            if (mAxisLeft.isEnabled()) {
                canvas.drawLine(content.left, content.top, content.left, content.bottom, mPaint);
            }
        }
        // bars and values
        int save = canvas.save();
        canvas.clipRect(content.left, content.top - dp(20), content.right, content.bottom);
        float half = mData.getBarWidth() / 2f;
        RectF bar = new RectF();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                float[] stack = e.isStacked() ? e.getYVals() : new float[]{e.getY()};
                float acc = 0f;
                for (int k = 0; k < stack.length; k++) {
                    barRect(bar, e.getX() - half, e.getX() + half, acc, acc + stack[k]);
                    acc += stack[k];
                    mPaint.setColor(set.getColor(e.isStacked() ? k : j));
                    canvas.drawRect(bar, mPaint);
                }
                barRect(bar, e.getX() - half, e.getX() + half, Math.min(0f, e.getY()), Math.max(0f, e.getY()));
                if (mHighlight != null && mHighlight.getDataSetIndex() == s && mHighlight.getX() == e.getX()) {
                    mPaint.setColor(0x78000000);
                    canvas.drawRect(bar, mPaint);
                    if (isHorizontal()) {
                        mHighlight.setDraw(bar.right, bar.centerY());
                    } else {
                        mHighlight.setDraw(bar.centerX(), bar.top);
                    }
                }
                if (set.isDrawValuesEnabled()) {
                    String text = set.getValueFormatter().getFormattedValue(e.getY());
                    mPaint.setColor(set.getValueTextColor());
                    mPaint.setTextSize(dp(set.getValueTextSize()));
                    if (isHorizontal()) {
                        mPaint.setTextAlign(Paint.Align.LEFT);
                        canvas.drawText(text, bar.right + dp(4), bar.centerY() + mPaint.getTextSize() / 3, mPaint);
                    } else {
                        mPaint.setTextAlign(Paint.Align.CENTER);
                        canvas.drawText(text, bar.centerX(), bar.top - dp(4), mPaint);
                    }
                }
            }
        }
        canvas.restoreToCount(save);
    }

    private void barRect(RectF out, float x0, float x1, float y0, float y1) {
        if (isHorizontal()) {
            out.set(valPx(Math.min(y0, y1)), catPx(x0), valPx(Math.max(y0, y1)), catPx(x1));
        } else {
            out.set(catPx(x0), valPx(Math.max(y0, y1)), catPx(x1), valPx(Math.min(y0, y1)));
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || content.isEmpty()) {
            return null;
        }
        float half = mData.getBarWidth() / 2f;
        RectF bar = new RectF();
        for (int s = 0; s < mData.getDataSetCount(); s++) {
            IBarDataSet set = mData.getDataSetByIndex(s);
            for (int j = 0; j < set.getEntryCount(); j++) {
                BarEntry e = set.getEntryForIndex(j);
                barRect(bar, e.getX() - half, e.getX() + half, yMin, yMax);
                if (bar.contains(x, y)) {
                    // The highlight carries no stack index here, so a tap on a stacked bar selects
                    // the whole entry. MPAndroidChart instead highlights the tapped segment of the
                    // stack.
                    return new Highlight(e.getX(), e.getY(), s);
                }
            }
        }
        return null;
    }
}
