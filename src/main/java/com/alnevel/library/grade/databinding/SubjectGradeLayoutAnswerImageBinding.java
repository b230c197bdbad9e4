/*
 * Binds subject_grade_layout_answer_image, a FrameLayout root holding one AnswerImageChild under
 * grade_answer_image. inflate creates the layout and passes it to bind, which finds that child,
 * fails if it is missing, and stores both references. The root comes back from getRoot, and the
 * child is read through the public field.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.alnevel.library.grade.R;
import com.alnevel.library.grade.subject.widget.answer.AnswerImageChild;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerImageBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final AnswerImageChild gradeAnswerImage;

    private SubjectGradeLayoutAnswerImageBinding(FrameLayout rootView, AnswerImageChild gradeAnswerImage) {
        this.rootView = rootView;
        this.gradeAnswerImage = gradeAnswerImage;
    }

    /**
     * The lookup result is cast to AnswerImageChild, so the layout must declare that class under
     * grade_answer_image, or a ClassCastException follows. A missing view throws a
     * NullPointerException with the fixed prefix and the full resource name.
     */
    public static SubjectGradeLayoutAnswerImageBinding bind(View rootView) {
        String missingId;
        int id = R.id.grade_answer_image;
        AnswerImageChild gradeAnswerImage = (AnswerImageChild) ViewBindings.findChildViewById(rootView, id);
        if (gradeAnswerImage == null) {
            missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        } else {
            return new SubjectGradeLayoutAnswerImageBinding((FrameLayout)rootView, gradeAnswerImage);
        }
    }

    public static SubjectGradeLayoutAnswerImageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, (ViewGroup)null, false);
    }

    /**
     * The parent only provides layout params during inflation. The view is added afterwards when
     * attachToParent is true, which fails at addView if the parent is null.
     */
    public static SubjectGradeLayoutAnswerImageBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_grade_layout_answer_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }

        return bind(root);
    }

    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
