/*
 * Wraps an inflated amount row, a text view between a reduce image and an add image, in one holder
 * with typed references. Both inflate overloads end in bind, which looks up each child by id,
 * stops at the first one not found, and otherwise builds the holder. getRoot returns the
 * LinearLayout root.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectGradeLayoutKeyboardSpaceAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView centerEtAmount;

  @NonNull
  public final AppCompatImageView leftIvReduce;

  @NonNull
  public final AppCompatImageView rightIvAdd;

  private SubjectGradeLayoutKeyboardSpaceAmountBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView centerEtAmount, @NonNull AppCompatImageView leftIvReduce,
      @NonNull AppCompatImageView rightIvAdd) {
    this.rootView = rootView;
    this.centerEtAmount = centerEtAmount;
    this.leftIvReduce = leftIvReduce;
    this.rightIvAdd = rightIvAdd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutKeyboardSpaceAmountBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutKeyboardSpaceAmountBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for it, while attaching is left
    // to the next step. A true attachToParent with a null parent therefore throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.subject_grade_layout_keyboard_space_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutKeyboardSpaceAmountBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves it on the first view not found. Lookups run
    // in field order: with both center_et_amount and left_iv_reduce absent, the message names
    // center_et_amount.
    missingId: {
      id = R.id.center_et_amount;
      AppCompatTextView centerEtAmount = ViewBindings.findChildViewById(rootView, id);
      if (centerEtAmount == null) {
        break missingId;
      }

      id = R.id.left_iv_reduce;
      AppCompatImageView leftIvReduce = ViewBindings.findChildViewById(rootView, id);
      if (leftIvReduce == null) {
        break missingId;
      }

      id = R.id.right_iv_add;
      AppCompatImageView rightIvAdd = ViewBindings.findChildViewById(rootView, id);
      if (rightIvAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout.
      return new SubjectGradeLayoutKeyboardSpaceAmountBinding((LinearLayout) rootView,
          centerEtAmount, leftIvReduce, rightIvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
