/*
 * Binds the fill-image preview popup, a FrameLayout root holding an AppCompatImageView and a
 * SubsamplingScaleImageView, to typed fields. inflate builds the tree and passes it to bind. bind
 * resolves both children in order and constructs the binding only when both exist, otherwise it
 * throws with the missing id's resource name. The ids here are camelCase resource names,
 * popupLookFillImageRotate and scaleImageView, and the field names match them directly.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;

public final class SubjectPopupLookFillImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView popupLookFillImageRotate;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  private SubjectPopupLookFillImageBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView popupLookFillImageRotate,
      @NonNull SubsamplingScaleImageView scaleImageView) {
    this.rootView = rootView;
    this.popupLookFillImageRotate = popupLookFillImageRotate;
    this.scaleImageView = scaleImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupLookFillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupLookFillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The addView below attaches the root, and it
    // requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.subject_popup_look_fill_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupLookFillImageBinding bind(@NonNull View rootView) {
    // When a child view is missing, id still holds its id for the error message.
    int id;
    // The rotate image is checked before the scale view, so a tree missing both reports
    // popupLookFillImageRotate.
    missingId: {
      id = R.id.popupLookFillImageRotate;
      AppCompatImageView popupLookFillImageRotate = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (popupLookFillImageRotate == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      // SubsamplingScaleImageView comes from an external library, so the view behind this id in
      // the layout must be that class or a subclass, or this cast throws ClassCastException.
      SubsamplingScaleImageView scaleImageView = (SubsamplingScaleImageView) ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type fails this cast after both lookups
      // have succeeded.
      return new SubjectPopupLookFillImageBinding((FrameLayout) rootView,
          popupLookFillImageRotate, scaleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
