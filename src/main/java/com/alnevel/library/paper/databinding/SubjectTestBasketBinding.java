/*
 * Wraps the subject_test_basket layout and holds typed final references to a FrameLayout, two
 * AppCompatTextView children, a ShadowLayout and the ConstraintLayout root. The root is exposed
 * twice: through getRoot and as the public subjectTestBasketCl. Both inflate overloads pass the
 * parsed root to bind. Bind looks up the four children by id in order and builds the binding only
 * if each one is found.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class SubjectTestBasketBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout subjectSelectTopicBasketFrame;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketInfo;

  @NonNull
  public final AppCompatTextView subjectSelectTopicBasketText;

  @NonNull
  public final ShadowLayout subjectSelectTopicShadow;

  @NonNull
  public final ConstraintLayout subjectTestBasketCl;

  private SubjectTestBasketBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout subjectSelectTopicBasketFrame,
      @NonNull AppCompatTextView subjectSelectTopicBasketInfo,
      @NonNull AppCompatTextView subjectSelectTopicBasketText,
      @NonNull ShadowLayout subjectSelectTopicShadow,
      @NonNull ConstraintLayout subjectTestBasketCl) {
    this.rootView = rootView;
    this.subjectSelectTopicBasketFrame = subjectSelectTopicBasketFrame;
    this.subjectSelectTopicBasketInfo = subjectSelectTopicBasketInfo;
    this.subjectSelectTopicBasketText = subjectSelectTopicBasketText;
    this.subjectSelectTopicShadow = subjectSelectTopicShadow;
    this.subjectTestBasketCl = subjectTestBasketCl;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectTestBasketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectTestBasketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root layout params for that
    // parent's type. The separate addView then places it, which requires a non-null parent.
    View root = inflater.inflate(R.layout.subject_test_basket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectTestBasketBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    missingId: {
      id = R.id.subjectSelectTopicBasketFrame;
      FrameLayout subjectSelectTopicBasketFrame = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketFrame == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketInfo;
      AppCompatTextView subjectSelectTopicBasketInfo = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketInfo == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicBasketText;
      AppCompatTextView subjectSelectTopicBasketText = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicBasketText == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicShadow;
      // ShadowLayout is looked up like the platform views. A view with this id of another type
      // fails the assignment with ClassCastException.
      ShadowLayout subjectSelectTopicShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicShadow == null) {
        break missingId;
      }

      // The child search never matches the root itself, so the root is cast directly to fill this
      // field. A root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout subjectTestBasketCl = (ConstraintLayout) rootView;

      return new SubjectTestBasketBinding((ConstraintLayout) rootView,
          subjectSelectTopicBasketFrame, subjectSelectTopicBasketInfo, subjectSelectTopicBasketText,
          subjectSelectTopicShadow, subjectTestBasketCl);
    }
    // id still holds whichever of the four lookups failed first, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
