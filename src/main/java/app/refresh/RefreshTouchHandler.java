/*
 * Drives a pull-down refresh header from raw touch events. While enabled and with the app bar
 * EXPANDED, each move feeds a third of the finger's vertical travel to the refresh view. When the
 * gesture ends, the refresh view decides whether to trigger, and if it does the listener's
 * onRefresh runs. The touch is consumed only during a move that leaves the header visible.
 */
package app.refresh;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.xadapter.widget.XLoadMoreView;
import com.xadapter.widget.XRefreshView;

/**
 * 向下滑动刷新数据
 */
public class RefreshTouchHandler implements View.OnTouchListener {

    /**
     * -1 marks that no gesture is in progress; raw screen coordinates keep the deltas independent
     * of the view's own movement.
     */
    private float lastY = -1;
    private AppBarStateListener.State state = AppBarStateListener.State.EXPANDED;

    private boolean enabled;

    private RefreshListener listener;
    private XLoadMoreView loadMoreView;
    private XRefreshView refreshView;

    public RefreshTouchHandler(XRefreshView refreshView, XLoadMoreView loadMoreView,
                               boolean enabled, RefreshListener listener) {
        this.loadMoreView = loadMoreView;
        this.refreshView = refreshView;
        this.enabled = enabled;
        this.listener = listener;
    }

    private boolean isRefreshViewAttached() {
        return refreshView != null && refreshView.getParent() != null;
    }

    /**
     * Pull-to-refresh only responds while this is EXPANDED, which is also the starting value.
     */
    public void setState(AppBarStateListener.State state) {
        this.state = state;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returns false early, leaving the event to the view, when disabled or when the refresh or
        // load-more view is in one of the states checked here.
        if (!enabled || refreshView.getState() == 2
                || (loadMoreView != null && loadMoreView.getState() == 0)) {
            return false;
        }
        // Covers gestures whose ACTION_DOWN was not seen, so the first move measures from its own
        // position rather than from -1.
        if (lastY == -1) {
            lastY = event.getRawY();
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                //事件决议
                lastY = event.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float deltaY = event.getRawY() - lastY;
                lastY = event.getRawY();
                if (isRefreshViewAttached() && enabled && state == AppBarStateListener.State.EXPANDED) {
                    // The header follows a third of the finger's travel: a 30-pixel drag down
                    // moves it 10 pixels, and upward drags give negative values.
                    refreshView.onMove(deltaY / 3);
                    if (refreshView.getVisibleHeight() > 0 && refreshView.getState() < 3) {
                        return true;
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            // Up, cancel and any other action end the gesture, and the refresh fires only when
            // refreshView.releaseAction() returns true.
            default:
                lastY = -1;
                //事件决议
                if (isRefreshViewAttached() && enabled && state == AppBarStateListener.State.EXPANDED) {
                    if (refreshView.releaseAction()) {
                        if (listener != null) {
                            listener.onRefresh();
                        }
                    }
                }
                break;
        }
        return false;
    }


    public interface RefreshListener {
        void onRefresh();
    }
}
