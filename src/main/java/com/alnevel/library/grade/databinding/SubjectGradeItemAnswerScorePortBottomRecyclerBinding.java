/*
 * Holds typed references to the subject_grade_item_answer_score_port_bottom_recycler layout: a
 * FitWidthTextView and an AppCompatImageView under a FrameLayout root. Both inflate methods
 * inflate that layout and then call bind, which also serves callers that already have the inflated
 * view. bind finds the two views in order and builds the binding only if both exist. The text
 * view's id matches the one in SubjectGradeItemAnswerScoreLandBottomRecyclerBinding, but this root
 * is a FrameLayout rather than a LinearLayout.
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
import com.alnevel.library.widget.custom.FitWidthTextView;

@SuppressWarnings("unused")
public final class SubjectGradeItemAnswerScorePortBottomRecyclerBinding implements ViewBinding {
    /**
     * Comes from the view passed to bind, which must be a FrameLayout or the cast there throws a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FitWidthTextView answerScoreBottomRecyclerText;

    @NonNull
    public final AppCompatImageView portFractionIssues;

    private SubjectGradeItemAnswerScorePortBottomRecyclerBinding(@NonNull FrameLayout rootView,
                                                                 @NonNull FitWidthTextView answerScoreBottomRecyclerText,
                                                                 @NonNull AppCompatImageView portFractionIssues) {
        this.rootView = rootView;
        this.answerScoreBottomRecyclerText = answerScoreBottomRecyclerText;
        this.portFractionIssues = portFractionIssues;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemAnswerScorePortBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemAnswerScorePortBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent,
                                                                               boolean attachToParent) {
        // Inflated with attachToRoot false, so parent only provides layout params; a true
        // attachToParent with a null parent makes the addView below throw a NullPointerException.
        View root = inflater.inflate(R.layout.subject_grade_item_answer_score_port_bottom_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemAnswerScorePortBottomRecyclerBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Lookups stop at the first miss. If answer_score_bottom_recycler_text is absent, id
            // still holds it when the block is left, so port_fraction_issues is never checked and
            // the message names the text view.
            id = R.id.answer_score_bottom_recycler_text;
            FitWidthTextView answerScoreBottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
            if (answerScoreBottomRecyclerText == null) {
                break missingId;
            }

            id = R.id.port_fraction_issues;
            AppCompatImageView portFractionIssues = ViewBindings.findChildViewById(rootView, id);
            if (portFractionIssues == null) {
                break missingId;
            }

            return new SubjectGradeItemAnswerScorePortBottomRecyclerBinding((FrameLayout) rootView,
                    answerScoreBottomRecyclerText, portFractionIssues);
        }
        // Reached only by a break; getResourceName gives the stored id as package:type/name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
