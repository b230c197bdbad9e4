/*
 * Holds typed references to the views of the definition_fragment_sqb_select_topic layout, so
 * callers can reach them without repeated lookups. Either inflate overload inflates the layout and
 * hands its root to bind. bind finds each required child by id, wraps the bottom section in its
 * own nested binding, and passes everything to the private constructor. A caller that already has
 * an inflated view can call bind directly. All fields are final and are set once, in the
 * constructor.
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

public final class DefinitionFragmentSqbSelectTopicBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivNetStatus;

  @NonNull
  public final LinearLayout llLayoutSqbSelectTopicTreeView;

  /**
   * Held as a nested binding rather than a plain view, so the widgets of the bottom section are
   * reached through that binding's own fields.
   */
  @NonNull
  public final DefinitionLayoutSelectPaperBottomViewBinding sqbSelectTopicBottom;

  @NonNull
  public final AppCompatTextView tvSqbSelectTopicLeftContent;

  @NonNull
  public final AppCompatTextView tvSqbSelectTopicRightContent;

  private DefinitionFragmentSqbSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivNetStatus, @NonNull LinearLayout llLayoutSqbSelectTopicTreeView,
      @NonNull DefinitionLayoutSelectPaperBottomViewBinding sqbSelectTopicBottom,
      @NonNull AppCompatTextView tvSqbSelectTopicLeftContent,
      @NonNull AppCompatTextView tvSqbSelectTopicRightContent) {
    this.rootView = rootView;
    this.ivNetStatus = ivNetStatus;
    this.llLayoutSqbSelectTopicTreeView = llLayoutSqbSelectTopicTreeView;
    this.sqbSelectTopicBottom = sqbSelectTopicBottom;
    this.tvSqbSelectTopicLeftContent = tvSqbSelectTopicLeftContent;
    this.tvSqbSelectTopicRightContent = tvSqbSelectTopicRightContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFragmentSqbSelectTopicBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached anywhere; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFragmentSqbSelectTopicBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because false is passed for attaching.
    // Attaching is done by hand below so that the returned root is the inflated view and not the
    // parent. When attachToParent is true, parent must not be null, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.definition_fragment_sqb_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFragmentSqbSelectTopicBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break leaves the block, it still holds
    // the id of the lookup that failed.
    int id;
    missingId: {
      // Lookups run one after another and stop at the first missing view, so only that view is
      // reported even if several are absent.
      id = R.id.iv_net_status;
      AppCompatImageView ivNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivNetStatus == null) {
        break missingId;
      }

      id = R.id.ll_layout_sqb_select_topic_tree_view;
      LinearLayout llLayoutSqbSelectTopicTreeView = ViewBindings.findChildViewById(rootView, id);
      if (llLayoutSqbSelectTopicTreeView == null) {
        break missingId;
      }

      id = R.id.sqbSelectTopicBottom;
      View sqbSelectTopicBottom = ViewBindings.findChildViewById(rootView, id);
      if (sqbSelectTopicBottom == null) {
        break missingId;
      }
      // The bottom view is first found as a plain View and then bound with the nested binding
      // type, instead of being cast to one widget class.
      DefinitionLayoutSelectPaperBottomViewBinding sqbSelectTopicBottomBinding = DefinitionLayoutSelectPaperBottomViewBinding.bind(sqbSelectTopicBottom);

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

      // The cast requires the layout root to be a LinearLayout; a root of any other type makes
      // this line throw ClassCastException.
      return new DefinitionFragmentSqbSelectTopicBinding((LinearLayout) rootView, ivNetStatus,
          llLayoutSqbSelectTopicTreeView, sqbSelectTopicBottomBinding, tvSqbSelectTopicLeftContent,
          tvSqbSelectTopicRightContent);
    }
    // Reached only through a break. getResourceName turns the numeric id into a name of the form
    // package:id/entry. For example, if the left content text view is missing, the message ends in
    // id/tv_sqb_select_topic_left_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
