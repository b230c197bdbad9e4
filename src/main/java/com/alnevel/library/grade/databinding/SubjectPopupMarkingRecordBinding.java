/*
 * Binds the marking-record popup, a FrameLayout root holding a single RecyclerView, to typed
 * fields. inflate builds the tree from the layout and passes the root to bind. bind looks up the
 * list by id and either builds the binding or throws, naming the id. Only one child is required,
 * so the outcome depends on that one lookup and on the root being a FrameLayout.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class SubjectPopupMarkingRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView popupRecyclerView;

  private SubjectPopupMarkingRecordBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView popupRecyclerView) {
    this.rootView = rootView;
    this.popupRecyclerView = popupRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupMarkingRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupMarkingRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate fitting layout params. Attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.subject_popup_marking_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupMarkingRecordBinding bind(@NonNull View rootView) {
    // When a child view is missing, id still holds its id for the error message.
    int id;
    // popup_recyclerView is the only required child, so it is the sole id that can reach the
    // exception below.
    missingId: {
      id = R.id.popup_recyclerView;
      RecyclerView popupRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (popupRecyclerView == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a FrameLayout, even
      // though the list itself was found.
      return new SubjectPopupMarkingRecordBinding((FrameLayout) rootView, popupRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
