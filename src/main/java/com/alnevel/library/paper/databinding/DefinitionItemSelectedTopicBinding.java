/*
 * Binds a selected topic item, a RelativeLayout root holding a delete image view and a text view.
 * The inflate overloads inflate definition_item_selected_topic and pass the root to bind. bind
 * finds both children by id, delete icon first, and builds the holder or throws naming the first
 * id it could not find. The binding only keeps these view references.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionItemSelectedTopicBinding implements ViewBinding {
  /**
   * Exposed as RelativeLayout by getRoot. The layout's root must be a RelativeLayout or the cast
   * in bind fails.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView itemIvSelectedTopicDelete;

  /**
   * Declared and looked up as AppCompatTextView, whatever its name suggests.
   */
  @NonNull
  public final AppCompatTextView itemWebViewSelectedTopic;

  private DefinitionItemSelectedTopicBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView itemIvSelectedTopicDelete,
      @NonNull AppCompatTextView itemWebViewSelectedTopic) {
    this.rootView = rootView;
    this.itemIvSelectedTopicDelete = itemIvSelectedTopicDelete;
    this.itemWebViewSelectedTopic = itemWebViewSelectedTopic;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemSelectedTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemSelectedTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only provides layout params during inflation. Attaching is done by the
    // branch below and needs a non-null parent.
    View root = inflater.inflate(R.layout.definition_item_selected_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemSelectedTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The delete icon is checked first. If both children are absent, the exception names
      // item_iv_selected_topic_delete.
      id = R.id.item_iv_selected_topic_delete;
      AppCompatImageView itemIvSelectedTopicDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemIvSelectedTopicDelete == null) {
        break missingId;
      }

      id = R.id.item_web_view_selected_topic;
      // Runs only after the delete icon is found. A failure here reports
      // item_web_view_selected_topic.
      AppCompatTextView itemWebViewSelectedTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemWebViewSelectedTopic == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last step and throws ClassCastException for any other root
      // type.
      return new DefinitionItemSelectedTopicBinding((RelativeLayout) rootView,
          itemIvSelectedTopicDelete, itemWebViewSelectedTopic);
    }
    // The resource name, in "package:id/name" form, tells which required child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
