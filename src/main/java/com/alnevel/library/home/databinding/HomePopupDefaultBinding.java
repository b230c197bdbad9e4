/*
 * Binds the home_popup_default layout: a FrameLayout root holding a LinearLayout, a RecyclerView
 * and a confirm text view. Both inflate overloads go through bind, which uses the root for one
 * field, looks up the other three by id, and throws naming the first id it cannot find.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomePopupDefaultBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Refers to the same object as rootView, so both names give the root FrameLayout.
   */
  @NonNull
  public final FrameLayout flLayoutPopupDefault;

  @NonNull
  public final LinearLayout llLayoutBottomDefault;

  @NonNull
  public final RecyclerView recyclerViewPopupDefault;

  /**
   * A required child, so it is never null once bind returns.
   */
  @NonNull
  public final AppCompatTextView tvDefaultConfirm;

  private HomePopupDefaultBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLayoutPopupDefault, @NonNull LinearLayout llLayoutBottomDefault,
      @NonNull RecyclerView recyclerViewPopupDefault, @NonNull AppCompatTextView tvDefaultConfirm) {
    this.rootView = rootView;
    this.flLayoutPopupDefault = flLayoutPopupDefault;
    this.llLayoutBottomDefault = llLayoutBottomDefault;
    this.recyclerViewPopupDefault = recyclerViewPopupDefault;
    this.tvDefaultConfirm = tvDefaultConfirm;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomePopupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomePopupDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so attaching is done by the addView below,
    // which requires a non-null parent.
    View root = inflater.inflate(R.layout.home_popup_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomePopupDefaultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root itself is used here without a lookup, so this field can never be missing. A
      // non-FrameLayout root throws ClassCastException.
      FrameLayout flLayoutPopupDefault = (FrameLayout) rootView;

      id = R.id.ll_layout_bottom_default;
      LinearLayout llLayoutBottomDefault = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutBottomDefault == null) {
        break missingId;
      }

      id = R.id.recycler_view_popup_default;
      RecyclerView recyclerViewPopupDefault = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPopupDefault == null) {
        break missingId;
      }

      id = R.id.tv_default_confirm;
      AppCompatTextView tvDefaultConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultConfirm == null) {
        break missingId;
      }

      // The same root view is passed twice: once as rootView and once as flLayoutPopupDefault.
      return new HomePopupDefaultBinding((FrameLayout) rootView, flLayoutPopupDefault,
          llLayoutBottomDefault, recyclerViewPopupDefault, tvDefaultConfirm);
    }
    // Only reached through a break, with id holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
