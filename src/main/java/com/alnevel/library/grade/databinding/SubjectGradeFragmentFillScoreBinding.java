/*
 * Holds typed references to the five views of the subject_grade_fragment_fill_score layout: a
 * GridStepScoreLayout, two AppCompatImageViews, a CustomViewPager and a plain View. Both inflate
 * methods end in bind, and callers with an already inflated view can call bind directly. bind
 * looks the views up in a fixed order and builds the binding only when all five are found, so a
 * returned instance never holds a null field. Nothing is reassigned after construction, and
 * getRoot hands back the FrameLayout every lookup searched from.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.GridStepScoreLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

@SuppressWarnings("unused")
public final class SubjectGradeFragmentFillScoreBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout, so a layout whose top element has another
     * type fails with a ClassCastException before this field is set.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final GridStepScoreLayout fillGridStepScoreLayout;

    @NonNull
    public final AppCompatImageView fillNextPage;

    @NonNull
    public final AppCompatImageView fillPreviousPage;

    @NonNull
    public final CustomViewPager scoreChildViewpager;

    @NonNull
    public final View scoreFillGuideLine;

    /**
     * Private so that instances come only from bind, after every view has been checked for null.
     */
    private SubjectGradeFragmentFillScoreBinding(@NonNull FrameLayout rootView,
                                                 @NonNull GridStepScoreLayout fillGridStepScoreLayout,
                                                 @NonNull AppCompatImageView fillNextPage,
                                                 @NonNull AppCompatImageView fillPreviousPage,
                                                 @NonNull CustomViewPager scoreChildViewpager,
                                                 @NonNull View scoreFillGuideLine) {
        this.rootView = rootView;
        this.fillGridStepScoreLayout = fillGridStepScoreLayout;
        this.fillNextPage = fillNextPage;
        this.fillPreviousPage = fillPreviousPage;
        this.scoreChildViewpager = scoreChildViewpager;
        this.scoreFillGuideLine = scoreFillGuideLine;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeFragmentFillScoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeFragmentFillScoreBinding inflate(@NonNull LayoutInflater inflater,
                                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument is always false, so parent only supplies layout params, and attaching
        // is left to the addView call below. If attachToParent is true while parent is null, that
        // addView throws a NullPointerException.
        View root = inflater.inflate(R.layout.subject_grade_fragment_fill_score, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeFragmentFillScoreBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. For example, if fill_next_page is absent, id still
            // holds R.id.fill_next_page when the block is left, so the message names it, and the
            // remaining three ids are never looked up.
            id = R.id.fill_grid_step_score_layout;
            GridStepScoreLayout fillGridStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (fillGridStepScoreLayout == null) {
                break missingId;
            }

            id = R.id.fill_next_page;
            AppCompatImageView fillNextPage = ViewBindings.findChildViewById(rootView, id);
            if (fillNextPage == null) {
                break missingId;
            }

            id = R.id.fill_previous_page;
            AppCompatImageView fillPreviousPage = ViewBindings.findChildViewById(rootView, id);
            if (fillPreviousPage == null) {
                break missingId;
            }

            id = R.id.score_child_viewpager;
            CustomViewPager scoreChildViewpager = ViewBindings.findChildViewById(rootView, id);
            if (scoreChildViewpager == null) {
                break missingId;
            }

            id = R.id.score_fill_guide_line;
            View scoreFillGuideLine = ViewBindings.findChildViewById(rootView, id);
            if (scoreFillGuideLine == null) {
                break missingId;
            }

            return new SubjectGradeFragmentFillScoreBinding((FrameLayout) rootView, fillGridStepScoreLayout,
                    fillNextPage, fillPreviousPage, scoreChildViewpager, scoreFillGuideLine);
        }
        // Reached only through a break; getResourceName turns the stored int back into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
