/*
 * A GridLayoutManager that never reports it can scroll vertically, so the RecyclerView cannot be
 * scrolled that way. Horizontal scrolling is left to the parent class.
 */
package framework.widget;

import android.content.Context;
import androidx.recyclerview.widget.GridLayoutManager;
import android.util.AttributeSet;

/**
 * 禁掉RecyclerView滑动功能的GridLayoutManager
 */

public class NoScrollGridLayoutManager extends GridLayoutManager {
    /**
     * Nothing ever sets this to true, so it always stays false.
     */
    private boolean scrollEnabled = false;

    public NoScrollGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public NoScrollGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }

    public NoScrollGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public boolean canScrollVertically() {
        // Because scrollEnabled is false, this always returns false whatever the parent class
        // would allow.
        return scrollEnabled && super.canScrollVertically();
    }
}
