/*
 * Wraps the subject_user_feedback_activity layout, keeping typed final references to its
 * ConstraintLayout root, a status image view and a recycler list. The inflate methods create the
 * view tree and pass it to bind. Bind finds the image and then the list, and constructs the
 * binding only when both exist.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectUserFeedbackActivityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSubjectUserFeedbackStatus;

  @NonNull
  public final RecyclerView subjectUserFeedbackRv;

  /**
   * Only bind calls this, after both lookups passed.
   */
  private SubjectUserFeedbackActivityBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSubjectUserFeedbackStatus,
      @NonNull RecyclerView subjectUserFeedbackRv) {
    this.rootView = rootView;
    this.ivSubjectUserFeedbackStatus = ivSubjectUserFeedbackStatus;
    this.subjectUserFeedbackRv = subjectUserFeedbackRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectUserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout params at inflation, and it is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectUserFeedbackActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_user_feedback_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectUserFeedbackActivityBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      // Checked first, so if both views are absent the error names this image view's id.
      id = R.id.iv_subject_user_feedback_status;
      AppCompatImageView ivSubjectUserFeedbackStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivSubjectUserFeedbackStatus == null) {
        break missingId;
      }

      id = R.id.subject_user_feedback_rv;
      RecyclerView subjectUserFeedbackRv = ViewBindings.findChildViewById(rootView, id);
      if (subjectUserFeedbackRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new SubjectUserFeedbackActivityBinding((ConstraintLayout) rootView,
          ivSubjectUserFeedbackStatus, subjectUserFeedbackRv);
    }
    // Reached only through a break, with id holding the id of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
