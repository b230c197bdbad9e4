/*
 * WebView that never consumes touches in its own handler, so taps and drags are not handled by the
 * view itself. Its scrollEnabled flag starts false and has no setter, so each scroll change snaps
 * the vertical position back to 0 while keeping the horizontal one.
 */
package com.alnevel.library.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.webkit.WebView;

//禁止点击
public class NoClickCustomWebView extends WebView {
    private boolean scrollEnabled;

    private PageFinishedListener pageFinishedListener;

    @Override
    protected  void onScrollChanged(int l, int t, int oldl, int oldt) {
        if (!this.scrollEnabled) {
            this.scrollTo(l, 0);
            super.onScrollChanged(l, t, oldl, oldt);
        } else {
            super.onScrollChanged(l, t, oldl, oldt);
        }

    }

    public void setPageFinishedListener(NoClickCustomWebView.PageFinishedListener listener) {
        this.pageFinishedListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves each touch event unconsumed, so it goes back to the parent.
        return false;
    }

    protected NoClickCustomWebView() {
        super(null);
    }

    public NoClickCustomWebView(Context context) {
        super(context);
    }

    public NoClickCustomWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public interface PageFinishedListener {
    }
}
