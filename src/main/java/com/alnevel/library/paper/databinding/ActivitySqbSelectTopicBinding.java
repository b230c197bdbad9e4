/*
 * Wraps the activity_sqb_select_topic layout, keeping its root LinearLayout and six views found
 * inside it: four AppCompatTextViews, a TagView from this package's intellect.widget package and a
 * nested LinearLayout named intellectSQBTree. inflate creates the tree and passes the root to
 * bind. bind looks up the six ids in order and constructs the object only if all exist; otherwise
 * it throws, naming the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;
import com.alnevel.library.paper.intellect.widget.TagView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ActivitySqbSelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView intellectSQBClear;

  @NonNull
  public final AppCompatTextView intellectSQBCount;

  @NonNull
  public final TagView intellectSQBCountTagView;

  /**
   * A second LinearLayout inside the root, distinct from rootView; bind finds it by id beneath the
   * root, so it cannot be the root itself.
   */
  @NonNull
  public final LinearLayout intellectSQBTree;

  @NonNull
  public final AppCompatTextView tvSqbSelectTopicLeftContent;

  @NonNull
  public final AppCompatTextView tvSqbSelectTopicRightContent;

  /**
   * Private; only bind calls it, after all six lookups succeeded, so none of the fields is ever
   * null.
   */
  private ActivitySqbSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView intellectSQBClear, @NonNull AppCompatTextView intellectSQBCount,
      @NonNull TagView intellectSQBCountTagView, @NonNull LinearLayout intellectSQBTree,
      @NonNull AppCompatTextView tvSqbSelectTopicLeftContent,
      @NonNull AppCompatTextView tvSqbSelectTopicRightContent) {
    this.rootView = rootView;
    this.intellectSQBClear = intellectSQBClear;
    this.intellectSQBCount = intellectSQBCount;
    this.intellectSQBCountTagView = intellectSQBCountTagView;
    this.intellectSQBTree = intellectSQBTree;
    this.tvSqbSelectTopicLeftContent = tvSqbSelectTopicLeftContent;
    this.tvSqbSelectTopicRightContent = tvSqbSelectTopicRightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySqbSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySqbSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false; parent, if given, only shapes the root's layout params,
    // and the addView below attaches it when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sqb_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySqbSelectTopicBinding bind(@NonNull View rootView) {
    // id keeps the last id tried, so a break leaves it pointing at the view that was not found.
    int id;
    missingId: {
      id = R.id.intellectSQBClear;
      AppCompatTextView intellectSQBClear = ViewBindings.findChildViewById(rootView, id);
      if (intellectSQBClear == null) {
        break missingId;
      }

      id = R.id.intellectSQBCount;
      AppCompatTextView intellectSQBCount = ViewBindings.findChildViewById(rootView, id);
      if (intellectSQBCount == null) {
        break missingId;
      }

      id = R.id.intellectSQBCountTagView;
      // Typed as TagView, so a view under this id of another class fails at this assignment with
      // ClassCastException before the null check.
      TagView intellectSQBCountTagView = ViewBindings.findChildViewById(rootView, id);
      if (intellectSQBCountTagView == null) {
        break missingId;
      }

      id = R.id.intellectSQBTree;
      LinearLayout intellectSQBTree = ViewBindings.findChildViewById(rootView, id);
      if (intellectSQBTree == null) {
        break missingId;
      }

      id = R.id.tv_sqb_select_topic_left_content;
      AppCompatTextView tvSqbSelectTopicLeftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSqbSelectTopicLeftContent == null) {
        break missingId;
      }

      id = R.id.tv_sqb_select_topic_right_content;
      AppCompatTextView tvSqbSelectTopicRightContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSqbSelectTopicRightContent == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivitySqbSelectTopicBinding((LinearLayout) rootView, intellectSQBClear,
          intellectSQBCount, intellectSQBCountTagView, intellectSQBTree, tvSqbSelectTopicLeftContent,
          tvSqbSelectTopicRightContent);
    }
    // For example, if the tree holds everything except tv_sqb_select_topic_right_content, the
    // first five lookups pass and the message ends in id/tv_sqb_select_topic_right_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
