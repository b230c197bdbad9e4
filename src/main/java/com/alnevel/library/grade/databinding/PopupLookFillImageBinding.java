/*
 * Binds a FrameLayout popup holding a rotate image view and a SubsamplingScaleImageView to typed,
 * non-null fields. inflate reads the layout and passes its root to bind, which can also wrap an
 * existing tree. bind looks up both children by id and throws NullPointerException naming the
 * first one it cannot find.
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

public final class PopupLookFillImageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView popupLookFillImageRotate;

  @NonNull
  public final SubsamplingScaleImageView scaleImageView;

  private PopupLookFillImageBinding(@NonNull FrameLayout rootView,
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
  public static PopupLookFillImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLookFillImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only shapes the root's layout params here. Attaching is a separate step, so bind
    // always receives the root.
    View root = inflater.inflate(R.layout.popup_look_fill_image, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLookFillImageBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // These ids are camelCase, so a failure message names popupLookFillImageRotate or
    // scaleImageView. The rotate view is checked first, so it is the one named when both are
    // absent.
    missingId: {
      id = R.id.popupLookFillImageRotate;
      AppCompatImageView popupLookFillImageRotate = ViewBindings.findChildViewById(rootView, id);
      if (popupLookFillImageRotate == null) {
        break missingId;
      }

      id = R.id.scaleImageView;
      SubsamplingScaleImageView scaleImageView = ViewBindings.findChildViewById(rootView, id);
      if (scaleImageView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PopupLookFillImageBinding((FrameLayout) rootView, popupLookFillImageRotate,
          scaleImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
