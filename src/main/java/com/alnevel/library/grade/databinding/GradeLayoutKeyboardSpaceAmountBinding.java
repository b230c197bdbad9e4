/*
 * Binds the space amount keyboard layout: a LinearLayout root with a text amount in the centre and
 * two image controls beside it. inflate builds the tree and calls bind. bind resolves the amount,
 * reduce and add views by id in that order and returns a binding holding all of them, or throws
 * naming the first id it could not find.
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

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutKeyboardSpaceAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed AppCompatTextView, so the view under center_et_amount must be that type or a subclass
   * for the assignment in bind to succeed.
   */
  @NonNull
  public final AppCompatTextView centerEtAmount;

  @NonNull
  public final AppCompatImageView leftIvReduce;

  @NonNull
  public final AppCompatImageView rightIvAdd;

  /**
   * Private; bind is the only caller and always passes non-null children.
   */
  private GradeLayoutKeyboardSpaceAmountBinding(@NonNull LinearLayout rootView,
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

  /**
   * Calls the three-argument form with a null parent and false, so nothing is attached.
   */
  @NonNull
  public static GradeLayoutKeyboardSpaceAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutKeyboardSpaceAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when the caller asks to attach, then adds the root
    // itself; a true flag therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_keyboard_space_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutKeyboardSpaceAmountBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    missingId: {
      // First lookup: if the amount view is absent, neither image is checked and the message names
      // center_et_amount.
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

      // The layout root must be a LinearLayout for this cast; it is reached only when all three
      // children were found.
      return new GradeLayoutKeyboardSpaceAmountBinding((LinearLayout) rootView, centerEtAmount,
          leftIvReduce, rightIvAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
