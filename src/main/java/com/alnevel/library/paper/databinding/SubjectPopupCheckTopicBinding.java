/*
 * Binds the topic-check popup layout to typed fields. inflate creates the view tree, and bind
 * finds a confirm text view and two lists below the LinearLayout root. The flLayoutPopupDefault
 * field is not looked up; it is the root itself, so it and getRoot return the same object. A
 * missing child makes bind throw with that child's resource name.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectPopupCheckTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; it is set from the cast root, not found by id.
   */
  @NonNull
  public final LinearLayout flLayoutPopupDefault;

  @NonNull
  public final AppCompatTextView itemPopupConfirmTv;

  @NonNull
  public final RecyclerView itemPopupSchoolLevelRecyclerView;

  @NonNull
  public final RecyclerView itemPopupSubjectRecyclerView;

  private SubjectPopupCheckTopicBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout flLayoutPopupDefault, @NonNull AppCompatTextView itemPopupConfirmTv,
      @NonNull RecyclerView itemPopupSchoolLevelRecyclerView,
      @NonNull RecyclerView itemPopupSubjectRecyclerView) {
    this.rootView = rootView;
    this.flLayoutPopupDefault = flLayoutPopupDefault;
    this.itemPopupConfirmTv = itemPopupConfirmTv;
    this.itemPopupSchoolLevelRecyclerView = itemPopupSchoolLevelRecyclerView;
    this.itemPopupSubjectRecyclerView = itemPopupSubjectRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupCheckTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupCheckTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here; parent, if given, only provides layout params.
    View root = inflater.inflate(R.layout.subject_popup_check_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupCheckTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // Taken from the root directly, so there is no lookup or missing-id check for it. A root
      // that is not a LinearLayout fails this cast with ClassCastException before any child is
      // searched.
      LinearLayout flLayoutPopupDefault = (LinearLayout) rootView;

      id = R.id.item_popup_confirm_tv;
      AppCompatTextView itemPopupConfirmTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupConfirmTv == null) {
        break missingId;
      }

      // Both lists must exist. If the school-level list is missing, the subject list is never
      // searched and the error names item_popup_school_level_recycler_view.
      id = R.id.item_popup_school_level_recycler_view;
      RecyclerView itemPopupSchoolLevelRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupSchoolLevelRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_popup_subject_recycler_view;
      RecyclerView itemPopupSubjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupSubjectRecyclerView == null) {
        break missingId;
      }

      return new SubjectPopupCheckTopicBinding((LinearLayout) rootView, flLayoutPopupDefault,
          itemPopupConfirmTv, itemPopupSchoolLevelRecyclerView, itemPopupSubjectRecyclerView);
    }
    // id still holds the last id tried, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
