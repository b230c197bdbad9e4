/*
 * Wraps one inflated subject_user_feedback_item layout and exposes its text view and two image
 * views as typed fields. Both inflate overloads end in bind, which looks up each child by id and
 * builds the instance, so a binding exists only when every view was found.
 */
package com.alnevel.library.paper.databinding;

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

import com.alnevel.library.paper.R;

public final class SubjectUserFeedbackItemBinding implements ViewBinding {
    /**
     * Returned unchanged by getRoot; it is the top view of the inflated layout, not one of the
     * looked-up children.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final AppCompatTextView subjectUserFeedbackItemContext;

    @NonNull
    public final AppCompatImageView subjectUserFeedbackItemIv;

    @NonNull
    public final AppCompatImageView subjectUserFeedbackItemNext;

    /**
     * Private, so bind is the only way to build an instance, and each argument has already been
     * null-checked there.
     */
    private SubjectUserFeedbackItemBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull AppCompatTextView subjectUserFeedbackItemContext,
            @NonNull AppCompatImageView subjectUserFeedbackItemIv,
            @NonNull AppCompatImageView subjectUserFeedbackItemNext) {
        this.rootView = rootView;
        this.subjectUserFeedbackItemContext = subjectUserFeedbackItemContext;
        this.subjectUserFeedbackItemIv = subjectUserFeedbackItemIv;
        this.subjectUserFeedbackItemNext = subjectUserFeedbackItemNext;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectUserFeedbackItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectUserFeedbackItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates with attachToParent false even when attaching was requested, so the parent
        // supplies only layout parameters and the addView below does the attach; a true flag with
        // a null parent fails at addView.
        View root = inflater.inflate(R.layout.subject_user_feedback_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectUserFeedbackItemBinding bind(@NonNull View rootView) {
        // Keeps the id of the lookup in progress, so after a break it names the view that was
        // missing.
        int id;
        // Lookups run in field order and the first miss breaks out; with both the context text and
        // the first image absent, the context id is the one reported.
        missingId: {
            id = R.id.subject_user_feedback_item_context;
            AppCompatTextView subjectUserFeedbackItemContext = ViewBindings.findChildViewById(rootView, id);
            if (subjectUserFeedbackItemContext == null) {
                break missingId;
            }

            id = R.id.subject_user_feedback_item_iv;
            AppCompatImageView subjectUserFeedbackItemIv = ViewBindings.findChildViewById(rootView, id);
            if (subjectUserFeedbackItemIv == null) {
                break missingId;
            }

            id = R.id.subject_user_feedback_item_next;
            AppCompatImageView subjectUserFeedbackItemNext = ViewBindings.findChildViewById(rootView, id);
            if (subjectUserFeedbackItemNext == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root; any other root type throws
            // ClassCastException rather than the missing-view error.
            return new SubjectUserFeedbackItemBinding((ConstraintLayout) rootView, subjectUserFeedbackItemContext,
                    subjectUserFeedbackItemIv, subjectUserFeedbackItemNext);
        }
        // Converts the numeric id into its resource name so the message names the layout entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
