/*
 * Binds a ConstraintLayout item holding a RecyclerView and a CheckBox, giving callers typed fields
 * for both. Inflation passes the parent only for layout parameters, then bind looks up each child
 * in turn. bind either builds the holder or throws, naming the first view it could not find. The
 * root and both fields are final, so one instance always refers to the same view tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IntellectItemExamClassBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final RecyclerView intellectItemExamClassRecyclerview;

  public final CheckBox intellectItemExamClassType;

  private IntellectItemExamClassBinding(ConstraintLayout rootView,
      RecyclerView intellectItemExamClassRecyclerview, CheckBox intellectItemExamClassType) {
    this.rootView = rootView;
    this.intellectItemExamClassRecyclerview = intellectItemExamClassRecyclerview;
    this.intellectItemExamClassType = intellectItemExamClassType;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static IntellectItemExamClassBinding bind(View rootView) {
    int id;
    missingId: {
      // Lookups run in declaration order and id is overwritten before each one. If the list is
      // found but the checkbox is not, the exception reports intellect_item_exam_class_type.
      id = R.id.intellect_item_exam_class_recyclerview;
      RecyclerView intellectItemExamClassRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamClassRecyclerview == null) {
        break missingId;
      }

      id = R.id.intellect_item_exam_class_type;
      CheckBox intellectItemExamClassType = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemExamClassType == null) {
        break missingId;
      }

      return new IntellectItemExamClassBinding((ConstraintLayout) rootView,
          intellectItemExamClassRecyclerview, intellectItemExamClassType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static IntellectItemExamClassBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static IntellectItemExamClassBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps inflate returning the item root rather than the parent, which is what
    // bind needs. Attaching happens afterwards and only works when parent is non-null.
    View root = inflater.inflate(R.layout.intellect_item_exam_class, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
