/*
 * Wraps a layout whose root is itself a CustomWebView: inflate builds it from the layout resource
 * named on the inflate line and hands it to bind. bind does no child lookups and exposes that
 * single view as both getRoot and webView, so its only failures are a null view or a root of
 * another type.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alnevel.library.grade.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class SubjectGradeActivityRalroDexDetailBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  @NonNull
  public final CustomWebView webView;

  private SubjectGradeActivityRalroDexDetailBinding(@NonNull CustomWebView rootView,
      @NonNull CustomWebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public CustomWebView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeActivityRalroDexDetailBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeActivityRalroDexDetailBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so parent only provides layout params; a true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.subject_grade_activity_paper_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeActivityRalroDexDetailBinding bind(@NonNull View rootView) {
    // A null root fails here with the message rootView, because the cast below would let null
    // through without an error.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The web view is the root itself, so webView and rootView hold the same object.
    CustomWebView webView = (CustomWebView) rootView;

    return new SubjectGradeActivityRalroDexDetailBinding((CustomWebView) rootView, webView);
  }
}
