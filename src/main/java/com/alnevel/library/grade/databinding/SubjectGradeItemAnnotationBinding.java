/*
 * Holds typed references to the subject_grade_item_annotation layout: an AppCompatImageView and an
 * AppCompatTextView under a FrameLayout root. The inflate methods inflate the layout and then call
 * bind, while bind alone wraps a view inflated elsewhere. bind returns an instance only when both
 * views are found and otherwise throws.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

@SuppressWarnings("unused")
public final class SubjectGradeItemAnnotationBinding implements ViewBinding {
    /**
     * Set from the view passed to bind, which must be a FrameLayout or the cast there throws a
     * ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatImageView ivAnnotation;

    @NonNull
    public final AppCompatTextView tvAnnotation;

    private SubjectGradeItemAnnotationBinding(@NonNull FrameLayout rootView,
                                              @NonNull AppCompatImageView ivAnnotation,
                                              @NonNull AppCompatTextView tvAnnotation) {
        this.rootView = rootView;
        this.ivAnnotation = ivAnnotation;
        this.tvAnnotation = tvAnnotation;
    }

    @NonNull
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectGradeItemAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectGradeItemAnnotationBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated without attaching, so parent only provides layout params; a true
        // attachToParent with a null parent makes the addView call below throw a
        // NullPointerException.
        View root = inflater.inflate(R.layout.subject_grade_item_annotation, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectGradeItemAnnotationBinding bind(@NonNull View rootView) {
        // The id of each lookup is kept so that a missing view can be named in the exception.
        int id;
        missingId:
        {
            // The image view is checked first, so when both ids are absent the exception names
            // iv_annotation and tv_annotation is never looked up.
            id = R.id.iv_annotation;
            AppCompatImageView ivAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (ivAnnotation == null) {
                break missingId;
            }

            id = R.id.tv_annotation;
            AppCompatTextView tvAnnotation = ViewBindings.findChildViewById(rootView, id);
            if (tvAnnotation == null) {
                break missingId;
            }

            return new SubjectGradeItemAnnotationBinding((FrameLayout) rootView, ivAnnotation,
                    tvAnnotation);
        }
        // Only the last id tried gets here, and getResourceName gives its package:type/name string
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
