/*
 * Wraps the inflated subject_grade_activity_look_answer layout, a ConstraintLayout holding a
 * CustomWebView and a text view. The inflate overloads build the view tree and hand it to bind.
 * bind fetches both children by id and either returns a binding with both set or throws a
 * NullPointerException naming the first one it cannot find. The fields are final and set only in
 * the private constructor.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

/**
 * @desc:查看答案
 */
public final class SubjectGradeActivityLookAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CustomWebView gradeLookAnswer;

    @NonNull
    public final AppCompatTextView gradeLookAnswerTv;

    private SubjectGradeActivityLookAnswerBinding(@NonNull ConstraintLayout rootView,
            @NonNull CustomWebView gradeLookAnswer,
            @NonNull AppCompatTextView gradeLookAnswerTv) {
        this.rootView = rootView;
        this.gradeLookAnswer = gradeLookAnswer;
        this.gradeLookAnswerTv = gradeLookAnswerTv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeActivityLookAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means no container layout params and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeActivityLookAnswerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so it returns the inflated root rather than
        // parent; attaching, if wanted, is done right below.
        View root = inflater.inflate(R.layout.subject_grade_activity_look_answer, parent, false);
        if (attachToParent) {
            // attachToParent true with a null parent throws NullPointerException at this call.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeActivityLookAnswerBinding bind(@NonNull View rootView) {
        // On leaving the block early, id holds the view that was not found.
        int id;
        missingId: {
            id = R.id.grade_look_answer;
            // findChildViewById is generic, with its type taken from this assignment; a view with
            // this id but of another class throws ClassCastException here rather than being
            // reported as missing.
            CustomWebView gradeLookAnswer = ViewBindings.findChildViewById(rootView, id);
            if (gradeLookAnswer == null) {
                break missingId;
            }

            id = R.id.grade_look_answer_tv;
            // Reached only after the web view was found, so if both are absent the message names
            // grade_look_answer.
            AppCompatTextView gradeLookAnswerTv = ViewBindings.findChildViewById(rootView, id);
            if (gradeLookAnswerTv == null) {
                break missingId;
            }

            // A root that is not a ConstraintLayout fails this cast with ClassCastException.
            return new SubjectGradeActivityLookAnswerBinding((ConstraintLayout) rootView,
                    gradeLookAnswer, gradeLookAnswerTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
