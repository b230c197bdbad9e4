/*
 * Binds definition_filter_more_item_header, a layout whose root is a single AppCompatTextView.
 * bind checks the view for null and casts it, and the same object serves both as getRoot and as
 * the pagerFilterMoreHeaderTv field. The inflate overloads inflate the layout and pass the result
 * to bind.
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

public final class DefinitionFilterMoreItemHeaderBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView pagerFilterMoreHeaderTv;

  private DefinitionFilterMoreItemHeaderBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView pagerFilterMoreHeaderTv) {
    this.rootView = rootView;
    this.pagerFilterMoreHeaderTv = pagerFilterMoreHeaderTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFilterMoreItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFilterMoreItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_filter_more_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFilterMoreItemHeaderBinding bind(@NonNull View rootView) {
    // The explicit check gives a NullPointerException named after the argument, since no child
    // lookup runs here that would fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Casting the root is the whole lookup; a root that is not an AppCompatTextView throws
    // ClassCastException.
    AppCompatTextView pagerFilterMoreHeaderTv = (AppCompatTextView) rootView;

    return new DefinitionFilterMoreItemHeaderBinding((AppCompatTextView) rootView, pagerFilterMoreHeaderTv);
  }
}
