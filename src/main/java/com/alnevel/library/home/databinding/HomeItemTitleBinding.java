/*
 * Wraps layout home_item_title, a single AppCompatTextView. inflate builds it and bind casts the
 * root, so getRoot and tvHomeItemTitle return the same text view and no child lookups are made.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;

public final class HomeItemTitleBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView tvHomeItemTitle;

  private HomeItemTitleBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView tvHomeItemTitle) {
    this.rootView = rootView;
    this.tvHomeItemTitle = tvHomeItemTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller adds the view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens via addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTitleBinding bind(@NonNull View rootView) {
    // A null root would pass the cast unchanged, so this check keeps the @NonNull fields from
    // holding null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not an AppCompatTextView fails here with ClassCastException; otherwise the
    // title field and the root are one object.
    AppCompatTextView tvHomeItemTitle = (AppCompatTextView) rootView;

    return new HomeItemTitleBinding((AppCompatTextView) rootView, tvHomeItemTitle);
  }
}
