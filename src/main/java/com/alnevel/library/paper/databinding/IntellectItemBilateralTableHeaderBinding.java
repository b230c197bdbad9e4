/*
 * Binds the bilateral-table header row, a LinearLayout holding three text views for difficulty,
 * score and topic count. bind first casts the root, which also serves as the linear header field.
 * It then looks up the three text views in that order and builds the instance once all are found.
 * A missing one breaks out of the labeled block, and its resource name goes into a
 * NullPointerException.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectItemBilateralTableHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the same object as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final LinearLayout linearItemBilateralTableHeader;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableHeaderDifficulty;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableHeaderScore;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableHeaderTopicCount;

  private IntellectItemBilateralTableHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout linearItemBilateralTableHeader,
      @NonNull AppCompatTextView tvItemBilateralTableHeaderDifficulty,
      @NonNull AppCompatTextView tvItemBilateralTableHeaderScore,
      @NonNull AppCompatTextView tvItemBilateralTableHeaderTopicCount) {
    this.rootView = rootView;
    this.linearItemBilateralTableHeader = linearItemBilateralTableHeader;
    this.tvItemBilateralTableHeaderDifficulty = tvItemBilateralTableHeaderDifficulty;
    this.tvItemBilateralTableHeaderScore = tvItemBilateralTableHeaderScore;
    this.tvItemBilateralTableHeaderTopicCount = tvItemBilateralTableHeaderTopicCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectItemBilateralTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no container and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectItemBilateralTableHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached; attachToParent controls a separate addView, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.intellect_item_bilateral_table_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectItemBilateralTableHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens first, so a root that is not a LinearLayout throws ClassCastException
      // before any child lookup.
      LinearLayout linearItemBilateralTableHeader = (LinearLayout) rootView;

      // Lookups run in the order difficulty, score, topic count, and id holds the one being
      // checked. If score and topic count are both absent, the message names score.
      id = R.id.tv_item_bilateral_table_header_difficulty;
      AppCompatTextView tvItemBilateralTableHeaderDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableHeaderDifficulty == null) {
        break missingId;
      }

      id = R.id.tv_item_bilateral_table_header_score;
      AppCompatTextView tvItemBilateralTableHeaderScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableHeaderScore == null) {
        break missingId;
      }

      id = R.id.tv_item_bilateral_table_header_topic_count;
      AppCompatTextView tvItemBilateralTableHeaderTopicCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableHeaderTopicCount == null) {
        break missingId;
      }

      return new IntellectItemBilateralTableHeaderBinding((LinearLayout) rootView,
          linearItemBilateralTableHeader, tvItemBilateralTableHeaderDifficulty,
          tvItemBilateralTableHeaderScore, tvItemBilateralTableHeaderTopicCount);
    }
    // Reached only through a break, with id set to the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
