/*
 * Binds one inflated screen layout of nineteen views: nine image views, five text views named for
 * the exam-create actions, and five generic text views. The inflate overloads inflate the layout
 * and pass its root to bind. bind looks every view up by id in the same order as the fields and
 * builds the instance through the private constructor only after all nineteen are found. If any
 * lookup comes back empty, bind throws instead, naming the first missing id, so no instance ever
 * holds a null view.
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

public final class IntellectActivityExamCreateBinding implements ViewBinding {
  /**
   * Outermost view: the same object given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The nine image fields and the five generic text fields are required just like the named ones.
   * Removing any of them from the layout makes bind throw, even if no caller reads that field.
   */
  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final AppCompatImageView imageView2;

  @NonNull
  public final AppCompatImageView imageView3;

  @NonNull
  public final AppCompatImageView imageView4;

  @NonNull
  public final AppCompatImageView imageView5;

  @NonNull
  public final AppCompatImageView imageView6;

  @NonNull
  public final AppCompatImageView imageView7;

  @NonNull
  public final AppCompatImageView imageView8;

  @NonNull
  public final AppCompatImageView imageView9;

  /**
   * The five intellectExamCreate text views all fill the same AppCompatTextView slot. Their order
   * in the constructor call has to match the parameter order, or views land in the wrong fields
   * without any compile error.
   */
  @NonNull
  public final AppCompatTextView intellectExamCreateClass;

  @NonNull
  public final AppCompatTextView intellectExamCreateFilter;

  @NonNull
  public final AppCompatTextView intellectExamCreateRange;

  @NonNull
  public final AppCompatTextView intellectExamCreateSubmit;

  @NonNull
  public final AppCompatTextView intellectExamCreateType;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView2;

  @NonNull
  public final AppCompatTextView textView5;

  @NonNull
  public final AppCompatTextView textView8;

  @NonNull
  public final AppCompatTextView textView9;

  /**
   * Takes the root plus nineteen views, twenty arguments in all. It is private, so only bind,
   * after all lookups succeed, can call it.
   */
  private IntellectActivityExamCreateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imageView, @NonNull AppCompatImageView imageView2,
      @NonNull AppCompatImageView imageView3, @NonNull AppCompatImageView imageView4,
      @NonNull AppCompatImageView imageView5, @NonNull AppCompatImageView imageView6,
      @NonNull AppCompatImageView imageView7, @NonNull AppCompatImageView imageView8,
      @NonNull AppCompatImageView imageView9, @NonNull AppCompatTextView intellectExamCreateClass,
      @NonNull AppCompatTextView intellectExamCreateFilter,
      @NonNull AppCompatTextView intellectExamCreateRange,
      @NonNull AppCompatTextView intellectExamCreateSubmit,
      @NonNull AppCompatTextView intellectExamCreateType, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView2, @NonNull AppCompatTextView textView5,
      @NonNull AppCompatTextView textView8, @NonNull AppCompatTextView textView9) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.intellectExamCreateClass = intellectExamCreateClass;
    this.intellectExamCreateFilter = intellectExamCreateFilter;
    this.intellectExamCreateRange = intellectExamCreateRange;
    this.intellectExamCreateSubmit = intellectExamCreateSubmit;
    this.intellectExamCreateType = intellectExamCreateType;
    this.textView = textView;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  /**
   * Covariant override: returns ConstraintLayout where the interface declares View.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attach false, so the returned root is not in any view tree
   * yet.
   */
  @NonNull
  public static IntellectActivityExamCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityExamCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false in the inflate call, because LayoutInflater returns the parent, not
    // the new root, when it attaches. Attaching is done separately just below, and bind always
    // receives the new root.
    View root = inflater.inflate(R.layout.intellect_activity_exam_create, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityExamCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // The order is fixed. If textView5 is absent, the sixteen lookups before it succeed, the
    // seventeenth breaks, and id holds textView5's id, even if textView8 or textView9 are absent
    // too.
    missingId: {
      id = R.id.imageView;
      // Searches only the descendants of rootView. A null result, whether the id is absent or
      // rootView is not a ViewGroup, triggers the break.
      AppCompatImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      AppCompatImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      AppCompatImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      AppCompatImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      AppCompatImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      AppCompatImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      AppCompatImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      AppCompatImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      id = R.id.imageView9;
      AppCompatImageView imageView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageView9 == null) {
        break missingId;
      }

      id = R.id.intellectExamCreateClass;
      AppCompatTextView intellectExamCreateClass = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamCreateClass == null) {
        break missingId;
      }

      id = R.id.intellectExamCreateFilter;
      AppCompatTextView intellectExamCreateFilter = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamCreateFilter == null) {
        break missingId;
      }

      id = R.id.intellectExamCreateRange;
      AppCompatTextView intellectExamCreateRange = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamCreateRange == null) {
        break missingId;
      }

      id = R.id.intellectExamCreateSubmit;
      AppCompatTextView intellectExamCreateSubmit = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamCreateSubmit == null) {
        break missingId;
      }

      id = R.id.intellectExamCreateType;
      AppCompatTextView intellectExamCreateType = ViewBindings.findChildViewById(rootView, id);
      if (intellectExamCreateType == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      AppCompatTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      AppCompatTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textView8;
      AppCompatTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = R.id.textView9;
      AppCompatTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException when bind is handed a view that is not a
      // ConstraintLayout.
      return new IntellectActivityExamCreateBinding((ConstraintLayout) rootView, imageView,
          imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, imageView8,
          imageView9, intellectExamCreateClass, intellectExamCreateFilter, intellectExamCreateRange,
          intellectExamCreateSubmit, intellectExamCreateType, textView, textView2, textView5,
          textView8, textView9);
    }
    // Turns the numeric id into its package:type/entry name, so the message reads, for example,
    // ending in id/textView5 rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
