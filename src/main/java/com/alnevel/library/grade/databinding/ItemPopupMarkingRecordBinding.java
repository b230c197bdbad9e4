/*
 * Binds a list item layout whose root is itself a single text view. bind does no id lookup: it
 * checks the root for null and casts it, so the root field and itemTvContent end up as the same
 * object.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;

public final class ItemPopupMarkingRecordBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private ItemPopupMarkingRecordBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView itemTvContent) {
    this.rootView = rootView;
    this.itemTvContent = itemTvContent;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopupMarkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopupMarkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_popup_marking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopupMarkingRecordBinding bind(@NonNull View rootView) {
    // With no child to search for, the only failure reported here by name is a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not an AppCompatTextView; no id is
    // checked.
    AppCompatTextView itemTvContent = (AppCompatTextView) rootView;

    return new ItemPopupMarkingRecordBinding((AppCompatTextView) rootView, itemTvContent);
  }
}
