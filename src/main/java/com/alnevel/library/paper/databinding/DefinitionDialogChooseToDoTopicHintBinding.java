/*
 * Binds the hint dialog layout, a ConstraintLayout root with three text views for bottom, left and
 * right hints. The one-argument inflate delegates with no parent; the three-argument form
 * inflates, optionally attaches, and passes the root to bind. bind looks up the three children in
 * field order, and the first missing one ends the lookup with a NullPointerException carrying its
 * resource name. Otherwise it wraps them in a new instance whose fields never change.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionDialogChooseToDoTopicHintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView dialogChooseToDoTopicBottomHint;

  @NonNull
  public final AppCompatTextView dialogChooseToDoTopicLeftHint;

  @NonNull
  public final AppCompatTextView dialogChooseToDoTopicRightHint;

  private DefinitionDialogChooseToDoTopicHintBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView dialogChooseToDoTopicBottomHint,
      @NonNull AppCompatTextView dialogChooseToDoTopicLeftHint,
      @NonNull AppCompatTextView dialogChooseToDoTopicRightHint) {
    this.rootView = rootView;
    this.dialogChooseToDoTopicBottomHint = dialogChooseToDoTopicBottomHint;
    this.dialogChooseToDoTopicLeftHint = dialogChooseToDoTopicLeftHint;
    this.dialogChooseToDoTopicRightHint = dialogChooseToDoTopicRightHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionDialogChooseToDoTopicHintBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogChooseToDoTopicHintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here stops the inflater from attaching, while parent still supplies layout params for
    // the root.
    View root = inflater.inflate(R.layout.definition_dialog_choose_to_do_topic_hint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionDialogChooseToDoTopicHintBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.dialog_choose_to_do_topic_bottom_hint;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none of them has this id.
      AppCompatTextView dialogChooseToDoTopicBottomHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseToDoTopicBottomHint == null) {
        break missingId;
      }

      id = R.id.dialog_choose_to_do_topic_left_hint;
      AppCompatTextView dialogChooseToDoTopicLeftHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseToDoTopicLeftHint == null) {
        break missingId;
      }

      id = R.id.dialog_choose_to_do_topic_right_hint;
      AppCompatTextView dialogChooseToDoTopicRightHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogChooseToDoTopicRightHint == null) {
        break missingId;
      }

      return new DefinitionDialogChooseToDoTopicHintBinding((ConstraintLayout) rootView,
          dialogChooseToDoTopicBottomHint, dialogChooseToDoTopicLeftHint,
          dialogChooseToDoTopicRightHint);
    }
    // Example: with the bottom and left hints present but the right hint missing, id was last set
    // to dialog_choose_to_do_topic_right_hint, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
