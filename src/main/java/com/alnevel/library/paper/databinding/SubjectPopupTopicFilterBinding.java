/*
 * Wraps the subject_popup_topic_filter layout and exposes twelve views as typed final references.
 * Its LinearLayoutCompat root contains four sets of views named All, Gradle, Me and School, and
 * each set has a layout, a BLTextView and a BLImageView. The inflate methods parse the layout and
 * route the root into bind. Bind checks the sets one after another, image then layout then text
 * within each, and calls the private constructor only when all twelve lookups succeed. Any absent
 * view ends binding with an exception naming the first missing id in that order.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class SubjectPopupTopicFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The twelve public fields share prefixes in sets of three, an image, a layout and a text view
   * each, so callers reach any of them directly instead of searching the tree.
   */
  @NonNull
  public final BLImageView topicFilterAllImg;

  @NonNull
  public final LinearLayoutCompat topicFilterAllLayout;

  @NonNull
  public final BLTextView topicFilterAllTxt;

  @NonNull
  public final BLImageView topicFilterGradleImg;

  @NonNull
  public final LinearLayoutCompat topicFilterGradleLayout;

  @NonNull
  public final BLTextView topicFilterGradleTxt;

  @NonNull
  public final BLImageView topicFilterMeImg;

  @NonNull
  public final LinearLayoutCompat topicFilterMeLayout;

  @NonNull
  public final BLTextView topicFilterMeTxt;

  @NonNull
  public final BLImageView topicFilterSchoolImg;

  @NonNull
  public final LinearLayoutCompat topicFilterSchoolLayout;

  @NonNull
  public final BLTextView topicFilterSchoolTxt;

  /**
   * Four parameters share each view type, so swapped arguments would still compile. The call at
   * the end of bind passes them in the declared order.
   */
  private SubjectPopupTopicFilterBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLImageView topicFilterAllImg, @NonNull LinearLayoutCompat topicFilterAllLayout,
      @NonNull BLTextView topicFilterAllTxt, @NonNull BLImageView topicFilterGradleImg,
      @NonNull LinearLayoutCompat topicFilterGradleLayout, @NonNull BLTextView topicFilterGradleTxt,
      @NonNull BLImageView topicFilterMeImg, @NonNull LinearLayoutCompat topicFilterMeLayout,
      @NonNull BLTextView topicFilterMeTxt, @NonNull BLImageView topicFilterSchoolImg,
      @NonNull LinearLayoutCompat topicFilterSchoolLayout,
      @NonNull BLTextView topicFilterSchoolTxt) {
    this.rootView = rootView;
    this.topicFilterAllImg = topicFilterAllImg;
    this.topicFilterAllLayout = topicFilterAllLayout;
    this.topicFilterAllTxt = topicFilterAllTxt;
    this.topicFilterGradleImg = topicFilterGradleImg;
    this.topicFilterGradleLayout = topicFilterGradleLayout;
    this.topicFilterGradleTxt = topicFilterGradleTxt;
    this.topicFilterMeImg = topicFilterMeImg;
    this.topicFilterMeLayout = topicFilterMeLayout;
    this.topicFilterMeTxt = topicFilterMeTxt;
    this.topicFilterSchoolImg = topicFilterSchoolImg;
    this.topicFilterSchoolLayout = topicFilterSchoolLayout;
    this.topicFilterSchoolTxt = topicFilterSchoolTxt;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupTopicFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupTopicFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must not be null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.subject_popup_topic_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupTopicFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing is reported by its id.
    int id;
    // Twelve lookups run in sequence. Each break skips the rest and leaves id at the failing
    // lookup.
    missingId: {
      id = R.id.topic_filter_all_img;
      // The search covers only the root's descendants, and the first child subtree containing this
      // id supplies the view.
      BLImageView topicFilterAllImg = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterAllImg == null) {
        break missingId;
      }

      id = R.id.topic_filter_all_layout;
      // Typed as LinearLayoutCompat. A view with this id of another type fails the assignment with
      // ClassCastException rather than the missing-view exception.
      LinearLayoutCompat topicFilterAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterAllLayout == null) {
        break missingId;
      }

      id = R.id.topic_filter_all_txt;
      BLTextView topicFilterAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterAllTxt == null) {
        break missingId;
      }

      id = R.id.topic_filter_gradle_img;
      BLImageView topicFilterGradleImg = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterGradleImg == null) {
        break missingId;
      }

      id = R.id.topic_filter_gradle_layout;
      LinearLayoutCompat topicFilterGradleLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterGradleLayout == null) {
        break missingId;
      }

      id = R.id.topic_filter_gradle_txt;
      BLTextView topicFilterGradleTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterGradleTxt == null) {
        break missingId;
      }

      // Lookups for the Me set begin only after all six All and Gradle views were found, so a gap
      // in those earlier sets is reported ahead of any gap here.
      id = R.id.topic_filter_me_img;
      BLImageView topicFilterMeImg = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterMeImg == null) {
        break missingId;
      }

      id = R.id.topic_filter_me_layout;
      LinearLayoutCompat topicFilterMeLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterMeLayout == null) {
        break missingId;
      }

      id = R.id.topic_filter_me_txt;
      BLTextView topicFilterMeTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterMeTxt == null) {
        break missingId;
      }

      id = R.id.topic_filter_school_img;
      BLImageView topicFilterSchoolImg = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterSchoolImg == null) {
        break missingId;
      }

      id = R.id.topic_filter_school_layout;
      LinearLayoutCompat topicFilterSchoolLayout = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterSchoolLayout == null) {
        break missingId;
      }

      // Last of the twelve checks; passing it means every constructor argument below is non-null.
      id = R.id.topic_filter_school_txt;
      BLTextView topicFilterSchoolTxt = ViewBindings.findChildViewById(rootView, id);
      if (topicFilterSchoolTxt == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new SubjectPopupTopicFilterBinding((LinearLayoutCompat) rootView, topicFilterAllImg,
          topicFilterAllLayout, topicFilterAllTxt, topicFilterGradleImg, topicFilterGradleLayout,
          topicFilterGradleTxt, topicFilterMeImg, topicFilterMeLayout, topicFilterMeTxt,
          topicFilterSchoolImg, topicFilterSchoolLayout, topicFilterSchoolTxt);
    }
    // With several views missing, only the first in lookup order is named. For example, if
    // topic_filter_me_txt and topic_filter_school_img are both absent, the message names the
    // me_txt id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
