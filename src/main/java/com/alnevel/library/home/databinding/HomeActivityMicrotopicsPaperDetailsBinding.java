/*
 * Binds the home_activity_microtopics_paper_details layout, which holds a LinearLayout root, a
 * text view and a CustomWebView. Both inflate overloads inflate detached, attach only on request
 * and then call bind. bind looks up each child by id in a fixed order and builds the binding only
 * when both are found. Otherwise it throws a NullPointerException naming the first id that had no
 * view.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.home.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class HomeActivityMicrotopicsPaperDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView microTopicsDetailsCollection;

  @NonNull
  public final CustomWebView microTopicsDetailsWebView;

  private HomeActivityMicrotopicsPaperDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView microTopicsDetailsCollection,
      @NonNull CustomWebView microTopicsDetailsWebView) {
    this.rootView = rootView;
    this.microTopicsDetailsCollection = microTopicsDetailsCollection;
    this.microTopicsDetailsWebView = microTopicsDetailsWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityMicrotopicsPaperDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityMicrotopicsPaperDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root its parent's layout params,
    // and the addView below attaches it once.
    View root = inflater.inflate(R.layout.home_activity_microtopics_paper_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityMicrotopicsPaperDetailsBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      id = R.id.microTopicsDetailsCollection;
      // A null result means no view under rootView carries this id, and the block is left with id
      // still holding it.
      AppCompatTextView microTopicsDetailsCollection = ViewBindings.findChildViewById(rootView, id);
      if (microTopicsDetailsCollection == null) {
        break missingId;
      }

      // Checked second, so if both views are missing the error names microTopicsDetailsCollection.
      id = R.id.microTopicsDetailsWebView;
      CustomWebView microTopicsDetailsWebView = ViewBindings.findChildViewById(rootView, id);
      if (microTopicsDetailsWebView == null) {
        break missingId;
      }

      // The root is cast only after both children are found, so a root that is not a LinearLayout
      // fails here with ClassCastException.
      return new HomeActivityMicrotopicsPaperDetailsBinding((LinearLayout) rootView,
          microTopicsDetailsCollection, microTopicsDetailsWebView);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing web view
    // gives a message ending in id/microTopicsDetailsWebView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
