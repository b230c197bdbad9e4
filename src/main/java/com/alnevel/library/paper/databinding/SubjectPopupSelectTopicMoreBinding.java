/*
 * Wraps the subject_popup_select_topic_more layout as typed final references. Its ConstraintLayout
 * root holds confirm and reset text views and two recycler lists. Callers either inflate the
 * layout through one of the two inflate methods or pass an existing root to bind; both paths end
 * in bind. Bind looks up the four children in a fixed order and constructs the binding only when
 * all of them are present. A missing child aborts with an exception naming its id, so a binding is
 * never built with a null field.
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

public final class SubjectPopupSelectTopicMoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView subjectPopupSelectTopicMoreConfirm;

  @NonNull
  public final RecyclerView subjectPopupSelectTopicMoreRecyclerviewLeft;

  @NonNull
  public final AppCompatTextView subjectPopupSelectTopicMoreReset;

  @NonNull
  public final RecyclerView subjectPopupSelectTopicMoreViewpagerRight;

  /**
   * Private, so the lookups in bind are the only way a binding is built.
   */
  private SubjectPopupSelectTopicMoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView subjectPopupSelectTopicMoreConfirm,
      @NonNull RecyclerView subjectPopupSelectTopicMoreRecyclerviewLeft,
      @NonNull AppCompatTextView subjectPopupSelectTopicMoreReset,
      @NonNull RecyclerView subjectPopupSelectTopicMoreViewpagerRight) {
    this.rootView = rootView;
    this.subjectPopupSelectTopicMoreConfirm = subjectPopupSelectTopicMoreConfirm;
    this.subjectPopupSelectTopicMoreRecyclerviewLeft = subjectPopupSelectTopicMoreRecyclerviewLeft;
    this.subjectPopupSelectTopicMoreReset = subjectPopupSelectTopicMoreReset;
    this.subjectPopupSelectTopicMoreViewpagerRight = subjectPopupSelectTopicMoreViewpagerRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupSelectTopicMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupSelectTopicMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument inflate reaches here with a null parent and false, so the root is
    // neither given parent layout params nor attached.
    View root = inflater.inflate(R.layout.subject_popup_select_topic_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupSelectTopicMoreBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.subject_popup_select_topic_more_confirm;
      // The result type is inferred from the declared variable. If the view with this id is not an
      // AppCompatTextView, the assignment throws ClassCastException instead of yielding null.
      AppCompatTextView subjectPopupSelectTopicMoreConfirm = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicMoreConfirm == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_topic_more_recyclerview_left;
      RecyclerView subjectPopupSelectTopicMoreRecyclerviewLeft = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicMoreRecyclerviewLeft == null) {
        break missingId;
      }

      id = R.id.subject_popup_select_topic_more_reset;
      AppCompatTextView subjectPopupSelectTopicMoreReset = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicMoreReset == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below requires it and all three earlier
      // lookups to be non-null.
      id = R.id.subject_popup_select_topic_more_viewpager_right;
      RecyclerView subjectPopupSelectTopicMoreViewpagerRight = ViewBindings.findChildViewById(rootView, id);
      if (subjectPopupSelectTopicMoreViewpagerRight == null) {
        break missingId;
      }

      return new SubjectPopupSelectTopicMoreBinding((ConstraintLayout) rootView,
          subjectPopupSelectTopicMoreConfirm, subjectPopupSelectTopicMoreRecyclerviewLeft,
          subjectPopupSelectTopicMoreReset, subjectPopupSelectTopicMoreViewpagerRight);
    }
    // For example, if the reset view is absent, the confirm and left list lookups pass and id is
    // left at the reset id. Its resource name then goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
