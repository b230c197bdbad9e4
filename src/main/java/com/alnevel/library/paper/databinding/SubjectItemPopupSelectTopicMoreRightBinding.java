/*
 * Inflates or wraps the subject_item_popup_select_topic_more_right layout, whose root is itself a
 * single text view. Because there are no child lookups, bind has no missing-id path. It fails only
 * on a null or wrongly typed root, and both fields end up pointing at that one view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.paper.R;

public final class SubjectItemPopupSelectTopicMoreRightBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Same object as the root returned by getRoot(), since bind passes the one view for both.
   */
  @NonNull
  public final AppCompatTextView subjectPopupSelectMoreRightTitle;

  private SubjectItemPopupSelectTopicMoreRightBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView subjectPopupSelectMoreRightTitle) {
    this.rootView = rootView;
    this.subjectPopupSelectMoreRightTitle = subjectPopupSelectMoreRightTitle;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectItemPopupSelectTopicMoreRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicMoreRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the text view itself comes back; attachToParent adds it afterwards
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_item_popup_select_topic_more_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectItemPopupSelectTopicMoreRightBinding bind(@NonNull View rootView) {
    // A null rootView fails here with a NullPointerException whose message is rootView, before the
    // cast below is reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView view = (AppCompatTextView) rootView;
    // Throws ClassCastException if the layout root is not an AppCompatTextView or a subclass.
    return new SubjectItemPopupSelectTopicMoreRightBinding((AppCompatTextView) rootView, view);
  }
}
