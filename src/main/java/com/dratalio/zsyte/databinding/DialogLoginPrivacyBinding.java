/*
 * Binds the login-privacy dialog layout: a LinearLayoutCompat root holding two AppCompatTextViews
 * and a CustomWebView. inflate creates the tree from R.layout.dialog_login_privacy, optionally
 * attaches it to parent, and hands it to bind. bind finds the three children by id in a fixed
 * order and throws a NullPointerException naming the first one it cannot find.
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
import com.alnevel.library.widget.custom.CustomWebView;

public final class DialogLoginPrivacyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView dialogLoginPrivacyAgree;

  @NonNull
  public final AppCompatTextView dialogLoginPrivacyCancel;

  @NonNull
  public final CustomWebView dialogLoginPrivacyWeb;

  /**
   * Private; bind is the only caller, so an instance exists only when all three views were found.
   */
  private DialogLoginPrivacyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView dialogLoginPrivacyAgree,
      @NonNull AppCompatTextView dialogLoginPrivacyCancel,
      @NonNull CustomWebView dialogLoginPrivacyWeb) {
    this.rootView = rootView;
    this.dialogLoginPrivacyAgree = dialogLoginPrivacyAgree;
    this.dialogLoginPrivacyCancel = dialogLoginPrivacyCancel;
    this.dialogLoginPrivacyWeb = dialogLoginPrivacyWeb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params even when attachToParent is false. Attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_login_privacy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Each step stores its id before searching, so a break leaves the failed id behind for the
      // message below.
      id = R.id.dialog_login_privacy_agree;
      AppCompatTextView dialogLoginPrivacyAgree = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPrivacyAgree == null) {
        break missingId;
      }

      id = R.id.dialog_login_privacy_cancel;
      AppCompatTextView dialogLoginPrivacyCancel = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPrivacyCancel == null) {
        break missingId;
      }

      id = R.id.dialog_login_privacy_web;
      CustomWebView dialogLoginPrivacyWeb = ViewBindings.findChildViewById(rootView, id);
      if (dialogLoginPrivacyWeb == null) {
        break missingId;
      }

      // The root is cast only after all lookups pass. A root that is not a LinearLayoutCompat
      // throws ClassCastException here.
      return new DialogLoginPrivacyBinding((LinearLayoutCompat) rootView, dialogLoginPrivacyAgree,
          dialogLoginPrivacyCancel, dialogLoginPrivacyWeb);
    }
    // For example, if the cancel view is absent, id holds R.id.dialog_login_privacy_cancel and its
    // resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
