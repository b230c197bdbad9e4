/*
 * Exposes the single RecyclerView of the popup layout layout_wrong_topic_popup, which sits under a
 * LinearLayout root. inflate builds the tree and calls bind. bind throws with the resource name if
 * the recycler id is absent, and otherwise wraps the root and the list together.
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

import com.alnevel.library.paper.R;

public final class LayoutWrongTopicPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This is the only child kept; any other views in the layout can be reached only through
     * getRoot.
     */
    @NonNull
    public final RecyclerView reportSemesterRecyclerview;

    private LayoutWrongTopicPopupBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView reportSemesterRecyclerview) {
        this.rootView = rootView;
        this.reportSemesterRecyclerview = reportSemesterRecyclerview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutWrongTopicPopupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutWrongTopicPopupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the LinearLayout root that bind casts, not
        // parent; parent only shapes its LayoutParams.
        View root = inflater.inflate(R.layout.layout_wrong_topic_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutWrongTopicPopupBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // With only one lookup, the error message can only ever name
            // report_semester_recyclerview.
            id = R.id.report_semester_recyclerview;
            RecyclerView reportSemesterRecyclerview = ViewBindings.findChildViewById(rootView, id);
            if (reportSemesterRecyclerview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
            return new LayoutWrongTopicPopupBinding((LinearLayout) rootView,
                    reportSemesterRecyclerview);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
