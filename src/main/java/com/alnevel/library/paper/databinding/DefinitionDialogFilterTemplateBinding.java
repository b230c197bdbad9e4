/*
 * Binds the filter-template dialog layout, a FrameLayout root with two RecyclerViews. inflate
 * builds the layout and passes its root to bind. bind looks up both children by id and throws a
 * NullPointerException naming the first one absent; otherwise it returns a new instance holding
 * the root and both lists.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionDialogFilterTemplateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewBookModule;

  @NonNull
  public final RecyclerView recyclerViewGrade;

  private DefinitionDialogFilterTemplateBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerViewBookModule, @NonNull RecyclerView recyclerViewGrade) {
    this.rootView = rootView;
    this.recyclerViewBookModule = recyclerViewBookModule;
    this.recyclerViewGrade = recyclerViewGrade;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionDialogFilterTemplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionDialogFilterTemplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with layout params from parent but is not attached, so the value returned
    // is the layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.definition_dialog_filter_template, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * bind checks only the two ids and the root type. Any FrameLayout that holds views with
   * recycler_view_book_module and recycler_view_grade under it will bind.
   */
  @NonNull
  public static DefinitionDialogFilterTemplateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.recycler_view_book_module;
      RecyclerView recyclerViewBookModule = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewBookModule == null) {
        break missingId;
      }

      id = R.id.recycler_view_grade;
      RecyclerView recyclerViewGrade = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewGrade == null) {
        break missingId;
      }

      return new DefinitionDialogFilterTemplateBinding((FrameLayout) rootView, recyclerViewBookModule,
          recyclerViewGrade);
    }
    // If recycler_view_book_module is missing, recycler_view_grade is never looked up and the
    // message names the book-module id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
