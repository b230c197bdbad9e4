/*
 * Binds grade_layout_answer_land_keyboard, a LinearLayout root with a required AppCompatTextView
 * and a required RecyclerView. inflate always routes through bind, which looks both up in order.
 * bind then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first child it could not find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutAnswerLandKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView landFractionCancel;

  @NonNull
  public final RecyclerView landFractionView;

  /**
   * Called only from bind, after both lookups returned a view.
   */
  private GradeLayoutAnswerLandKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView landFractionCancel, @NonNull RecyclerView landFractionView) {
    this.rootView = rootView;
    this.landFractionCancel = landFractionCancel;
    this.landFractionView = landFractionView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeLayoutAnswerLandKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutAnswerLandKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; attaching is done by the add below, which requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.grade_layout_answer_land_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerLandKeyboardBinding bind(@NonNull View rootView) {
    // Look up each required child; the first missing one is reported by its resource name.
    int id;
    // If land_fraction_cancel is absent, the block is left at the first check and
    // land_fraction_view is never searched, so only one missing id is reported per call.
    missingId: {
      id = R.id.land_fraction_cancel;
      AppCompatTextView landFractionCancel = ViewBindings.findChildViewById(rootView, id);
      if (landFractionCancel == null) {
        break missingId;
      }

      id = R.id.land_fraction_view;
      RecyclerView landFractionView = ViewBindings.findChildViewById(rootView, id);
      if (landFractionView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new GradeLayoutAnswerLandKeyboardBinding((LinearLayout) rootView, landFractionCancel,
          landFractionView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
