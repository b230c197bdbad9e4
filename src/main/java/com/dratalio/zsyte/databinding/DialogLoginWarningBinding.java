/*
 * Binds the login-warning dialog layout: a LinearLayoutCompat root with two AppCompatTextViews
 * found by id. inflate creates the tree from R.layout.dialog_login_warning, optionally attaches
 * it, and passes it to bind. bind returns an instance only if both children exist; otherwise it
 * throws a NullPointerException naming the missing id.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.R;

public final class DialogLoginWarningBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView loginDialogConfirm;

  @NonNull
  public final AppCompatTextView loginDialogTips;

  private DialogLoginWarningBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView loginDialogConfirm,
      @NonNull AppCompatTextView loginDialogTips) {
    this.rootView = rootView;
    this.loginDialogConfirm = loginDialogConfirm;
    this.loginDialogTips = loginDialogTips;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginWarningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only. Attaching is done separately, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_login_warning, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginWarningBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // login_dialog_confirm is checked first, so when both views are absent the message names it.
      id = R.id.login_dialog_confirm;
      AppCompatTextView loginDialogConfirm = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogConfirm == null) {
        break missingId;
      }

      id = R.id.login_dialog_tips;
      AppCompatTextView loginDialogTips = ViewBindings.findChildViewById(rootView, id);
      if (loginDialogTips == null) {
        break missingId;
      }

      // The root is cast without a check. A root of another type throws ClassCastException instead
      // of the missing-view error.
      return new DialogLoginWarningBinding((LinearLayoutCompat) rootView, loginDialogConfirm,
          loginDialogTips);
    }
    // Reached only by a break, with id holding the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
