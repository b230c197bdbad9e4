/*
 * Binds the feedback_web_activity layout, a LinearLayoutCompat root holding one CustomWebView that
 * bind resolves by id and exposes as feedbackActivityWeb. Inflation always passes through bind, so
 * a layout without that web view fails at once with a NullPointerException naming its id.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.bridge.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FeedbackWebActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final CustomWebView feedbackActivityWeb;

  private FeedbackWebActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull CustomWebView feedbackActivityWeb) {
    this.rootView = rootView;
    this.feedbackActivityWeb = feedbackActivityWeb;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackWebActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeedbackWebActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the parent only contributes layout params; the view is added manually
    // below when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.feedback_web_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackWebActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.feedback_activity_web;
      CustomWebView feedbackActivityWeb = ViewBindings.findChildViewById(rootView, id);
      if (feedbackActivityWeb == null) {
        break missingId;
      }

      // Casting the root to LinearLayoutCompat throws ClassCastException if the layout's root
      // element is of another type.
      return new FeedbackWebActivityBinding((LinearLayoutCompat) rootView, feedbackActivityWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
