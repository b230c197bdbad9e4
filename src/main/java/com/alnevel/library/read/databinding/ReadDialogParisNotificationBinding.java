/*
 * Binds a layout made of a single AppCompatImageView. The root doubles as
 * dialogNotificationContentIv, so both fields hold the same view. bind needs no id lookups and
 * fails only on a null root or a root of another type.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;

public final class ReadDialogParisNotificationBinding implements ViewBinding {
  @NonNull
  private final AppCompatImageView rootView;

  @NonNull
  public final AppCompatImageView dialogNotificationContentIv;

  private ReadDialogParisNotificationBinding(@NonNull AppCompatImageView rootView,
      @NonNull AppCompatImageView dialogNotificationContentIv) {
    this.rootView = rootView;
    this.dialogNotificationContentIv = dialogNotificationContentIv;
  }

  @Override
  @NonNull
  public AppCompatImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogParisNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogParisNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_dialog_paris_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogParisNotificationBinding bind(@NonNull View rootView) {
    // Without an id lookup, a null root is the one missing-view case, reported with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatImageView fails here with a ClassCastException.
    AppCompatImageView dialogNotificationContentIv = (AppCompatImageView) rootView;

    return new ReadDialogParisNotificationBinding((AppCompatImageView) rootView, dialogNotificationContentIv);
  }
}
