/*
 * Inflates or wraps the subject_item_popup_school_user layout, whose root is a BLLinearLayout with
 * three text views for a date, an exam type and a name. Both inflate overloads return through
 * bind. bind treats the root itself as filterLayout and looks up only the three text views by id.
 * If any text view is absent, bind throws a NullPointerException naming the first absent one.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;

public final class SubjectItemPopupSchoolUserBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Always the same object as the root, because bind assigns the cast root view here instead of
   * searching for a child.
   */
  @NonNull
  public final BLLinearLayout filterLayout;

  @NonNull
  public final AppCompatTextView subjectPopupSchoolItemDate;

  @NonNull
  public final AppCompatTextView subjectPopupSchoolItemExamType;

  @NonNull
  public final AppCompatTextView subjectPopupSchoolItemName;

  /**
   * Private; reached only from bind once the three text views are known to be present.
   */
  private SubjectItemPopupSchoolUserBinding(@NonNull BLLinearLayout rootView,
      @NonNull BLLinearLayout filterLayout, @NonNull AppCompatTextView subjectPopupSchoolItemDate,
      @NonNull AppCompatTextView subjectPopupSchoolItemExamType,
      @NonNull AppCompatTextView subjectPopupSchoolItemName) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.subjectPopupSchoolItemDate = subjectPopupSchoolItemDate;
    this.subjectPopupSchoolItemExamType = subjectPopupSchoolItemExamType;
    this.subjectPopupSchoolItemName = subjectPopupSchoolItemName;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemPopupSchoolUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupSchoolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the item root as the result even when a parent is
    // passed; attachToParent then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_popup_school_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupSchoolUserBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any id is checked, so a root that is not a BLLinearLayout throws
      // ClassCastException before any missing-view error, and filterLayout itself can never be the
      // missing view.
      BLLinearLayout filterLayout = (BLLinearLayout) rootView;

      // Lookups go date, exam type, name; the first one that returns null is the one reported.
      id = R.id.subject_popup_school_item_date;
      AppCompatTextView subjectPopupSchoolItemDate = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSchoolItemDate == null) {
        break missingId;
      }

      id = R.id.subject_popup_school_item_exam_type;
      AppCompatTextView subjectPopupSchoolItemExamType = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSchoolItemExamType == null) {
        break missingId;
      }

      id = R.id.subject_popup_school_item_name;
      AppCompatTextView subjectPopupSchoolItemName = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSchoolItemName == null) {
        break missingId;
      }

      // Root and filterLayout are passed the same view, so getRoot() and filterLayout refer to one
      // object.
      return new SubjectItemPopupSchoolUserBinding((BLLinearLayout) rootView, filterLayout,
          subjectPopupSchoolItemDate, subjectPopupSchoolItemExamType, subjectPopupSchoolItemName);
    }
    // id holds whichever of the three text-view ids failed last; getResourceName expands it to
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
