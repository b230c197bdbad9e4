/*
 * Wraps the popup layout read_popup_pairs_typical_topic_info in typed references: a
 * ConstraintLayout root holding a SubsamplingScaleImageView and an AppCompatTextView. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each required child by id
 * and either returns a new instance or throws, naming the first child it could not find. Callers
 * then read the public fields instead of searching the tree again.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadPopupPairsTypicalTopicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SubsamplingScaleImageView readPopupItemStudentAnswerImage;

  @NonNull
  public final AppCompatTextView readPopupItemStudentInfo;

  /**
   * Private, so every instance comes from bind, which has already checked that both children
   * exist.
   */
  private ReadPopupPairsTypicalTopicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SubsamplingScaleImageView readPopupItemStudentAnswerImage,
      @NonNull AppCompatTextView readPopupItemStudentInfo) {
    this.rootView = rootView;
    this.readPopupItemStudentAnswerImage = readPopupItemStudentAnswerImage;
    this.readPopupItemStudentInfo = readPopupItemStudentInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadPopupPairsTypicalTopicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes have no container to turn them into layout
    // params until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadPopupPairsTypicalTopicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params while inflate still returns
    // the inflated root rather than the parent. A true attachToParent therefore needs a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.read_popup_pairs_typical_topic_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadPopupPairsTypicalTopicInfoBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.read_popup_item_student_answer_image;
      // A null result means no view with this id exists below the root.
      SubsamplingScaleImageView readPopupItemStudentAnswerImage = ViewBindings.findChildViewById(rootView, id);
      if (readPopupItemStudentAnswerImage == null) {
        break missingId;
      }

      id = R.id.read_popup_item_student_info;
      AppCompatTextView readPopupItemStudentInfo = ViewBindings.findChildViewById(rootView, id);
      if (readPopupItemStudentInfo == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ConstraintLayout; any other root type
      // throws ClassCastException here.
      return new ReadPopupPairsTypicalTopicInfoBinding((ConstraintLayout) rootView,
          readPopupItemStudentAnswerImage, readPopupItemStudentInfo);
    }
    // id still holds the last id tried, so the message names the missing view in
    // package:type/entry form, for example ending in id/read_popup_item_student_info when only the
    // text view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
