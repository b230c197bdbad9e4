/*
 * Binds the activity_scan_login layout, whose ConstraintLayout root holds a Guideline, a button
 * and a text view, into one object with final fields. inflate builds the layout and gives the root
 * to bind. bind looks up the three children by id in a fixed order and throws, naming the first
 * one absent, if any is not found.
 */
package com.dratalio.zsyte.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dratalio.zsyte.R;

public final class ActivityScanLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline is a child of the root like the other views, so it needs its id and is checked for
   * presence the same way.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatButton scanLoginBtnSm;

  @NonNull
  public final AppCompatTextView scanLoginCancel;

  private ActivityScanLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline,
      @NonNull AppCompatButton scanLoginBtnSm, @NonNull AppCompatTextView scanLoginCancel) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.scanLoginBtnSm = scanLoginBtnSm;
    this.scanLoginCancel = scanLoginCancel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attachment happens below by hand, so bind
    // always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_scan_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run in the order guideline, scanLoginBtnSm, scanLoginCancel. If only the two views
    // after guideline are missing, the message names scanLoginBtnSm.
    missingId: {
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, R.id.guideline);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.scanLoginBtnSm;
      AppCompatButton scanLoginBtnSm = ViewBindings.findChildViewById(rootView, R.id.scanLoginBtnSm);
      if (scanLoginBtnSm == null) {
        break missingId;
      }

      id = R.id.scanLoginCancel;
      AppCompatTextView scanLoginCancel = ViewBindings.findChildViewById(rootView, R.id.scanLoginCancel);
      if (scanLoginCancel == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of the wrong type is reported
      // as a ClassCastException, not a missing id.
      return new ActivityScanLoginBinding((ConstraintLayout) rootView, guideline, scanLoginBtnSm,
          scanLoginCancel);
    }
    // Turns the id of the failed lookup into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
