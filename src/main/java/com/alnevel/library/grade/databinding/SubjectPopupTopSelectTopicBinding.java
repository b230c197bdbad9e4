/*
 * Binds the topic-selection popup, a ConstraintLayout root holding a single RecyclerView, to typed
 * fields. inflate builds the views from the layout and passes the root to bind. bind looks up the
 * list and either builds the binding or throws, naming the id. Only one child is looked up, so the
 * result depends on that lookup and on the root being a ConstraintLayout.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectPopupTopSelectTopicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView popupRecyclerView;

  private SubjectPopupTopSelectTopicBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView popupRecyclerView) {
    this.rootView = rootView;
    this.popupRecyclerView = popupRecyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupTopSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupTopSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout params. Attaching happens in addView, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.subject_popup_top_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupTopSelectTopicBinding bind(@NonNull View rootView) {
    // When a child view is missing, id still holds its id for the error message.
    int id;
    missingId: {
      // R.id constants form one namespace across layouts, so this is the same popup_recyclerView
      // constant used by the marking-record popup. It matches here because this layout declares a
      // view with that id.
      id = R.id.popup_recyclerView;
      RecyclerView popupRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (popupRecyclerView == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout root, and any other root type throws
      // ClassCastException here.
      return new SubjectPopupTopSelectTopicBinding((ConstraintLayout) rootView, popupRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
