/*
 * Wraps the subject_activity_selection_topic layout, whose LinearLayout root must contain one
 * RecyclerView. inflate creates the views and hands the root to bind. bind finds the list by id
 * and returns the holder, or throws a NullPointerException naming the id when the list is absent.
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

public final class SubjectActivitySelectionTopicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView subjectSelectionTopicRecyclerView;

    private SubjectActivitySelectionTopicBinding(@NonNull LinearLayout rootView,
                                                 @NonNull RecyclerView subjectSelectionTopicRecyclerView) {
        this.rootView = rootView;
        this.subjectSelectionTopicRecyclerView = subjectSelectionTopicRecyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivitySelectionTopicBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for a detached inflation with no parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivitySelectionTopicBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so the optional addView below is the only place the view
        // joins the parent. The parent is still used for layout parameters.
        View root = inflater.inflate(R.layout.subject_activity_selection_topic, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivitySelectionTopicBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the break always reports subjectSelectionTopicRecyclerView.
        missingId: {
            id = R.id.subjectSelectionTopicRecyclerView;
            RecyclerView subjectSelectionTopicRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (subjectSelectionTopicRecyclerView == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails with ClassCastException rather than the
            // missing-view error.
            return new SubjectActivitySelectionTopicBinding((LinearLayout) rootView,
                    subjectSelectionTopicRecyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
