/*
 * Holds typed references to the subject_grade_item_fill_score_bottom_recycler layout: an
 * AppCompatImageView and an AppCompatTextView under a FrameLayout root. Either inflate method
 * inflates the layout and then calls bind, which can also wrap an existing view. bind looks up the
 * image view before the text view and returns a binding only when both are present. If either is
 * missing, it throws a NullPointerException naming the first id that was not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

@SuppressWarnings("unused")
public final class SubjectGradeItemFillScoreBottomRecyclerBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout, so a root of another type fails there with a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView fillScoreBottomFractionIssues;

    @NonNull
    public final AppCompatTextView fillScoreBottomRecyclerText;

    private SubjectGradeItemFillScoreBottomRecyclerBinding(@NonNull FrameLayout rootView,
                                                           @NonNull AppCompatImageView fillScoreBottomFractionIssues,
                                                           @NonNull AppCompatTextView fillScoreBottomRecyclerText) {
        this.rootView = rootView;
        this.fillScoreBottomFractionIssues = fillScoreBottomFractionIssues;
        this.fillScoreBottomRecyclerText = fillScoreBottomRecyclerText;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemFillScoreBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemFillScoreBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                                         @Nullable ViewGroup parent,
                                                                         boolean attachToParent) {
        // parent only provides layout params because attachToRoot is false; attaching is done by
        // addView, which throws a NullPointerException when attachToParent is true and parent is
        // null.
        View root = inflater.inflate(R.layout.subject_grade_item_fill_score_bottom_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemFillScoreBottomRecyclerBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. If fill_score_bottom_fraction_issues is absent, id
            // still holds it when the block is left, so the text view is never looked up and the
            // message names the image id.
            id = R.id.fill_score_bottom_fraction_issues;
            AppCompatImageView fillScoreBottomFractionIssues = ViewBindings.findChildViewById(rootView, id);
            if (fillScoreBottomFractionIssues == null) {
                break missingId;
            }

            id = R.id.fill_score_bottom_recycler_text;
            AppCompatTextView fillScoreBottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
            if (fillScoreBottomRecyclerText == null) {
                break missingId;
            }

            return new SubjectGradeItemFillScoreBottomRecyclerBinding((FrameLayout) rootView,
                    fillScoreBottomFractionIssues, fillScoreBottomRecyclerText);
        }
        // Reached only by a break; getResourceName returns the stored id as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
