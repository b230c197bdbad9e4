/*
 * Binds the topic-details screen, a ConstraintLayout root from ai_job__activity_topic_details, to
 * seventeen typed fields covering collect, replace and school controls, toolbar and bottom bars, a
 * correction icon and label, and a CustomWebView. One field holds a nested
 * SubjectLayoutCollectToastBinding instead of a view, so an included sub-layout is bound by its
 * own class inside this bind. The inflate overloads end in bind. bind resolves each id in a fixed
 * order, builds the nested binding as soon as its container is found, and constructs the instance
 * only after all lookups succeed; a missing id aborts with an exception naming it.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class AiJobActivityTopicDetailsBinding implements ViewBinding {
  /**
   * getRoot returns this view, typed as ConstraintLayout, so callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView aiJobCollectCount;

  @NonNull
  public final AppCompatImageView aiJobCollectImg;

  @NonNull
  public final ConstraintLayout aiJobCollectLayout;

  @NonNull
  public final AppCompatTextView aiJobCollectText;

  @NonNull
  public final LinearLayoutCompat aiJobReplaceLayout;

  @NonNull
  public final TextView aiJobReplaceText;

  @NonNull
  public final AppCompatImageView aiJobSchoolImg;

  @NonNull
  public final LinearLayoutCompat aiJobSchoolLayout;

  @NonNull
  public final AppCompatTextView aiJobSchoolText;

  /**
   * This field is a binding object, not a view. The included layout's own children are reached
   * through its fields, and the container view itself through its getRoot.
   */
  @NonNull
  public final SubjectLayoutCollectToastBinding subjectCollectToastLayout;

  /**
   * This is found by id among rootView's children, so it is a different view from the root even
   * though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout subjectSelectionDetails;

  @NonNull
  public final AppCompatImageView subjectSelectionDetailsBack;

  @NonNull
  public final ConstraintLayout subjectSelectionDetailsBottom;

  @NonNull
  public final AppCompatImageView subjectSelectionDetailsCorrectIv;

  @NonNull
  public final AppCompatTextView subjectSelectionDetailsCorrectTv;

  @NonNull
  public final ConstraintLayout subjectSelectionDetailsToolbarCl;

  @NonNull
  public final CustomWebView subjectSelectionDetailsWv;

  /**
   * The constructor is private, so instances come only from bind. All seventeen arguments, the
   * nested binding among them, have already passed bind's checks.
   */
  private AiJobActivityTopicDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView aiJobCollectCount, @NonNull AppCompatImageView aiJobCollectImg,
      @NonNull ConstraintLayout aiJobCollectLayout, @NonNull AppCompatTextView aiJobCollectText,
      @NonNull LinearLayoutCompat aiJobReplaceLayout, @NonNull TextView aiJobReplaceText,
      @NonNull AppCompatImageView aiJobSchoolImg, @NonNull LinearLayoutCompat aiJobSchoolLayout,
      @NonNull AppCompatTextView aiJobSchoolText,
      @NonNull SubjectLayoutCollectToastBinding subjectCollectToastLayout,
      @NonNull ConstraintLayout subjectSelectionDetails,
      @NonNull AppCompatImageView subjectSelectionDetailsBack,
      @NonNull ConstraintLayout subjectSelectionDetailsBottom,
      @NonNull AppCompatImageView subjectSelectionDetailsCorrectIv,
      @NonNull AppCompatTextView subjectSelectionDetailsCorrectTv,
      @NonNull ConstraintLayout subjectSelectionDetailsToolbarCl,
      @NonNull CustomWebView subjectSelectionDetailsWv) {
    this.rootView = rootView;
    this.aiJobCollectCount = aiJobCollectCount;
    this.aiJobCollectImg = aiJobCollectImg;
    this.aiJobCollectLayout = aiJobCollectLayout;
    this.aiJobCollectText = aiJobCollectText;
    this.aiJobReplaceLayout = aiJobReplaceLayout;
    this.aiJobReplaceText = aiJobReplaceText;
    this.aiJobSchoolImg = aiJobSchoolImg;
    this.aiJobSchoolLayout = aiJobSchoolLayout;
    this.aiJobSchoolText = aiJobSchoolText;
    this.subjectCollectToastLayout = subjectCollectToastLayout;
    this.subjectSelectionDetails = subjectSelectionDetails;
    this.subjectSelectionDetailsBack = subjectSelectionDetailsBack;
    this.subjectSelectionDetailsBottom = subjectSelectionDetailsBottom;
    this.subjectSelectionDetailsCorrectIv = subjectSelectionDetailsCorrectIv;
    this.subjectSelectionDetailsCorrectTv = subjectSelectionDetailsCorrectTv;
    this.subjectSelectionDetailsToolbarCl = subjectSelectionDetailsToolbarCl;
    this.subjectSelectionDetailsWv = subjectSelectionDetailsWv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the returned root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobActivityTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout resource name has a double underscore. A new name here must match the layout file
    // exactly.
    View root = inflater.inflate(R.layout.ai_job__activity_topic_details, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobActivityTopicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.aiJobCollectCount;
      AppCompatTextView aiJobCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCollectCount == null) {
        break missingId;
      }

      id = R.id.aiJobCollectImg;
      AppCompatImageView aiJobCollectImg = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCollectImg == null) {
        break missingId;
      }

      id = R.id.aiJobCollectLayout;
      ConstraintLayout aiJobCollectLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCollectLayout == null) {
        break missingId;
      }

      id = R.id.aiJobCollectText;
      AppCompatTextView aiJobCollectText = ViewBindings.findChildViewById(rootView, id);
      if (aiJobCollectText == null) {
        break missingId;
      }

      id = R.id.aiJobReplaceLayout;
      LinearLayoutCompat aiJobReplaceLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiJobReplaceLayout == null) {
        break missingId;
      }

      id = R.id.aiJobReplaceText;
      TextView aiJobReplaceText = ViewBindings.findChildViewById(rootView, id);
      if (aiJobReplaceText == null) {
        break missingId;
      }

      id = R.id.aiJobSchoolImg;
      AppCompatImageView aiJobSchoolImg = ViewBindings.findChildViewById(rootView, id);
      if (aiJobSchoolImg == null) {
        break missingId;
      }

      id = R.id.aiJobSchoolLayout;
      LinearLayoutCompat aiJobSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (aiJobSchoolLayout == null) {
        break missingId;
      }

      id = R.id.aiJobSchoolText;
      AppCompatTextView aiJobSchoolText = ViewBindings.findChildViewById(rootView, id);
      if (aiJobSchoolText == null) {
        break missingId;
      }

      id = R.id.subjectCollectToastLayout;
      // The include's container is found as a plain View because only the nested binding class
      // knows its concrete type.
      View subjectCollectToastLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectCollectToastLayout == null) {
        break missingId;
      }
      // The nested binding resolves the included layout's children. Any exception it throws passes
      // straight out of this method, without the message built at the end of bind.
      SubjectLayoutCollectToastBinding binding_subjectCollectToastLayout = SubjectLayoutCollectToastBinding.bind(subjectCollectToastLayout);

      // Lookups continue only after the nested binding is built, so a failure inside the include
      // stops bind before the views from here on are checked.
      id = R.id.subjectSelectionDetails;
      ConstraintLayout subjectSelectionDetails = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetails == null) {
        break missingId;
      }

      id = R.id.subjectSelectionDetailsBack;
      AppCompatImageView subjectSelectionDetailsBack = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetailsBack == null) {
        break missingId;
      }

      id = R.id.subjectSelectionDetailsBottom;
      ConstraintLayout subjectSelectionDetailsBottom = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetailsBottom == null) {
        break missingId;
      }

      id = R.id.subjectSelectionDetailsCorrectIv;
      AppCompatImageView subjectSelectionDetailsCorrectIv = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetailsCorrectIv == null) {
        break missingId;
      }

      id = R.id.subjectSelectionDetailsCorrectTv;
      AppCompatTextView subjectSelectionDetailsCorrectTv = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetailsCorrectTv == null) {
        break missingId;
      }

      id = R.id.subjectSelectionDetailsToolbarCl;
      ConstraintLayout subjectSelectionDetailsToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetailsToolbarCl == null) {
        break missingId;
      }

      id = R.id.subjectSelectionDetailsWv;
      CustomWebView subjectSelectionDetailsWv = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectionDetailsWv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed. Any other root type throws
      // ClassCastException after all lookups have passed.
      return new AiJobActivityTopicDetailsBinding((ConstraintLayout) rootView, aiJobCollectCount,
          aiJobCollectImg, aiJobCollectLayout, aiJobCollectText, aiJobReplaceLayout,
          aiJobReplaceText, aiJobSchoolImg, aiJobSchoolLayout, aiJobSchoolText,
          binding_subjectCollectToastLayout, subjectSelectionDetails, subjectSelectionDetailsBack,
          subjectSelectionDetailsBottom, subjectSelectionDetailsCorrectIv,
          subjectSelectionDetailsCorrectTv, subjectSelectionDetailsToolbarCl,
          subjectSelectionDetailsWv);
    }
    // id names the first failed lookup in declaration order. For example, if everything up to
    // aiJobSchoolText is found but subjectCollectToastLayout is absent, id is
    // R.id.subjectCollectToastLayout and the message reports that include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
