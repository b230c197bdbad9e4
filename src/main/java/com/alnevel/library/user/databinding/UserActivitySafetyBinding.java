/*
 * Wraps the user_activity_safety layout, whose FrameLayout root holds one required RecyclerView.
 * The inflate overloads create the view and hand it to bind, the single place where the child
 * lookup and its null check happen.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivitySafetyBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final RecyclerView safetyRecyclerView;

    private UserActivitySafetyBinding(FrameLayout rootView, RecyclerView safetyRecyclerView) {
        this.rootView = rootView;
        this.safetyRecyclerView = safetyRecyclerView;
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    /**
     * With only one child there is no id tracking: a missing safetyRecyclerView throws at once.
     * The root is cast to FrameLayout only after the lookup succeeds.
     */
    public static UserActivitySafetyBinding bind(View view) {
        RecyclerView safetyRecyclerView = (RecyclerView)ViewBindings.findChildViewById(view, R.id.safetyRecyclerView);
        if(safetyRecyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(R.id.safetyRecyclerView));
        }

        return new UserActivitySafetyBinding(((FrameLayout)view), safetyRecyclerView);
    }

    public static UserActivitySafetyBinding inflate(LayoutInflater inflater) {
        return UserActivitySafetyBinding.inflate(inflater, null, false);
    }

    /**
     * Attaches to parent only when asked, and parent must be non-null in that case.
     */
    public static UserActivitySafetyBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.user_activity_safety, parent, false);
        if(attachToParent) {
            parent.addView(view);
        }

        return UserActivitySafetyBinding.bind(view);
    }
}
