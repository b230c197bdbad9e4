/*
 * Wraps the scrollable content of a refresh layout. It reports refreshing and draggable state,
 * attaches fixed header and content views, sets the scroll boundary decider, forwards touch events
 * and supplies animator update listeners.
 */
package app.refresh2;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import com.scwang.smart.refresh.layout.listener.ScrollBoundaryDecider;

public interface RefreshLayoutDelegate {

    View getView();

    View getContentView();

    boolean isRefreshing();

    boolean isDraggable();

    void setScrollEnabled(boolean scrollEnabled);

    void attachLayout(RefreshLayoutConfig config, View fixedHeader, View fixedContent);

    void setRefreshTarget(ScrollBoundaryDecider newTarget);

    /**
     * spinnerStyle is an int here, while RefreshComponent reports its style as a SpinnerStyle.
     */
    void setRefreshOffset(int spinnerStyle, int offset, int extendedOffset);

    void onInterceptTouch(MotionEvent event);

    ValueAnimator.AnimatorUpdateListener createAnimatorUpdateListener(int offset);
}
