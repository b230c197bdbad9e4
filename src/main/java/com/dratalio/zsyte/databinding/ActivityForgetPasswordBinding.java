/*
 * Typed view binding for the activity_forget_password layout: the static factories inflate or
 * accept a root NestedScrollView, resolve twelve required children by id and return an object
 * holding them as final fields. inflate never lets the inflater attach the view and adds it to the
 * parent only when asked, and bind fails with an exception that names the first child it could not
 * find.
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

public final class ActivityForgetPasswordBinding implements ViewBinding {
  /**
   * Root view of the layout; getRoot returns it and loginRootView points to the same view.
   */
  private final NestedScrollView rootView;

  public final CardView cardView;

  public final AppCompatImageView forgetBackImg;

  public final AppCompatTextView forgetBackText;

  public final AppCompatTextView forgetGetCode;

  public final AppCompatEditText forgetPhone;

  public final AppCompatButton forgetSubmit;

  public final AppCompatEditText forgetVerificationCode;

  public final AppCompatImageView loginBg;

  public final AppCompatImageView loginIcPhone;

  public final AppCompatImageView loginIcVerificationCode;

  /**
   * Filled from the root cast rather than from a child lookup, so it duplicates rootView.
   */
  public final NestedScrollView loginRootView;

  public final ConstraintLayout loginVerificationCodeLayout;

  /**
   * Typed as a plain View, so bind needs no cast and accepts any widget with this id.
   */
  public final View loginView;

  private ActivityForgetPasswordBinding(NestedScrollView rootView,
      CardView cardView, AppCompatImageView forgetBackImg,
      AppCompatTextView forgetBackText, AppCompatTextView forgetGetCode,
      AppCompatEditText forgetPhone, AppCompatButton forgetSubmit,
      AppCompatEditText forgetVerificationCode, AppCompatImageView loginBg,
      AppCompatImageView loginIcPhone, AppCompatImageView loginIcVerificationCode,
      NestedScrollView loginRootView,
      ConstraintLayout loginVerificationCodeLayout, View loginView) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.forgetBackImg = forgetBackImg;
    this.forgetBackText = forgetBackText;
    this.forgetGetCode = forgetGetCode;
    this.forgetPhone = forgetPhone;
    this.forgetSubmit = forgetSubmit;
    this.forgetVerificationCode = forgetVerificationCode;
    this.loginBg = loginBg;
    this.loginIcPhone = loginIcPhone;
    this.loginIcVerificationCode = loginIcVerificationCode;
    this.loginRootView = loginRootView;
    this.loginVerificationCodeLayout = loginVerificationCodeLayout;
    this.loginView = loginView;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the resulting root is not attached anywhere.
   */
  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityForgetPasswordBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached; when attachToParent is true, parent must not be null
    // since it receives the root through addView.
    View root = inflater.inflate(R.layout.activity_forget_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order; whichever child is missing first ends the block with id set to
   * it, so only that one is reported even when several are absent.
   */
  public static ActivityForgetPasswordBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardView;
      // Each lookup casts to the expected widget type, so a view of another type under this id
      // throws ClassCastException instead of being reported as missing.
      CardView cardView = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.forget_back_img;
      AppCompatImageView forgetBackImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (forgetBackImg == null) {
        break missingId;
      }

      id = R.id.forget_back_text;
      AppCompatTextView forgetBackText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetBackText == null) {
        break missingId;
      }

      id = R.id.forget_get_code;
      AppCompatTextView forgetGetCode = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (forgetGetCode == null) {
        break missingId;
      }

      id = R.id.forget_phone;
      AppCompatEditText forgetPhone = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (forgetPhone == null) {
        break missingId;
      }

      id = R.id.forget_submit;
      AppCompatButton forgetSubmit = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (forgetSubmit == null) {
        break missingId;
      }

      id = R.id.forget_verification_code;
      AppCompatEditText forgetVerificationCode = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (forgetVerificationCode == null) {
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

      id = R.id.login_ic_verification_code;
      AppCompatImageView loginIcVerificationCode = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (loginIcVerificationCode == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException when the layout's root is not a
      // NestedScrollView.
      NestedScrollView loginRootView = (NestedScrollView) rootView;

      id = R.id.login_verification_code_layout;
      ConstraintLayout loginVerificationCodeLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      // Only reached once every lookup succeeded; the root is cast again for the rootView field.
      return new ActivityForgetPasswordBinding((NestedScrollView) rootView, cardView, forgetBackImg,
          forgetBackText, forgetGetCode, forgetPhone, forgetSubmit, forgetVerificationCode, loginBg,
          loginIcPhone, loginIcVerificationCode, loginRootView, loginVerificationCodeLayout,
          loginView);
    }
    // Turns the last tried id into its resource name (package:id/entry) for the message and
    // reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
