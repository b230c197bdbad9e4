/*
 * Binds the layout_item_tag layout, a ConstraintLayout root with an AppCompatImageView and an
 * AppCompatTextView. inflate builds the tree and delegates to bind, which looks both views up
 * once; callers then use the fields and getRoot instead of searching the tree.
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

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutItemTagBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView intellectItemExamClassClose;

  @NonNull
  public final AppCompatTextView intellectItemExamClassType;

  private LayoutItemTagBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView intellectItemExamClassClose,
      @NonNull AppCompatTextView intellectItemExamClassType) {
    this.rootView = rootView;
    this.intellectItemExamClassClose = intellectItemExamClassClose;
    this.intellectItemExamClassType = intellectItemExamClassType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout params. Attaching here would make inflate return parent, so
    // the root is added separately below.
    View root = inflater.inflate(R.layout.layout_item_tag, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The image view is checked first, so if both are absent the message names
    // intellect_item_exam_class_close and the text view is never searched.
    missingId: {
      id = R.id.intellect_item_exam_class_close;
      AppCompatImageView intellectItemExamClassClose = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamClassClose == null) {
        break missingId;
      }

      id = R.id.intellect_item_exam_class_type;
      // A view with this id that is not an AppCompatTextView fails the cast with
      // ClassCastException before the null check.
      AppCompatTextView intellectItemExamClassType = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamClassType == null) {
        break missingId;
      }

      return new LayoutItemTagBinding((ConstraintLayout) rootView, intellectItemExamClassClose,
          intellectItemExamClassType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
