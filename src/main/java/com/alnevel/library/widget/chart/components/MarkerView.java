package com.alnevel.library.widget.chart.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.alnevel.library.widget.chart.charts.Chart;

import java.lang.ref.WeakReference;

import marker.IMarker;

import data.Entry;

import highlight.Highlight;

import utils.OffsetPoint;

/**
 * View that can be displayed when selecting values in the chart. Extend this class to provide custom layouts for your markers.
 */
public class MarkerView extends RelativeLayout implements IMarker {

    //所在的图表
    private WeakReference<Chart> chartRef;
    //偏移
    private OffsetPoint offset = new OffsetPoint();
    //偏移面板
    private OffsetPoint offsetBuffer=new OffsetPoint();

    
    protected MarkerView(Context context, int layoutResource) {
        super(context);
        setupLayoutResource(layoutResource);
    }

  
    /**
     * Inflates the given layout into this view and measures it.
     *
     * @param layoutResource the layout resource to use for the MarkerView
     */
    private void setupLayoutResource(int layoutResource) {

        // Inflating with this view as the root attaches the layout straight away, so the returned
        // view is this MarkerView, not the layout's own root.
        final View inflated = LayoutInflater.from(getContext()).inflate(layoutResource, this);

        inflated.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        inflated.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        // The view is never attached to a window, so it has to be measured and laid out here, or
        // its size stays 0 and nothing is drawn.
        inflated.layout(0, 0, inflated.getMeasuredWidth(), inflated.getMeasuredHeight());
    }

    /**
     * Draws the MarkerView at the given position
     *
     * @param canvas
     * @param posX
     * @param posY
     */
    @Override
    public void drawMarker(Canvas canvas, float posX, float posY) {

        OffsetPoint offset = getOffsetForDrawingAtPoint(posX, posY);
        // Save and restore around the translate so the chart's later drawing is not shifted.
        int saveId = canvas.save();
        // translate to the correct position and draw
        canvas.translate(posX + offset.x, posY + offset.y);

        draw(canvas);

        canvas.restoreToCount(saveId);
    }



    /**
     * Re-measures and lays out the view before it is shown.
     */
    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        // 调用每次控件显示的时候都会调用，所以可以动态设置内容
        measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // 通过调用layout可以根据measure测量的高宽来对view定位
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());

    }

    /**
     * 根据设置的偏移，返回位置坐标，以便让切示区域在屏幕内以当前位置为参考进行偏移
     */
    public OffsetPoint getOffsetForDrawingAtPoint(float posX, float posY) {

        // The result is written into one shared buffer, so the caller's offset is never changed,
        // and every call overwrites the previous result.
        OffsetPoint offset = getOffset();
        offsetBuffer.x = offset.x;
        offsetBuffer.y = offset.y;

        Chart chart = getChartView();

        //控件宽度
        float width = getWidth();
        //控件高度
        float height = getHeight();

        // Clamp the marker to the chart. Example: posX=10, offset.x=-30 gives x=-10, so the offset
        // becomes -10 and the marker starts at 0. The right edge is only checked when the left
        // edge fits.
        if (posX+ offsetBuffer.x <0) {
            //重置
            offsetBuffer.x = -posX;
        }else if (chart != null && posX + width + offsetBuffer.x > chart.getWidth()) {
            offsetBuffer.x = chart.getWidth() - posX - width;
        }



        // Same clamp vertically. With no chart attached, only the top and left edges are kept in
        // bounds.
        if (posY + offsetBuffer.y < 0) {
            offsetBuffer.y = -posY;
        }else if (chart != null && posY + height + offsetBuffer.y > chart.getHeight()) {
            offsetBuffer.y = chart.getHeight() - posY - height;
        }

        return offsetBuffer;
    }

    public Chart getChartView() {
        // Held weakly so the marker does not keep a discarded chart alive. This returns null
        // before setChartView or after the chart is collected.
        return chartRef == null ? null : chartRef.get();
    }
    public OffsetPoint getOffset() {
        return offset;
    }
    public void setChartView(Chart chart) {
        this.chartRef =new WeakReference<Chart>(chart);
    }
    public void setOffset(OffsetPoint offset) {
        // A null offset is replaced by a fresh OffsetPoint, so getOffset never returns null.
        this.offset = offset;
        if (this.offset == null) {
            this.offset = new OffsetPoint();
        }
    }

}
