/*
 * Gives typed access to the views of the subject_grade_fragment_answer_score_old layout: a
 * FrameLayout root with an annotation layout, two image views, a step-score layout and a view
 * pager. The inflate methods call bind, and bind looks up the five children one after another. It
 * builds the binding only when all five are found and otherwise throws with the first missing id.
 * Several ids here share their names with the ids of the newer answer-score layout but are
 * assigned to different widget types.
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
import com.alnevel.library.grade.subject.widget.answer.AnswerStepScoreLayout;
import com.alnevel.library.grade.subject.widget.answer.OldAnswerAnnotationLayout;
import com.alnevel.library.widget.custom.CustomViewPager;

public final class SubjectGradeFragmentAnswerScoreOldBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Shares the id annotation_root_view with the newer answer-score binding, but here the view is
     * assigned as OldAnswerAnnotationLayout, so this layout must use that element type.
     */
    @NonNull
    public final OldAnswerAnnotationLayout annotationRootView;

    @NonNull
    public final AppCompatImageView answerNextPage;

    @NonNull
    public final AppCompatImageView answerPreviousPage;

    /**
     * Assigned as AnswerStepScoreLayout under the id answer_step_score_layout, which the newer
     * binding assigns as AnswerStepScoreSubjectLayout.
     */
    @NonNull
    public final AnswerStepScoreLayout answerStepScoreLayout;

    @NonNull
    public final CustomViewPager scoreChildViewpager;

    /**
     * Private, so every instance comes from bind with all arguments checked for null first.
     */
    private SubjectGradeFragmentAnswerScoreOldBinding(@NonNull FrameLayout rootView, @NonNull OldAnswerAnnotationLayout annotationRootView, @NonNull AppCompatImageView answerNextPage, @NonNull AppCompatImageView answerPreviousPage, @NonNull AnswerStepScoreLayout answerStepScoreLayout, @NonNull CustomViewPager scoreChildViewpager) {
        this.rootView = rootView;
        this.annotationRootView = annotationRootView;
        this.answerNextPage = answerNextPage;
        this.answerPreviousPage = answerPreviousPage;
        this.answerStepScoreLayout = answerStepScoreLayout;
        this.scoreChildViewpager = scoreChildViewpager;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeFragmentAnswerScoreOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeFragmentAnswerScoreOldBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false and returns the root itself; a non-null parent only
        // supplies layout params for it.
        View root = inflater.inflate(R.layout.subject_grade_fragment_answer_score_old, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeFragmentAnswerScoreOldBinding bind(@NonNull View rootView) {
        // Holds the id currently being checked, so that after a break it names the first missing
        // view.
        int id;
        // The five lookups break out on the first null, and the order below decides which id is
        // reported when more than one is missing.
        missingId: {
            id = R.id.annotation_root_view;
            OldAnswerAnnotationLayout annotationRootView = ViewBindings.findChildViewById(rootView, id);
            if (annotationRootView == null) {
                break missingId;
            }

            id = R.id.answer_next_page;
            AppCompatImageView answerNextPage = ViewBindings.findChildViewById(rootView, id);
            if (answerNextPage == null) {
                break missingId;
            }

            id = R.id.answer_previous_page;
            AppCompatImageView answerPreviousPage = ViewBindings.findChildViewById(rootView, id);
            if (answerPreviousPage == null) {
                break missingId;
            }

            id = R.id.answer_step_score_layout;
            AnswerStepScoreLayout answerStepScoreLayout = ViewBindings.findChildViewById(rootView, id);
            if (answerStepScoreLayout == null) {
                break missingId;
            }

            id = R.id.score_child_viewpager;
            CustomViewPager scoreChildViewpager = ViewBindings.findChildViewById(rootView, id);
            if (scoreChildViewpager == null) {
                break missingId;
            }

            // The cast requires a FrameLayout at the top of the layout; any other root type fails
            // with a ClassCastException.
            return new SubjectGradeFragmentAnswerScoreOldBinding((FrameLayout) rootView, annotationRootView,
                    answerNextPage, answerPreviousPage, answerStepScoreLayout, scoreChildViewpager);
        }
        // getResourceName turns the numeric id into its readable package:type/entry name for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
