/*
 * Wraps one inflated layout whose root is a FrameLayout and gives typed access to its image child
 * and its text child. Callers either call inflate, which builds the tree from
 * R.layout.intellect_item_search_child_lable and passes it to bind, or call bind directly on a
 * tree built elsewhere. bind resolves both children before the constructor runs, so a binding
 * exists only when every field points at a real view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemSearchChildLableBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView journalItemChildDel;

  @NonNull
  public final AppCompatTextView journalItemChildLabel;

  /**
   * Private, so instances come only from bind, which has already checked that both views are
   * non-null.
   */
  private IntellectItemSearchChildLableBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView journalItemChildDel,
      @NonNull AppCompatTextView journalItemChildLabel) {
    this.rootView = rootView;
    this.journalItemChildDel = journalItemChildDel;
    this.journalItemChildLabel = journalItemChildLabel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectItemSearchChildLableBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectItemSearchChildLableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from parent but
    // still return the layout root, which is what bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.intellect_item_search_child_lable, parent, false);
    // When this flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectItemSearchChildLableBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.journal_item_child_del;
      AppCompatImageView journalItemChildDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (journalItemChildDel == null) {
        break missingId;
      }

      id = R.id.journal_item_child_label;
      AppCompatTextView journalItemChildLabel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (journalItemChildLabel == null) {
        break missingId;
      }

      return new IntellectItemSearchChildLableBinding((FrameLayout) rootView, journalItemChildDel,
          journalItemChildLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
