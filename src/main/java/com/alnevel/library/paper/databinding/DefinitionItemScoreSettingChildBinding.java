/*
 * Gives typed access to a score setting child row: an edit field, add and reduce image views, and
 * two text views under a LinearLayout root. inflate builds the view tree from
 * definition_item_score_setting_child and delegates to bind. bind runs five lookups in sequence,
 * and any of them can end the labelled block early. Only when all five succeed does it call the
 * private constructor, so an instance never holds a null view. The fields are final and are set
 * once in the constructor.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemScoreSettingChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Editable score field. It is the only input view here; the other children are images and plain
   * text.
   */
  @NonNull
  public final AppCompatEditText childEditTopicScore;

  /**
   * Add and reduce controls are image views, not buttons, so click handling must be attached by
   * the caller.
   */
  @NonNull
  public final AppCompatImageView childIvScoreAdd;

  @NonNull
  public final AppCompatImageView childIvScoreReduce;

  @NonNull
  public final AppCompatTextView childTvScoreTopicNum;

  @NonNull
  public final AppCompatTextView childTvTopicScore;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private DefinitionItemScoreSettingChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText childEditTopicScore, @NonNull AppCompatImageView childIvScoreAdd,
      @NonNull AppCompatImageView childIvScoreReduce,
      @NonNull AppCompatTextView childTvScoreTopicNum,
      @NonNull AppCompatTextView childTvTopicScore) {
    this.rootView = rootView;
    this.childEditTopicScore = childEditTopicScore;
    this.childIvScoreAdd = childIvScoreAdd;
    this.childIvScoreReduce = childIvScoreReduce;
    this.childTvScoreTopicNum = childTvScoreTopicNum;
    this.childTvTopicScore = childTvTopicScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemScoreSettingChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemScoreSettingChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and the parent, when present, supplies layout params.
    // Attaching is done explicitly below and requires a non-null parent.
    View root = inflater.inflate(R.layout.definition_item_score_setting_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemScoreSettingChildBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The lookups run in field order, which decides the reported id when several are absent. For
      // example, if both image views are missing, the exception names child_iv_score_add because
      // that check runs before the reduce check.
      id = R.id.child_edit_topic_score;
      AppCompatEditText childEditTopicScore = ViewBindings.findChildViewById(rootView, id);
      if (childEditTopicScore == null) {
        break missingId;
      }

      id = R.id.child_iv_score_add;
      AppCompatImageView childIvScoreAdd = ViewBindings.findChildViewById(rootView, id);
      if (childIvScoreAdd == null) {
        break missingId;
      }

      id = R.id.child_iv_score_reduce;
      AppCompatImageView childIvScoreReduce = ViewBindings.findChildViewById(rootView, id);
      if (childIvScoreReduce == null) {
        break missingId;
      }

      id = R.id.child_tv_score_topic_num;
      AppCompatTextView childTvScoreTopicNum = ViewBindings.findChildViewById(rootView, id);
      if (childTvScoreTopicNum == null) {
        break missingId;
      }

      id = R.id.child_tv_topic_score;
      AppCompatTextView childTvTopicScore = ViewBindings.findChildViewById(rootView, id);
      if (childTvTopicScore == null) {
        break missingId;
      }

      // The root cast happens only after all five children are found. A root that is not a
      // LinearLayout then throws ClassCastException instead of the missing-view error.
      return new DefinitionItemScoreSettingChildBinding((LinearLayout) rootView,
          childEditTopicScore, childIvScoreAdd, childIvScoreReduce, childTvScoreTopicNum,
          childTvTopicScore);
    }
    // id holds whichever lookup failed last, because each step assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
