/*
 * Binds the user_fragment_live_detail layout, whose root is a FrameLayout, to its single
 * RecyclerView. Either inflate overload inflates the layout and passes its root to bind, which
 * checks for the RecyclerView before constructing, so the public field is never null on an
 * instance.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserFragmentLiveDetailBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private UserFragmentLiveDetailBinding(@NonNull FrameLayout rootView,
                                          @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UserFragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UserFragmentLiveDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses attachToRoot false so the result is the layout root for bind; attaching to parent
        // happens afterwards and throws NullPointerException if parent is null.
        View root = inflater.inflate(R.layout.user_fragment_live_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UserFragmentLiveDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            // A miss leaves id at R.id.recyclerView, which the throw below turns into a resource
            // name.
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Throws ClassCastException here if the root is not a FrameLayout.
            return new UserFragmentLiveDetailBinding((FrameLayout) rootView, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
