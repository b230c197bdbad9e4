/*
 * Draws a row of evenly spaced dots centred horizontally, filling the dot at the current index
 * with the selected colour and the rest with the normal colour. onMeasure computes the left offset
 * and vertical centre that onDraw relies on, so a count change only re-centres after a new
 * measure.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {

    private Paint paint;
    private int currentIndex = 0;
    private int indicatorCount = 0;
    private int radius = 10;
    private int spacing = 30;
    private int selectedColor = Color.BLACK;
    private int normalColor = Color.WHITE;
    private int offsetX;
    private int centerY;

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = offsetX;
        for (int i = 0; i < indicatorCount; i++) {
            cx += spacing;
            if (i == currentIndex) {
                paint.setColor(selectedColor);
            } else {
                paint.setColor(normalColor);
            }
            canvas.drawCircle(cx, centerY, radius, paint);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the spec sizes as given, whatever the measure mode.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // Centres count dots with one spacing gap before each: width 300 with 3 dots gives (300 -
        // 4*30)/2 = 90, so the dots sit at x 120, 150 and 180.
        this.offsetX = (width - (indicatorCount + 1) * spacing) / 2;
        this.centerY = height / 2;
        setMeasuredDimension(width, height);
    }

    public void setCurrentIndicatorIndex(int currentIndex) {
        this.currentIndex = currentIndex;
        invalidate();
    }

    public void setIndicatorCount(int indicatorCount) {
        // Requests neither a redraw nor a new layout, unlike setCurrentIndicatorIndex.
        this.indicatorCount = indicatorCount;
    }
}
