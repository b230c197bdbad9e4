/*
 * Gives typed access to an inflated layout whose LinearLayout root holds one
 * SubsamplingScaleImageView. inflate creates the tree and calls bind, which returns a binding only
 * when that image view is present. Otherwise it throws with the image view's resource name.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;

public final class GradeItemFillScoreHeightViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView fillScoreIvHeight;

  private GradeItemFillScoreHeightViewBinding(@NonNull LinearLayout rootView,
      @NonNull SubsamplingScaleImageView fillScoreIvHeight) {
    this.rootView = rootView;
    this.fillScoreIvHeight = fillScoreIvHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemFillScoreHeightViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout parameters and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemFillScoreHeightViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is not done by the inflater; the flag below triggers addView, which throws
    // NullPointerException if the parent is null.
    View root = inflater.inflate(R.layout.grade_item_fill_score_height_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemFillScoreHeightViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.fill_score_iv_height;
      SubsamplingScaleImageView fillScoreIvHeight = ViewBindings.findChildViewById(rootView, id);
      if (fillScoreIvHeight == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here after a successful
      // lookup.
      return new GradeItemFillScoreHeightViewBinding((LinearLayout) rootView, fillScoreIvHeight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
