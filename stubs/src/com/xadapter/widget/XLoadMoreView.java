// Stand-in for XAdapter's com.xadapter.widget.XLoadMoreView (library not served): the footer of a
// list that loads page after page. Its state says what the footer shows.
package com.xadapter.widget;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public abstract class XLoadMoreView extends FrameLayout {
    /** A page is being loaded. */
    public static final int LOAD = 0;
    /** The last page load succeeded; more may follow. */
    public static final int SUCCESS = 1;
    /** Nothing more to load. */
    public static final int NOMORE = 2;
    /** The last page load failed; a tap retries. */
    public static final int ERROR = 3;
    /** Idle, nothing shown yet. */
    public static final int NORMAL = 4;

    private int state = NORMAL;

    public XLoadMoreView(@NonNull Context context) {
        super(context);
        setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        initView();
    }

    protected abstract void initView();

    protected abstract void onStateChanged(int state);

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
        onStateChanged(state);
    }

    /**
     * Shows or hides the footer itself, whatever its state.
     */
    public void showLoadMore(boolean show) {
        setVisibility(show ? VISIBLE : GONE);
    }
}
