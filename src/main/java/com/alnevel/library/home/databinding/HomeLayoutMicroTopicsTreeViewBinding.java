/*
 * Binds the home_layout_micro_topics_tree_view layout, whose ConstraintLayout root holds a check
 * box, a text view and a plain View. Both inflate overloads lead into bind, which resolves the
 * three children by id in a fixed order. If a child is absent, bind fails with an exception naming
 * the first one it could not find.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;

public final class HomeLayoutMicroTopicsTreeViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBoxMicroTopics;

  /**
   * Refers to the same object as rootView. bind fills it with the cast root rather than with a
   * lookup.
   */
  @NonNull
  public final ConstraintLayout llLayoutTree;

  @NonNull
  public final AppCompatTextView tvMicroTopicTreeContent;

  @NonNull
  public final View viewLine;

  /**
   * The argument order matches the lookup order in bind, with llLayoutTree receiving the root
   * itself.
   */
  private HomeLayoutMicroTopicsTreeViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBoxMicroTopics, @NonNull ConstraintLayout llLayoutTree,
      @NonNull AppCompatTextView tvMicroTopicTreeContent, @NonNull View viewLine) {
    this.rootView = rootView;
    this.checkBoxMicroTopics = checkBoxMicroTopics;
    this.llLayoutTree = llLayoutTree;
    this.tvMicroTopicTreeContent = tvMicroTopicTreeContent;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLayoutMicroTopicsTreeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLayoutMicroTopicsTreeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, and the root is then added explicitly, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.home_layout_micro_topics_tree_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLayoutMicroTopicsTreeViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.checkBoxMicroTopics;
      AppCompatCheckBox checkBoxMicroTopics = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxMicroTopics == null) {
        break missingId;
      }

      // The root view itself serves as this field, so it needs no lookup or null check and id is
      // left unchanged. If the root is not a ConstraintLayout, this cast throws
      // ClassCastException.
      ConstraintLayout llLayoutTree = (ConstraintLayout) rootView;

      id = R.id.tvMicroTopicTreeContent;
      AppCompatTextView tvMicroTopicTreeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMicroTopicTreeContent == null) {
        break missingId;
      }

      id = R.id.viewLine;
      // Typed as a plain View, so a view of any kind with this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new HomeLayoutMicroTopicsTreeViewBinding((ConstraintLayout) rootView,
          checkBoxMicroTopics, llLayoutTree, tvMicroTopicTreeContent, viewLine);
    }
    // Only reached through a break, with id naming the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
