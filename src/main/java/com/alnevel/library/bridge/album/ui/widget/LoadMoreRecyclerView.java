package com.alnevel.library.bridge.album.ui.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import app.refresh.ScrollLoadListener;

/**
 * Album list that asks for the next page when scrolling stops at its end (see ScrollLoadListener).
 */
public class LoadMoreRecyclerView extends RecyclerView {

    private ScrollLoadListener scrollLoadListener;

    public LoadMoreRecyclerView(Context context) {
        super(context);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadMoreRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Replaces any earlier listener; null stops the load-more calls.
     */
    public void setLoadMoreListener(ScrollLoadListener.OnLoadMoreListener listener) {
        if (scrollLoadListener != null) {
            removeOnScrollListener(scrollLoadListener);
            scrollLoadListener = null;
        }
        if (listener != null) {
            scrollLoadListener = new ScrollLoadListener(listener);
            addOnScrollListener(scrollLoadListener);
        }
    }
}
