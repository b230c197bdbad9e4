/*
 * Binds the definition_activity_exam_point layout, a FrameLayout root containing one RecyclerView,
 * and exposes that list as a typed field. inflate passes the new tree to bind, which finds the
 * RecyclerView or throws.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivityExamPointBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final RecyclerView recyclerViewExamPoint;

  private DefinitionActivityExamPointBinding(FrameLayout rootView,
      RecyclerView recyclerViewExamPoint) {
    this.rootView = rootView;
    this.recyclerViewExamPoint = recyclerViewExamPoint;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DefinitionActivityExamPointBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot stays false so bind gets the layout root, not parent. With attachToParent true
   * the root is then added to parent, which must not be null.
   */
  public static DefinitionActivityExamPointBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.definition_activity_exam_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the labeled block has one exit: a null RecyclerView lookup sends
   * id, still R.id.recycler_view_exam_point, to the exception.
   */
  public static DefinitionActivityExamPointBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_view_exam_point;
      RecyclerView recyclerViewExamPoint = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewExamPoint == null) {
        break missingId;
      }

      return new DefinitionActivityExamPointBinding((FrameLayout) rootView, recyclerViewExamPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
