/*
 * Keeps every row of a vertical table at one shared horizontal offset. When a row's scroll view
 * moves, scrollAllTo stores the offset and moves each visible row and the sticky header to it. On
 * each vertical scroll, the listener re-applies the stored offset to the rows now in view and
 * picks the sticky view for the first visible position. The sticky view is not a child;
 * dispatchDraw paints it over the rows. The adapter must be a HeaderWrapperAdapter set through
 * setAdapter before any scroll.
 */
package com.alnevel.library.bridge.tablerv;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.R;

import java.util.Objects;

import table.HeaderWrapperAdapter;

public class FreeRecyclerView extends RecyclerView {

    /**
     * Inclusive adapter range rewritten by updateVisibleRange before each sync loop; left
     * unchanged if the layout manager is not a LinearLayoutManager.
     */
    private int firstVisiblePosition = 0;
    private int lastVisiblePosition = 0;
    private View stickyView;
    /**
     * Last offset passed to scrollAllTo, re-applied to rows that scroll into view vertically.
     */
    private int scrollOffset = 0;
    private HeaderWrapperAdapter adapter;

    /**
     * 滚动时同步可见条目的横向位置, 并更新stickyView
     */
    private void initScrollListener() {
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                FreeRecyclerView.this.syncScrollPositions(scrollOffset);
                // Runs after the sync so it reads the first visible position that call has just
                // refreshed.
                stickyView = obtainStickyView(FreeRecyclerView.this.firstVisiblePosition, stickyView);
            }

        });
    }

    public FreeRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        initScrollListener();
    }

    /**
     * 获取条目中的 滚动view
     */
    private AnimateScrollView findScrollView(View itemView) {
        return itemView.findViewById(R.id.animateScrollView);
    }

    /**
     * 更新可见区域第一个位置到最后一个位置的索引下标
     */
    private void updateVisibleRange() {
        LayoutManager layoutManager = getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            LinearLayoutManager linearLayoutManager = (LinearLayoutManager) layoutManager;
            firstVisiblePosition = linearLayoutManager.findFirstVisibleItemPosition();
            lastVisiblePosition = linearLayoutManager.findLastVisibleItemPosition();
        }
    }


    /**
     * Returns null when no view holder is laid out for the position. Every row
     * layout must contain R.id.animateScrollView.
     */
    private com.alnevel.library.bridge.tablerv.AnimateScrollView scrollViewAt(int position) {
        ViewHolder holder = this.findViewHolderForAdapterPosition(position);
        return holder == null ? null : findScrollView(holder.itemView);
    }

    /**
     * 优先使用adapter为该位置提供的View, 没有时沿用原来的stickyView
     */
    private View obtainStickyView(int adapterPosition, View oldStickyView) {
        // A null adapter here throws, so setAdapter must come before the first vertical scroll.
        View header = adapter.getStickyView(adapterPosition);
        if (header != null) {
            oldStickyView = header;
        }
        if (oldStickyView != null) {
            oldStickyView.setFocusable(false);
        }
        return oldStickyView;
    }

    private void syncScrollPositions(int offset) {
        updateVisibleRange();
        // Both ends are included: first 3 and last 7 move rows 3 to 7, five calls; positions
        // without a laid-out holder give null and are skipped.
        for (int i = firstVisiblePosition; i <= lastVisiblePosition; i++) {
            scrollItemTo(scrollViewAt(i), offset);
        }
    }

    private void smoothScrollItem(AnimateScrollView scrollView, int offset) {
        if (scrollView == null) {
            return;
        }
        scrollView.smoothScrollTo(offset, 0);
    }

    private void scrollItemTo(AnimateScrollView scrollView, int offset) {
        if (scrollView == null) {
            return;
        }
        scrollView.scrollTo(offset, 0);
    }

    @Override
    public void addOnScrollListener(OnScrollListener listener) {
        super.addOnScrollListener(listener);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (stickyView != null) {
            // Restoring to the saved count undoes any canvas changes the sticky view's draw makes.
            int top = canvas.save();
            stickyView.draw(canvas);
            canvas.restoreToCount(top);
        }
    }

    /**
     * 将可见条目和stickyView直接滚动到指定的横向位置
     */
    public void scrollAllTo(int left) {
        this.scrollOffset = left;
        updateVisibleRange();
        // Moved at once: an animated move would report each step back here through
        // onScrollChanged and pull the dragged row back.
        for (int i = this.firstVisiblePosition; i <= lastVisiblePosition; i++) {
            scrollItemTo(scrollViewAt(i), left);
        }
        // The sticky view, once a vertical scroll has set it, must contain the same scroll view
        // id; before that there is none to move.
        if (stickyView != null) {
            scrollItemTo(findScrollView(stickyView), scrollOffset);
        }
        // Redraws so dispatchDraw paints the sticky view at its new offset.
        invalidate();
    }

    @Override
    public void setAdapter(Adapter adapter) {
        super.setAdapter(adapter);
        // Any other adapter type throws ClassCastException here, after super.setAdapter has
        // already attached it.
        this.adapter = (HeaderWrapperAdapter) adapter;
    }
}
