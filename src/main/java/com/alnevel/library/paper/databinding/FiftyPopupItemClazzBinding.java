/*
 * Wraps the fifty_popup_item_clazz layout, whose root is itself the one text view it exposes. bind
 * therefore needs no lookups: it casts the root and stores it both as the root and as
 * fiftyPopupItemContent.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class FiftyPopupItemClazzBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView fiftyPopupItemContent;

  private FiftyPopupItemClazzBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView fiftyPopupItemContent) {
    this.rootView = rootView;
    this.fiftyPopupItemContent = fiftyPopupItemContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyPopupItemClazzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyPopupItemClazzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fifty_popup_item_clazz, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyPopupItemClazzBinding bind(@NonNull View rootView) {
    // Needed because casting null succeeds in Java, so without this check a null root would be
    // stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This is the same object as the root. A root that is not an AppCompatTextView throws
    // ClassCastException here.
    AppCompatTextView fiftyPopupItemContent = (AppCompatTextView) rootView;

    return new FiftyPopupItemClazzBinding((AppCompatTextView) rootView, fiftyPopupItemContent);
  }
}
