/*
 * Binds a layout whose root view is itself a CustomWebView, so no child lookups take place.
 * inflate builds the grade_activity_paper_topic_detail layout, and bind casts the root and stores
 * the same object as both rootView and webView.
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

public final class GradeActivityRalroDexDetailBinding implements ViewBinding {
  @NonNull
  private final CustomWebView rootView;

  @NonNull
  public final CustomWebView webView;

  private GradeActivityRalroDexDetailBinding(@NonNull CustomWebView rootView,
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
  public static GradeActivityRalroDexDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeActivityRalroDexDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated CustomWebView itself is returned; an attachToParent
    // of true requires a non-null parent.
    View root = inflater.inflate(R.layout.grade_activity_paper_topic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeActivityRalroDexDetailBinding bind(@NonNull View rootView) {
    // This explicit check turns a null argument into a NullPointerException labelled rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no ID lookup: the root must itself be a CustomWebView or the cast throws
    // ClassCastException, so getRoot() and webView return the same object.
    CustomWebView webView = (CustomWebView) rootView;

    return new GradeActivityRalroDexDetailBinding((CustomWebView) rootView, webView);
  }
}
