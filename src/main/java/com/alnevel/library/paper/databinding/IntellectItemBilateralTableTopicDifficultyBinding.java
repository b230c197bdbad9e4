/*
 * Binds the topic-difficulty row, a LinearLayout root with one AppCompatTextView child. inflate
 * loads the layout and calls bind, which finds the text view by id. When the text view is absent,
 * bind throws a NullPointerException carrying the id's resource name. The root cast happens only
 * after the lookup succeeds.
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

public final class IntellectItemBilateralTableTopicDifficultyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvItemBilateralTableTopicDifficulty;

  private IntellectItemBilateralTableTopicDifficultyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView tvItemBilateralTableTopicDifficulty) {
    this.rootView = rootView;
    this.tvItemBilateralTableTopicDifficulty = tvItemBilateralTableTopicDifficulty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectItemBilateralTableTopicDifficultyBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No container is given, so the returned root is unattached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectItemBilateralTableTopicDifficultyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.intellect_item_bilateral_table_topic_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectItemBilateralTableTopicDifficultyBinding bind(@NonNull View rootView) {
    int id;
    // Even with one lookup, the labeled block routes the failure to the shared throw below, with
    // id set before the lookup.
    missingId: {
      id = R.id.tv_item_bilateral_table_topic_difficulty;
      AppCompatTextView tvItemBilateralTableTopicDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (tvItemBilateralTableTopicDifficulty == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new IntellectItemBilateralTableTopicDifficultyBinding((LinearLayout) rootView,
          tvItemBilateralTableTopicDifficulty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
