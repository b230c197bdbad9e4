/*
 * Inflates or wraps the subject_item_popup_select_topic_question_type layout: a ConstraintLayout
 * root that must contain one title text view. Both inflate overloads return through bind. bind
 * looks for the title beneath the root and wraps it with the root. If the title is absent, bind
 * throws a NullPointerException with the id's resource name.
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

public final class SubjectItemPopupSelectTopicQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subjectPopupSelectTopicQuestionTitle;

  /**
   * Private; bind is the only caller, and it passes a title already checked to be non-null.
   */
  private SubjectItemPopupSelectTopicQuestionTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subjectPopupSelectTopicQuestionTitle) {
    this.rootView = rootView;
    this.subjectPopupSelectTopicQuestionTitle = subjectPopupSelectTopicQuestionTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemPopupSelectTopicQuestionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored until some container
    // assigns LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicQuestionTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach, so the ConstraintLayout root is returned; attachToParent adds
    // it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_popup_select_topic_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicQuestionTypeBinding bind(@NonNull View rootView) {
    // Looks up the child view; if it is missing, breaks out with its id.
    int id;
    missingId: {
      // Searches only the children of the root, so an id placed on the root itself would not
      // satisfy this lookup.
      id = R.id.subject_popup_select_topic_question_title;
      AppCompatTextView subjectPopupSelectTopicQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicQuestionTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; another type throws ClassCastException after the
      // title was found.
      return new SubjectItemPopupSelectTopicQuestionTypeBinding((ConstraintLayout) rootView,
          subjectPopupSelectTopicQuestionTitle);
    }
    // With a single lookup, id here is always subject_popup_select_topic_question_title, expanded
    // to package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
