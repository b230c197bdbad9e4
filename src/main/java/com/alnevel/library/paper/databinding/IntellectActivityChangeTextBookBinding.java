/*
 * Binds one inflated screen layout holding three lists, three labels, two plain views and a submit
 * button, keeping each as a final field so callers skip repeated lookups. Both inflate overloads
 * end in bind, which finds every child by id and is the only caller of the private constructor. A
 * layout lacking any one of those ids fails in bind with an exception naming it, so an instance
 * that exists has all nine views.
 */
package com.alnevel.library.paper.databinding;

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

import com.alnevel.library.paper.R;

public final class IntellectActivityChangeTextBookBinding implements ViewBinding {
  /**
   * Outermost view of the layout: the very object passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView intellectBookModuleRV;

  @NonNull
  public final AppCompatTextView intellectBookModuleTV;

  @NonNull
  public final RecyclerView intellectGradeRV;

  @NonNull
  public final AppCompatTextView intellectGradeTv;

  @NonNull
  public final View intellectItemFirstLine;

  @NonNull
  public final View intellectItemSecondLine;

  @NonNull
  public final RecyclerView intellectSubjectRV;

  @NonNull
  public final AppCompatTextView intellectSubjectTv;

  @NonNull
  public final AppCompatButton submitTextBookBtn;

  /**
   * Private, so instances come only from bind, after every lookup has returned non-null.
   */
  private IntellectActivityChangeTextBookBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView intellectBookModuleRV, @NonNull AppCompatTextView intellectBookModuleTV,
      @NonNull RecyclerView intellectGradeRV, @NonNull AppCompatTextView intellectGradeTv,
      @NonNull View intellectItemFirstLine, @NonNull View intellectItemSecondLine,
      @NonNull RecyclerView intellectSubjectRV, @NonNull AppCompatTextView intellectSubjectTv,
      @NonNull AppCompatButton submitTextBookBtn) {
    this.rootView = rootView;
    this.intellectBookModuleRV = intellectBookModuleRV;
    this.intellectBookModuleTV = intellectBookModuleTV;
    this.intellectGradeRV = intellectGradeRV;
    this.intellectGradeTv = intellectGradeTv;
    this.intellectItemFirstLine = intellectItemFirstLine;
    this.intellectItemSecondLine = intellectItemSecondLine;
    this.intellectSubjectRV = intellectSubjectRV;
    this.intellectSubjectTv = intellectSubjectTv;
    this.submitTextBookBtn = submitTextBookBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static IntellectActivityChangeTextBookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectActivityChangeTextBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // new view when it attaches. The parent still shapes the root's layout params, and the attach
    // is done by hand below.
    View root = inflater.inflate(R.layout.intellect_activity_change_text_book, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectActivityChangeTextBookBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first child view that is not found.
    int id;
    // Lookups run in a fixed order and only the first gap is reported.
    missingId: {
      id = R.id.intellectBookModuleRV;
      // findChildViewById searches the children of rootView, not rootView itself, and returns null
      // when no child has the id.
      RecyclerView intellectBookModuleRV = ViewBindings.findChildViewById(rootView, id);
      if (intellectBookModuleRV == null) {
        break missingId;
      }

      id = R.id.intellectBookModuleTV;
      AppCompatTextView intellectBookModuleTV = ViewBindings.findChildViewById(rootView, id);
      if (intellectBookModuleTV == null) {
        break missingId;
      }

      id = R.id.intellectGradeRV;
      RecyclerView intellectGradeRV = ViewBindings.findChildViewById(rootView, id);
      if (intellectGradeRV == null) {
        break missingId;
      }

      id = R.id.intellectGradeTv;
      AppCompatTextView intellectGradeTv = ViewBindings.findChildViewById(rootView, id);
      if (intellectGradeTv == null) {
        break missingId;
      }

      id = R.id.intellectItemFirstLine;
      View intellectItemFirstLine = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemFirstLine == null) {
        break missingId;
      }

      id = R.id.intellectItemSecondLine;
      View intellectItemSecondLine = ViewBindings.findChildViewById(rootView, id);
      if (intellectItemSecondLine == null) {
        break missingId;
      }

      id = R.id.intellectSubjectRV;
      RecyclerView intellectSubjectRV = ViewBindings.findChildViewById(rootView, id);
      if (intellectSubjectRV == null) {
        break missingId;
      }

      id = R.id.intellectSubjectTv;
      AppCompatTextView intellectSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (intellectSubjectTv == null) {
        break missingId;
      }

      id = R.id.submitTextBookBtn;
      AppCompatButton submitTextBookBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitTextBookBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new IntellectActivityChangeTextBookBinding((LinearLayout) rootView,
          intellectBookModuleRV, intellectBookModuleTV, intellectGradeRV, intellectGradeTv,
          intellectItemFirstLine, intellectItemSecondLine, intellectSubjectRV, intellectSubjectTv,
          submitTextBookBtn);
    }
    // getResourceName gives package:type/entry, so if intellectGradeRV and submitTextBookBtn are
    // both absent the message ends in id/intellectGradeRV only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
