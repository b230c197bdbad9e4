/*
 * Frame layout that holds one child view per state and shows one at a time. The content view is
 * added at once, while the loading, empty and error layouts are stored as ids and inflated on the
 * first switchLayout to that state. switchLayout maps NORMAL onto the SUCCESS view, records the
 * requested status and hides every other stored view. setView applies the current status, so a
 * view added later starts with the right visibility.
 */
package com.status.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.Map;

import status.OnStatusClickListener;

/**
 * Shows one of its state views at a time: the content ("StatusLayout:Success"), loading, empty,
 * error, or the plain view ("StatusLayout:Normal", the content too). A tap on the shown view goes
 * to the OnStatusClickListener as the click of that state.
 */
public class StatusLayout extends FrameLayout {
    public static final String SUCCESS = "StatusLayout:Success";
    public static final String LOADING = "StatusLayout:Loading";
    public static final String ERROR = "StatusLayout:Error";
    public static final String EMPTY = "StatusLayout:Empty";
    public static final String NORMAL = "StatusLayout:Normal";

    /**
     * Views already added as children, by state. The content view is stored under SUCCESS and
     * never under NORMAL.
     */
    private final Map<String, View> views = new HashMap<>();
    /**
     * Layout ids waiting to be inflated. An entry stays after inflation, but views is checked
     * first, so it is inflated only once.
     */
    private final Map<String, Integer> layouts = new HashMap<>();
    private OnStatusClickListener listener;
    private String status;

    public StatusLayout(Context context) {
        this(context, null);
    }

    public StatusLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StatusLayout setSuccessLayout(int layoutId) {
        return setSuccessView(LayoutInflater.from(getContext()).inflate(layoutId, this, false));
    }

    public StatusLayout setSuccessView(View view) {
        return setView(SUCCESS, view);
    }

    public StatusLayout setLoadingLayout(int layoutId) {
        return setLayout(LOADING, layoutId);
    }

    public StatusLayout setEmptyLayout(int layoutId) {
        return setLayout(EMPTY, layoutId);
    }

    public StatusLayout setErrorLayout(int layoutId) {
        return setLayout(ERROR, layoutId);
    }

    public void setOnStatusClickListener(OnStatusClickListener listener) {
        this.listener = listener;
    }

    public String getStatus() {
        return status;
    }

    /** Shows the view of the given state; an unknown state or one without a view changes nothing. */
    public void switchLayout(String status) {
        // NORMAL shares the content view, so NORMAL and SUCCESS show the same child while
        // getStatus reports the name that was passed.
        String shown = NORMAL.equals(status) ? SUCCESS : status;
        View target = views.get(shown);
        // The first switch to LOADING inflates and adds that layout, and later switches reuse the
        // stored view.
        if (target == null && layouts.containsKey(shown)) {
            target = LayoutInflater.from(getContext()).inflate(layouts.get(shown), this, false);
            setView(shown, target);
        }
        // For example, switching to EMPTY with no empty layout set leaves the status and all
        // visibilities as they were.
        if (target == null) {
            return;
        }
        this.status = status;
        for (View view : views.values()) {
            view.setVisibility(view == target ? VISIBLE : GONE);
        }
    }

    private StatusLayout setLayout(String state, int layoutId) {
        // Setting a new id drops any view already inflated for that state, so the next switch
        // inflates the new layout.
        View old = views.remove(state);
        if (old != null) {
            removeView(old);
        }
        layouts.put(state, layoutId);
        return this;
    }

    private StatusLayout setView(String state, View view) {
        View old = views.remove(state);
        if (old != null) {
            removeView(old);
        }
        // Detaches the view from any former parent first, because addView throws when a child
        // already has one.
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        views.put(state, view);
        // The view is visible only if its state is the one shown now. Before any switch, status is
        // null, so even the content view starts GONE.
        view.setVisibility(state.equals(NORMAL.equals(status) ? SUCCESS : status) ? VISIBLE : GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Only the loading, empty and error views get a listener here, and each reports its own
        // state to onStateClick.
        if (!SUCCESS.equals(state)) {
            view.setOnClickListener(v -> onStateClick(state, v));
        }
        return this;
    }

    private void onStateClick(String state, View view) {
        if (listener == null) {
            return;
        }
        switch (state) {
            case LOADING:
                listener.onLoadingClick(view);
                break;
            case ERROR:
                listener.onErrorClick(view);
                break;
            case EMPTY:
                listener.onEmptyClick(view);
                break;
            default:
                listener.onSuccessClick(view);
        }
    }
}
