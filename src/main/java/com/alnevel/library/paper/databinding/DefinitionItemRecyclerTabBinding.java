/*
 * Wraps a tab item layout whose root is a LinearLayout holding a text value and a line view,
 * giving typed access to both. Callers either inflate the layout through one of the two inflate
 * overloads or pass an already inflated root to bind. Every path ends in bind, which looks up each
 * required child by id and either builds the binding or throws. The root is exposed twice, through
 * getRoot and through llLayoutToolbar, because both hold the same object.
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

public final class DefinitionItemRecyclerTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the root itself, not a child: bind casts the root to LinearLayout and stores it here as
   * well, so no id lookup is done for this field.
   */
  @NonNull
  public final LinearLayout llLayoutToolbar;

  @NonNull
  public final AppCompatTextView tvRecyclerTabValue;

  @NonNull
  public final View viewRecyclerTabLine;

  private DefinitionItemRecyclerTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llLayoutToolbar, @NonNull AppCompatTextView tvRecyclerTabValue,
      @NonNull View viewRecyclerTabLine) {
    this.rootView = rootView;
    this.llLayoutToolbar = llLayoutToolbar;
    this.tvRecyclerTabValue = tvRecyclerTabValue;
    this.viewRecyclerTabLine = viewRecyclerTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionItemRecyclerTabBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionItemRecyclerTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the addView below. A true attachToParent therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.definition_item_recycler_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionItemRecyclerTabBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // child lookup runs.
      LinearLayout llLayoutToolbar = (LinearLayout) rootView;

      id = R.id.tv_recycler_tab_value;
      AppCompatTextView tvRecyclerTabValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRecyclerTabValue == null) {
        break missingId;
      }

      id = R.id.view_recycler_tab_line;
      View viewRecyclerTabLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRecyclerTabLine == null) {
        break missingId;
      }

      return new DefinitionItemRecyclerTabBinding((LinearLayout) rootView, llLayoutToolbar,
          tvRecyclerTabValue, viewRecyclerTabLine);
    }
    // Example: if the text value is found but view_recycler_tab_line is not, id still holds the
    // line's id, so the message ends with a resource name of the form
    // "package:id/view_recycler_tab_line".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
