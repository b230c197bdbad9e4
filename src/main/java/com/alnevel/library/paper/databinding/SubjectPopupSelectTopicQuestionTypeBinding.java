/*
 * Wraps the subject_popup_select_topic_question_type layout, a LinearLayout root with one recycler
 * list, as typed final references. Both inflating and binding end in bind, which needs that list
 * to exist below the root before it builds the object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectPopupSelectTopicQuestionTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child view exposed; the root itself is reached through getRoot.
   */
  @NonNull
  public final RecyclerView subjectPopupSelectTopicQuestionRecyclerview;

  private SubjectPopupSelectTopicQuestionTypeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView subjectPopupSelectTopicQuestionRecyclerview) {
    this.rootView = rootView;
    this.subjectPopupSelectTopicQuestionRecyclerview = subjectPopupSelectTopicQuestionRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupSelectTopicQuestionTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupSelectTopicQuestionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here; attaching is a separate
    // step below.
    View root = inflater.inflate(R.layout.subject_popup_select_topic_question_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupSelectTopicQuestionTypeBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.subject_popup_select_topic_question_recyclerview;
      // With a single required view, this lookup alone decides between returning a binding and
      // throwing.
      RecyclerView subjectPopupSelectTopicQuestionRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicQuestionRecyclerview == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SubjectPopupSelectTopicQuestionTypeBinding((LinearLayout) rootView,
          subjectPopupSelectTopicQuestionRecyclerview);
    }
    // Builds the message from the resource name of the list's id, the only id that can be reported
    // here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
