/*
 * Binds the stage_item_variant_topic layout, whose root is a ConstraintLayout, to eleven typed
 * fields: four image views, five text views, one CustomWebView and one LinearLayout. A caller can
 * call inflate, which produces a detached tree and passes it to bind, or it can call bind directly
 * on a tree inflated elsewhere. bind resolves each id in field order and throws on the first one
 * that has no view, naming that id; an instance is built only when all eleven views are found.
 * There is no nested binding here, and every field refers to a view found directly under the root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class StageItemVariantTopicBinding implements ViewBinding {
  /**
   * Root passed to bind, which casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  private final ConstraintLayout rootView;

  /**
   * One of four AppCompatImageView fields, with stageItemVariantLabel, stageItemVariantTopicAdd
   * and stageItemVariantTopicTestCenter; they differ only by the id bind found them under.
   */
  public final AppCompatImageView stageItemVariantBg;

  public final AppCompatImageView stageItemVariantLabel;

  public final AppCompatTextView stageItemVariantName;

  public final AppCompatTextView stageItemVariantTime;

  public final AppCompatImageView stageItemVariantTopicAdd;

  /**
   * The only CustomWebView field; bind requires the view under stage_item_variant_topic_cwv to be
   * of this class.
   */
  public final CustomWebView stageItemVariantTopicCwv;

  public final AppCompatTextView stageItemVariantTopicDifficulty;

  public final AppCompatTextView stageItemVariantTopicId;

  /**
   * Bound as a plain LinearLayout, not wrapped in a nested binding. bind only checks that this
   * container exists, not what it holds.
   */
  public final LinearLayout stageItemVariantTopicLl;

  public final AppCompatImageView stageItemVariantTopicTestCenter;

  /**
   * Shares the test_center stem with the image field above, but the two are looked up separately,
   * so either one can be the view reported missing.
   */
  public final AppCompatTextView stageItemVariantTopicTestCenterTv;

  /**
   * Private and reached only through bind, so every argument has passed a null check before it is
   * stored.
   */
  private StageItemVariantTopicBinding(ConstraintLayout rootView,
      AppCompatImageView stageItemVariantBg, AppCompatImageView stageItemVariantLabel,
      AppCompatTextView stageItemVariantName, AppCompatTextView stageItemVariantTime,
      AppCompatImageView stageItemVariantTopicAdd, CustomWebView stageItemVariantTopicCwv,
      AppCompatTextView stageItemVariantTopicDifficulty, AppCompatTextView stageItemVariantTopicId,
      LinearLayout stageItemVariantTopicLl, AppCompatImageView stageItemVariantTopicTestCenter,
      AppCompatTextView stageItemVariantTopicTestCenterTv) {
    this.rootView = rootView;
    this.stageItemVariantBg = stageItemVariantBg;
    this.stageItemVariantLabel = stageItemVariantLabel;
    this.stageItemVariantName = stageItemVariantName;
    this.stageItemVariantTime = stageItemVariantTime;
    this.stageItemVariantTopicAdd = stageItemVariantTopicAdd;
    this.stageItemVariantTopicCwv = stageItemVariantTopicCwv;
    this.stageItemVariantTopicDifficulty = stageItemVariantTopicDifficulty;
    this.stageItemVariantTopicId = stageItemVariantTopicId;
    this.stageItemVariantTopicLl = stageItemVariantTopicLl;
    this.stageItemVariantTopicTestCenter = stageItemVariantTopicTestCenter;
    this.stageItemVariantTopicTestCenterTv = stageItemVariantTopicTestCenterTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageItemVariantTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true, addView is called on parent.
   */
  @NonNull
  public static StageItemVariantTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_item_variant_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageItemVariantTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Eleven lookups follow in field order. If only stage_item_variant_time is absent, the first
      // three succeed, id is set to the time id, and the block exits before the remaining seven
      // are tried.
      id = R.id.stage_item_variant_bg;
      AppCompatImageView stageItemVariantBg = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantBg == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_label;
      AppCompatImageView stageItemVariantLabel = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantLabel == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_name;
      AppCompatTextView stageItemVariantName = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantName == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_time;
      AppCompatTextView stageItemVariantTime = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTime == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_add;
      AppCompatImageView stageItemVariantTopicAdd = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicAdd == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_cwv;
      // findChildViewById has a generic return type, so a view of another class under this id
      // throws ClassCastException at this assignment rather than reaching the null check.
      CustomWebView stageItemVariantTopicCwv = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicCwv == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_difficulty;
      AppCompatTextView stageItemVariantTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicDifficulty == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_id;
      AppCompatTextView stageItemVariantTopicId = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicId == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_ll;
      // Checked like the other children: the lookup returns the first matching view beneath the
      // root, or null, which ends the block.
      LinearLayout stageItemVariantTopicLl = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicLl == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_test_center;
      AppCompatImageView stageItemVariantTopicTestCenter = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicTestCenter == null) {
        break missingId;
      }

      id = R.id.stage_item_variant_topic_test_center_tv;
      AppCompatTextView stageItemVariantTopicTestCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (stageItemVariantTopicTestCenterTv == null) {
        break missingId;
      }

      // Every child passed here was found, so the root cast is the last step that can fail.
      return new StageItemVariantTopicBinding((ConstraintLayout) rootView, stageItemVariantBg,
          stageItemVariantLabel, stageItemVariantName, stageItemVariantTime,
          stageItemVariantTopicAdd, stageItemVariantTopicCwv, stageItemVariantTopicDifficulty,
          stageItemVariantTopicId, stageItemVariantTopicLl, stageItemVariantTopicTestCenter,
          stageItemVariantTopicTestCenterTv);
    }
    // id still holds the failed lookup, and getResourceName turns it into the package:type/entry
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
