/*
 * Gives typed, final references to the views of the activity_true_topic_details layout, whose top
 * view is a LinearLayoutCompat. Both inflate overloads inflate that layout and hand its root to
 * bind. bind looks up 24 child views by ID in a fixed order and passes them, with the cast root,
 * to the private constructor. If any lookup finds nothing, bind stops at that view and throws a
 * NullPointerException naming its resource, so a returned instance has every field set. Instances
 * hold no other state, and each field is assigned once and never changed.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so code that knows only that interface can still get the root view; every
 * other view is a public final field read directly by callers.
 */
public final class ActivityTrueTopicDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and exposed only through getRoot, which narrows the
   * return type to LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView loadingEmptyImg;

  @NonNull
  public final AppCompatTextView trueTopicDetailsAdd;

  @NonNull
  public final AppCompatImageView trueTopicDetailsBackIv;

  @NonNull
  public final AppCompatImageView trueTopicDetailsBg;

  @NonNull
  public final CustomWebView trueTopicDetailsCWBView;

  @NonNull
  public final ConstraintLayout trueTopicDetailsCl;

  @NonNull
  public final AppCompatTextView trueTopicDetailsCollection;

  @NonNull
  public final AppCompatImageView trueTopicDetailsErrorIv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsErrorTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsExaminationTv;

  @NonNull
  public final View trueTopicDetailsIntervalView1;

  @NonNull
  public final LinearLayoutCompat trueTopicDetailsLabelRv;

  /**
   * Not the same field as trueTopicDetailsll further down: the two names differ only in letter
   * case, and they have separate IDs and different types, LinearLayoutCompat here and LinearLayout
   * there.
   */
  @NonNull
  public final LinearLayoutCompat trueTopicDetailsLl;

  @NonNull
  public final AppCompatTextView trueTopicDetailsNewTestTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsNextTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsNumTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsSee;

  @NonNull
  public final AppCompatTextView trueTopicDetailsSourceTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsTimeTv;

  @NonNull
  public final ConstraintLayout trueTopicDetailsToolbarCl;

  @NonNull
  public final AppCompatTextView trueTopicDetailsTopicTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsVariantTv;

  @NonNull
  public final AppCompatTextView trueTopicDetailsYearTv;

  /**
   * The LinearLayout counterpart of trueTopicDetailsLl, so check the case of the name before using
   * either one.
   */
  @NonNull
  public final LinearLayout trueTopicDetailsll;

  private ActivityTrueTopicDetailsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView loadingEmptyImg, @NonNull AppCompatTextView trueTopicDetailsAdd,
      @NonNull AppCompatImageView trueTopicDetailsBackIv,
      @NonNull AppCompatImageView trueTopicDetailsBg,
      @NonNull CustomWebView trueTopicDetailsCWBView,
      @NonNull ConstraintLayout trueTopicDetailsCl,
      @NonNull AppCompatTextView trueTopicDetailsCollection,
      @NonNull AppCompatImageView trueTopicDetailsErrorIv,
      @NonNull AppCompatTextView trueTopicDetailsErrorTv,
      @NonNull AppCompatTextView trueTopicDetailsExaminationTv,
      @NonNull View trueTopicDetailsIntervalView1,
      @NonNull LinearLayoutCompat trueTopicDetailsLabelRv,
      @NonNull LinearLayoutCompat trueTopicDetailsLl,
      @NonNull AppCompatTextView trueTopicDetailsNewTestTv,
      @NonNull AppCompatTextView trueTopicDetailsNextTv,
      @NonNull AppCompatTextView trueTopicDetailsNumTv,
      @NonNull AppCompatTextView trueTopicDetailsSee,
      @NonNull AppCompatTextView trueTopicDetailsSourceTv,
      @NonNull AppCompatTextView trueTopicDetailsTimeTv,
      @NonNull ConstraintLayout trueTopicDetailsToolbarCl,
      @NonNull AppCompatTextView trueTopicDetailsTopicTv,
      @NonNull AppCompatTextView trueTopicDetailsVariantTv,
      @NonNull AppCompatTextView trueTopicDetailsYearTv, @NonNull LinearLayout trueTopicDetailsll) {
    this.rootView = rootView;
    this.loadingEmptyImg = loadingEmptyImg;
    this.trueTopicDetailsAdd = trueTopicDetailsAdd;
    this.trueTopicDetailsBackIv = trueTopicDetailsBackIv;
    this.trueTopicDetailsBg = trueTopicDetailsBg;
    this.trueTopicDetailsCWBView = trueTopicDetailsCWBView;
    this.trueTopicDetailsCl = trueTopicDetailsCl;
    this.trueTopicDetailsCollection = trueTopicDetailsCollection;
    this.trueTopicDetailsErrorIv = trueTopicDetailsErrorIv;
    this.trueTopicDetailsErrorTv = trueTopicDetailsErrorTv;
    this.trueTopicDetailsExaminationTv = trueTopicDetailsExaminationTv;
    this.trueTopicDetailsIntervalView1 = trueTopicDetailsIntervalView1;
    this.trueTopicDetailsLabelRv = trueTopicDetailsLabelRv;
    this.trueTopicDetailsLl = trueTopicDetailsLl;
    this.trueTopicDetailsNewTestTv = trueTopicDetailsNewTestTv;
    this.trueTopicDetailsNextTv = trueTopicDetailsNextTv;
    this.trueTopicDetailsNumTv = trueTopicDetailsNumTv;
    this.trueTopicDetailsSee = trueTopicDetailsSee;
    this.trueTopicDetailsSourceTv = trueTopicDetailsSourceTv;
    this.trueTopicDetailsTimeTv = trueTopicDetailsTimeTv;
    this.trueTopicDetailsToolbarCl = trueTopicDetailsToolbarCl;
    this.trueTopicDetailsTopicTv = trueTopicDetailsTopicTv;
    this.trueTopicDetailsVariantTv = trueTopicDetailsVariantTv;
    this.trueTopicDetailsYearTv = trueTopicDetailsYearTv;
    this.trueTopicDetailsll = trueTopicDetailsll;
  }

  /**
   * Returns the same root object that was passed to bind, not a new inflation.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must place it in a hierarchy.
   */
  @NonNull
  public static ActivityTrueTopicDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because with true parent.addView is
   * called on it directly.
   */
  @NonNull
  public static ActivityTrueTopicDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: a given parent only supplies layout params, and the
    // returned view stays the layout's own root rather than parent, which bind needs so it can
    // cast it to LinearLayoutCompat.
    View root = inflater.inflate(R.layout.activity_true_topic_details, parent, false);
    if (attachToParent) {
      // Attaching here instead of through inflate keeps root as the value handed to bind; addView
      // places it after parent's existing children.
      parent.addView(root);
    }
    // bind receives the inflated root itself whether or not it was attached.
    return bind(root);
  }

  /**
   * Also accepts a view inflated from this layout elsewhere; that view must be a
   * LinearLayoutCompat containing every ID below, or bind throws.
   */
  @NonNull
  public static ActivityTrueTopicDetailsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first, so a missing view can be named in the exception.
    int id;
    // Each failed lookup breaks out of this labelled block to the throw after it, and the return
    // at its end is the only exit when every view is found. The label shares the name missingId
    // with the String below, which Java allows because labels have their own namespace.
    missingId: {
      id = R.id.loading_empty_img;
      // The found view is cast to the declared type on assignment, so a view with this ID but
      // another class causes a ClassCastException here rather than a null.
      AppCompatImageView loadingEmptyImg = ViewBindings.findChildViewById(rootView, id);
      if (loadingEmptyImg == null) {
        // Lookups stop at the first missing view, so only one ID is reported even if several are
        // absent.
        break missingId;
      }

      id = R.id.trueTopicDetailsAdd;
      AppCompatTextView trueTopicDetailsAdd = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsAdd == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsBackIv;
      AppCompatImageView trueTopicDetailsBackIv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsBackIv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsBg;
      AppCompatImageView trueTopicDetailsBg = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsBg == null) {
        // Example: if trueTopicDetailsBg is absent, id still holds R.id.trueTopicDetailsBg when
        // this break runs, the four views found before it are discarded, and the exception message
        // ends with that ID's resource name.
        break missingId;
      }

      id = R.id.trueTopicDetailsCWBView;
      CustomWebView trueTopicDetailsCWBView = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsCWBView == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsCl;
      ConstraintLayout trueTopicDetailsCl = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsCl == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsCollection;
      AppCompatTextView trueTopicDetailsCollection = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsCollection == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsErrorIv;
      AppCompatImageView trueTopicDetailsErrorIv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsErrorIv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsErrorTv;
      AppCompatTextView trueTopicDetailsErrorTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsErrorTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsExaminationTv;
      AppCompatTextView trueTopicDetailsExaminationTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsExaminationTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsIntervalView1;
      // Looked up as a plain View, so a view of any class carrying this ID is accepted.
      View trueTopicDetailsIntervalView1 = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsIntervalView1 == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsLabelRv;
      LinearLayoutCompat trueTopicDetailsLabelRv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsLabelRv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsLl;
      LinearLayoutCompat trueTopicDetailsLl = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsLl == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsNewTestTv;
      AppCompatTextView trueTopicDetailsNewTestTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsNewTestTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsNextTv;
      AppCompatTextView trueTopicDetailsNextTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsNextTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsNumTv;
      AppCompatTextView trueTopicDetailsNumTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsNumTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsSee;
      AppCompatTextView trueTopicDetailsSee = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsSee == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsSourceTv;
      AppCompatTextView trueTopicDetailsSourceTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsSourceTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsTimeTv;
      AppCompatTextView trueTopicDetailsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsTimeTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsToolbarCl;
      ConstraintLayout trueTopicDetailsToolbarCl = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsToolbarCl == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsTopicTv;
      AppCompatTextView trueTopicDetailsTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsTopicTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsVariantTv;
      AppCompatTextView trueTopicDetailsVariantTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsVariantTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsYearTv;
      AppCompatTextView trueTopicDetailsYearTv = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsYearTv == null) {
        break missingId;
      }

      id = R.id.trueTopicDetailsll;
      // Last lookup in the chain; a view added to the binding needs its own step here, plus a
      // field and a constructor parameter in matching order.
      LinearLayout trueTopicDetailsll = ViewBindings.findChildViewById(rootView, id);
      if (trueTopicDetailsll == null) {
        break missingId;
      }

      // The cast of the root happens only after all 24 lookups succeed, so a root of another class
      // fails here with a ClassCastException, not with the missing-view message.
      return new ActivityTrueTopicDetailsBinding((LinearLayoutCompat) rootView, loadingEmptyImg,
          trueTopicDetailsAdd, trueTopicDetailsBackIv, trueTopicDetailsBg,
          trueTopicDetailsCWBView, trueTopicDetailsCl, trueTopicDetailsCollection,
          trueTopicDetailsErrorIv, trueTopicDetailsErrorTv, trueTopicDetailsExaminationTv,
          trueTopicDetailsIntervalView1, trueTopicDetailsLabelRv, trueTopicDetailsLl,
          trueTopicDetailsNewTestTv, trueTopicDetailsNextTv, trueTopicDetailsNumTv,
          trueTopicDetailsSee, trueTopicDetailsSourceTv, trueTopicDetailsTimeTv,
          trueTopicDetailsToolbarCl, trueTopicDetailsTopicTv, trueTopicDetailsVariantTv,
          trueTopicDetailsYearTv, trueTopicDetailsll);
    }
    // Reached only through a break, with id holding the ID that failed; getResourceName turns it
    // into package:type/entry form, such as a name ending in id/trueTopicDetailsBg.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: the layout either supplies every required view or no
    // instance is created.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
