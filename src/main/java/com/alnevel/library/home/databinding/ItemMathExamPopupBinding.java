/*
 * Binds the item_math_exam_popup layout, a ConstraintLayout root with a single required
 * AppCompatTextView title. The inflate overloads create the layout and pass its root to bind. bind
 * finds the title by id, or throws a NullPointerException naming the id when it is absent.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemMathExamPopupBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final AppCompatTextView mathExamPopupTitle;

  private ItemMathExamPopupBinding(ConstraintLayout rootView,
      AppCompatTextView mathExamPopupTitle) {
    this.rootView = rootView;
    this.mathExamPopupTitle = mathExamPopupTitle;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemMathExamPopupBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemMathExamPopupBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is done by hand below, not by the inflater, so bind always receives the inflated
    // layout root and never the parent.
    View root = inflater.inflate(R.layout.item_math_exam_popup, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null; the one-argument overload always
      // passes false.
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemMathExamPopupBinding bind(View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.math_exam_popup_title;
      AppCompatTextView mathExamPopupTitle = ViewBindings.findChildViewById(rootView, id);
      if (mathExamPopupTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; otherwise ClassCastException
      // is thrown before a binding exists.
      return new ItemMathExamPopupBinding((ConstraintLayout) rootView, mathExamPopupTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
