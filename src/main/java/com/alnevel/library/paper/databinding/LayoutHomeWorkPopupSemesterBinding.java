/*
 * Binds the layout_home_work_popup_semester layout, a LinearLayout root holding one RecyclerView,
 * so callers reach the list through a field. inflate always ends in bind, which searches for that
 * single child and fails with its resource name if it is missing.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeWorkPopupSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView reportSemesterRecyclerview;

  private LayoutHomeWorkPopupSemesterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView reportSemesterRecyclerview) {
    this.rootView = rootView;
    this.reportSemesterRecyclerview = reportSemesterRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWorkPopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWorkPopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. Attaching happens below so the returned view is this
    // layout's root and not parent, which bind would otherwise search.
    View root = inflater.inflate(R.layout.layout_home_work_popup_semester, parent, false);
    // Requires a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWorkPopupSemesterBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.report_semester_recyclerview;
      RecyclerView reportSemesterRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (reportSemesterRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout, even when the list was
      // found.
      return new LayoutHomeWorkPopupSemesterBinding((LinearLayout) rootView,
          reportSemesterRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
