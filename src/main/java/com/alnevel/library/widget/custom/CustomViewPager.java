/*
 * Watches every touch before the pager handles it. dispatchTouchEvent hands each event to
 * trackDrag and then passes it to ViewPager unchanged, so paging behaves as usual. trackDrag keeps
 * the down position and a dragging flag across the events of one gesture. It fires the start and
 * direction callbacks once per gesture, and the end callback on lift or cancel.
 */
package com.alnevel.library.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager that reports the direction of each drag: once a finger has moved past the touch slop,
 * onScrollStart and then onScrollLeft (finger moving left, towards the next page) or onScrollRight
 * (towards the previous one); onScrollEnd when the finger lifts.
 */
public class CustomViewPager extends ViewPager {

    public interface OnScrollOrientationListener {
        default void onScrollLeft() {
        }

        default void onScrollRight() {
        }

        default void onScrollStart() {
        }

        default void onScrollEnd() {
        }
    }

    private OnScrollOrientationListener onScrollOrientationListener;
    /**
     * Platform distance in pixels that a finger must travel before a move counts as a drag.
     */
    private final int touchSlop;
    private float downX;
    private boolean dragging;

    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnScrollOrientationListener(OnScrollOrientationListener listener) {
        this.onScrollOrientationListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Tracking comes first and can't consume the event, so every event still reaches
        // ViewPager, including ones it later intercepts from children.
        trackDrag(ev);
        return super.dispatchTouchEvent(ev);
    }

    private void trackDrag(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - downX;
                // Only the first move past the slop reports, and dx must be strictly greater than
                // it. With a slop of 16 px, dx of -20 fires start and then left, and later moves
                // in the same gesture fire nothing.
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    if (onScrollOrientationListener != null) {
                        onScrollOrientationListener.onScrollStart();
                        if (dx < 0) {
                            onScrollOrientationListener.onScrollLeft();
                        } else {
                            onScrollOrientationListener.onScrollRight();
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // End is reported only for gestures that passed the slop, so a plain tap produces
                // no callbacks at all.
                if (dragging && onScrollOrientationListener != null) {
                    onScrollOrientationListener.onScrollEnd();
                }
                dragging = false;
                break;
            default:
                break;
        }
    }
}
