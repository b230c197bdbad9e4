/*
 * Binds the item_subject_popup_semester layout: a ConstraintLayout root and a single text view
 * found by subject_popup_semester_title. Both inflate overloads create the tree and delegate to
 * bind. bind is also the entry point for a view inflated elsewhere. It either returns a binding
 * whose field is set or throws naming the missing id.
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

public final class ItemSubjectPopupSemesterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subjectPopupSemesterTitle;

  private ItemSubjectPopupSemesterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subjectPopupSemesterTitle) {
    this.rootView = rootView;
    this.subjectPopupSemesterTitle = subjectPopupSemesterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call, the view bind received. Add this root, not the text
    // view, to a parent.
    return rootView;
  }

  @NonNull
  public static ItemSubjectPopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_subject_popup_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPopupSemesterBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Searches only the descendants of rootView, so a root that itself carries this id still
      // counts as missing.
      id = R.id.subject_popup_semester_title;
      AppCompatTextView subjectPopupSemesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSemesterTitle == null) {
        break missingId;
      }

      return new ItemSubjectPopupSemesterBinding((ConstraintLayout) rootView,
          subjectPopupSemesterTitle);
    }
    // Resolving the name needs the id to exist in the root's resources. Otherwise getResourceName
    // throws Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
