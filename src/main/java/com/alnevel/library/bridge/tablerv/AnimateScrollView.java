/*
 * Horizontal scroll view for one table row that reports every horizontal scroll position to the
 * FreeRecyclerView stored in its tag, which then moves all visible rows to that offset.
 */
package com.alnevel.library.bridge.tablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class AnimateScrollView extends HorizontalScrollView {

    private FreeRecyclerView recyclerView;

    public AnimateScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    /**
     * 获取通过 tag 设置的 FreeRecyclerView
     */
    private FreeRecyclerView getMyRecyclerView() {
        if (recyclerView == null) {
            // The tag must hold a FreeRecyclerView before the first scroll; it is read once and
            // cached.
            recyclerView = (FreeRecyclerView) getTag();
        }
        return recyclerView;
    }

    /**
     * 横向滚动时通知 FreeRecyclerView 同步所有条目的滚动位置
     */
    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
        getMyRecyclerView().scrollAllTo(left);
    }
}
