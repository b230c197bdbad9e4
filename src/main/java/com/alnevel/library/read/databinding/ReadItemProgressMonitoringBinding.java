/*
 * Binds the read_item_progress_monitoring layout, whose root is a ConstraintLayout holding twelve
 * required views: a ProgressBar, text views, image views and one plain View. The inflate methods
 * build that tree and feed its root to bind. bind walks a fixed list of ids, storing each found
 * child in a public final field through the private constructor. The walk stops at the first id
 * that yields no view and throws with that id's name, so an instance only exists when all twelve
 * were found. The ids mix camel-case and underscore spellings, and each lookup uses the exact id
 * shown.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Each field is assigned once in the constructor and never changes, so a binding always refers to
 * the views of the single tree it was built from.
 */
public final class ReadItemProgressMonitoringBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to it. Passing a root of another class
   * to bind fails with ClassCastException after all children are found.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar itemProgressMonitoringBar;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringCompletionTv;

  @NonNull
  public final AppCompatImageView itemProgressMonitoringHideIv;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringHideTv;

  @NonNull
  public final AppCompatImageView itemProgressMonitoringIv1;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringNumTv;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringSubjectTv;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringTimeTv;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringTitleTv;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringTv1;

  @NonNull
  public final AppCompatTextView itemProgressMonitoringTypeTv;

  /**
   * Declared as plain View, so the lookup for itemProgressMonitoringView accepts a view of any
   * class under that id.
   */
  @NonNull
  public final View itemProgressMonitoringView;

  private ReadItemProgressMonitoringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar itemProgressMonitoringBar,
      @NonNull AppCompatTextView itemProgressMonitoringCompletionTv,
      @NonNull AppCompatImageView itemProgressMonitoringHideIv,
      @NonNull AppCompatTextView itemProgressMonitoringHideTv,
      @NonNull AppCompatImageView itemProgressMonitoringIv1,
      @NonNull AppCompatTextView itemProgressMonitoringNumTv,
      @NonNull AppCompatTextView itemProgressMonitoringSubjectTv,
      @NonNull AppCompatTextView itemProgressMonitoringTimeTv,
      @NonNull AppCompatTextView itemProgressMonitoringTitleTv,
      @NonNull AppCompatTextView itemProgressMonitoringTv1,
      @NonNull AppCompatTextView itemProgressMonitoringTypeTv, @NonNull View itemProgressMonitoringView) {
    this.rootView = rootView;
    this.itemProgressMonitoringBar = itemProgressMonitoringBar;
    this.itemProgressMonitoringCompletionTv = itemProgressMonitoringCompletionTv;
    this.itemProgressMonitoringHideIv = itemProgressMonitoringHideIv;
    this.itemProgressMonitoringHideTv = itemProgressMonitoringHideTv;
    this.itemProgressMonitoringIv1 = itemProgressMonitoringIv1;
    this.itemProgressMonitoringNumTv = itemProgressMonitoringNumTv;
    this.itemProgressMonitoringSubjectTv = itemProgressMonitoringSubjectTv;
    this.itemProgressMonitoringTimeTv = itemProgressMonitoringTimeTv;
    this.itemProgressMonitoringTitleTv = itemProgressMonitoringTitleTv;
    this.itemProgressMonitoringTv1 = itemProgressMonitoringTv1;
    this.itemProgressMonitoringTypeTv = itemProgressMonitoringTypeTv;
    this.itemProgressMonitoringView = itemProgressMonitoringView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root has no layout params until a container adds it.
   */
  @NonNull
  public static ReadItemProgressMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemProgressMonitoringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent with false makes the inflater derive layout params from it but leaves the view
    // detached.
    View root = inflater.inflate(R.layout.read_item_progress_monitoring, parent, false);
    // Adding the view here, rather than inflating with true, keeps root as the layout's own root
    // for bind. Parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemProgressMonitoringBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup casts its result to the field's declared type. A view that exists but has
    // another class throws ClassCastException at that assignment, rather than following the
    // missing-id path.
    missingId: {
      // The order below decides which id is reported. For example, if the bar and the time text
      // are both missing, the error names itemProgressMonitoringBar and the later ids are never
      // searched.
      id = R.id.itemProgressMonitoringBar;
      ProgressBar itemProgressMonitoringBar = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringBar == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringCompletionTv;
      AppCompatTextView itemProgressMonitoringCompletionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringCompletionTv == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringHideIv;
      AppCompatImageView itemProgressMonitoringHideIv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringHideIv == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringHideTv;
      AppCompatTextView itemProgressMonitoringHideTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringHideTv == null) {
        break missingId;
      }

      // This id uses underscores, unlike most others here. A layout that spells it
      // itemProgressMonitoringIv1 would not match, and bind would throw at this step.
      id = R.id.item_progress_monitoring_iv_1;
      AppCompatImageView itemProgressMonitoringIv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringIv1 == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringNumTv;
      AppCompatTextView itemProgressMonitoringNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringNumTv == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringSubjectTv;
      AppCompatTextView itemProgressMonitoringSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringSubjectTv == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringTimeTv;
      AppCompatTextView itemProgressMonitoringTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringTimeTv == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringTitleTv;
      AppCompatTextView itemProgressMonitoringTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringTitleTv == null) {
        break missingId;
      }

      id = R.id.item_progress_monitoring_tv_1;
      AppCompatTextView itemProgressMonitoringTv1 = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringTv1 == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringTypeTv;
      AppCompatTextView itemProgressMonitoringTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringTypeTv == null) {
        break missingId;
      }

      id = R.id.itemProgressMonitoringView;
      View itemProgressMonitoringView = ViewBindings.findChildViewById(rootView, id);
      if (itemProgressMonitoringView == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order. Eleven of the twelve children are text
      // views, image views or a plain View, so moving two same-typed arguments would compile and
      // wire fields to the wrong views.
      return new ReadItemProgressMonitoringBinding((ConstraintLayout) rootView,
          itemProgressMonitoringBar, itemProgressMonitoringCompletionTv,
          itemProgressMonitoringHideIv, itemProgressMonitoringHideTv, itemProgressMonitoringIv1,
          itemProgressMonitoringNumTv, itemProgressMonitoringSubjectTv, itemProgressMonitoringTimeTv,
          itemProgressMonitoringTitleTv, itemProgressMonitoringTv1, itemProgressMonitoringTypeTv,
          itemProgressMonitoringView);
    }
    // id still holds the last lookup attempted, which is the one that found nothing. Its resource
    // name is appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
