/*
 * Binds the views of the read_dialog_select_tag layout to typed fields. inflate builds the view
 * tree from that layout and hands its root to bind. bind looks up six child views by id and only
 * then calls the private constructor. Every field is final and set once, so an instance either
 * holds all six views or is never created: bind throws rather than return a partial binding.
 * getRoot returns the same LinearLayout that bind received.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadDialogSelectTagBinding implements ViewBinding {
  /**
   * Holds the root passed to bind; it is private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dialogContentGradeLl;

  @NonNull
  public final RecyclerView dialogContentGradeRecyclerView;

  @NonNull
  public final RecyclerView dialogContentSubjectRecyclerView;

  @NonNull
  public final AppCompatButton dialogSubjectSubmitBtn;

  @NonNull
  public final AppCompatTextView dialogTvGradeTitle;

  @NonNull
  public final AppCompatTextView dialogTvSubjectTitle;

  private ReadDialogSelectTagBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dialogContentGradeLl, @NonNull RecyclerView dialogContentGradeRecyclerView,
      @NonNull RecyclerView dialogContentSubjectRecyclerView,
      @NonNull AppCompatButton dialogSubjectSubmitBtn,
      @NonNull AppCompatTextView dialogTvGradeTitle,
      @NonNull AppCompatTextView dialogTvSubjectTitle) {
    this.rootView = rootView;
    this.dialogContentGradeLl = dialogContentGradeLl;
    this.dialogContentGradeRecyclerView = dialogContentGradeRecyclerView;
    this.dialogContentSubjectRecyclerView = dialogContentSubjectRecyclerView;
    this.dialogSubjectSubmitBtn = dialogSubjectSubmitBtn;
    this.dialogTvGradeTitle = dialogTvGradeTitle;
    this.dialogTvSubjectTitle = dialogTvSubjectTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attaching, so the root gets no layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogSelectTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is wanted, because inflating with true would return the
    // parent rather than the layout's own root, and bind needs that root. The parent is still
    // passed so the root's layout parameters can be built for that container.
    View root = inflater.inflate(R.layout.read_dialog_select_tag, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogSelectTagBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // The views are looked up in turn, and the first one not found breaks out with id still set to
    // it. If several are missing, only the first in this order is reported.
    missingId: {
      id = R.id.dialog_content_grade_Ll;
      LinearLayout dialogContentGradeLl = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentGradeLl == null) {
        break missingId;
      }

      id = R.id.dialog_content_grade_recycler_view;
      RecyclerView dialogContentGradeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentGradeRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_content_subject_recycler_view;
      RecyclerView dialogContentSubjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogContentSubjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialog_subject_submit_btn;
      AppCompatButton dialogSubjectSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (dialogSubjectSubmitBtn == null) {
        break missingId;
      }

      id = R.id.dialog_tv_grade_title;
      AppCompatTextView dialogTvGradeTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvGradeTitle == null) {
        break missingId;
      }

      id = R.id.dialog_tv_subject_title;
      AppCompatTextView dialogTvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTvSubjectTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other root class throws
      // ClassCastException here instead of the missing-view error.
      return new ReadDialogSelectTagBinding((LinearLayout) rootView, dialogContentGradeLl,
          dialogContentGradeRecyclerView, dialogContentSubjectRecyclerView, dialogSubjectSubmitBtn,
          dialogTvGradeTitle, dialogTvSubjectTitle);
    }
    // Only a break reaches this line, so id names the view that was not found. getResourceName
    // turns it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
