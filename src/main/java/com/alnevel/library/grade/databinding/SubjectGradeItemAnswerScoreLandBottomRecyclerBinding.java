/*
 * Holds a typed reference to the single FitWidthTextView in the
 * subject_grade_item_answer_score_land_bottom_recycler layout, whose root is a LinearLayout.
 * Either inflate method inflates that layout and passes the result to bind, which can also wrap a
 * view inflated elsewhere. bind checks that the text view is present and then builds the binding;
 * otherwise it throws a NullPointerException naming the missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.FitWidthTextView;

@SuppressWarnings("unused")
public final class SubjectGradeItemAnswerScoreLandBottomRecyclerBinding implements ViewBinding {
    /**
     * bind casts the view it receives to LinearLayout, so a root of another type fails there with
     * a ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FitWidthTextView answerScoreBottomRecyclerText;

    private SubjectGradeItemAnswerScoreLandBottomRecyclerBinding(@NonNull LinearLayout rootView,
                                                                 @NonNull FitWidthTextView answerScoreBottomRecyclerText) {
        this.rootView = rootView;
        this.answerScoreBottomRecyclerText = answerScoreBottomRecyclerText;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemAnswerScoreLandBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemAnswerScoreLandBottomRecyclerBinding inflate(@NonNull LayoutInflater inflater,
                                                                               @Nullable ViewGroup parent,
                                                                               boolean attachToParent) {
        // parent, if given, only supplies layout params because attachToRoot is false; attaching
        // happens through addView, which throws a NullPointerException when attachToParent is true
        // and parent is null.
        View root = inflater.inflate(R.layout.subject_grade_item_answer_score_land_bottom_recycler, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemAnswerScoreLandBottomRecyclerBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // Only one lookup, so when it fails the exception always names
            // answer_score_bottom_recycler_text.
            id = R.id.answer_score_bottom_recycler_text;
            FitWidthTextView answerScoreBottomRecyclerText = ViewBindings.findChildViewById(rootView, id);
            if (answerScoreBottomRecyclerText == null) {
                break missingId;
            }

            return new SubjectGradeItemAnswerScoreLandBottomRecyclerBinding((LinearLayout) rootView,
                    answerScoreBottomRecyclerText);
        }
        // getResourceName turns the int id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
