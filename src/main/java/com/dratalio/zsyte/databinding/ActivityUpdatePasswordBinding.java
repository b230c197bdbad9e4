/*
 * Holds typed references to the views of the password-update screen, built from a freshly inflated
 * or existing view tree. Both inflate overloads inflate R.layout.activity_update_password and pass
 * the root to bind. bind finds each required child by id and throws a NullPointerException naming
 * the first one it cannot find. The root NestedScrollView is stored twice: privately for getRoot
 * and publicly as loginRootView.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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

public final class ActivityUpdatePasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView loginBg;

  /**
   * Same object as the root returned by getRoot. bind casts the root itself rather than searching
   * for it among the children.
   */
  @NonNull
  public final NestedScrollView loginRootView;

  @NonNull
  public final ConstraintLayout loginVerificationCodeLayout;

  @NonNull
  public final View loginView;

  @NonNull
  public final AppCompatEditText updatePass1;

  @NonNull
  public final AppCompatEditText updatePass2;

  @NonNull
  public final AppCompatImageView updatePassBackImg;

  @NonNull
  public final AppCompatTextView updatePassBackText;

  @NonNull
  public final AppCompatTextView updatePassProtocol;

  @NonNull
  public final AppCompatButton updatePassSubmit;

  /**
   * bind is the only caller, and it calls this only after every lookup has found a view, so no
   * field of a built instance is null.
   */
  private ActivityUpdatePasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView loginBg,
      @NonNull NestedScrollView loginRootView,
      @NonNull ConstraintLayout loginVerificationCodeLayout, @NonNull View loginView,
      @NonNull AppCompatEditText updatePass1, @NonNull AppCompatEditText updatePass2,
      @NonNull AppCompatImageView updatePassBackImg,
      @NonNull AppCompatTextView updatePassBackText, @NonNull AppCompatTextView updatePassProtocol,
      @NonNull AppCompatButton updatePassSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loginBg = loginBg;
    this.loginRootView = loginRootView;
    this.loginVerificationCodeLayout = loginVerificationCodeLayout;
    this.loginView = loginView;
    this.updatePass1 = updatePass1;
    this.updatePass2 = updatePass2;
    this.updatePassBackImg = updatePassBackImg;
    this.updatePassBackText = updatePassBackText;
    this.updatePassProtocol = updatePassProtocol;
    this.updatePassSubmit = updatePassSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, and the root is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent, while
    // the check below decides whether to attach. A true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_update_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs even after attaching, so a missing child still throws once the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePasswordBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id left in id.
    int id;
    missingId: {
      // Lookups run in a fixed order, and id is overwritten before each one. After a break it
      // therefore holds the first id that failed. For example, if card_view is found but login_bg
      // is not, the block exits with id equal to R.id.login_bg.
      id = R.id.card_view;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.login_bg;
      AppCompatImageView loginBg = ViewBindings.findChildViewById(rootView, id);
      if (loginBg == null) {
        break missingId;
      }

      // No lookup happens here: the root is cast directly. A root of another type throws
      // ClassCastException rather than the missing-view error.
      NestedScrollView loginRootView = (NestedScrollView) rootView;

      id = R.id.login_verification_code_layout;
      ConstraintLayout loginVerificationCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (loginVerificationCodeLayout == null) {
        break missingId;
      }

      id = R.id.login_view;
      View loginView = ViewBindings.findChildViewById(rootView, id);
      if (loginView == null) {
        break missingId;
      }

      id = R.id.update_pass_1;
      AppCompatEditText updatePass1 = ViewBindings.findChildViewById(rootView, id);
      if (updatePass1 == null) {
        break missingId;
      }

      id = R.id.update_pass_2;
      AppCompatEditText updatePass2 = ViewBindings.findChildViewById(rootView, id);
      if (updatePass2 == null) {
        break missingId;
      }

      id = R.id.update_pass_back_img;
      AppCompatImageView updatePassBackImg = ViewBindings.findChildViewById(rootView, id);
      if (updatePassBackImg == null) {
        break missingId;
      }

      id = R.id.update_pass_back_text;
      AppCompatTextView updatePassBackText = ViewBindings.findChildViewById(rootView, id);
      if (updatePassBackText == null) {
        break missingId;
      }

      id = R.id.update_pass_protocol;
      AppCompatTextView updatePassProtocol = ViewBindings.findChildViewById(rootView, id);
      if (updatePassProtocol == null) {
        break missingId;
      }

      id = R.id.update_pass_submit;
      AppCompatButton updatePassSubmit = ViewBindings.findChildViewById(rootView, id);
      if (updatePassSubmit == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded. The root is cast again for the private
      // rootView field.
      return new ActivityUpdatePasswordBinding((NestedScrollView) rootView, cardView, loginBg,
          loginRootView, loginVerificationCodeLayout, loginView, updatePass1, updatePass2,
          updatePassBackImg, updatePassBackText, updatePassProtocol, updatePassSubmit);
    }
    // Reachable only through a break. getResourceName turns the last assigned id into its full
    // resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
