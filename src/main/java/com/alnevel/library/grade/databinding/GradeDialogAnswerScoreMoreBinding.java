/*
 * Wraps the inflated grade_dialog_answer_score_more layout, rooted at a LinearLayout, in an object
 * that exposes six required child views as typed final fields. The inflate methods create the tree
 * and pass it to bind, or bind wraps a tree that already exists. bind searches for each child by
 * id in a fixed order and throws for the first one not present. When all are found, the root is
 * cast and the binding is returned.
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

/**
 * Holds a bottom FrameLayout, a list, three text views (center, left and right) and an image view,
 * all descendants of the LinearLayout root.
 */
public final class GradeDialogAnswerScoreMoreBinding implements ViewBinding {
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
     * Private, so views reach it only after bind has checked each one is present.
     */
    private GradeDialogAnswerScoreMoreBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout dialogAnswerBottomView,
            @NonNull RecyclerView dialogAnswerMoreRecycler,
            @NonNull AppCompatTextView dialogAnswerScoreMoreCenterTv,
            @NonNull AppCompatTextView dialogAnswerScoreMoreLeftTv,
            @NonNull AppCompatTextView dialogAnswerScoreMoreRightTv,
            @NonNull AppCompatImageView dialogFinish) {
        this.rootView = rootView;
        this.dialogAnswerBottomView = dialogAnswerBottomView;
        this.dialogAnswerMoreRecycler = dialogAnswerMoreRecycler;
        this.dialogAnswerScoreMoreCenterTv = dialogAnswerScoreMoreCenterTv;
        this.dialogAnswerScoreMoreLeftTv = dialogAnswerScoreMoreLeftTv;
        this.dialogAnswerScoreMoreRightTv = dialogAnswerScoreMoreRightTv;
        this.dialogFinish = dialogFinish;
    }

    /**
     * Returns the LinearLayout root as its concrete type.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeDialogAnswerScoreMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, since the root is added to parent
     * otherwise.
     */
    @NonNull
    public static GradeDialogAnswerScoreMoreBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With false, inflate returns the dialog's root rather than parent, and bind needs that
        // root.
        View root = inflater.inflate(R.layout.grade_dialog_answer_score_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout, which is cast after the six lookups succeed.
     */
    @NonNull
    public static GradeDialogAnswerScoreMoreBinding bind(@NonNull View rootView) {
        // Holds the id of the current lookup so a failed step can be named in the exception.
        int id;
        // Breaking from this labeled block skips the return and runs the throw after it.
        missingId: {
            id = R.id.dialog_answer_bottom_view;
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

            // Reached only when every lookup above has returned a non-null view.
            return new GradeDialogAnswerScoreMoreBinding((LinearLayout) rootView,
                    dialogAnswerBottomView, dialogAnswerMoreRecycler, dialogAnswerScoreMoreCenterTv,
                    dialogAnswerScoreMoreLeftTv, dialogAnswerScoreMoreRightTv, dialogFinish);
        }
        // Example: if the first five views are found but dialog_finish is not, id equals
        // R.id.dialog_finish, and the message ends with its full resource name, such as
        // package:id/dialog_finish.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
