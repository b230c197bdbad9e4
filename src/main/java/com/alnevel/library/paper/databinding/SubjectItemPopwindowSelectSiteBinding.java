/*
 * Inflates or wraps the subject_item_popwindow_select_site layout: a ConstraintLayout root with a
 * content text view and a delete image view. The inflate overloads end in bind. bind looks up both
 * views by id beneath the root. It returns a binding holding them only when both exist, and
 * otherwise throws a NullPointerException naming the first missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectItemPopwindowSelectSiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subjectItemPopwindowSelectSiteContent;

  @NonNull
  public final AppCompatImageView subjectItemPopwindowSelectSiteDelete;

  /**
   * Private; only bind creates instances, after both children have been found.
   */
  private SubjectItemPopwindowSelectSiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subjectItemPopwindowSelectSiteContent,
      @NonNull AppCompatImageView subjectItemPopwindowSelectSiteDelete) {
    this.rootView = rootView;
    this.subjectItemPopwindowSelectSiteContent = subjectItemPopwindowSelectSiteContent;
    this.subjectItemPopwindowSelectSiteDelete = subjectItemPopwindowSelectSiteDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemPopwindowSelectSiteBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and attaching is left
    // to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopwindowSelectSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root comes back for bind; a true attachToParent then adds
    // it and requires a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_popwindow_select_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopwindowSelectSiteBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The content text view is checked first, so when both children are missing the error names
      // the content id.
      id = R.id.subject_item_popwindow_select_site_content;
      AppCompatTextView subjectItemPopwindowSelectSiteContent = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemPopwindowSelectSiteContent == null) {
        break missingId;
      }

      // Reached only when the content view exists; a null here names the delete id instead.
      id = R.id.subject_item_popwindow_select_site_delete;
      AppCompatImageView subjectItemPopwindowSelectSiteDelete = ViewBindings.findChildViewById(rootView, id);
      if (subjectItemPopwindowSelectSiteDelete == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new SubjectItemPopwindowSelectSiteBinding((ConstraintLayout) rootView,
          subjectItemPopwindowSelectSiteContent, subjectItemPopwindowSelectSiteDelete);
    }
    // For example, a layout lacking only the delete image leaves id at
    // subject_item_popwindow_select_site_delete, whose package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
