// Stand-in for WaveSideBar (com.gjiazhe.wavesidebar), which isn't served here: a vertical bar of index letters;
// touching or sliding over it reports the letter under the finger. (No wave animation.)
package com.gjiazhe.wavesidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class WaveSideBar extends View {
    private static final String[] DEFAULT_INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private String[] indexItems = DEFAULT_INDEX_ITEMS;
    private int currentIndex = -1;
    private OnSelectIndexItemListener onSelectIndexItemListener;

    public WaveSideBar(Context context) {
        this(context, null);
    }

    public WaveSideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The styled attributes are never read in this stub, so XML settings such as text colour or
     * position have no effect, unlike the library, which reads them.
     */
    public WaveSideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setColor(0xFF969696);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(12 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setIndexItems(String... indexItems) {
        this.indexItems = indexItems == null ? new String[0] : indexItems;
        currentIndex = -1;
        requestLayout();
        invalidate();
    }

    public void setOnSelectIndexItemListener(OnSelectIndexItemListener onSelectIndexItemListener) {
        this.onSelectIndexItemListener = onSelectIndexItemListener;
    }

    private float itemHeight() {
        Paint.FontMetrics metrics = paint.getFontMetrics();
        return Math.max(metrics.bottom - metrics.top, paint.getTextSize()) * 1.2f;
    }

    private float firstItemTop() {
        return (getHeight() - itemHeight() * indexItems.length) / 2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        setMeasuredDimension(resolveSize((int) (24 * density), widthMeasureSpec),
                resolveSize((int) (itemHeight() * indexItems.length), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float height = itemHeight();
        float top = firstItemTop();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        for (int i = 0; i < indexItems.length; i++) {
            paint.setColor(i == currentIndex ? 0xFF3366FF : 0xFF969696);
            float baseline = top + height * i + (height - metrics.bottom - metrics.top) / 2;
            canvas.drawText(indexItems[i], getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (indexItems.length == 0) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                int index = (int) ((event.getY() - firstItemTop()) / itemHeight());
                index = Math.max(0, Math.min(indexItems.length - 1, index));
                if (index != currentIndex) {
                    currentIndex = index;
                    invalidate();
                    if (onSelectIndexItemListener != null) {
                        onSelectIndexItemListener.onSelectIndexItem(indexItems[index]);
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                currentIndex = -1;
                invalidate();
                return true;
            default:
                return true;
        }
    }

    public interface OnSelectIndexItemListener {
        void onSelectIndexItem(String index);
    }
}
