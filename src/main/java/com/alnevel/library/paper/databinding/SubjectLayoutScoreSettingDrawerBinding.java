/*
 * Binds the score-setting drawer layout to typed fields for nine required children: a toolbar, a
 * list, two image views and five text views. inflate creates the view tree from the layout
 * resource and hands its root to bind. bind checks the children in a fixed order and either builds
 * a new instance holding all of them plus the root, or throws on the first one that is absent. The
 * binding holds references only; it adds no listeners and keeps no other state, so reading or
 * changing the views is left to the caller.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.bridge.core.CustomToolBar;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectLayoutScoreSettingDrawerBinding implements ViewBinding {
  /**
   * Root of the drawer. bind casts the given view to LinearLayout, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView subjectScoreSettingDrawerAdd;

  @NonNull
  public final AppCompatTextView subjectScoreSettingDrawerConfirm;

  @NonNull
  public final AppCompatTextView subjectScoreSettingDrawerCount;

  @NonNull
  public final AppCompatTextView subjectScoreSettingDrawerInput;

  @NonNull
  public final AppCompatImageView subjectScoreSettingDrawerMin;

  @NonNull
  public final RecyclerView subjectScoreSettingDrawerRecyclerView;

  @NonNull
  public final AppCompatTextView subjectScoreSettingDrawerScore;

  /**
   * CustomToolBar comes from the bridge core package. bind finds it like the framework views, by
   * its id below the root.
   */
  @NonNull
  public final CustomToolBar subjectScoreSettingDrawerToolBar;

  @NonNull
  public final AppCompatTextView subjectScoreSettingDrawerTotalScore;

  /**
   * Private: each field is set once here from views that bind has already checked, so none of them
   * is null.
   */
  private SubjectLayoutScoreSettingDrawerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView subjectScoreSettingDrawerAdd,
      @NonNull AppCompatTextView subjectScoreSettingDrawerConfirm,
      @NonNull AppCompatTextView subjectScoreSettingDrawerCount,
      @NonNull AppCompatTextView subjectScoreSettingDrawerInput,
      @NonNull AppCompatImageView subjectScoreSettingDrawerMin,
      @NonNull RecyclerView subjectScoreSettingDrawerRecyclerView,
      @NonNull AppCompatTextView subjectScoreSettingDrawerScore,
      @NonNull CustomToolBar subjectScoreSettingDrawerToolBar,
      @NonNull AppCompatTextView subjectScoreSettingDrawerTotalScore) {
    this.rootView = rootView;
    this.subjectScoreSettingDrawerAdd = subjectScoreSettingDrawerAdd;
    this.subjectScoreSettingDrawerConfirm = subjectScoreSettingDrawerConfirm;
    this.subjectScoreSettingDrawerCount = subjectScoreSettingDrawerCount;
    this.subjectScoreSettingDrawerInput = subjectScoreSettingDrawerInput;
    this.subjectScoreSettingDrawerMin = subjectScoreSettingDrawerMin;
    this.subjectScoreSettingDrawerRecyclerView = subjectScoreSettingDrawerRecyclerView;
    this.subjectScoreSettingDrawerScore = subjectScoreSettingDrawerScore;
    this.subjectScoreSettingDrawerToolBar = subjectScoreSettingDrawerToolBar;
    this.subjectScoreSettingDrawerTotalScore = subjectScoreSettingDrawerTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutScoreSettingDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutScoreSettingDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false whatever the flag says. The parent only lends layout
    // params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.subject_layout_score_setting_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does the lookups either way, so an inflated layout that lacks a child fails here as
    // well.
    return bind(root);
  }

  @NonNull
  public static SubjectLayoutScoreSettingDrawerBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // These ids are camelCase, so each R.id name equals its field name.
      id = R.id.subjectScoreSettingDrawerAdd;
      AppCompatImageView subjectScoreSettingDrawerAdd = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerAdd == null) {
        break missingId;
      }

      id = R.id.subjectScoreSettingDrawerConfirm;
      AppCompatTextView subjectScoreSettingDrawerConfirm = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerConfirm == null) {
        break missingId;
      }

      id = R.id.subjectScoreSettingDrawerCount;
      AppCompatTextView subjectScoreSettingDrawerCount = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerCount == null) {
        break missingId;
      }

      id = R.id.subjectScoreSettingDrawerInput;
      AppCompatTextView subjectScoreSettingDrawerInput = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerInput == null) {
        break missingId;
      }

      id = R.id.subjectScoreSettingDrawerMin;
      AppCompatImageView subjectScoreSettingDrawerMin = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerMin == null) {
        break missingId;
      }

      // The RecyclerView is bound but given no adapter or layout manager here. The caller must set
      // them before it shows items.
      id = R.id.subjectScoreSettingDrawerRecyclerView;
      RecyclerView subjectScoreSettingDrawerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerRecyclerView == null) {
        break missingId;
      }

      id = R.id.subjectScoreSettingDrawerScore;
      AppCompatTextView subjectScoreSettingDrawerScore = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerScore == null) {
        break missingId;
      }

      id = R.id.subjectScoreSettingDrawerToolBar;
      CustomToolBar subjectScoreSettingDrawerToolBar = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerToolBar == null) {
        break missingId;
      }

      // Last lookup. If it fails, the eight views before it were all found, and the message names
      // subjectScoreSettingDrawerTotalScore.
      id = R.id.subjectScoreSettingDrawerTotalScore;
      AppCompatTextView subjectScoreSettingDrawerTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (subjectScoreSettingDrawerTotalScore == null) {
        break missingId;
      }

      return new SubjectLayoutScoreSettingDrawerBinding((LinearLayout) rootView,
          subjectScoreSettingDrawerAdd, subjectScoreSettingDrawerConfirm,
          subjectScoreSettingDrawerCount, subjectScoreSettingDrawerInput,
          subjectScoreSettingDrawerMin, subjectScoreSettingDrawerRecyclerView,
          subjectScoreSettingDrawerScore, subjectScoreSettingDrawerToolBar,
          subjectScoreSettingDrawerTotalScore);
    }
    // Control reaches here only after a break out of the labelled block, so id holds the failed
    // lookup's id at this point.
    String missingId = rootView.getResources().getResourceName(id);
    // bind throws instead of returning null, so callers never get a binding with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
