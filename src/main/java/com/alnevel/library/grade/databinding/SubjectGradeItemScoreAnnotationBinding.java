/*
 * Holds direct references to the text view and check box of the
 * subject_grade_item_score_annotation layout, whose root is a LinearLayout. Callers either inflate
 * the layout through one of the two inflate overloads or pass an already inflated view to bind.
 * Both paths end in bind, which resolves each child by id and builds the binding through the
 * private constructor. The fields are final, so they keep the views found at bind time.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeItemScoreAnnotationBinding implements ViewBinding {
    @NonNull
    public final AppCompatTextView tvDialogAnnotation;

    @NonNull
    public final AppCompatCheckBox tvDialogAnnotationCb;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private so that every instance comes from bind, which has already checked that neither child
     * is missing.
     */
    private SubjectGradeItemScoreAnnotationBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView tvDialogAnnotation, @NonNull AppCompatCheckBox tvDialogAnnotationCb) {
        this.rootView = rootView;
        this.tvDialogAnnotation = tvDialogAnnotation;
        this.tvDialogAnnotationCb = tvDialogAnnotationCb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemScoreAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemScoreAnnotationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is passed as false even when attaching: the inflater still derives layout
        // params from parent, and the addView below does the attaching. This means attachToParent
        // true needs a non-null parent.
        View root = inflater.inflate(R.layout.subject_grade_item_score_annotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemScoreAnnotationBinding bind(@NonNull View rootView) {
        // Looks up each child view; the first missing one breaks out to report its id.
        int id;
        missingId: {
            // The id goes into the shared variable before each lookup, so the code after the block
            // can name whichever view was absent.
            id = R.id.tv_dialog_annotation;
            AppCompatTextView tvDialogAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAnnotation == null) {
                break missingId;
            }

            id = R.id.tv_dialog_annotation_cb;
            AppCompatCheckBox tvDialogAnnotationCb = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogAnnotationCb == null) {
                break missingId;
            }

            // The cast needs the layout's root to be a LinearLayout; a root of another type makes
            // it throw ClassCastException.
            return new SubjectGradeItemScoreAnnotationBinding((LinearLayout) rootView, tvDialogAnnotation,
                    tvDialogAnnotationCb);
        }
        // Reached only through a break. For example, if tv_dialog_annotation is found but
        // tv_dialog_annotation_cb is not, id still holds the check box id, and its full resource
        // name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
