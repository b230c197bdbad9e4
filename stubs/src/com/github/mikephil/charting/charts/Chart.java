// Stand-in for MPAndroidChart 3.x (com.github.mikephil.charting), which isn't served here:
// the base of the charts. It draws its data (or "No chart data available."), the legend and the description;
// a tap on an entry highlights it and shows the marker there, a tap elsewhere clears it. No animations: the
// animate calls draw the final state.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base view for the chart stubs. onDraw draws the legend, then the data, then the description,
 * then the marker. onTouchEvent turns a tap that stays still into a toggled highlight, and a move
 * past the touch slop into onDrag. Unlike MPAndroidChart, it keeps at most one highlight and has
 * no pinch or double-tap zoom.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends View {
    protected T mData;
    protected Description mDescription = new Description();
    protected final Legend mLegend = new Legend();
    protected IMarker mMarker;
    protected Highlight mHighlight;
    protected final ViewPortHandler mViewPortHandler = new ViewPortHandler();
    protected final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float downX;
    private float downY;
    private float lastX;
    private boolean moved;

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setData(T data) {
        mData = data;
        mHighlight = null;
        if (data != null) {
            data.notifyDataChanged();
        }
        notifyDataSetChanged();
    }

    public T getData() {
        return mData;
    }

    /** Reads the data again after it changed. */
    public void notifyDataSetChanged() {
        // Only schedules a redraw, and the stub charts work out their ranges and legend on each
        // draw. MPAndroidChart recomputes axis ranges and the legend at this point.
        invalidate();
    }

    public Description getDescription() {
        return mDescription;
    }

    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
    }

    public IMarker getMarker() {
        return mMarker;
    }

    public void highlightValues(Highlight[] highs) {
        // Keeps only the first highlight of the array, unlike MPAndroidChart, which can show
        // several at once.
        mHighlight = highs == null || highs.length == 0 ? null : highs[0];
        invalidate();
    }

    public void highlightValue(Highlight high) {
        mHighlight = high;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return mHighlight == null ? null : new Highlight[]{mHighlight};
    }

    public void animateX(int durationMillis) {
        // The duration is ignored and the final state is drawn at once, as in animateY and
        // animateXY. MPAndroidChart animates over the given milliseconds.
        invalidate();
    }

    public void animateY(int durationMillis) {
        invalidate();
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        invalidate();
    }

    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    /** The entry under the touch point, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    /** Draws the data inside the area; records where the highlighted entry is drawn. */
    protected abstract void drawChart(Canvas canvas, RectF area);

    /** Scrolls the chart by a finger move of dx pixels; false when it can't scroll. */
    protected boolean onDrag(float dx) {
        return false;
    }

    protected Entry entryFor(Highlight h) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null) {
            return null;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry e = set.getEntryForIndex(i);
            if (e.getX() == h.getX()) {
                return e;
            }
        }
        return null;
    }

    /** Label and colour of each legend item: one per named data set. */
    protected List<Pair<String, Integer>> legendItems() {
        List<Pair<String, Integer>> items = new ArrayList<>();
        if (mData != null) {
            for (IDataSet<? extends Entry> set : mData.getDataSets()) {
                if (set.getLabel() != null && !set.getLabel().isEmpty()) {
                    items.add(new Pair<>(set.getLabel(), set.getColor()));
                }
            }
        }
        return items;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mData == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = event.getY();
                moved = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (Math.abs(event.getX() - downX) > slop || Math.abs(event.getY() - downY) > slop) {
                    moved = true;
                }
                if (moved && onDrag(event.getX() - lastX)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    invalidate();
                }
                lastX = event.getX();
                return true;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    Highlight h = getHighlightByTouchPoint(event.getX(), event.getY());
                    mHighlight = h == null || h.equalTo(mHighlight) ? null : h;
                    invalidate();
                    performClick();
                }
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        RectF area = new RectF(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        if (mData == null || mData.getEntryCount() == 0) {
            mPaint.setColor(0xFFF7BE4D);
            mPaint.setTextSize(dp(12));
            mPaint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, mPaint);
            return;
        }
        drawLegend(canvas, area);
        drawChart(canvas, area);
        if (mDescription != null && mDescription.isEnabled() && mDescription.getText() != null && !mDescription.getText().isEmpty()) {
            mPaint.setColor(mDescription.getTextColor());
            mPaint.setTextSize(dp(mDescription.getTextSize()));
            mPaint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(mDescription.getText(), getWidth() - getPaddingRight() - dp(mDescription.getXOffset()),
                    getHeight() - getPaddingBottom() - dp(mDescription.getYOffset()), mPaint);
        }
        if (mMarker != null && mHighlight != null) {
            Entry e = entryFor(mHighlight);
            if (e != null) {
                mMarker.refreshContent(e, mHighlight);
                mMarker.draw(canvas, mHighlight.getDrawX(), mHighlight.getDrawY());
            }
        }
    }

    /** Draws the legend and takes its room out of the area. */
    private void drawLegend(Canvas canvas, RectF area) {
        List<Pair<String, Integer>> items = legendItems();
        if (!mLegend.isEnabled() || mLegend.getForm() == Legend.LegendForm.NONE || items.isEmpty()) {
            return;
        }
        mPaint.setTextSize(dp(mLegend.getTextSize()));
        mPaint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = mPaint.getFontMetrics();
        float lineHeight = Math.max(fm.bottom - fm.top, mPaint.getTextSize()) * 1.2f;
        float form = dp(8);
        float gap = dp(5);
        if (mLegend.getOrientation() == Legend.LegendOrientation.VERTICAL) {
            float width = 0;
            for (Pair<String, Integer> item : items) {
                width = Math.max(width, mPaint.measureText(item.first));
            }
            width += form + gap * 3;
            boolean right = mLegend.getHorizontalAlignment() != Legend.LegendHorizontalAlignment.LEFT;
            float x = right ? area.right - width + gap : area.left + gap;
            float total = lineHeight * items.size();
            float y = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP ? area.top
                    : mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.BOTTOM ? area.bottom - total
                    : area.centerY() - total / 2;
            for (Pair<String, Integer> item : items) {
                drawLegendItem(canvas, item, x, y, lineHeight, form, gap);
                y += lineHeight;
            }
            if (right) {
                area.right -= width;
            } else {
                area.left += width;
            }
        } else {
            boolean top = mLegend.getVerticalAlignment() == Legend.LegendVerticalAlignment.TOP;
            float y = top ? area.top : area.bottom - lineHeight;
            float x = area.left + gap;
            for (Pair<String, Integer> item : items) {
                drawLegendItem(canvas, item, x, y, lineHeight, form, gap);
                x += form + gap * 3 + mPaint.measureText(item.first);
            }
            if (top) {
                area.top += lineHeight;
            } else {
                area.bottom -= lineHeight;
            }
        }
    }

    private void drawLegendItem(Canvas canvas, Pair<String, Integer> item, float x, float y, float lineHeight, float form, float gap) {
        float cy = y + lineHeight / 2;
        mPaint.setColor(item.second);
        if (mLegend.getForm() == Legend.LegendForm.CIRCLE) {
            canvas.drawCircle(x + form / 2, cy, form / 2, mPaint);
        } else if (mLegend.getForm() != Legend.LegendForm.EMPTY) {
            canvas.drawRect(x, cy - form / 2, x + form, cy + form / 2, mPaint);
        }
        mPaint.setColor(mLegend.getTextColor());
        canvas.drawText(item.first, x + form + gap, cy + mPaint.getTextSize() / 3, mPaint);
    }
}
