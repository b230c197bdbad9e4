/*
 * Gives typed access to the views of the subject_grade_dialog_look_answer layout: a
 * ConstraintLayout root with three text views, a CustomWebView, an image view and two untyped
 * views. Every inflate path ends in bind, which checks the seven children in turn. It builds the
 * binding only when all of them are present and otherwise throws with the name of the first absent
 * id. The public fields are final, so a binding keeps pointing at the same views for its whole
 * life.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class SubjectGradeDialogLookAnswerBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    @NonNull
    public final AppCompatTextView dialogLookJudgmentTitleTv;

    @NonNull
    public final AppCompatTextView dialogLookJudgmentTv;

    /**
     * Declared as plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View dialogLookView;

    @NonNull
    public final CustomWebView gradeLookAnswer;

    @NonNull
    public final AppCompatImageView gradeLookFinish;

    /**
     * Also a plain View; its field name comes straight from the layout id view.
     */
    @NonNull
    public final View view;

    /**
     * Only bind calls this, after checking each argument, so the NonNull annotations hold for
     * every instance.
     */
    private SubjectGradeDialogLookAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView appCompatTextView, @NonNull AppCompatTextView dialogLookJudgmentTitleTv, @NonNull AppCompatTextView dialogLookJudgmentTv, @NonNull View dialogLookView, @NonNull CustomWebView gradeLookAnswer, @NonNull AppCompatImageView gradeLookFinish, @NonNull View view) {
        this.rootView = rootView;
        this.appCompatTextView = appCompatTextView;
        this.dialogLookJudgmentTitleTv = dialogLookJudgmentTitleTv;
        this.dialogLookJudgmentTv = dialogLookJudgmentTv;
        this.dialogLookView = dialogLookView;
        this.gradeLookAnswer = gradeLookAnswer;
        this.gradeLookFinish = gradeLookFinish;
        this.view = view;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeDialogLookAnswerBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeDialogLookAnswerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so the returned View is the layout root; a
        // non-null parent still supplies the root's layout params.
        View root = inflater.inflate(R.layout.subject_grade_dialog_look_answer, parent, false);
        // A true flag with a null parent fails at addView, so callers that attach must pass a
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeDialogLookAnswerBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup and is still in scope after the block, where the
        // error message reads it.
        int id;
        missingId: {
            // If this first view is absent, id still equals R.id.appCompatTextView at the throw,
            // and the message names that entry.
            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            id = R.id.dialog_look_judgment_title_tv;
            AppCompatTextView dialogLookJudgmentTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogLookJudgmentTitleTv == null) {
                break missingId;
            }

            id = R.id.dialog_look_judgment_tv;
            AppCompatTextView dialogLookJudgmentTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogLookJudgmentTv == null) {
                break missingId;
            }

            id = R.id.dialog_look_view;
            View dialogLookView = ViewBindings.findChildViewById(rootView, id);
            if (dialogLookView == null) {
                break missingId;
            }

            id = R.id.grade_look_answer;
            // Resolved like the other children: the lookup only needs a view with this id under
            // the root, and the result is assigned as a CustomWebView.
            CustomWebView gradeLookAnswer = ViewBindings.findChildViewById(rootView, id);
            if (gradeLookAnswer == null) {
                break missingId;
            }

            id = R.id.grade_look_finish;
            AppCompatImageView gradeLookFinish = ViewBindings.findChildViewById(rootView, id);
            if (gradeLookFinish == null) {
                break missingId;
            }

            // Last lookup; getting past it means all seven children were found.
            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            // Casting the root requires the layout's top element to be a ConstraintLayout,
            // otherwise a ClassCastException is thrown.
            return new SubjectGradeDialogLookAnswerBinding((ConstraintLayout) rootView, appCompatTextView,
                    dialogLookJudgmentTitleTv, dialogLookJudgmentTv, dialogLookView, gradeLookAnswer,
                    gradeLookFinish, view);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here rather than returning a partly filled binding keeps every public field
        // non-null for callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
