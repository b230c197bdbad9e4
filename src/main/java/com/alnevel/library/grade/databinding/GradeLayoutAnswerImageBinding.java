/*
 * Binds grade_layout_answer_image, whose FrameLayout root must contain one AnswerImageChild.
 * inflate produces the root and always delegates to bind, which either wraps root and child or
 * throws a NullPointerException naming the missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.widget.answer.AnswerImageChild;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutAnswerImageBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AnswerImageChild gradeAnswerImage;

    /**
     * Only bind calls this, once the child has been found, so gradeAnswerImage is never null in an
     * instance.
     */
    private GradeLayoutAnswerImageBinding(@NonNull FrameLayout rootView,
            @NonNull AnswerImageChild gradeAnswerImage) {
        this.rootView = rootView;
        this.gradeAnswerImage = gradeAnswerImage;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GradeLayoutAnswerImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GradeLayoutAnswerImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated unattached; with attachToParent true the add below attaches it, which needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.grade_layout_answer_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GradeLayoutAnswerImageBinding bind(@NonNull View rootView) {
        // Look up the required child; if it is missing, report its resource name.
        int id;
        missingId: {
            id = R.id.grade_answer_image;
            AnswerImageChild gradeAnswerImage = ViewBindings.findChildViewById(rootView, id);
            if (gradeAnswerImage == null) {
                break missingId;
            }

            // The cast requires the root to be a FrameLayout; any other root type throws
            // ClassCastException here.
            return new GradeLayoutAnswerImageBinding((FrameLayout) rootView, gradeAnswerImage);
        }
        // Reached only on the break, with id still holding R.id.grade_answer_image.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
