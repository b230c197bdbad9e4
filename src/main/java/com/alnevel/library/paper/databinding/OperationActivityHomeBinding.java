/*
 * Gives typed access to the recycler and the toolbar of the operation_activity_home screen layout,
 * whose root is a LinearLayout. inflate(inflater) suits a screen with no container yet, and the
 * three-argument form also takes a parent. Both end in bind, which resolves the recycler and then
 * the toolbar, and throws naming the first id it cannot find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

public final class OperationActivityHomeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView operationHomeRecycler;

    /**
     * bind only checks that a view with this id exists and has the CustomToolBar type; it does no
     * configuration.
     */
    @NonNull
    public final CustomToolBar operationHomeToolbar;

    private OperationActivityHomeBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView operationHomeRecycler,
            @NonNull CustomToolBar operationHomeToolbar) {
        this.rootView = rootView;
        this.operationHomeRecycler = operationHomeRecycler;
        this.operationHomeToolbar = operationHomeToolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The return type is LinearLayout rather than the interface's View, so callers can use
        // LinearLayout methods on the root without a cast.
        return rootView;
    }

    @NonNull
    public static OperationActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OperationActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the returned view is the layout root itself; the parent, when
        // given, is used only for LayoutParams and is attached below.
        View root = inflater.inflate(R.layout.operation_activity_home, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static OperationActivityHomeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so the first missing one can be reported by name.
        int id;
        missingId: {
            // These ids are camelCase, so the resource names in any error message from this class
            // take that form.
            id = R.id.operationHomeRecycler;
            RecyclerView operationHomeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (operationHomeRecycler == null) {
                break missingId;
            }

            id = R.id.operationHomeToolbar;
            CustomToolBar operationHomeToolbar = ViewBindings.findChildViewById(rootView, id);
            if (operationHomeToolbar == null) {
                break missingId;
            }

            // The cast throws ClassCastException if bind receives a root that is not a
            // LinearLayout.
            return new OperationActivityHomeBinding((LinearLayout) rootView,
                    operationHomeRecycler, operationHomeToolbar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
