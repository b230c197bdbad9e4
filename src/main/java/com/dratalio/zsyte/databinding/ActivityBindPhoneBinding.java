/*
 * Typed view binding for the activity_bind_phone layout, whose root is a NestedScrollView. inflate
 * builds the view tree without attaching it, attaches it on request, and hands it to bind, which
 * looks up each required child by id and throws naming the first id not found. The resulting
 * instance holds the root and every child as final fields.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.dratalio.zsyte.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivityBindPhoneBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot; the same object is also exposed as loginRootView.
   */
  private final NestedScrollView rootView;

  public final AppCompatTextView bindCancel;

  public final AppCompatButton bindLogin;

  public final AppCompatEditText bindPhone;

  public final AppCompatEditText bindPwd;

  public final CardView cardView;

  public final AppCompatImageView loginBg;

  public final AppCompatImageView loginIcPhone;

  public final AppCompatImageView loginIcPwd;

  public final ConstraintLayout loginPwdLayout;

  /**
   * Not looked up: bind takes it from the root view itself, so it refers to the same view as
   * rootView.
   */
  public final NestedScrollView loginRootView;

  public final View loginView;

  private ActivityBindPhoneBinding(NestedScrollView rootView,
      AppCompatTextView bindCancel, AppCompatButton bindLogin,
      AppCompatEditText bindPhone, AppCompatEditText bindPwd,
      CardView cardView, AppCompatImageView loginBg,
      AppCompatImageView loginIcPhone, AppCompatImageView loginIcPwd,
      ConstraintLayout loginPwdLayout, NestedScrollView loginRootView,
      View loginView) {
    this.rootView = rootView;
    this.bindCancel = bindCancel;
    this.bindLogin = bindLogin;
    this.bindPhone = bindPhone;
    this.bindPwd = bindPwd;
    this.cardView = cardView;
    this.loginBg = loginBg;
    this.loginIcPhone = loginIcPhone;
    this.loginIcPwd = loginIcPwd;
    this.loginPwdLayout = loginPwdLayout;
    this.loginRootView = loginRootView;
    this.loginView = loginView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container.
   */
  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBindPhoneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflated detached and added by hand afterwards, so bind sees the layout root itself;
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required child is looked up in turn; the first null result breaks out of the labelled
   * block with id still holding that child's id, which the error message then names.
   */
  public static ActivityBindPhoneBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.bind_cancel;
      AppCompatTextView bindCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (bindCancel == null) {
        break missingId;
      }

      id = R.id.bind_login;
      AppCompatButton bindLogin = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (bindLogin == null) {
        break missingId;
      }

      id = R.id.bind_phone;
      AppCompatEditText bindPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (bindPhone == null) {
        break missingId;
      }

      id = R.id.bind_pwd;
      AppCompatEditText bindPwd = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (bindPwd == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.login_bg;
      AppCompatImageView loginBg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.login_ic_phone;
      AppCompatImageView loginIcPhone = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginIcPhone == null) {
        break missingId;
      }

      id = R.id.login_ic_pwd;
      AppCompatImageView loginIcPwd = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginIcPwd == null) {
        break missingId;
      }

      id = R.id.login_pwd_layout;
      ConstraintLayout loginPwdLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLayout == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, otherwise this cast throws ClassCastException.
      NestedScrollView loginRootView = (NestedScrollView) rootView;

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      // Reached only when all ten looked-up children were found.
      return new ActivityBindPhoneBinding((NestedScrollView) rootView, bindCancel, bindLogin,
          bindPhone, bindPwd, cardView, loginBg, loginIcPhone, loginIcPwd, loginPwdLayout,
          loginRootView, loginView);
    }
    // Converts the numeric id into its resource name, of the form package:id/name, so the
    // exception tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
