/*
 * Binds the score setting item layout, a LinearLayout root that contains a RecyclerView and a text
 * view, to typed fields. Both inflate overloads inflate that layout and hand the root to bind.
 * bind resolves the two children in a fixed order and stops at the first one that is absent. An
 * instance holds only these view references and keeps no other state.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemScoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside the row; its adapter and layout manager are not set here and must be
   * supplied by the caller.
   */
  @NonNull
  public final RecyclerView itemRecyclerViewScoreGroupTopic;

  @NonNull
  public final AppCompatTextView itemTvScoreTopicTypeDetail;

  private DefinitionItemScoreSettingBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemRecyclerViewScoreGroupTopic,
      @NonNull AppCompatTextView itemTvScoreTopicTypeDetail) {
    this.rootView = rootView;
    this.itemRecyclerViewScoreGroupTopic = itemRecyclerViewScoreGroupTopic;
    this.itemTvScoreTopicTypeDetail = itemTvScoreTopicTypeDetail;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root, so the parent only shapes layout params. A true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.definition_item_score_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The RecyclerView is checked first. If both children are missing, the exception names
      // item_recycler_view_score_group_topic, not the text view.
      id = R.id.item_recycler_view_score_group_topic;
      RecyclerView itemRecyclerViewScoreGroupTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerViewScoreGroupTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_score_topic_type_detail;
      AppCompatTextView itemTvScoreTopicTypeDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemTvScoreTopicTypeDetail == null) {
        break missingId;
      }

      // Both lookups passed at this point. The cast still fails with ClassCastException if the
      // layout root is not a LinearLayout.
      return new DefinitionItemScoreSettingBinding((LinearLayout) rootView,
          itemRecyclerViewScoreGroupTopic, itemTvScoreTopicTypeDetail);
    }
    // getResourceName turns the int id into "package:id/name" form so the message shows which
    // child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
