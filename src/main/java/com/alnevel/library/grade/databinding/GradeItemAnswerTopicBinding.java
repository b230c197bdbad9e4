/*
 * Gives typed access to an inflated layout whose FrameLayout root holds a single
 * SubsamplingScaleImageView. Inflation goes through the three-argument inflate into bind, which
 * either returns a binding with the image view set or throws naming the missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.grade.R;

public final class GradeItemAnswerTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView itemGradeAnswerImage;

  private GradeItemAnswerTopicBinding(@NonNull FrameLayout rootView,
      @NonNull SubsamplingScaleImageView itemGradeAnswerImage) {
    this.rootView = rootView;
    this.itemGradeAnswerImage = itemGradeAnswerImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout parameters and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeItemAnswerTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is kept out of the inflater so that addView below is the only place it happens.
    View root = inflater.inflate(R.layout.grade_item_answer_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeItemAnswerTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.item_grade_answer_image;
      SubsamplingScaleImageView itemGradeAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGradeAnswerImage == null) {
        break missingId;
      }

      // Reaching here means the lookup succeeded; a non-FrameLayout root still throws
      // ClassCastException on this cast.
      return new GradeItemAnswerTopicBinding((FrameLayout) rootView, itemGradeAnswerImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
