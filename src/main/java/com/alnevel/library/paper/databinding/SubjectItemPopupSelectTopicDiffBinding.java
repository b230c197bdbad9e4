/*
 * Inflates or wraps the subject_item_popup_select_topic_diff layout: a ConstraintLayout root
 * holding a checkbox and a title text view. Each inflate overload returns through bind, which
 * finds both views by id beneath the root. It builds the binding only when both exist. Otherwise
 * it throws a NullPointerException naming the missing id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectItemPopupSelectTopicDiffBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox subjectPopupSelectTopicDiffCheckbox;

  @NonNull
  public final AppCompatTextView subjectPopupSelectTopicDiffTitle;

  private SubjectItemPopupSelectTopicDiffBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox subjectPopupSelectTopicDiffCheckbox,
      @NonNull AppCompatTextView subjectPopupSelectTopicDiffTitle) {
    this.rootView = rootView;
    this.subjectPopupSelectTopicDiffCheckbox = subjectPopupSelectTopicDiffCheckbox;
    this.subjectPopupSelectTopicDiffTitle = subjectPopupSelectTopicDiffTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemPopupSelectTopicDiffBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root's layout_ attributes are dropped, so a container that later receives
    // getRoot() supplies its own default LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicDiffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the ConstraintLayout root; when attachToParent
    // is true the root is added by hand and parent must not be null.
    View root = inflater.inflate(R.layout.subject_item_popup_select_topic_diff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicDiffBinding bind(@NonNull View rootView) {
    // Looks up each child view; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The checkbox is checked before the title, so if both are absent the error names the
      // checkbox id.
      id = R.id.subject_popup_select_topic_diff_checkbox;
      AppCompatCheckBox subjectPopupSelectTopicDiffCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicDiffCheckbox == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_topic_diff_title;
      AppCompatTextView subjectPopupSelectTopicDiffTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicDiffTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout, even though both
      // children were found.
      return new SubjectItemPopupSelectTopicDiffBinding((ConstraintLayout) rootView,
          subjectPopupSelectTopicDiffCheckbox, subjectPopupSelectTopicDiffTitle);
    }
    // For example, a layout lacking only the title leaves id equal to
    // subject_popup_select_topic_diff_title, whose package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
