/*
 * Holds typed references to the subject_grade_item_fill_score_bottom_recycler_old layout: an
 * AppCompatImageView and an AppCompatTextView under a FrameLayout root. It looks up the same two
 * ids as SubjectGradeItemFillScoreBottomRecyclerBinding, but inflates a different layout resource.
 * Both inflate methods end in bind, which finds the image view and then the text view and builds
 * the binding only if both exist. Otherwise it throws a NullPointerException naming the first
 * missing id.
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
public final class SubjectGradeItemFillScoreBottomRecyclerOldBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, which must be a FrameLayout or the cast there throws a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView fillScoreBottomFractionIssues;

    @NonNull
    public final AppCompatTextView fillScoreBottomRecyclerText;

    private SubjectGradeItemFillScoreBottomRecyclerOldBinding(@NonNull FrameLayout rootView,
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
    public static SubjectGradeItemFillScoreBottomRecyclerOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemFillScoreBottomRecyclerOldBinding inflate(@NonNull LayoutInflater inflater,
                                                                            @Nullable ViewGroup parent,
                                                                            boolean attachToParent) {
        // attachToRoot is false, so parent only supplies layout params; a true attachToParent with
        // a null parent makes the addView call below throw a NullPointerException.
        View root = inflater.inflate(R.layout.subject_grade_item_fill_score_bottom_recycler_old, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemFillScoreBottomRecyclerOldBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The image view is checked first. When it is absent, id still holds
            // fill_score_bottom_fraction_issues as the block is left, so the text view is skipped
            // and the message names the image id.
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

            return new SubjectGradeItemFillScoreBottomRecyclerOldBinding((FrameLayout) rootView,
                    fillScoreBottomFractionIssues, fillScoreBottomRecyclerText);
        }
        // Only the last id tried reaches here; getResourceName turns it into package:type/name for
        // the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
