/*
 * Draws a horizontal bar that fills from the left in proportion to progress out of a maximum of
 * 100, with a white one-pixel outline and a label centered in the filled part. Callers pass values
 * through setProgressAndText, which stores them and invalidates. onDraw then turns progress into a
 * ratio and hands the view's full bounds to drawProgress. One stroke paint is reused for both the
 * outline and the fill, so its color and style are set again before each rectangle.
 */
package com.alnevel.library.widget.custom;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.alnevel.library.widget.R;

/**
 * 柱状图进度条
 */

public class ChartProgressBar extends View {
    private Paint strokePaint = null;
    /**
     * Fixed divisor for the progress ratio; it is private with no setter, so progress is read on a
     * 0 to 100 scale.
     */
    private int maxValue = 100;
    private int progress = 0;
    private Paint textPaint = null;
    private String label = "";

    public ChartProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        //找到一个文字画笔
        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);//设置实心
        textPaint.setTextSize(36);//设置字体大小
        textPaint.setColor(ContextCompat.getColor(context, R.color.widget_color_white));//设置字体颜色
        textPaint.setTextAlign(Paint.Align.CENTER);//对其方式
    }

    /**
     * 自定义一个画进度条的方法
     *
     * @param canvas         画布
     * @param topLeftPoint   左上角的点
     * @param bottomRightPnt 右下角的点
     * @param progressRate   进度的比率
     */
    private void drawProgress(Canvas canvas, Point topLeftPoint,
                              Point bottomRightPnt, double progressRate) {
        // 画外边框
        strokePaint.setColor(Color.WHITE);//填充色
        strokePaint.setStyle(Paint.Style.STROKE);//填充方式
        strokePaint.setStrokeWidth(1);//线的粗细
        RectF progressRnd = new RectF(topLeftPoint.x, topLeftPoint.y,
                bottomRightPnt.x, bottomRightPnt.y);
        canvas.drawRect(progressRnd, strokePaint);
        // 画進度
        strokePaint.setColor(Color.parseColor("#CC62B75D"));//填充色
        strokePaint.setStyle(Paint.Style.FILL);//填充方式
        // Only the right coordinate is scaled, which works because onDraw always passes a left of
        // 0; e.g. a 400px wide view at progress 30 gives 400 * 0.3 = 120.
        int realWidth = (int) (bottomRightPnt.x * progressRate);
        //左上角位置和进度条的宽度
        progressRnd = new RectF(topLeftPoint.x + 1, topLeftPoint.y + 1, realWidth - 1,
                bottomRightPnt.y - 1);
        canvas.drawRect(progressRnd, strokePaint);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();

        // Baseline shift that puts the text's vertical middle on the fill's center line: half the
        // font height minus the part that hangs below the baseline.
        float offsetY = (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        //文字居中于已填充部分，放得下时才绘制

        if (progressRnd.right > label.length() * 18) {
            // The label is drawn only when the fill's right edge passes 18px per label character,
            // e.g. a 3-character label needs more than 54px.
            canvas.drawText(label, progressRnd.centerX(), progressRnd.centerY() + offsetY, textPaint);
        }


    }

    public void setProgressAndText(int pprogress, String plabel) {
        this.progress = pprogress;
        this.label = plabel;
        //重绘
        invalidate();//会调用ondraw方法
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // 画进度条
        Point topLeftPoint = new Point(0, 0);
        Point bottomRightPoint = new Point(getWidth(), getHeight());
        // The cast avoids integer division: 30 / 100 would give 0, while 30.0 / 100 gives 0.3.
        double progressRate = (double) progress / maxValue;

        drawProgress(canvas, topLeftPoint, bottomRightPoint,
                progressRate);
    }
}
