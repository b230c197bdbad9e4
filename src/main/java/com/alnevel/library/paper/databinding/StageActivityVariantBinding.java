/*
 * Wraps the views of the stage_activity_variant layout, whose root is a FrameLayout, exposing five
 * required children as final fields. Both inflate methods delegate to bind. bind looks the
 * children up in declaration order and throws, naming the first missing id, so a returned binding
 * has every field set.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class StageActivityVariantBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, unlike the ConstraintLayout roots of the other two
   * bindings, so only a layout whose top element is a FrameLayout fits here.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView stageVariantTopicRv;

  /**
   * This field and the three after it use the same R.id constants as the select binding. Each
   * binding searches only under its own root, so the shared ids do not collide.
   */
  @NonNull
  public final FrameLayout subjectSelectTopicBasketFrame;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketInfo;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketText;

  @NonNull
  public final ShadowLayout subjectSelectTopicShadow;

  private StageActivityVariantBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView stageVariantTopicRv,
      @NonNull FrameLayout subjectSelectTopicBasketFrame,
      @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
      @NonNull AppCompatTextView subjectSelectTopicBasketText,
      @NonNull ShadowLayout subjectSelectTopicShadow) {
    this.rootView = rootView;
    this.stageVariantTopicRv = stageVariantTopicRv;
    this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
    this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
    this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
    this.subjectSelectTopicShadow = subjectSelectTopicShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageActivityVariantBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StageActivityVariantBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's FrameLayout, which bind then
    // casts. The parent is still passed so the root's layout params come from it.
    View root = inflater.inflate(R.layout.stage_activity_variant, parent, false);
    // A null parent with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageActivityVariantBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error below.
    int id;
    // id is set before each search. With only the RecyclerView missing, the block exits at the
    // first check, and the four remaining ids are never searched.
    missingId: {
      id = R.id.stage_variant_topic_rv;
      RecyclerView stageVariantTopicRv = ViewBindings.findChildViewById(rootView, id);
      if (stageVariantTopicRv == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketFrame;
      FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketFrame == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketInfo;
      AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketInfo == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketText;
      AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketText == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicShadow;
      ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicShadow == null) {
        break missingId;
      }

      return new StageActivityVariantBinding((FrameLayout) rootView, stageVariantTopicRv,
          subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo, subjectSelectTopicBasketText,
          subjectSelectTopicShadow);
    }
    // getResourceName gives the failing id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
