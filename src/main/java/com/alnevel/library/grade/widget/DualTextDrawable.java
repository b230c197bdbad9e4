/*
 * Draws two string resources in gray, center-aligned at the sp_14 size, side by side on one shared
 * baseline at the quarter and three-quarter points of the canvas clip width. The strings and paint
 * are fixed at construction, and draw recomputes the positions from the clip bounds on every call.
 */
package com.alnevel.library.grade.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import app.util.AppUtils;

import com.alnevel.library.grade.R;

public class DualTextDrawable extends Drawable {
    private final Paint paint;
    private final Context context;
    private final String primaryText;
    private final String secondaryText;

    /**
     * context is assigned before createPaint runs because createPaint reads that field to resolve
     * the color.
     */
    public DualTextDrawable(Context context, @StringRes int primaryTextRes, @StringRes int secondaryTextRes) {
        this.context = context;
        primaryText = context.getString(primaryTextRes);
        paint = createPaint();
        secondaryText = context.getString(secondaryTextRes);
    }

    private Paint createPaint() {
        Paint paint = new Paint();
        paint.setColor(context.getResources().getColor(android.R.color.darker_gray));
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize((int) AppUtils.getDimension(R.dimen.sp_14));
        return paint;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = new Rect();
        paint.getTextBounds(secondaryText, 0, secondaryText.length(), bounds);
        // Only the secondary text is measured, so both strings share the baseline that centers it:
        // a 200x80 clip and a 20-pixel-tall text give y = 40 + 10 = 50.
        int y = canvas.getClipBounds().height() / 2 + bounds.height() / 2;
        // With center alignment, x = 200 / 4 = 50 centers the primary text at 50 and the secondary
        // text at 150.
        int x = canvas.getClipBounds().width() / 4;
        canvas.drawText(primaryText, 0, primaryText.length(), x, y, paint);
        canvas.drawText(secondaryText, 0, secondaryText.length(), x * 3, y, paint);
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
