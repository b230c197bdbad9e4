/*
 * Wraps the subject_popup_select_topic_diff layout, a LinearLayout root holding a confirm text
 * view and a recycler list, as typed final references. The inflate overloads parse the layout and
 * pass the root to bind. Bind finds the confirm view first and the list second, then builds the
 * object. If either view is absent, bind throws instead of returning a partial binding.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectPopupSelectTopicDiffBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView subjectPopupSelectDiffConfirm;

  @NonNull
  public final RecyclerView subjectPopupSelectDiffRecyclerview;

  private SubjectPopupSelectTopicDiffBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView subjectPopupSelectDiffConfirm,
      @NonNull RecyclerView subjectPopupSelectDiffRecyclerview) {
    this.rootView = rootView;
    this.subjectPopupSelectDiffConfirm = subjectPopupSelectDiffConfirm;
    this.subjectPopupSelectDiffRecyclerview = subjectPopupSelectDiffRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupSelectTopicDiffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupSelectTopicDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overload, parent only supplies layout params here. Attaching happens
    // separately below and needs parent to be non-null.
    View root = inflater.inflate(R.layout.subject_popup_select_topic_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupSelectTopicDiffBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Lookup order decides which id the error names when several views are missing: here the
      // confirm view is checked before the list.
      id = R.id.subject_popup_select_diff_confirm;
      AppCompatTextView subjectPopupSelectDiffConfirm = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectDiffConfirm == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_diff_recyclerview;
      RecyclerView subjectPopupSelectDiffRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectDiffRecyclerview == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout with another root type throws
      // ClassCastException here.
      return new SubjectPopupSelectTopicDiffBinding((LinearLayout) rootView,
          subjectPopupSelectDiffConfirm, subjectPopupSelectDiffRecyclerview);
    }
    // Reached only through a break, with id holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
