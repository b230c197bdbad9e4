/*
 * Draws two string resources side by side in gray, anti-aliased, 14sp text. Each string is centred
 * in its own half of the canvas clip area, on a baseline shared by both.
 */
package com.alnevel.library.grade.subject.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.alnevel.library.grade.R;

import app.util.AppUtils;

public class DualTextDrawable extends Drawable {

    private final String leftText;
    private final String rightText;
    private final Paint paint;
    private final Context context;

    public DualTextDrawable(Context context, int left, int right) {
        this.context = context;
        this.leftText = context.getString(left);
        // The context field must be assigned before this call, because createPaint reads it to
        // resolve the color.
        this.paint = createPaint();
        this.rightText = context.getString(right);
    }

    private Paint createPaint() {
        Paint painter = new Paint();
        painter.setColor(context.getResources().getColor(android.R.color.darker_gray));
        painter.setAntiAlias(true);
        painter.setStyle(Paint.Style.FILL);
        painter.setTextAlign(Paint.Align.CENTER);
        painter.setTextSize((int) AppUtils.getDimension(R.dimen.sp_14));
        return painter;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect rect = new Rect();
        paint.getTextBounds(rightText, 0, rightText.length(), rect);
        // Baseline is half the clip height plus half the right text's bounds height, and both
        // strings use it. For example, a clip height of 100 and a text height of 20 give y = 50 +
        // 10 = 60.
        int y = canvas.getClipBounds().height() / 2 + rect.height() / 2;
        // With CENTER alignment, x = width/4 and 3·width/4 are the midpoints of the left and right
        // halves. For example, width 400 gives 100 and 300.
        int center = canvas.getClipBounds().width() / 4;
        canvas.drawText(leftText, 0, leftText.length(), center, y, paint);
        canvas.drawText(rightText, 0, rightText.length(), center * 3, y, paint);
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {

    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
