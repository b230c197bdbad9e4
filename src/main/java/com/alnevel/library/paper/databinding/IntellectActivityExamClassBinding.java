/*
 * Binds one inflated screen layout made of three image views, one list, two nested
 * ConstraintLayout groups with their labels, and two further text views. The inflate overloads
 * lead into bind, which looks each of the ten views up by id in a fixed order and only then calls
 * the private constructor. The first id that cannot be found stops the binding with an exception
 * naming it, so every field of a built instance is non-null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectActivityExamClassBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the object handed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imageView10;

  @NonNull
  public final AppCompatImageView imageView12;

  @NonNull
  public final AppCompatImageView intellectEmptyView;

  /**
   * A container that is itself bound. Its label intellectExamClassGradeText is a separate field,
   * found by the same child search.
   */
  @NonNull
  public final ConstraintLayout intellectExamClassGrade;

  @NonNull
  public final AppCompatTextView intellectExamClassGradeText;

  @NonNull
  public final RecyclerView intellectExamClassRv;

  @NonNull
  public final ConstraintLayout intellectExamClassSubject;

  @NonNull
  public final AppCompatTextView intellectExamClassSubjectText;

  @NonNull
  public final AppCompatTextView intellectExamClassSubmit;

  @NonNull
  public final AppCompatTextView intellectTips;

  /**
   * Reached only from bind, once all ten lookups have succeeded.
   */
  private IntellectActivityExamClassBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView10, @NonNull AppCompatImageView imageView12,
      @NonNull AppCompatImageView intellectEmptyView,
      @NonNull ConstraintLayout intellectExamClassGrade,
      @NonNull AppCompatTextView intellectExamClassGradeText,
      @NonNull RecyclerView intellectExamClassRv,
      @NonNull ConstraintLayout intellectExamClassSubject,
      @NonNull AppCompatTextView intellectExamClassSubjectText,
      @NonNull AppCompatTextView intellectExamClassSubmit, @NonNull AppCompatTextView intellectTips) {
    this.rootView = rootView;
    this.imageView10 = imageView10;
    this.imageView12 = imageView12;
    this.intellectEmptyView = intellectEmptyView;
    this.intellectExamClassGrade = intellectExamClassGrade;
    this.intellectExamClassGradeText = intellectExamClassGradeText;
    this.intellectExamClassRv = intellectExamClassRv;
    this.intellectExamClassSubject = intellectExamClassSubject;
    this.intellectExamClassSubjectText = intellectExamClassSubjectText;
    this.intellectExamClassSubmit = intellectExamClassSubmit;
    this.intellectTips = intellectTips;
  }

  /**
   * Narrows the interface's View return type to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Leaves the new view detached; the caller has to place getRoot() into a container.
   */
  @NonNull
  public static IntellectActivityExamClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityExamClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, since LayoutInflater would otherwise
    // return the parent instead of the new root. The parent only supplies layout params here.
    View root = inflater.inflate(R.layout.intellect_activity_exam_class, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityExamClassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Each step sets id just before its lookup. If imageView12 is missing, the first lookup
    // succeeds, the second breaks, and id is still imageView12's.
    missingId: {
      id = R.id.imageView10;
      // findViewById runs on each child of rootView, so views nested inside the two inner
      // ConstraintLayouts are found too, but rootView itself is never matched.
      AppCompatImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      AppCompatImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.intellectEmptyView;
      AppCompatImageView intellectEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (intellectEmptyView == null) {
        break missingId;
      }

      id = R.id.intellectExamClassGrade;
      ConstraintLayout intellectExamClassGrade = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamClassGrade == null) {
        break missingId;
      }

      id = R.id.intellectExamClassGradeText;
      AppCompatTextView intellectExamClassGradeText = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamClassGradeText == null) {
        break missingId;
      }

      id = R.id.intellectExamClassRv;
      RecyclerView intellectExamClassRv = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamClassRv == null) {
        break missingId;
      }

      id = R.id.intellectExamClassSubject;
      ConstraintLayout intellectExamClassSubject = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamClassSubject == null) {
        break missingId;
      }

      id = R.id.intellectExamClassSubjectText;
      AppCompatTextView intellectExamClassSubjectText = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamClassSubjectText == null) {
        break missingId;
      }

      id = R.id.intellectExamClassSubmit;
      AppCompatTextView intellectExamClassSubmit = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamClassSubmit == null) {
        break missingId;
      }

      // The resource id is snake_case while the field is camelCase. Renaming only the field leaves
      // this lookup on intellect_tips.
      id = R.id.intellect_tips;
      AppCompatTextView intellectTips = ViewBindings.findChildViewById(rootView, id);
      if (intellectTips == null) {
        break missingId;
      }

      // ClassCastException here if bind was given a view that is not a ConstraintLayout.
      return new IntellectActivityExamClassBinding((ConstraintLayout) rootView, imageView10,
          imageView12, intellectEmptyView, intellectExamClassGrade, intellectExamClassGradeText,
          intellectExamClassRv, intellectExamClassSubject, intellectExamClassSubjectText,
          intellectExamClassSubmit, intellectTips);
    }
    // The message carries the full resource name of the first missing view, in package:type/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
