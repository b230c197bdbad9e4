/*
 * Binds the subject_grade_layout_answer_rotate_keyboard layout, whose LinearLayout root holds two
 * required children: a LinearLayout and a RecyclerView. Both inflate overloads delegate to bind.
 * bind finds the two children by id under the root and builds the object only when both exist;
 * otherwise it throws, naming the missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerRotateKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up as a descendant of the root by the id port_fraction_rotate, so it is a separate view
   * from rootView even though both are LinearLayouts.
   */
  @NonNull
  public final LinearLayout portFractionRotate;

  @NonNull
  public final RecyclerView portFractionViewRotate;

  private SubjectGradeLayoutAnswerRotateKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout portFractionRotate,
      @NonNull RecyclerView portFractionViewRotate) {
    this.rootView = rootView;
    this.portFractionRotate = portFractionRotate;
    this.portFractionViewRotate = portFractionViewRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutAnswerRotateKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerRotateKeyboardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is added to it with
    // addView after inflation.
    View root = inflater.inflate(R.layout.subject_grade_layout_answer_rotate_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerRotateKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in field order, so if both children are missing, the error names
      // port_fraction_rotate.
      id = R.id.port_fraction_rotate;
      LinearLayout portFractionRotate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (portFractionRotate == null) {
        break missingId;
      }

      id = R.id.port_fraction_view_rotate;
      RecyclerView portFractionViewRotate =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (portFractionViewRotate == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; a root of another type
      // throws ClassCastException here.
      return new SubjectGradeLayoutAnswerRotateKeyboardBinding((LinearLayout) rootView,
          portFractionRotate, portFractionViewRotate);
    }
    // id holds whichever lookup returned null, because each id is assigned before its lookup and
    // the break skips the remaining ones.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
