/*
 * Wraps the inflated grade_dialog_answer_score_auto_detail layout, rooted at a ConstraintLayout,
 * in an object with typed fields for six required child views. inflate builds the tree and passes
 * its root to bind, and bind may also be called on an existing tree. bind finds the children by id
 * in a fixed order, throwing at the first missing one. Once all six are found, the root is cast
 * and the binding is built.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

/**
 * Holds two text views, an image view, a plain View, a list and a FrameLayout, each found by id
 * under the ConstraintLayout root.
 */
public final class GradeDialogAnswerScoreAutoDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView dialogAnswerAutoDetailCheckType;

    @NonNull
    public final AppCompatImageView dialogAnswerAutoDetailFinish;

    /**
     * Declared as plain View, so the layout may use any view type for this id without a cast
     * failure in bind.
     */
    @NonNull
    public final View dialogAnswerAutoDetailLine;

    @NonNull
    public final RecyclerView dialogAnswerAutoDetailRecycler;

    @NonNull
    public final FrameLayout dialogAnswerAutoDetailStatus;

    @NonNull
    public final AppCompatTextView dialogAnswerAutoDetailTitle;

    /**
     * Private, so the only way to get an instance is through bind.
     */
    private GradeDialogAnswerScoreAutoDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatTextView dialogAnswerAutoDetailCheckType,
            @NonNull AppCompatImageView dialogAnswerAutoDetailFinish,
            @NonNull View dialogAnswerAutoDetailLine,
            @NonNull RecyclerView dialogAnswerAutoDetailRecycler,
            @NonNull FrameLayout dialogAnswerAutoDetailStatus,
            @NonNull AppCompatTextView dialogAnswerAutoDetailTitle) {
        this.rootView = rootView;
        this.dialogAnswerAutoDetailCheckType = dialogAnswerAutoDetailCheckType;
        this.dialogAnswerAutoDetailFinish = dialogAnswerAutoDetailFinish;
        this.dialogAnswerAutoDetailLine = dialogAnswerAutoDetailLine;
        this.dialogAnswerAutoDetailRecycler = dialogAnswerAutoDetailRecycler;
        this.dialogAnswerAutoDetailStatus = dialogAnswerAutoDetailStatus;
        this.dialogAnswerAutoDetailTitle = dialogAnswerAutoDetailTitle;
    }

    /**
     * Returns the ConstraintLayout root with its concrete type.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeDialogAnswerScoreAutoDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * If attachToParent is true, parent must be non-null, because addView is called on it.
     */
    @NonNull
    public static GradeDialogAnswerScoreAutoDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the dialog's own root, and parent, when given, still supplies
        // its layout params; attaching is done by hand on the next line.
        View root = inflater.inflate(R.layout.grade_dialog_answer_score_auto_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout; it is cast only after all six lookups succeed.
     */
    @NonNull
    public static GradeDialogAnswerScoreAutoDetailBinding bind(@NonNull View rootView) {
        // id is overwritten before each lookup and read only on the failure path.
        int id;
        // A missing view breaks out of this block, so the return is skipped and control reaches
        // the throw.
        missingId: {
            id = R.id.dialog_answer_auto_detail_check_type;
            AppCompatTextView dialogAnswerAutoDetailCheckType = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerAutoDetailCheckType == null) {
                break missingId;
            }

            id = R.id.dialog_answer_auto_detail_finish;
            AppCompatImageView dialogAnswerAutoDetailFinish = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerAutoDetailFinish == null) {
                break missingId;
            }

            id = R.id.dialog_answer_auto_detail_line;
            View dialogAnswerAutoDetailLine = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerAutoDetailLine == null) {
                break missingId;
            }

            id = R.id.dialog_answer_auto_detail_recycler;
            RecyclerView dialogAnswerAutoDetailRecycler = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerAutoDetailRecycler == null) {
                break missingId;
            }

            id = R.id.dialog_answer_auto_detail_status;
            FrameLayout dialogAnswerAutoDetailStatus = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerAutoDetailStatus == null) {
                break missingId;
            }

            id = R.id.dialog_answer_auto_detail_title;
            AppCompatTextView dialogAnswerAutoDetailTitle = ViewBindings.findChildViewById(rootView, id);
            if (dialogAnswerAutoDetailTitle == null) {
                break missingId;
            }

            // Every local here has passed its null check, so the constructor receives no null
            // views.
            return new GradeDialogAnswerScoreAutoDetailBinding((ConstraintLayout) rootView,
                    dialogAnswerAutoDetailCheckType, dialogAnswerAutoDetailFinish,
                    dialogAnswerAutoDetailLine, dialogAnswerAutoDetailRecycler,
                    dialogAnswerAutoDetailStatus, dialogAnswerAutoDetailTitle);
        }
        // Example: if check_type and finish are found but dialog_answer_auto_detail_line is not,
        // id is R.id.dialog_answer_auto_detail_line, and getResourceName turns it into a full name
        // such as package:id/dialog_answer_auto_detail_line.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException is raised for a missing view, not an IllegalStateException, so
        // callers that catch errors from bind must handle that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
