/*
 * Binds the topic-info row, a LinearLayout root holding a RecyclerView of points and four text
 * views for arrow, difficulty, index and score. inflate loads the layout and calls bind, which
 * resolves the five children in declaration order and constructs the binding only once all exist.
 * On the first child that resolves to no view, control leaves the labeled block with id still set,
 * and that id's resource name goes into a NullPointerException. The root is not itself one of the
 * exposed fields and is cast only at construction.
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

public final class IntellectItemBilateralTableTopicInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child list for the row's points. It is found first, so its absence is reported ahead of any
   * text view.
   */
  @NonNull
  public final RecyclerView rvItemBilateralTableInfoPoints;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableInfoArrow;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableInfoDifficulty;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableInfoIndex;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableInfoScore;

  private IntellectItemBilateralTableTopicInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvItemBilateralTableInfoPoints,
      @NonNull AppCompatTextView tvItemBilateralTableInfoArrow,
      @NonNull AppCompatTextView tvItemBilateralTableInfoDifficulty,
      @NonNull AppCompatTextView tvItemBilateralTableInfoIndex,
      @NonNull AppCompatTextView tvItemBilateralTableInfoScore) {
    this.rootView = rootView;
    this.rvItemBilateralTableInfoPoints = rvItemBilateralTableInfoPoints;
    this.tvItemBilateralTableInfoArrow = tvItemBilateralTableInfoArrow;
    this.tvItemBilateralTableInfoDifficulty = tvItemBilateralTableInfoDifficulty;
    this.tvItemBilateralTableInfoIndex = tvItemBilateralTableInfoIndex;
    this.tvItemBilateralTableInfoScore = tvItemBilateralTableInfoScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectItemBilateralTableTopicInfoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Default path: no container and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectItemBilateralTableTopicInfoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the parent only supplies layout params. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.intellect_item_bilateral_table_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectItemBilateralTableTopicInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is points, arrow, difficulty, index, score. If the arrow and the score are both
    // missing, only the arrow's id is reported.
    missingId: {
      id = R.id.rv_item_bilateral_table_info_points;
      RecyclerView rvItemBilateralTableInfoPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvItemBilateralTableInfoPoints == null) {
        break missingId;
      }

      id = R.id.tv_item_bilateral_table_info_arrow;
      AppCompatTextView tvItemBilateralTableInfoArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableInfoArrow == null) {
        break missingId;
      }

      id = R.id.tv_item_bilateral_table_info_difficulty;
      AppCompatTextView tvItemBilateralTableInfoDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableInfoDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_item_bilateral_table_info_index;
      AppCompatTextView tvItemBilateralTableInfoIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableInfoIndex == null) {
        break missingId;
      }

      // This is the last lookup, so passing it means all five fields are non-null as their
      // annotations state.
      id = R.id.tv_item_bilateral_table_info_score;
      AppCompatTextView tvItemBilateralTableInfoScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableInfoScore == null) {
        break missingId;
      }

      // The root is cast last, so a non-LinearLayout root throws ClassCastException only after all
      // five children are found.
      return new IntellectItemBilateralTableTopicInfoBinding((LinearLayout) rootView,
          rvItemBilateralTableInfoPoints, tvItemBilateralTableInfoArrow,
          tvItemBilateralTableInfoDifficulty, tvItemBilateralTableInfoIndex,
          tvItemBilateralTableInfoScore);
    }
    // The break leaves id at the failed lookup, and getResourceName gives its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
