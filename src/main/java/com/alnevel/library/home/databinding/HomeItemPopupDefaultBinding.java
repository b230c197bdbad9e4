/*
 * Wraps layout home_item_popup_default, which consists of a single AppCompatTextView. inflate
 * creates it from the layout and bind casts the root, so getRoot and itemPopupViewDefaultTvContent
 * return the same text view; setting text through either changes the one widget.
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

public final class HomeItemPopupDefaultBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemPopupViewDefaultTvContent;

  private HomeItemPopupDefaultBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemPopupViewDefaultTvContent) {
    this.rootView = rootView;
    this.itemPopupViewDefaultTvContent = itemPopupViewDefaultTvContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemPopupDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the view has no layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemPopupDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; addView then attaches once, and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.home_item_popup_default, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemPopupDefaultBinding bind(@NonNull View rootView) {
    // A cast of null would pass, so this explicit check is the only thing stopping a null root
    // from reaching the @NonNull fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The content field is the root itself; a root that is not an AppCompatTextView fails here
    // with ClassCastException.
    AppCompatTextView itemPopupViewDefaultTvContent = (AppCompatTextView) rootView;

    return new HomeItemPopupDefaultBinding((AppCompatTextView) rootView,
        itemPopupViewDefaultTvContent);
  }
}
