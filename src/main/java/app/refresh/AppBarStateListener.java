/*
 * Turns raw AppBarLayout offset callbacks into three states and calls onStateChanged only when the
 * state differs from the last one seen. An offset of 0 is EXPANDED, an offset whose magnitude
 * reaches the total scroll range is COLLAPSED, and anything between is IDLE.
 */
package app.refresh;

import com.google.android.material.appbar.AppBarLayout;

public abstract class AppBarStateListener implements AppBarLayout.OnOffsetChangedListener {
    /**
     * Starts as IDLE, so a first offset in the middle range reports nothing.
     */
    private State state = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        if (verticalOffset == 0) {
            if (state != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            state = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            if (state != State.COLLAPSED)
                onStateChanged(appBarLayout, State.COLLAPSED);
            state = State.COLLAPSED;
        } else {
            if (state != State.IDLE)
                onStateChanged(appBarLayout, State.IDLE);
            state = State.IDLE;
        }
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);

    public static enum State {
        EXPANDED,
        COLLAPSED,
        IDLE
    }

}
