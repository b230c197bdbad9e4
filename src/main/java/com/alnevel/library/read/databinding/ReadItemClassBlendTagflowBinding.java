/*
 * Binds the row laid out by read_item_class_blend_tagflow, a LinearLayout holding two text views,
 * and gives callers typed references to them. Either inflate overload leads to bind, which finds
 * both children before building the instance, and getRoot returns the LinearLayout.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

@SuppressWarnings("all")
public final class ReadItemClassBlendTagflowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView tvFlowNumber;

    @NonNull
    public final AppCompatTextView tvFlowUserName;

    private ReadItemClassBlendTagflowBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatTextView tvFlowNumber, @NonNull AppCompatTextView tvFlowUserName) {
        this.rootView = rootView;
        this.tvFlowNumber = tvFlowNumber;
        this.tvFlowUserName = tvFlowUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ReadItemClassBlendTagflowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ReadItemClassBlendTagflowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to the inflater. The view is added by hand below, and a
        // true flag with a null parent fails there.
        View root = inflater.inflate(R.layout.read_item_class_blend_tagflow, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ReadItemClassBlendTagflowBinding bind(@NonNull View rootView) {
        // Looks up each child view in turn; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // The two lookups run in order, so if both views are absent only tv_flow_number is
            // named in the error.
            id = R.id.tv_flow_number;
            AppCompatTextView tvFlowNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowNumber == null) {
                break missingId;
            }

            id = R.id.tv_flow_userName;
            AppCompatTextView tvFlowUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvFlowUserName == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given is not a LinearLayout.
            return new ReadItemClassBlendTagflowBinding((LinearLayout) rootView, tvFlowNumber,
                    tvFlowUserName);
        }
        // getResourceName gives a full package:id/name string; when only the second view is
        // absent, the message ends in id/tv_flow_userName.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
