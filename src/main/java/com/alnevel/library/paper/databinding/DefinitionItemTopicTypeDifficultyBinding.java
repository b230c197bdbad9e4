/*
 * Binds a LinearLayout root to five required text views from one layout resource. The inflate
 * overloads create the view tree and call bind. bind looks each id up under the root, stops at the
 * first one it cannot find, and otherwise passes all five views to the private constructor. The
 * resulting object only stores references; it sets no text and attaches no listeners.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionItemTopicTypeDifficultyBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot as LinearLayout rather than View.
   */
  private final LinearLayout rootView;

  public final AppCompatTextView itemTvTopicTypeAnswerTopic;

  public final AppCompatTextView itemTvTopicTypeChoiceTopic;

  public final AppCompatTextView itemTvTopicTypeCompletionTopic;

  public final AppCompatTextView itemTvTopicTypeDifficulty;

  public final AppCompatTextView itemTvTopicTypeMultipleChooseTopic;

  /**
   * Private, so a binding can only be obtained through inflate or bind, and both validate the
   * children first.
   */
  private DefinitionItemTopicTypeDifficultyBinding(LinearLayout rootView,
      AppCompatTextView itemTvTopicTypeAnswerTopic, AppCompatTextView itemTvTopicTypeChoiceTopic,
      AppCompatTextView itemTvTopicTypeCompletionTopic, AppCompatTextView itemTvTopicTypeDifficulty,
      AppCompatTextView itemTvTopicTypeMultipleChooseTopic) {
    this.rootView = rootView;
    this.itemTvTopicTypeAnswerTopic = itemTvTopicTypeAnswerTopic;
    this.itemTvTopicTypeChoiceTopic = itemTvTopicTypeChoiceTopic;
    this.itemTvTopicTypeCompletionTopic = itemTvTopicTypeCompletionTopic;
    this.itemTvTopicTypeDifficulty = itemTvTopicTypeDifficulty;
    this.itemTvTopicTypeMultipleChooseTopic = itemTvTopicTypeMultipleChooseTopic;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static DefinitionItemTopicTypeDifficultyBinding inflate(LayoutInflater inflater) {
    // No parent and no attaching, so this is the form to use when the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  public static DefinitionItemTopicTypeDifficultyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. A true attachToParent then adds the root to parent, which must be
    // non-null for that call.
    View root = inflater.inflate(R.layout.definition_item_topic_type_difficulty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DefinitionItemTopicTypeDifficultyBinding bind(View rootView) {
    // Looks up each required child; the first missing one leaves its id for the error message.
    int id;
    // Order here is answer, choice, completion, difficulty, multiple choose; a layout missing only
    // the last two reports item_tv_topic_type_difficulty.
    missingId: {
      id = R.id.item_tv_topic_type_answer_topic;
      AppCompatTextView itemTvTopicTypeAnswerTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeAnswerTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_choice_topic;
      AppCompatTextView itemTvTopicTypeChoiceTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeChoiceTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_completion_topic;
      AppCompatTextView itemTvTopicTypeCompletionTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeCompletionTopic == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_difficulty;
      AppCompatTextView itemTvTopicTypeDifficulty = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeDifficulty == null) {
        break missingId;
      }

      id = R.id.item_tv_topic_type_multiple_choose_topic;
      AppCompatTextView itemTvTopicTypeMultipleChooseTopic = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (itemTvTopicTypeMultipleChooseTopic == null) {
        break missingId;
      }

      // ClassCastException arises here if the layout's root element is not a LinearLayout.
      return new DefinitionItemTopicTypeDifficultyBinding((LinearLayout) rootView,
          itemTvTopicTypeAnswerTopic, itemTvTopicTypeChoiceTopic, itemTvTopicTypeCompletionTopic,
          itemTvTopicTypeDifficulty, itemTvTopicTypeMultipleChooseTopic);
    }
    // getResourceName turns the numeric id into its package-qualified name, so the message
    // identifies the missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
