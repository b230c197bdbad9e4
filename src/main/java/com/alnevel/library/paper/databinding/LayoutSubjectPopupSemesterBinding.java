/*
 * Binds a layout whose LinearLayout root contains one RecyclerView and exposes it as a public
 * final field. Both inflate overloads pass the inflated root to bind, which makes a single lookup.
 * bind returns a binding only if that view is present, and throws otherwise.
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

public final class LayoutSubjectPopupSemesterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView subjectSemesterRecyclerview;

  private LayoutSubjectPopupSemesterBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subjectSemesterRecyclerview) {
    this.rootView = rootView;
    this.subjectSemesterRecyclerview = subjectSemesterRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectPopupSemesterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout params from a container until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectPopupSemesterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView by hand keeps the returned view as the root; parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subject_popup_semester, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectPopupSemesterBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.subject_semester_recyclerview;
      RecyclerView subjectSemesterRecyclerview = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (subjectSemesterRecyclerview == null) {
        break missingId;
      }

      // Besides the lookup, the root must be a LinearLayout or this cast throws
      // ClassCastException.
      return new LayoutSubjectPopupSemesterBinding((LinearLayout) rootView,
          subjectSemesterRecyclerview);
    }
    // Only one id can be missing here, so the message always names the RecyclerView's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
