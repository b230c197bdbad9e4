/*
 * Gives typed access to the views of the activity_login layout, so callers do not look them up
 * themselves. inflate builds the layout and passes its root to bind. bind finds each required
 * child by id in a fixed order, then either builds the binding or throws an exception naming the
 * first id it could not find. Every field is final and set once by the private constructor, so
 * bind and inflate are the only ways to get an instance. The NestedScrollView root is exposed both
 * through getRoot and through loginRootView.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The layout's root, cast to NestedScrollView in bind; it is the same object that loginRootView
   * holds.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Every view field below is non-null in any instance, because bind throws before it reaches the
   * constructor whenever a lookup returns null.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView loginBg;

  @NonNull
  public final AppCompatButton loginBtnSm;

  @NonNull
  public final CheckBox loginCbAgree;

  @NonNull
  public final AppCompatEditText loginCode;

  @NonNull
  public final ConstraintLayout loginCodeLayout;

  @NonNull
  public final AppCompatImageView loginCodeView;

  @NonNull
  public final AppCompatTextView loginForget;

  @NonNull
  public final AppCompatTextView loginGetCode;

  @NonNull
  public final AppCompatImageView loginIcCode;

  @NonNull
  public final AppCompatImageView loginIcPhone;

  @NonNull
  public final AppCompatImageView loginIcPwd;

  @NonNull
  public final AppCompatImageView loginIcVerificationCode;

  @NonNull
  public final AppCompatTextView loginModeText;

  @NonNull
  public final AppCompatEditText loginPhone;

  @NonNull
  public final AppCompatEditText loginPwd;

  @NonNull
  public final ConstraintLayout loginPwdLayout;

  @NonNull
  public final NestedScrollView loginRootView;

  @NonNull
  public final AppCompatTextView loginTvProtocol;

  @NonNull
  public final AppCompatEditText loginVerificationCode;

  @NonNull
  public final ConstraintLayout loginVerificationCodeLayout;

  @NonNull
  public final View loginView;

  @NonNull
  public final AppCompatImageView loginWx;

  /**
   * Private, so instances come only from bind, which has already checked every argument it passes
   * in.
   */
  private ActivityLoginBinding(@NonNull NestedScrollView rootView, @NonNull CardView cardView,
      @NonNull AppCompatImageView loginBg, @NonNull AppCompatButton loginBtnSm,
      @NonNull CheckBox loginCbAgree, @NonNull AppCompatEditText loginCode,
      @NonNull ConstraintLayout loginCodeLayout, @NonNull AppCompatImageView loginCodeView,
      @NonNull AppCompatTextView loginForget, @NonNull AppCompatTextView loginGetCode,
      @NonNull AppCompatImageView loginIcCode, @NonNull AppCompatImageView loginIcPhone,
      @NonNull AppCompatImageView loginIcPwd, @NonNull AppCompatImageView loginIcVerificationCode,
      @NonNull AppCompatTextView loginModeText, @NonNull AppCompatEditText loginPhone,
      @NonNull AppCompatEditText loginPwd, @NonNull ConstraintLayout loginPwdLayout,
      @NonNull NestedScrollView loginRootView, @NonNull AppCompatTextView loginTvProtocol,
      @NonNull AppCompatEditText loginVerificationCode,
      @NonNull ConstraintLayout loginVerificationCodeLayout, @NonNull View loginView,
      @NonNull AppCompatImageView loginWx) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loginBg = loginBg;
    this.loginBtnSm = loginBtnSm;
    this.loginCbAgree = loginCbAgree;
    this.loginCode = loginCode;
    this.loginCodeLayout = loginCodeLayout;
    this.loginCodeView = loginCodeView;
    this.loginForget = loginForget;
    this.loginGetCode = loginGetCode;
    this.loginIcCode = loginIcCode;
    this.loginIcPhone = loginIcPhone;
    this.loginIcPwd = loginIcPwd;
    this.loginIcVerificationCode = loginIcVerificationCode;
    this.loginModeText = loginModeText;
    this.loginPhone = loginPhone;
    this.loginPwd = loginPwd;
    this.loginPwdLayout = loginPwdLayout;
    this.loginRootView = loginRootView;
    this.loginTvProtocol = loginTvProtocol;
    this.loginVerificationCode = loginVerificationCode;
    this.loginVerificationCodeLayout = loginVerificationCodeLayout;
    this.loginView = loginView;
    this.loginWx = loginWx;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    // Returns the view that inflate produced or that was passed to bind: the whole layout, ready
    // to be placed on screen, for example as an activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build the root's layout params from it. Attaching
    // is done by hand below because inflating with attach set to true would return the parent, not
    // the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The same child lookups run whether or not the root was attached above.
    return bind(root);
  }

  /**
   * Fills each local in the order below. The first null ends the labelled block early, with id
   * still holding that view's id for the error message. For example, if both loginForget and
   * loginWx are absent, the exception names loginForget, because its lookup comes first.
   */
  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // A break out of this block is the only way to reach the exception, because the block itself
    // ends in a return.
    missingId: {
      id = R.id.cardView;
      // The lookup's generic result is inferred from the local's type, so a view with this id but
      // of another class fails with ClassCastException rather than with the missing-id error.
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.loginBg;
      AppCompatImageView loginBg = ViewBindings.findChildViewById(rootView, R.id.loginBg);
      if (loginBg == null) {
        break missingId;
      }

      id = R.id.loginBtnSm;
      AppCompatButton loginBtnSm = ViewBindings.findChildViewById(rootView, R.id.loginBtnSm);
      if (loginBtnSm == null) {
        break missingId;
      }

      id = R.id.loginCbAgree;
      CheckBox loginCbAgree = ViewBindings.findChildViewById(rootView, R.id.loginCbAgree);
      if (loginCbAgree == null) {
        break missingId;
      }

      id = R.id.loginCode;
      AppCompatEditText loginCode = ViewBindings.findChildViewById(rootView, R.id.loginCode);
      if (loginCode == null) {
        break missingId;
      }

      id = R.id.loginCodeLayout;
      ConstraintLayout loginCodeLayout = ViewBindings.findChildViewById(rootView, R.id.loginCodeLayout);
      if (loginCodeLayout == null) {
        break missingId;
      }

      id = R.id.loginCodeView;
      AppCompatImageView loginCodeView = ViewBindings.findChildViewById(rootView, R.id.loginCodeView);
      if (loginCodeView == null) {
        break missingId;
      }

      id = R.id.loginForget;
      AppCompatTextView loginForget = ViewBindings.findChildViewById(rootView, R.id.loginForget);
      if (loginForget == null) {
        break missingId;
      }

      id = R.id.loginGetCode;
      AppCompatTextView loginGetCode = ViewBindings.findChildViewById(rootView, R.id.loginGetCode);
      if (loginGetCode == null) {
        break missingId;
      }

      id = R.id.loginIcCode;
      AppCompatImageView loginIcCode = ViewBindings.findChildViewById(rootView, R.id.loginIcCode);
      if (loginIcCode == null) {
        break missingId;
      }

      id = R.id.loginIcPhone;
      AppCompatImageView loginIcPhone = ViewBindings.findChildViewById(rootView, R.id.loginIcPhone);
      if (loginIcPhone == null) {
        break missingId;
      }

      id = R.id.loginIcPwd;
      AppCompatImageView loginIcPwd = ViewBindings.findChildViewById(rootView, R.id.loginIcPwd);
      if (loginIcPwd == null) {
        break missingId;
      }

      id = R.id.loginIcVerificationCode;
      AppCompatImageView loginIcVerificationCode = ViewBindings.findChildViewById(rootView, R.id.loginIcVerificationCode);
      if (loginIcVerificationCode == null) {
        break missingId;
      }

      id = R.id.loginModeText;
      AppCompatTextView loginModeText = ViewBindings.findChildViewById(rootView, R.id.loginModeText);
      if (loginModeText == null) {
        break missingId;
      }

      id = R.id.loginPhone;
      AppCompatEditText loginPhone = ViewBindings.findChildViewById(rootView, R.id.loginPhone);
      if (loginPhone == null) {
        break missingId;
      }

      id = R.id.loginPwd;
      AppCompatEditText loginPwd = ViewBindings.findChildViewById(rootView, R.id.loginPwd);
      if (loginPwd == null) {
        break missingId;
      }

      id = R.id.loginPwdLayout;
      ConstraintLayout loginPwdLayout = ViewBindings.findChildViewById(rootView, R.id.loginPwdLayout);
      if (loginPwdLayout == null) {
        break missingId;
      }

      // loginRootView is the root itself, so no lookup or null check is needed. findChildViewById
      // searches only below the root, so it would not find the root's own id. If the layout's root
      // is of another type, this cast throws ClassCastException.
      NestedScrollView loginRootView = (NestedScrollView) rootView;

      id = R.id.loginTvProtocol;
      AppCompatTextView loginTvProtocol = ViewBindings.findChildViewById(rootView, R.id.loginTvProtocol);
      if (loginTvProtocol == null) {
        break missingId;
      }

      id = R.id.loginVerificationCode;
      AppCompatEditText loginVerificationCode = ViewBindings.findChildViewById(rootView, R.id.loginVerificationCode);
      if (loginVerificationCode == null) {
        break missingId;
      }

      id = R.id.loginVerificationCodeLayout;
      ConstraintLayout loginVerificationCodeLayout = ViewBindings.findChildViewById(rootView, R.id.loginVerificationCodeLayout);
      if (loginVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.loginView;
      View loginView = ViewBindings.findChildViewById(rootView, R.id.loginView);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.loginWx;
      AppCompatImageView loginWx = ViewBindings.findChildViewById(rootView, R.id.loginWx);
      if (loginWx == null) {
        break missingId;
      }

      // The root is cast again here for the private rootView field, so rootView and loginRootView
      // refer to one object.
      return new ActivityLoginBinding((NestedScrollView) rootView, cardView, loginBg, loginBtnSm,
          loginCbAgree, loginCode, loginCodeLayout, loginCodeView, loginForget, loginGetCode,
          loginIcCode, loginIcPhone, loginIcPwd, loginIcVerificationCode, loginModeText, loginPhone,
          loginPwd, loginPwdLayout, loginRootView, loginTvProtocol, loginVerificationCode,
          loginVerificationCodeLayout, loginView, loginWx);
    }
    // getResourceName gives the full package:type/entry form, so the message says exactly which
    // layout id was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, instead of returning null, keeps the rule that every field of a returned
    // binding is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
