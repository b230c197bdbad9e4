/*
 * Wraps the marking-record item layout, whose root is itself a single AppCompatTextView. Because
 * of that, bind needs no child lookup and cannot report a missing id. The root field and
 * itemTvContent refer to the same view object, so changing one changes what getRoot returns.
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

public final class SubjectItemPopupMarkingRecordBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  @NonNull
  public final AppCompatTextView itemTvContent;

  private SubjectItemPopupMarkingRecordBinding(@NonNull AppCompatTextView rootView,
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
  public static SubjectItemPopupMarkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupMarkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_item_popup_marking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupMarkingRecordBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time. Casting null would succeed and leave
    // both fields null, so null is rejected here with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is cast directly rather than searched for. A layout whose root is not an
    // AppCompatTextView throws ClassCastException here.
    AppCompatTextView itemTvContent = (AppCompatTextView) rootView;

    return new SubjectItemPopupMarkingRecordBinding((AppCompatTextView) rootView, itemTvContent);
  }
}
