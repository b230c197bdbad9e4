/*
 * Binds the views of the stage_fragment_wrong_analyze layout, whose root is a ConstraintLayout, to
 * typed fields. A caller can call inflate, which builds the tree and passes it to bind, or it can
 * call bind directly on an existing tree. bind checks ten ids in a fixed order, wraps the one
 * included view in a StageLayoutAnalyzeSettingBinding, and throws on the first id that has no
 * matching view. Several fields share a type and differ only by id, so code that wires behaviour
 * to a view must pick the right field, not just the right type.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class StageFragmentWrongAnalyzeBinding implements ViewBinding {
  /**
   * Root passed to bind; bind casts it to ConstraintLayout, so the layout's top element must be
   * one.
   */
  private final ConstraintLayout rootView;

  /**
   * Found under stage_analyze_type_rv. It is one of two RecyclerView fields; the other is
   * subjectSelectTopicRecycler.
   */
  public final RecyclerView stageAnalyzeTypeRv;

  /**
   * Nested binding built from the view under state_wrong_analyze_setting. The included layout's
   * own children are reached through it, not through this class.
   */
  public final StageLayoutAnalyzeSettingBinding stateWrongAnalyzeSetting;

  public final FrameLayout subjectSelectTopicBasketFrame;

  public final AppCompatTextView subjectSelectTopicBasketInfo;

  public final AppCompatTextView subjectSelectTopicBasketText;

  public final FrameLayout subjectSelectTopicFrame;

  /**
   * One of two ShadowLayout fields. This one comes from subjectSelectTopicPopWindowShadow and the
   * other from subjectSelectTopicShadow, so the two cannot be told apart by type.
   */
  public final ShadowLayout subjectSelectTopicPopWindowShadow;

  public final RecyclerView subjectSelectTopicRecycler;

  /**
   * The only SmartRefreshLayout field, found under subjectSelectTopicRefreshLayout.
   */
  public final SmartRefreshLayout subjectSelectTopicRefreshLayout;

  public final ShadowLayout subjectSelectTopicShadow;

  /**
   * Private and reached only through bind. Every argument has passed a null check by then, and the
   * nested binding comes in already built.
   */
  private StageFragmentWrongAnalyzeBinding(ConstraintLayout rootView,
      RecyclerView stageAnalyzeTypeRv, StageLayoutAnalyzeSettingBinding stateWrongAnalyzeSetting,
      FrameLayout subjectSelectTopicBasketFrame, AppCompatTextView subjectSelectTopicBasketInfo,
      AppCompatTextView subjectSelectTopicBasketText, FrameLayout subjectSelectTopicFrame,
      ShadowLayout subjectSelectTopicPopWindowShadow, RecyclerView subjectSelectTopicRecycler,
      SmartRefreshLayout subjectSelectTopicRefreshLayout, ShadowLayout subjectSelectTopicShadow) {
    this.rootView = rootView;
    this.stageAnalyzeTypeRv = stageAnalyzeTypeRv;
    this.stateWrongAnalyzeSetting = stateWrongAnalyzeSetting;
    this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
    this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
    this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
    this.subjectSelectTopicFrame = subjectSelectTopicFrame;
    this.subjectSelectTopicPopWindowShadow = subjectSelectTopicPopWindowShadow;
    this.subjectSelectTopicRecycler = subjectSelectTopicRecycler;
    this.subjectSelectTopicRefreshLayout = subjectSelectTopicRefreshLayout;
    this.subjectSelectTopicShadow = subjectSelectTopicShadow;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageFragmentWrongAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with false, so the tree starts detached while a non-null parent
   * still supplies layout parameters. Attaching happens afterwards through addView, which needs a
   * non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static StageFragmentWrongAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_fragment_wrong_analyze, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageFragmentWrongAnalyzeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Ids are checked in this order. When several views are missing, only the first one in this
      // order is named in the exception.
      id = R.id.stage_analyze_type_rv;
      RecyclerView stageAnalyzeTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (stageAnalyzeTypeRv == null) {
        break missingId;
      }

      id = R.id.state_wrong_analyze_setting;
      View stateWrongAnalyzeSetting = ViewBindings.findChildViewById(rootView, id);
      if (stateWrongAnalyzeSetting == null) {
        break missingId;
      }
      // The nested bind runs here, before the eight lookups below. Any exception it raises ends
      // this method before those views are looked up.
      StageLayoutAnalyzeSettingBinding binding_stateWrongAnalyzeSetting = StageLayoutAnalyzeSettingBinding.bind(stateWrongAnalyzeSetting);

      // From here on the ids are camelCase rather than underscored. The field names copy each id
      // exactly as written.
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

      id = R.id.subjectSelectTopicFrame;
      FrameLayout subjectSelectTopicFrame = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicFrame == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicPopWindowShadow;
      // findChildViewById has a generic return type. If the view under this id is not a
      // ShadowLayout, this assignment throws ClassCastException instead of reaching the null
      // check.
      ShadowLayout subjectSelectTopicPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicPopWindowShadow == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicRecycler;
      RecyclerView subjectSelectTopicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicRecycler == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicRefreshLayout;
      SmartRefreshLayout subjectSelectTopicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicRefreshLayout == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicShadow;
      ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicShadow == null) {
        break missingId;
      }

      // Every local passed here was checked for null above, so the root cast is the only step that
      // can still fail.
      return new StageFragmentWrongAnalyzeBinding((ConstraintLayout) rootView, stageAnalyzeTypeRv,
          binding_stateWrongAnalyzeSetting, subjectSelectTopicBasketFrame,
          subjectSelectTopicBasketInfo, subjectSelectTopicBasketText, subjectSelectTopicFrame,
          subjectSelectTopicPopWindowShadow, subjectSelectTopicRecycler,
          subjectSelectTopicRefreshLayout, subjectSelectTopicShadow);
    }
    // Reached only by a break, with id holding the failed lookup. For example, a missing refresh
    // layout produces a message ending in id/subjectSelectTopicRefreshLayout, preceded by the
    // package part of the name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
