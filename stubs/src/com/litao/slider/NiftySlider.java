// Stand-in for NiftySlider (com.litao.slider), which isn't served here: a horizontal slider between valueFrom
// and valueTo; dragging moves the value, and the touch listener hears when a drag starts and stops.
package com.litao.slider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class NiftySlider extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private float value = 0f;
    private OnSliderTouchListener onSliderTouchListener;

    public NiftySlider(Context context) {
        this(context, null);
    }

    public NiftySlider(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NiftySlider(Context context, AttributeSet attrs, int defStyleAttr) {
        // The attribute set is only passed to View here, so nothing set in XML is read: the slider
        // starts at 0 to 1 with value 0 and draws in the fixed colours of onDraw. The library's
        // slider takes such things from its styled attributes.
        super(context, attrs, defStyleAttr);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        setValue(value, false);
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        setValue(value, false);
    }

    public float getValue() {
        return value;
    }

    /** Sets the value, kept within valueFrom..valueTo (no animation here, whatever animated says). */
    public void setValue(float value, boolean animated) {
        float low = Math.min(valueFrom, valueTo);
        float high = Math.max(valueFrom, valueTo);
        this.value = Math.max(low, Math.min(high, value));
        invalidate();
    }

    public void setOnSliderTouchListener(OnSliderTouchListener listener) {
        onSliderTouchListener = listener;
    }

    private float trackLeft() {
        return getPaddingLeft() + getHeight() / 2f;
    }

    private float trackRight() {
        return getWidth() - getPaddingRight() - getHeight() / 2f;
    }

    private float fraction() {
        return valueTo == valueFrom ? 0f : (value - valueFrom) / (valueTo - valueFrom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (200 * density), widthMeasureSpec), resolveSize((int) (20 * density), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cy = getHeight() / 2f;
        float left = trackLeft();
        float right = trackRight();
        float x = left + (right - left) * fraction();
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(getHeight() / 5f);
        paint.setColor(0xFFE5E5E5);
        canvas.drawLine(left, cy, right, cy, paint);
        paint.setColor(0xFF3366FF);
        canvas.drawLine(left, cy, x, cy, paint);
        canvas.drawCircle(x, cy, getHeight() / 2.5f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSliderTouchListener != null) {
                    onSliderTouchListener.onStartTrackingTouch(this);
                }
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_MOVE:
                moveTo(event.getX());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveTo(event.getX());
                if (onSliderTouchListener != null) {
                    onSliderTouchListener.onStopTrackingTouch(this);
                }
                return true;
            default:
                return true;
        }
    }

    private void moveTo(float x) {
        float left = trackLeft();
        float right = trackRight();
        float f = right <= left ? 0f : Math.max(0f, Math.min(1f, (x - left) / (right - left)));
        setValue(valueFrom + (valueTo - valueFrom) * f, false);
    }

    public interface OnSliderTouchListener {
        void onStartTrackingTouch(NiftySlider slider);

        void onStopTrackingTouch(NiftySlider slider);
    }
}
