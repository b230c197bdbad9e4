/*
 * Binds the layout_math_exam_popup layout, a LinearLayout root holding one required RecyclerView.
 * inflate creates the layout and passes the root to bind. bind looks up the list by id and either
 * returns a binding or throws a NullPointerException with that id's resource name.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMathExamPopupBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final RecyclerView mathExamRecyclerview;

  private LayoutMathExamPopupBinding(LinearLayout rootView, RecyclerView mathExamRecyclerview) {
    this.rootView = rootView;
    this.mathExamRecyclerview = mathExamRecyclerview;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static LayoutMathExamPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static LayoutMathExamPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; whether the root is added to it is decided by
    // the flag below.
    View root = inflater.inflate(R.layout.layout_math_exam_popup, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  public static LayoutMathExamPopupBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.math_exam_recyclerview;
      // Only the root's children are searched, so the root cannot stand in for a missing list
      // view. If no child has this id, the lookup returns null and control leaves the block.
      RecyclerView mathExamRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (mathExamRecyclerview == null) {
        break missingId;
      }

      // A non-LinearLayout root fails this cast with ClassCastException.
      return new LayoutMathExamPopupBinding((LinearLayout) rootView, mathExamRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
