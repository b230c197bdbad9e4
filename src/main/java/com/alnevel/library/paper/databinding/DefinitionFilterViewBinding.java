/*
 * Binds definition_filter_view: a RelativeLayout root with a list, a bottom bar holding reset and
 * done text views, and an included line layout. bind looks up five ids in order, wrapping the line
 * view in its own DefinitionFilterMoreItemLineBinding. It returns the binding only when all five
 * are present, and otherwise throws with the name of the first missing id. The inflate overloads
 * feed bind a freshly inflated tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class DefinitionFilterViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView paperFilterBottomDone;

  @NonNull
  public final AppCompatTextView paperFilterBottomReset;

  @NonNull
  public final LinearLayout paperFilterBottomRootView;

  /**
   * Holds a nested binding rather than a View; its getRoot gives the included view found under
   * paper_filter_line.
   */
  @NonNull
  public final DefinitionFilterMoreItemLineBinding paperFilterLine;

  @NonNull
  public final RecyclerView paperFilterRecyclerView;

  private DefinitionFilterViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView paperFilterBottomDone,
      @NonNull AppCompatTextView paperFilterBottomReset,
      @NonNull LinearLayout paperFilterBottomRootView,
      @NonNull DefinitionFilterMoreItemLineBinding paperFilterLine,
      @NonNull RecyclerView paperFilterRecyclerView) {
    this.rootView = rootView;
    this.paperFilterBottomDone = paperFilterBottomDone;
    this.paperFilterBottomReset = paperFilterBottomReset;
    this.paperFilterBottomRootView = paperFilterBottomRootView;
    this.paperFilterLine = paperFilterLine;
    this.paperFilterRecyclerView = paperFilterRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionFilterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionFilterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, as bind expects;
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.definition_filter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionFilterViewBinding bind(@NonNull View rootView) {
    // A missing required view breaks out and its id is reported below.
    int id;
    missingId: {
      // The bottom bar views are looked up first, then the line, then the list, and a break at any
      // step skips the rest.
      id = R.id.paper_filter_bottom_done;
      AppCompatTextView paperFilterBottomDone = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterBottomDone == null) {
        break missingId;
      }

      id = R.id.paper_filter_bottom_reset;
      AppCompatTextView paperFilterBottomReset = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterBottomReset == null) {
        break missingId;
      }

      id = R.id.paper_filter_bottom_root_view;
      LinearLayout paperFilterBottomRootView = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterBottomRootView == null) {
        break missingId;
      }

      id = R.id.paper_filter_line;
      View paperFilterLine = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterLine == null) {
        break missingId;
      }
      // The included view is bound only after its own null check, so a missing line is reported by
      // its id rather than by the nested bind's rootView NullPointerException.
      DefinitionFilterMoreItemLineBinding binding_paperFilterLine = DefinitionFilterMoreItemLineBinding.bind(paperFilterLine);

      id = R.id.paper_filter_recyclerView;
      RecyclerView paperFilterRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (paperFilterRecyclerView == null) {
        break missingId;
      }

      // The root cast assumes the layout's root is a RelativeLayout.
      return new DefinitionFilterViewBinding((RelativeLayout) rootView, paperFilterBottomDone,
          paperFilterBottomReset, paperFilterBottomRootView, binding_paperFilterLine,
          paperFilterRecyclerView);
    }
    // For example, if only the list is missing, id holds paper_filter_recyclerView and the message
    // ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
