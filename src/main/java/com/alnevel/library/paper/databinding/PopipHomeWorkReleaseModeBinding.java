/*
 * Binds a popup layout rooted in a LinearLayoutCompat with two required TextViews, alone and
 * blend. inflate inflates the layout, attaches it to the parent only on request, and passes the
 * root to bind. bind looks up the alone view and then the blend view by id. It builds the binding
 * only when both are found; otherwise it throws a NullPointerException with the resource name of
 * the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class PopipHomeWorkReleaseModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView popupHomeWorkReleaseModeAlone;

  @NonNull
  public final TextView popupHomeWorkReleaseModeBlend;

  private PopipHomeWorkReleaseModeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView popupHomeWorkReleaseModeAlone,
      @NonNull TextView popupHomeWorkReleaseModeBlend) {
    this.rootView = rootView;
    this.popupHomeWorkReleaseModeAlone = popupHomeWorkReleaseModeAlone;
    this.popupHomeWorkReleaseModeBlend = popupHomeWorkReleaseModeBlend;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopipHomeWorkReleaseModeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopipHomeWorkReleaseModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params; addView below requires a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.popip_home_work_release_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopipHomeWorkReleaseModeBinding bind(@NonNull View rootView) {
    // On the first missing child view, the id of that view is reported after the block.
    int id;
    missingId: {
      // Example: if the alone view is missing, the block breaks with id still set to
      // popup_home_work_release_mode_alone, and the blend view is never searched.
      id = R.id.popup_home_work_release_mode_alone;
      TextView popupHomeWorkReleaseModeAlone = ViewBindings.findChildViewById(rootView, id);
      if (popupHomeWorkReleaseModeAlone == null) {
        break missingId;
      }

      id = R.id.popup_home_work_release_mode_blend;
      TextView popupHomeWorkReleaseModeBlend = ViewBindings.findChildViewById(rootView, id);
      if (popupHomeWorkReleaseModeBlend == null) {
        break missingId;
      }

      // Reached only when both views were found; the cast fails if the root is not a
      // LinearLayoutCompat.
      return new PopipHomeWorkReleaseModeBinding((LinearLayoutCompat) rootView,
          popupHomeWorkReleaseModeAlone, popupHomeWorkReleaseModeBlend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
