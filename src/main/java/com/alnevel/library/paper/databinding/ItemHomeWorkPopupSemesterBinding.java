/*
 * Wraps the item_home_work_popup_semester layout, a ConstraintLayout root with one text view.
 * Either inflate overload builds the tree and passes it to bind. bind finds the single child and
 * throws a NullPointerException naming the id if it is absent, so an instance always holds a
 * non-null title view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class ItemHomeWorkPopupSemesterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportPopupSemesterTitle;

  private ItemHomeWorkPopupSemesterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportPopupSemesterTitle) {
    this.rootView = rootView;
    this.reportPopupSemesterTitle = reportPopupSemesterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeWorkPopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent, so the root is neither attached
    // nor given parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeWorkPopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_home_work_popup_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeWorkPopupSemesterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The same id constant is read by ItemListPopupBinding. Ids are shared across layouts, so
      // each class finds the view only inside the root it is given.
      id = R.id.report_popup_semester_title;
      AppCompatTextView reportPopupSemesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportPopupSemesterTitle == null) {
        break missingId;
      }

      return new ItemHomeWorkPopupSemesterBinding((ConstraintLayout) rootView,
          reportPopupSemesterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
