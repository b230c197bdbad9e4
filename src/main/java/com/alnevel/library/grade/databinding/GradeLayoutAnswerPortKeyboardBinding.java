/*
 * Binds grade_layout_answer_port_keyboard: a ConstraintLayout root with four required children, a
 * plain View, an AppCompatTextView, a LinearLayout and a RecyclerView. inflate produces the root
 * and always hands it to bind. bind checks the children in order and either builds the binding
 * through the private constructor or throws a NullPointerException naming the first absent id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutAnswerPortKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed only as View, so callers get no subclass API for this child without a cast.
   */
  @NonNull
  public final View portFractionLine;

  @NonNull
  public final AppCompatTextView portFractionMore;

  @NonNull
  public final LinearLayout portFractionRotate;

  @NonNull
  public final RecyclerView portFractionView;

  /**
   * Private; bind is its only caller and passes only views it has already checked for null.
   */
  private GradeLayoutAnswerPortKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View portFractionLine, @NonNull AppCompatTextView portFractionMore,
      @NonNull LinearLayout portFractionRotate, @NonNull RecyclerView portFractionView) {
    this.rootView = rootView;
    this.portFractionLine = portFractionLine;
    this.portFractionMore = portFractionMore;
    this.portFractionRotate = portFractionRotate;
    this.portFractionView = portFractionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeLayoutAnswerPortKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutAnswerPortKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; parent, if given, only provides layout params, and the add below
    // needs it non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grade_layout_answer_port_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerPortKeyboardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // With port_fraction_rotate absent, two lookups succeed, the third breaks with id set to
    // R.id.port_fraction_rotate, and port_fraction_view is not searched.
    missingId: {
      id = R.id.port_fraction_line;
      View portFractionLine = ViewBindings.findChildViewById(rootView, id);
      if (portFractionLine == null) {
        break missingId;
      }

      id = R.id.port_fraction_more;
      AppCompatTextView portFractionMore = ViewBindings.findChildViewById(rootView, id);
      if (portFractionMore == null) {
        break missingId;
      }

      id = R.id.port_fraction_rotate;
      LinearLayout portFractionRotate = ViewBindings.findChildViewById(rootView, id);
      if (portFractionRotate == null) {
        break missingId;
      }

      id = R.id.port_fraction_view;
      RecyclerView portFractionView = ViewBindings.findChildViewById(rootView, id);
      if (portFractionView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new GradeLayoutAnswerPortKeyboardBinding((ConstraintLayout) rootView,
          portFractionLine, portFractionMore, portFractionRotate, portFractionView);
    }
    // Only reached after a break; id names the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
