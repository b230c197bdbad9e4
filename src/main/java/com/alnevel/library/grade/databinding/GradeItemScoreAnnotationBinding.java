/*
 * Binds a score-annotation item, a LinearLayout with a text view and a checkbox, into typed
 * fields. inflate builds the tree and passes it to bind, which finds the text view first, then the
 * checkbox, and constructs the binding only when both are present.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradeItemScoreAnnotationBinding implements ViewBinding {

    private final LinearLayout rootView;

    public final AppCompatTextView tvDialogAnnotation;

    public final AppCompatCheckBox tvDialogAnnotationCb;

    private GradeItemScoreAnnotationBinding(LinearLayout rootView,
            AppCompatTextView tvDialogAnnotation, AppCompatCheckBox tvDialogAnnotationCb) {
        this.rootView = rootView;
        this.tvDialogAnnotation = tvDialogAnnotation;
        this.tvDialogAnnotationCb = tvDialogAnnotationCb;
    }

    /**
     * The two lookups use different view types, so a view with the right id but the wrong class
     * fails at the assignment with ClassCastException, not with the missing-view message.
     */
    public static GradeItemScoreAnnotationBinding bind(View rootView) {
        // Looks up each required child; the first missing one breaks out to report its id.
        int id;
        missingId: {
            id = R.id.tv_dialog_annotation;
            AppCompatTextView tvDialogAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAnnotation == null) {
                break missingId;
            }

            // Runs only after the text view was found, so a layout missing both children reports
            // tv_dialog_annotation, not this id.
            id = R.id.tv_dialog_annotation_cb;
            AppCompatCheckBox tvDialogAnnotationCb = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAnnotationCb == null) {
                break missingId;
            }

            return new GradeItemScoreAnnotationBinding((LinearLayout) rootView, tvDialogAnnotation, tvDialogAnnotationCb);
        }
        // id holds the failed lookup; for a missing checkbox it is R.id.tv_dialog_annotation_cb.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public static GradeItemScoreAnnotationBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot false keeps the returned root as the item's own layout; attaching afterwards
     * needs a non-null parent.
     */
    public static GradeItemScoreAnnotationBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.grade_item_score_annotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
