/*
 * Binds a layout whose root is a RecyclerView for auto-detail progress entries. bind casts the
 * root and stores the same RecyclerView as both the root and rvAutoDetailProgress, so adapters set
 * through either field affect one view.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAutoDetailProgressBinding implements ViewBinding {

    private final RecyclerView rootView;

    public final RecyclerView rvAutoDetailProgress;

    private GradeItemScoreAutoDetailProgressBinding(RecyclerView rootView,
            RecyclerView rvAutoDetailProgress) {
        this.rootView = rootView;
        this.rvAutoDetailProgress = rvAutoDetailProgress;
    }

    /**
     * Does no child search; a root that is not a RecyclerView fails at the cast with
     * ClassCastException.
     */
    public static GradeItemScoreAutoDetailProgressBinding bind(View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        RecyclerView rvAutoDetailProgress = (RecyclerView) rootView;

        return new GradeItemScoreAutoDetailProgressBinding((RecyclerView) rootView, rvAutoDetailProgress);
    }

    public static GradeItemScoreAutoDetailProgressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GradeItemScoreAutoDetailProgressBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps inflate's result as the RecyclerView itself, which the cast in
        // bind needs; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.grade_item_score_auto_detail_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public RecyclerView getRoot() {
        return rootView;
    }
}
