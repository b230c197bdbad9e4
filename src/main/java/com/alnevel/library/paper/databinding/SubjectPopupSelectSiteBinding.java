/*
 * Wraps the subject_popup_select_site layout and holds typed references to its recycler list, its
 * three text views and its ConstraintLayout root. Either inflate overload parses the layout and
 * hands the root to bind. Bind resolves each child by id in a fixed order and only then builds the
 * object through the private constructor. Bind can also be called directly on a view already
 * inflated from this layout, and every reference stays fixed once it is built.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectPopupSelectSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView itemPopupSchoolLevelRecyclerView;

  @NonNull
  public final AppCompatTextView subjectPopupSelectSiteCancel;

  @NonNull
  public final AppCompatTextView subjectPopupSelectSiteCenter;

  @NonNull
  public final AppCompatTextView subjectPopupSelectSiteClear;

  @NonNull
  public final ConstraintLayout subjectPopupSelectSiteRoot;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument reaches it as
   * null.
   */
  private SubjectPopupSelectSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView itemPopupSchoolLevelRecyclerView,
      @NonNull AppCompatTextView subjectPopupSelectSiteCancel,
      @NonNull AppCompatTextView subjectPopupSelectSiteCenter,
      @NonNull AppCompatTextView subjectPopupSelectSiteClear,
      @NonNull ConstraintLayout subjectPopupSelectSiteRoot) {
    this.rootView = rootView;
    this.itemPopupSchoolLevelRecyclerView = itemPopupSchoolLevelRecyclerView;
    this.subjectPopupSelectSiteCancel = subjectPopupSelectSiteCancel;
    this.subjectPopupSelectSiteCenter = subjectPopupSelectSiteCenter;
    this.subjectPopupSelectSiteClear = subjectPopupSelectSiteClear;
    this.subjectPopupSelectSiteRoot = subjectPopupSelectSiteRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the
    // parent's type without adding the view yet. When attachToParent is true, parent must be
    // non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.subject_popup_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupSelectSiteBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Any break leaves this block with id still holding the failing lookup's id, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.item_popup_school_level_recycler_view;
      // findChildViewById searches only below rootView and returns null if rootView is not a
      // ViewGroup, so in that case this first lookup fails and its id is the one reported.
      RecyclerView itemPopupSchoolLevelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupSchoolLevelRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_site_cancel;
      AppCompatTextView subjectPopupSelectSiteCancel = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectSiteCancel == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_site_center;
      AppCompatTextView subjectPopupSelectSiteCenter = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectSiteCenter == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_site_clear;
      AppCompatTextView subjectPopupSelectSiteClear = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectSiteClear == null) {
        break missingId;
      }

      ConstraintLayout subjectPopupSelectSiteRoot = (ConstraintLayout) rootView;

      return new SubjectPopupSelectSiteBinding((ConstraintLayout) rootView,
          itemPopupSchoolLevelRecyclerView, subjectPopupSelectSiteCancel,
          subjectPopupSelectSiteCenter, subjectPopupSelectSiteClear, subjectPopupSelectSiteRoot);
    }
    // getResourceName gives the full name in the form package:id/entry, which identifies the
    // missing view better than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
