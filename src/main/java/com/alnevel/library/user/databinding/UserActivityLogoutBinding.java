/*
 * Binds the user_activity_logout layout, a RelativeLayout root with a button, an edit text, an
 * image view and three text views, to six final fields. inflate parses the layout and calls bind,
 * which looks up each child in turn. bind stops at the first absent child with a
 * NullPointerException naming its id. Otherwise it casts the root and creates the object through
 * the private constructor, after which the fields never change and are all non-null.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.user.R;

public final class UserActivityLogoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton logoutApplyBtn;

  @NonNull
  public final AppCompatTextView logoutErrorPrompt;

  @NonNull
  public final AppCompatImageView logoutLog;

  @NonNull
  public final AppCompatTextView logoutStudentAccountEdit;

  @NonNull
  public final AppCompatEditText logoutStudentPwEdit;

  @NonNull
  public final AppCompatTextView logoutTitlePrompt;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private UserActivityLogoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton logoutApplyBtn, @NonNull AppCompatTextView logoutErrorPrompt,
      @NonNull AppCompatImageView logoutLog, @NonNull AppCompatTextView logoutStudentAccountEdit,
      @NonNull AppCompatEditText logoutStudentPwEdit,
      @NonNull AppCompatTextView logoutTitlePrompt) {
    this.rootView = rootView;
    this.logoutApplyBtn = logoutApplyBtn;
    this.logoutErrorPrompt = logoutErrorPrompt;
    this.logoutLog = logoutLog;
    this.logoutStudentAccountEdit = logoutStudentAccountEdit;
    this.logoutStudentPwEdit = logoutStudentPwEdit;
    this.logoutTitlePrompt = logoutTitlePrompt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLogoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the root comes back detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLogoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here even when attachToParent is true, so the view is added exactly once, by
    // the addView below.
    View root = inflater.inflate(R.layout.user_activity_logout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null; a null parent throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLogoutBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.logout_apply_btn;
      AppCompatButton logoutApplyBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutApplyBtn == null) {
        break missingId;
      }

      // id always holds the lookup in progress. For example, with logout_log absent, the break
      // leaves id at R.id.logout_log and the two views already found are discarded.
      id = R.id.logout_error_prompt;
      AppCompatTextView logoutErrorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (logoutErrorPrompt == null) {
        break missingId;
      }

      id = R.id.logout_log;
      AppCompatImageView logoutLog = ViewBindings.findChildViewById(rootView, id);
      if (logoutLog == null) {
        break missingId;
      }

      id = R.id.logout_student_account_edit;
      AppCompatTextView logoutStudentAccountEdit = ViewBindings.findChildViewById(rootView, id);
      if (logoutStudentAccountEdit == null) {
        break missingId;
      }

      id = R.id.logout_student_pw_edit;
      AppCompatEditText logoutStudentPwEdit = ViewBindings.findChildViewById(rootView, id);
      if (logoutStudentPwEdit == null) {
        break missingId;
      }

      id = R.id.logout_title_prompt;
      AppCompatTextView logoutTitlePrompt = ViewBindings.findChildViewById(rootView, id);
      if (logoutTitlePrompt == null) {
        break missingId;
      }

      // All six children exist here. The RelativeLayout cast still throws ClassCastException if
      // the root is some other type.
      return new UserActivityLogoutBinding((RelativeLayout) rootView, logoutApplyBtn,
          logoutErrorPrompt, logoutLog, logoutStudentAccountEdit, logoutStudentPwEdit,
          logoutTitlePrompt);
    }
    // getResourceName turns the int id into package:id/name, so the message states which view was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
