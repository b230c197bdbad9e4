/*
 * Inflates or wraps the subject_item_popup_select_topic_more_left layout, a ConstraintLayout root
 * with one required title text view. Inflating always goes through bind. bind returns a binding
 * only if the title is found beneath the root; otherwise it throws a NullPointerException naming
 * that id.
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

public final class SubjectItemPopupSelectTopicMoreLeftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subjectPopupSelectMoreTitle;

  private SubjectItemPopupSelectTopicMoreLeftBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subjectPopupSelectMoreTitle) {
    this.rootView = rootView;
    this.subjectPopupSelectMoreTitle = subjectPopupSelectMoreTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemPopupSelectTopicMoreLeftBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicMoreLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the result is the ConstraintLayout root; attachToParent adds
    // it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_popup_select_topic_more_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicMoreLeftBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      // Only descendants are searched, so the title must be a child of the root, not the root
      // itself.
      id = R.id.subject_popup_select_more_title;
      AppCompatTextView subjectPopupSelectMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectMoreTitle == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new SubjectItemPopupSelectTopicMoreLeftBinding((ConstraintLayout) rootView,
          subjectPopupSelectMoreTitle);
    }
    // Only one id is ever tried, so the message always names subject_popup_select_more_title in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
