/*
 * Wraps the inflated popup_top_select_topic layout, a ConstraintLayout whose one required child is
 * the RecyclerView with id popup_recyclerView. inflate creates the view tree and passes it to
 * bind. bind looks the list up and returns a binding, or throws if the list is absent, so any
 * binding it returns holds a non-null list.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

/**
 * @desc: 选题
 */
public final class PopupTopSelectTopicBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView popupRecyclerView;

    private PopupTopSelectTopicBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView popupRecyclerView) {
        this.rootView = rootView;
        this.popupRecyclerView = popupRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTopSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTopSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater: parent only lends layout params here, and the
        // attach step below keeps the return value the inflated root.
        View root = inflater.inflate(R.layout.popup_top_select_topic, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, or this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTopSelectTopicBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.popup_recyclerView;
            // With a single required view, every failure of bind reports popup_recyclerView.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The cast throws ClassCastException if rootView is not a ConstraintLayout, for
            // example a root from some other layout.
            return new PopupTopSelectTopicBinding((ConstraintLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
