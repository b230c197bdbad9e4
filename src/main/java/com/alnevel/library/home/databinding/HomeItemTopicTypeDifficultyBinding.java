/*
 * Holds typed references to the five text views of the home_item_topic_type_difficulty layout,
 * whose root is a LinearLayout. Callers either inflate the layout with one of the inflate methods
 * or pass an already inflated view to bind. Both paths end in bind, which looks up every child by
 * id and builds the holder through the private constructor. If it cannot find a child, it throws
 * and names the first id that is absent.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeItemTopicTypeDifficultyBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which returns it as a LinearLayout rather than
   * a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemTvTopicTypeAnswerTopic;

  @NonNull
  public final AppCompatTextView itemTvTopicTypeChoiceTopic;

  @NonNull
  public final AppCompatTextView itemTvTopicTypeCompletionTopic;

  @NonNull
  public final AppCompatTextView itemTvTopicTypeDifficulty;

  @NonNull
  public final AppCompatTextView itemTvTopicTypeMultipleChooseTopic;

  /**
   * Private, so an instance exists only after bind has found every view non-null.
   */
  private HomeItemTopicTypeDifficultyBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemTvTopicTypeAnswerTopic,
      @NonNull AppCompatTextView itemTvTopicTypeChoiceTopic,
      @NonNull AppCompatTextView itemTvTopicTypeCompletionTopic,
      @NonNull AppCompatTextView itemTvTopicTypeDifficulty,
      @NonNull AppCompatTextView itemTvTopicTypeMultipleChooseTopic) {
    this.rootView = rootView;
    this.itemTvTopicTypeAnswerTopic = itemTvTopicTypeAnswerTopic;
    this.itemTvTopicTypeChoiceTopic = itemTvTopicTypeChoiceTopic;
    this.itemTvTopicTypeCompletionTopic = itemTvTopicTypeCompletionTopic;
    this.itemTvTopicTypeDifficulty = itemTvTopicTypeDifficulty;
    this.itemTvTopicTypeMultipleChooseTopic = itemTvTopicTypeMultipleChooseTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeItemTopicTypeDifficultyBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeItemTopicTypeDifficultyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false at this call, so parent only supplies layout params.
    // Attaching is done by the explicit addView below, which means bind receives the inflated root
    // itself in both cases.
    View root = inflater.inflate(R.layout.home_item_topic_type_difficulty, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeItemTopicTypeDifficultyBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each lookup sets id before searching, and any null breaks out of this block. For example, if
    // the choice view is absent, id still holds item_tv_topic_type_choice_topic when control
    // reaches the error below, and the later lookups never run.
    missingId: {
      id = R.id.item_tv_topic_type_answer_topic;
      AppCompatTextView itemTvTopicTypeAnswerTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeAnswerTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_choice_topic;
      AppCompatTextView itemTvTopicTypeChoiceTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeChoiceTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_completion_topic;
      AppCompatTextView itemTvTopicTypeCompletionTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeCompletionTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_difficulty;
      AppCompatTextView itemTvTopicTypeDifficulty = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeDifficulty == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_multiple_choose_topic;
      AppCompatTextView itemTvTopicTypeMultipleChooseTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeMultipleChooseTopic == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout. Any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new HomeItemTopicTypeDifficultyBinding((LinearLayout) rootView,
          itemTvTopicTypeAnswerTopic, itemTvTopicTypeChoiceTopic, itemTvTopicTypeCompletionTopic,
          itemTvTopicTypeDifficulty, itemTvTopicTypeMultipleChooseTopic);
    }
    // getResourceName gives the full package:type/entry name, so the message identifies the view
    // by name rather than by a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
