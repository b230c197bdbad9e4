/*
 * Binds the views of the stage_fragment_select_site layout to typed fields, so callers do not have
 * to look each view up by id again. A caller can call inflate, which builds the view tree and
 * passes it to bind, or it can call bind on a tree it already holds. bind looks up every required
 * child by id and throws on the first one that is absent. One child is an included layout; the
 * view found for it is wrapped in its own StageLayoutAnalyzeSettingBinding, and that nested
 * binding is kept in place of the raw view. An instance only exposes the root and the final fields
 * set at construction.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class StageFragmentSelectSiteBinding implements ViewBinding {
  /**
   * Root of the tree passed to bind; bind casts it, so the layout's top element must be a
   * LinearLayoutCompat.
   */
  private final LinearLayoutCompat rootView;

  public final AppCompatTextView stageSelectSiteCount;

  public final LinearLayoutCompat stageSelectSiteLinear;

  public final RecyclerView stageSelectSiteRv;

  /**
   * Holds the binding built from the view under stage_select_site_setting, not the view itself;
   * the included layout's children are reached through it.
   */
  public final StageLayoutAnalyzeSettingBinding stageSelectSiteSetting;

  public final AppCompatTextView stageSelectSiteSubmit;

  /**
   * Only bind calls this constructor, and only after every lookup has returned a view, so no field
   * is null.
   */
  private StageFragmentSelectSiteBinding(LinearLayoutCompat rootView,
      AppCompatTextView stageSelectSiteCount, LinearLayoutCompat stageSelectSiteLinear,
      RecyclerView stageSelectSiteRv, StageLayoutAnalyzeSettingBinding stageSelectSiteSetting,
      AppCompatTextView stageSelectSiteSubmit) {
    this.rootView = rootView;
    this.stageSelectSiteCount = stageSelectSiteCount;
    this.stageSelectSiteLinear = stageSelectSiteLinear;
    this.stageSelectSiteRv = stageSelectSiteRv;
    this.stageSelectSiteSetting = stageSelectSiteSetting;
    this.stageSelectSiteSubmit = stageSelectSiteSubmit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static StageFragmentSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the tree detached while a non-null parent still supplies
   * layout parameters. When attachToParent is true, parent must be non-null, because addView is
   * then called on it.
   */
  @NonNull
  public static StageFragmentSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_fragment_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageFragmentSelectSiteBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The lookups run in field order. If both the count view and the rv view are absent, the
      // block exits at the count check, so only the count id is reported.
      id = R.id.stage_select_site_count;
      AppCompatTextView stageSelectSiteCount = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectSiteCount == null) {
        break missingId;
      }

      id = R.id.stage_select_site_linear;
      LinearLayoutCompat stageSelectSiteLinear = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectSiteLinear == null) {
        break missingId;
      }

      id = R.id.stage_select_site_rv;
      RecyclerView stageSelectSiteRv = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectSiteRv == null) {
        break missingId;
      }

      id = R.id.stage_select_site_setting;
      View stageSelectSiteSetting = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectSiteSetting == null) {
        break missingId;
      }
      // The nested bind runs as soon as the included view is found. Any exception it raises
      // therefore ends this method before the submit view is looked up.
      StageLayoutAnalyzeSettingBinding binding_stageSelectSiteSetting = StageLayoutAnalyzeSettingBinding.bind(stageSelectSiteSetting);

      id = R.id.stage_select_site_submit;
      AppCompatTextView stageSelectSiteSubmit = ViewBindings.findChildViewById(rootView, id);
      if (stageSelectSiteSubmit == null) {
        break missingId;
      }

      // The cast happens only after all five children are found; a root of any other type throws
      // ClassCastException here.
      return new StageFragmentSelectSiteBinding((LinearLayoutCompat) rootView,
          stageSelectSiteCount, stageSelectSiteLinear, stageSelectSiteRv, binding_stageSelectSiteSetting,
          stageSelectSiteSubmit);
    }
    // id still holds the value of the last lookup attempted, which is the one that came back null;
    // getResourceName turns that number into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
