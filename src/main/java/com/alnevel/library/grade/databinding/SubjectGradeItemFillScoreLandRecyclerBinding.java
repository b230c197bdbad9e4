/*
 * Binds the subject_grade_item_fill_score_land_recycler layout, a FrameLayout root holding an
 * image view and a text view. inflate builds the layout and gives its root to bind. bind looks up
 * both children by id in turn, and throws at the first one missing. Only a binding with both views
 * set is ever built, and callers read those views through its public final fields.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeItemFillScoreLandRecyclerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView fillScoreLandFractionIssues;

    @NonNull
    public final AppCompatTextView fillScoreLandRecyclerText;

    /**
     * The constructor is private, so instances come only from bind after both children have been
     * found.
     */
    private SubjectGradeItemFillScoreLandRecyclerBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatImageView fillScoreLandFractionIssues,
            @NonNull AppCompatTextView fillScoreLandRecyclerText) {
        this.rootView = rootView;
        this.fillScoreLandFractionIssues = fillScoreLandFractionIssues;
        this.fillScoreLandRecyclerText = fillScoreLandRecyclerText;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemFillScoreLandRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemFillScoreLandRecyclerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes false so the inflater returns the new FrameLayout root instead of parent; the
        // root is attached by hand below.
        View root = inflater.inflate(R.layout.subject_grade_item_fill_score_land_recycler, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemFillScoreLandRecyclerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id so the error can name the missing view.
        int id;
        missingId: {
            // The image view is looked up first. If both children are missing, the message names
            // fill_score_land_fraction_issues, because the block exits at the first miss.
            id = R.id.fill_score_land_fraction_issues;
            AppCompatImageView fillScoreLandFractionIssues =
                (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreLandFractionIssues == null) {
                break missingId;
            }
            // Reached only when the image view exists, so a miss here reports
            // fill_score_land_recycler_text.
            id = R.id.fill_score_land_recycler_text;
            AppCompatTextView fillScoreLandRecyclerText =
                (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
            if (fillScoreLandRecyclerText == null) {
                break missingId;
            }

            // The FrameLayout cast runs only after both lookups, so a root of another type fails
            // here instead of with the missing-view message.
            return new SubjectGradeItemFillScoreLandRecyclerBinding((FrameLayout) rootView,
                fillScoreLandFractionIssues, fillScoreLandRecyclerText);
        }
        // id still holds the failed lookup's id, and getResourceName turns it into a readable name
        // for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
