/*
 * Wraps the layout read_wrong_layout_popwindow_review_allotask, a LinearLayout root with a single
 * required TextView. The inflate overloads build the view and pass it to bind. bind finds that
 * TextView by id and returns the binding, or throws with its resource name.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadWrongLayoutPopwindowReviewAllotaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView readParisPopwindowReviewAllotask;

  /**
   * Private; bind is the only caller and has already confirmed the TextView exists.
   */
  private ReadWrongLayoutPopwindowReviewAllotaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView readParisPopwindowReviewAllotask) {
    this.rootView = rootView;
    this.readParisPopwindowReviewAllotask = readParisPopwindowReviewAllotask;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadWrongLayoutPopwindowReviewAllotaskBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadWrongLayoutPopwindowReviewAllotaskBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the LinearLayout itself because attach is false. The optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.read_wrong_layout_popwindow_review_allotask, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadWrongLayoutPopwindowReviewAllotaskBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      // With one child, a failure here always reports read_paris_popwindow_review_allotask.
      id = R.id.read_paris_popwindow_review_allotask;
      TextView readParisPopwindowReviewAllotask = ViewBindings.findChildViewById(rootView, id);
      if (readParisPopwindowReviewAllotask == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ReadWrongLayoutPopwindowReviewAllotaskBinding((LinearLayout) rootView,
          readParisPopwindowReviewAllotask);
    }
    // Converts the integer id into its readable entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
