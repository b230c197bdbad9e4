/*
 * Binds the stage_item_select_topic layout, a LinearLayout root with ten required children, to
 * typed fields. inflate builds the tree detached and passes it to bind, and bind can also be
 * called on a tree built elsewhere. bind looks up each id in turn and stops at the first one that
 * finds nothing, throwing an exception that names that id. Only when all ten views are found does
 * it build the instance. The fields are final and set once, so a binding always refers to the tree
 * it was built from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class StageItemSelectTopicBinding implements ViewBinding {
  /**
   * Root passed to bind, which casts it to LinearLayout, so the layout's top element must be one.
   */
  private final LinearLayout rootView;

  /**
   * One of two AppCompatImageView fields, the other being stageItemChange. Of the remaining eight
   * fields, seven are AppCompatTextView and the last is a CustomWebView.
   */
  public final AppCompatImageView stageItemBasket;

  public final AppCompatImageView stageItemChange;

  public final AppCompatTextView stageItemClazzRatio;

  public final AppCompatTextView stageItemDifficulty;

  public final AppCompatTextView stageItemId;

  public final AppCompatTextView stageItemNo;

  public final AppCompatTextView stageItemSchoolRatio;

  public final AppCompatTextView stageItemSite;

  public final AppCompatTextView stageItemTime;

  /**
   * The only CustomWebView field; bind requires the view under stage_item_web_view to be of this
   * class.
   */
  public final CustomWebView stageItemWebView;

  /**
   * Private and called only from bind, after all ten lookups have returned views.
   */
  private StageItemSelectTopicBinding(LinearLayout rootView, AppCompatImageView stageItemBasket,
      AppCompatImageView stageItemChange, AppCompatTextView stageItemClazzRatio,
      AppCompatTextView stageItemDifficulty, AppCompatTextView stageItemId,
      AppCompatTextView stageItemNo, AppCompatTextView stageItemSchoolRatio,
      AppCompatTextView stageItemSite, AppCompatTextView stageItemTime,
      CustomWebView stageItemWebView) {
    this.rootView = rootView;
    this.stageItemBasket = stageItemBasket;
    this.stageItemChange = stageItemChange;
    this.stageItemClazzRatio = stageItemClazzRatio;
    this.stageItemDifficulty = stageItemDifficulty;
    this.stageItemId = stageItemId;
    this.stageItemNo = stageItemNo;
    this.stageItemSchoolRatio = stageItemSchoolRatio;
    this.stageItemSite = stageItemSite;
    this.stageItemTime = stageItemTime;
    this.stageItemWebView = stageItemWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StageItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true addView is called on
   * parent.
   */
  @NonNull
  public static StageItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.stage_item_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StageItemSelectTopicBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Lookups follow field order, and the first null ends the block. With basket and time both
      // missing, id is left at the basket id, and only that name is reported.
      id = R.id.stage_item_basket;
      AppCompatImageView stageItemBasket = ViewBindings.findChildViewById(rootView, id);
      if (stageItemBasket == null) {
        break missingId;
      }

      id = R.id.stage_item_change;
      AppCompatImageView stageItemChange = ViewBindings.findChildViewById(rootView, id);
      if (stageItemChange == null) {
        break missingId;
      }

      id = R.id.stage_item_clazz_ratio;
      AppCompatTextView stageItemClazzRatio = ViewBindings.findChildViewById(rootView, id);
      if (stageItemClazzRatio == null) {
        break missingId;
      }

      id = R.id.stage_item_difficulty;
      AppCompatTextView stageItemDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (stageItemDifficulty == null) {
        break missingId;
      }

      id = R.id.stage_item_id;
      AppCompatTextView stageItemId = ViewBindings.findChildViewById(rootView, id);
      if (stageItemId == null) {
        break missingId;
      }

      id = R.id.stage_item_no;
      AppCompatTextView stageItemNo = ViewBindings.findChildViewById(rootView, id);
      if (stageItemNo == null) {
        break missingId;
      }

      id = R.id.stage_item_school_ratio;
      AppCompatTextView stageItemSchoolRatio = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSchoolRatio == null) {
        break missingId;
      }

      id = R.id.stage_item_site;
      AppCompatTextView stageItemSite = ViewBindings.findChildViewById(rootView, id);
      if (stageItemSite == null) {
        break missingId;
      }

      id = R.id.stage_item_time;
      AppCompatTextView stageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (stageItemTime == null) {
        break missingId;
      }

      id = R.id.stage_item_web_view;
      // findChildViewById has a generic return type, so a view of the wrong class under this id
      // fails with ClassCastException at this assignment instead of at the null check.
      CustomWebView stageItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (stageItemWebView == null) {
        break missingId;
      }

      // The root cast is the only step here that can still fail; every child passed in has already
      // been checked.
      return new StageItemSelectTopicBinding((LinearLayout) rootView, stageItemBasket,
          stageItemChange, stageItemClazzRatio, stageItemDifficulty, stageItemId, stageItemNo,
          stageItemSchoolRatio, stageItemSite, stageItemTime, stageItemWebView);
    }
    // Reached only by a break, with id set to the lookup that failed. The message uses the id's
    // full resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
