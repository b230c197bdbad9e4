package com.alnevel.library.bridge.shadowlayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Frame that draws a soft shadow round its content: the content is inset by the shadow limit on
 * every side and a blurred rounded rectangle is painted behind it in that margin.
 */
public class ShadowLayout extends FrameLayout {

    private final Paint shadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF shadowRect = new RectF();
    private float cornerRadius;
    private float shadowLimit;
    private int shadowColor = Color.parseColor("#2a000000");
    private int fillColor = Color.WHITE;

    public ShadowLayout(Context context) {
        this(context, null);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShadowLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The blur is drawn in software; hardware layers ignore setShadowLayer on shapes.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        setWillNotDraw(false);
        float density = getResources().getDisplayMetrics().density;
        cornerRadius = 8 * density;
        shadowLimit = 5 * density;
        applyPadding();
    }

    public void setShadowColor(int shadowColor) {
        this.shadowColor = shadowColor;
        invalidate();
    }

    public void setShadowLimit(float shadowLimit) {
        this.shadowLimit = shadowLimit;
        applyPadding();
        invalidate();
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    public void setLayoutBackground(int fillColor) {
        this.fillColor = fillColor;
        invalidate();
    }

    private void applyPadding() {
        int pad = (int) shadowLimit;
        setPadding(pad, pad, pad, pad);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Shadow first, so the children are painted on top of it.
        shadowRect.set(shadowLimit, shadowLimit, getWidth() - shadowLimit, getHeight() - shadowLimit);
        if (shadowRect.width() > 0 && shadowRect.height() > 0) {
            shadowPaint.setColor(fillColor);
            shadowPaint.setShadowLayer(shadowLimit / 2, 0, 0, shadowColor);
            canvas.drawRoundRect(shadowRect, cornerRadius, cornerRadius, shadowPaint);
        }
        super.dispatchDraw(canvas);
    }
}
