/*
 * Gives typed access to the views of the subject_grade_dialog_answer_score_more layout: a
 * LinearLayout root holding a frame, a RecyclerView, three text views and an image view. Both
 * inflate methods end in bind, and a root that is already inflated can go to bind directly. bind
 * looks up each child by id in a fixed order. It either returns a binding with every field filled
 * or throws, so a returned instance never holds a null view. All references are final and set once
 * by the private constructor.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeDialogAnswerScoreMoreBinding implements ViewBinding {
    /**
     * Root of the inflated hierarchy, kept private and reached through getRoot, which narrows the
     * ViewBinding return type to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout dialogAnswerBottomView;

    @NonNull
    public final RecyclerView dialogAnswerMoreRecycler;

    @NonNull
    public final AppCompatTextView dialogAnswerScoreMoreCenterTv;

    @NonNull
    public final AppCompatTextView dialogAnswerScoreMoreLeftTv;

    @NonNull
    public final AppCompatTextView dialogAnswerScoreMoreRightTv;

    @NonNull
    public final AppCompatImageView dialogFinish;

    /**
     * Private, so instances come only from bind, which has already checked every argument for
     * null.
     */
    private SubjectGradeDialogAnswerScoreMoreBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout dialogAnswerBottomView, @NonNull RecyclerView dialogAnswerMoreRecycler, @NonNull AppCompatTextView dialogAnswerScoreMoreCenterTv, @NonNull AppCompatTextView dialogAnswerScoreMoreLeftTv, @NonNull AppCompatTextView dialogAnswerScoreMoreRightTv, @NonNull AppCompatImageView dialogFinish) {
        this.rootView = rootView;
        this.dialogAnswerBottomView = dialogAnswerBottomView;
        this.dialogAnswerMoreRecycler = dialogAnswerMoreRecycler;
        this.dialogAnswerScoreMoreCenterTv = dialogAnswerScoreMoreCenterTv;
        this.dialogAnswerScoreMoreLeftTv = dialogAnswerScoreMoreLeftTv;
        this.dialogAnswerScoreMoreRightTv = dialogAnswerScoreMoreRightTv;
        this.dialogFinish = dialogFinish;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeDialogAnswerScoreMoreBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeDialogAnswerScoreMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater always gets false, even when attaching, so parent only supplies layout
        // params for the root and the call returns the root itself rather than the parent;
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.subject_grade_dialog_answer_score_more, parent, false);
        // When attachToParent is true, parent must be non-null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeDialogAnswerScoreMoreBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that after a break it still holds the id of the
        // lookup that failed, which the error path below reports.
        int id;
        // Each lookup breaks out of this block on a null result, so when several views are absent,
        // only the first one in this order is reported.
        missingId: {
            id = R.id.dialog_answer_bottom_view;
            // findChildViewById searches the views under rootView and returns null when none
            // carries the id; the result is assigned to the declared type without a check.
            FrameLayout dialogAnswerBottomView = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerBottomView == null) {
                break missingId;
            }

            id = R.id.dialog_answer_more_recycler;
            RecyclerView dialogAnswerMoreRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerMoreRecycler == null) {
                break missingId;
            }

            id = R.id.dialog_answer_score_more_center_tv;
            AppCompatTextView dialogAnswerScoreMoreCenterTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerScoreMoreCenterTv == null) {
                break missingId;
            }

            id = R.id.dialog_answer_score_more_left_tv;
            AppCompatTextView dialogAnswerScoreMoreLeftTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerScoreMoreLeftTv == null) {
                break missingId;
            }

            id = R.id.dialog_answer_score_more_right_tv;
            AppCompatTextView dialogAnswerScoreMoreRightTv = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerScoreMoreRightTv == null) {
                break missingId;
            }

            id = R.id.dialog_finish;
            AppCompatImageView dialogFinish = ViewBindings.findChildViewById(rootView, id);
            if (dialogFinish == null) {
                break missingId;
            }

            // The cast requires the layout's root element to be a LinearLayout; any other root
            // type fails here with a ClassCastException.
            return new SubjectGradeDialogAnswerScoreMoreBinding((LinearLayout) rootView, dialogAnswerBottomView,
                    dialogAnswerMoreRecycler, dialogAnswerScoreMoreCenterTv, dialogAnswerScoreMoreLeftTv,
                    dialogAnswerScoreMoreRightTv, dialogFinish);
        }
        // Reached only through a break; getResourceName gives the id in package:type/entry form,
        // so the message names the absent view, for example dialog_finish if only the last lookup
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
