/*
 * Binds the grade_item_annotation layout: an image and a text view under a FrameLayout root. bind
 * looks up both by id and throws, naming the first absent one, before building the holder.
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

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeItemAnnotationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up first, so when both views are absent, iv_annotation is the id reported.
   */
  @NonNull
  public final AppCompatImageView ivAnnotation;

  @NonNull
  public final AppCompatTextView tvAnnotation;

  private GradeItemAnnotationBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivAnnotation, @NonNull AppCompatTextView tvAnnotation) {
    this.rootView = rootView;
    this.ivAnnotation = ivAnnotation;
    this.tvAnnotation = tvAnnotation;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemAnnotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemAnnotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens explicitly below and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.grade_item_annotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemAnnotationBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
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

      // Reached only when both lookups succeed. The cast throws ClassCastException if the root is
      // not a FrameLayout.
      return new GradeItemAnnotationBinding((FrameLayout) rootView, ivAnnotation, tvAnnotation);
    }
    // id still holds the failed lookup's id, for example R.id.tv_annotation when only the text
    // view is absent, giving a message ending in id/tv_annotation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
