/*
 * Gives typed access to the views of the activity_set_password layout: two password fields, two
 * text views, a submit button and surrounding layout views. inflate builds the layout and passes
 * its root to bind. bind fills each field from a child lookup, except loginRootView, which is the
 * root itself. It throws on the first id it cannot find, so any returned instance has every field
 * set.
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

public final class ActivitySetPasswordBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView loginBg;

  /**
   * Same object as the private rootView field, exposed under a name of its own.
   */
  @NonNull
  public final NestedScrollView loginRootView;

  /**
   * A layout with this id is required here even though it holds no fields of its own in this
   * binding; if it is absent, bind fails.
   */
  @NonNull
  public final ConstraintLayout loginVerificationCodeLayout;

  @NonNull
  public final View loginView;

  @NonNull
  public final AppCompatEditText setPass1;

  @NonNull
  public final AppCompatEditText setPass2;

  @NonNull
  public final AppCompatTextView setPassBackText;

  @NonNull
  public final AppCompatTextView setPassProtocol;

  @NonNull
  public final AppCompatButton setPassSubmit;

  /**
   * Private, so instances exist only after bind has checked each view argument.
   */
  private ActivitySetPasswordBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cardView, @NonNull AppCompatImageView loginBg,
      @NonNull NestedScrollView loginRootView,
      @NonNull ConstraintLayout loginVerificationCodeLayout, @NonNull View loginView,
      @NonNull AppCompatEditText setPass1, @NonNull AppCompatEditText setPass2,
      @NonNull AppCompatTextView setPassBackText, @NonNull AppCompatTextView setPassProtocol,
      @NonNull AppCompatButton setPassSubmit) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.loginBg = loginBg;
    this.loginRootView = loginRootView;
    this.loginVerificationCodeLayout = loginVerificationCodeLayout;
    this.loginView = loginView;
    this.setPass1 = setPass1;
    this.setPass2 = setPass2;
    this.setPassBackText = setPassBackText;
    this.setPassProtocol = setPassProtocol;
    this.setPassSubmit = setPassSubmit;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params without attaching it. Manual attachment below
    // keeps root equal to the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_set_password, parent, false);
    // attachToParent set to true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetPasswordBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookup order is cardView, loginBg, loginVerificationCodeLayout, loginView, setPass1,
    // setPass2, setPassBackText, setPassProtocol, setPassSubmit. The first null stops the block,
    // so if setPass1 and setPassSubmit are both absent, only setPass1 is named.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, R.id.cardView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.loginBg;
      AppCompatImageView loginBg = ViewBindings.findChildViewById(rootView, R.id.loginBg);
      if (loginBg == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup, because findChildViewById searches only below
      // the root. This step never breaks out, and a non-NestedScrollView root throws
      // ClassCastException here.
      NestedScrollView loginRootView = (NestedScrollView) rootView;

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

      id = R.id.setPass1;
      AppCompatEditText setPass1 = ViewBindings.findChildViewById(rootView, R.id.setPass1);
      if (setPass1 == null) {
        break missingId;
      }

      id = R.id.setPass2;
      AppCompatEditText setPass2 = ViewBindings.findChildViewById(rootView, R.id.setPass2);
      if (setPass2 == null) {
        break missingId;
      }

      id = R.id.setPassBackText;
      AppCompatTextView setPassBackText = ViewBindings.findChildViewById(rootView, R.id.setPassBackText);
      if (setPassBackText == null) {
        break missingId;
      }

      id = R.id.setPassProtocol;
      AppCompatTextView setPassProtocol = ViewBindings.findChildViewById(rootView, R.id.setPassProtocol);
      if (setPassProtocol == null) {
        break missingId;
      }

      id = R.id.setPassSubmit;
      AppCompatButton setPassSubmit = ViewBindings.findChildViewById(rootView, R.id.setPassSubmit);
      if (setPassSubmit == null) {
        break missingId;
      }

      // The root is cast a second time here, so rootView and loginRootView hold the same object.
      return new ActivitySetPasswordBinding((NestedScrollView) rootView, cardView, loginBg,
          loginRootView, loginVerificationCodeLayout, loginView, setPass1, setPass2, setPassBackText,
          setPassProtocol, setPassSubmit);
    }
    // Converts the id left by the failed lookup into its full resource name, which goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
