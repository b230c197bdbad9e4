/*
 * Turns an inflated fifty_fragment_info layout into one object that holds typed references to its
 * root and three required children. inflate loads the layout, optionally adds it to the parent,
 * and hands the root to bind. bind looks up each child by id in a fixed order, and either builds
 * the binding or throws at the first missing view, naming that id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class FiftyFragmentInfoBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ShadowLayout fiftyInfoFragmentShadlayout;

  @NonNull
  public final AppCompatImageView fiftyInfoFragmentStatus;

  @NonNull
  public final CustomWebView fiftyInfoFragmentWebView;

  private FiftyFragmentInfoBinding(@NonNull NestedScrollView rootView,
      @NonNull ShadowLayout fiftyInfoFragmentShadlayout,
      @NonNull AppCompatImageView fiftyInfoFragmentStatus,
      @NonNull CustomWebView fiftyInfoFragmentWebView) {
    this.rootView = rootView;
    this.fiftyInfoFragmentShadlayout = fiftyInfoFragmentShadlayout;
    this.fiftyInfoFragmentStatus = fiftyInfoFragmentStatus;
    this.fiftyInfoFragmentWebView = fiftyInfoFragmentWebView;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyFragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyFragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, even when attachToParent is true: parent only supplies layout
    // params, and the add happens below, so bind always receives the layout root rather than the
    // parent.
    View root = inflater.inflate(R.layout.fifty_fragment_info, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyFragmentInfoBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id so a missing view can be reported by name.
    int id;
    // Every break out of this labelled block skips the constructor and falls through to the throw
    // below, with id still holding the lookup that returned null.
    missingId: {
      id = R.id.fifty_info_fragment_shadlayout;
      ShadowLayout fiftyInfoFragmentShadlayout = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoFragmentShadlayout == null) {
        break missingId;
      }

      id = R.id.fifty_info_fragment_status;
      AppCompatImageView fiftyInfoFragmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoFragmentStatus == null) {
        break missingId;
      }

      id = R.id.fifty_info_fragment_web_view;
      CustomWebView fiftyInfoFragmentWebView = ViewBindings.findChildViewById(rootView, id);
      if (fiftyInfoFragmentWebView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a NestedScrollView; any other root type throws
      // ClassCastException here, after all three lookups have passed.
      return new FiftyFragmentInfoBinding((NestedScrollView) rootView, fiftyInfoFragmentShadlayout,
          fiftyInfoFragmentStatus, fiftyInfoFragmentWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
