/*
 * Wraps the subject_fragment_record_me_paper layout: a LinearLayout root containing a RecyclerView
 * and a SmartRefreshLayout. inflate creates the views and calls bind. bind finds the recycler,
 * then the refresh layout, and returns the holder once both are present. When either is absent it
 * throws a NullPointerException naming the first id not found.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

public final class SubjectFragmentRecordMePaperBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recordMeRecycler;

    @NonNull
    public final SmartRefreshLayout recordMeSmart;

    private SubjectFragmentRecordMePaperBinding(@NonNull LinearLayout rootView,
                                                @NonNull RecyclerView recordMeRecycler,
                                                @NonNull SmartRefreshLayout recordMeSmart) {
        this.rootView = rootView;
        this.recordMeRecycler = recordMeRecycler;
        this.recordMeSmart = recordMeSmart;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectFragmentRecordMePaperBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so nothing is attached and no container layout parameters apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectFragmentRecordMePaperBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so bind receives the layout's own root, not the parent.
        View root = inflater.inflate(R.layout.subject_fragment_record_me_paper, parent, false);
        if (attachToParent) {
            // Precondition: parent is non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectFragmentRecordMePaperBinding bind(@NonNull View rootView) {
        int id;
        // If both children are absent, recordMeRecycler is reported, because it is looked up
        // first.
        missingId: {
            id = R.id.recordMeRecycler;
            RecyclerView recordMeRecycler = ViewBindings.findChildViewById(rootView, id);
            if (recordMeRecycler == null) {
                break missingId;
            }

            id = R.id.recordMeSmart;
            SmartRefreshLayout recordMeSmart = ViewBindings.findChildViewById(rootView, id);
            if (recordMeSmart == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root is not a LinearLayout.
            return new SubjectFragmentRecordMePaperBinding((LinearLayout) rootView, recordMeRecycler,
                    recordMeSmart);
        }
        // Only reached by break; converts the failed id into a readable resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
