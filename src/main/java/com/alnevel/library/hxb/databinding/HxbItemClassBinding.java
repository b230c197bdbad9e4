/*
 * Binds the hxb_item_class layout to a LinearLayout root and four children: a MaterialProgressBar
 * and three text views. Both inflate overloads route through bind, which looks up each id in order
 * and throws NullPointerException naming the first one missing. A successful call returns a new
 * instance whose fields point into that one inflated tree.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.hxb.R;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

/**
 * Every field is final and set only by the private constructor, so references never change after
 * bind returns.
 */
public final class HxbItemClassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Uses the MaterialProgressBar type from the materialprogressbar library, so that library must
   * be on the classpath for this binding to load.
   */
  @NonNull
  public final MaterialProgressBar itemClassProgressBar;

  @NonNull
  public final AppCompatTextView itemClassTvName;

  @NonNull
  public final AppCompatTextView itemClassTvNullData;

  @NonNull
  public final AppCompatTextView itemClassTvProgressDetails;

  private HxbItemClassBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialProgressBar itemClassProgressBar,
      @NonNull AppCompatTextView itemClassTvName,
      @NonNull AppCompatTextView itemClassTvNullData,
      @NonNull AppCompatTextView itemClassTvProgressDetails) {
    this.rootView = rootView;
    this.itemClassProgressBar = itemClassProgressBar;
    this.itemClassTvName = itemClassTvName;
    this.itemClassTvNullData = itemClassTvNullData;
    this.itemClassTvProgressDetails = itemClassTvProgressDetails;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HxbItemClassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is passed, it only supplies layout params during inflation; whether the root is
   * added to it depends solely on attachToParent.
   */
  @NonNull
  public static HxbItemClassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so it returns this layout's root, which bind requires.
    View root = inflater.inflate(R.layout.hxb_item_class, parent, false);
    // parent must be non-null when this flag is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HxbItemClassBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Four guarded lookups; a break from any of them skips the return and falls through to the
    // throw.
    missingId: {
      id = R.id.item_class_progress_bar;
      MaterialProgressBar itemClassProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemClassProgressBar == null) {
        break missingId;
      }

      id = R.id.item_class_tv_name;
      AppCompatTextView itemClassTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTvName == null) {
        break missingId;
      }

      id = R.id.item_class_tv_null_data;
      AppCompatTextView itemClassTvNullData = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTvNullData == null) {
        break missingId;
      }

      id = R.id.item_class_tv_progress_details;
      AppCompatTextView itemClassTvProgressDetails = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTvProgressDetails == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new HxbItemClassBinding((LinearLayout) rootView, itemClassProgressBar,
          itemClassTvName, itemClassTvNullData, itemClassTvProgressDetails);
    }
    // Example: if item_class_progress_bar and item_class_tv_name are found but
    // item_class_tv_null_data is not, id holds item_class_tv_null_data, and its full resource name
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
