/*
 * Wraps the agree-service dialog layout, whose root is itself the only view, an AppCompatTextView.
 * bind therefore does no child lookup, and both fields refer to that one view. Both inflate
 * overloads finish by calling bind after the optional attach.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.dratalio.zsyte.R;

public final class DialogAgreeServiceBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView permissionTextView;

  private DialogAgreeServiceBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView permissionTextView) {
    this.rootView = rootView;
    this.permissionTextView = permissionTextView;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreeServiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreeServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agree_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreeServiceBinding bind(@NonNull View rootView) {
    // The cast below would accept null and store it in both fields, so null is rejected here
    // explicitly despite the annotation.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the layout's root is any other view type.
    AppCompatTextView permissionTextView = (AppCompatTextView) rootView;

    return new DialogAgreeServiceBinding((AppCompatTextView) rootView, permissionTextView);
  }
}
