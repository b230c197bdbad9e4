/*
 * Inflates or wraps the wrong_item_popwindow_variant_topic layout, a LinearLayout root with eight
 * required children: three AppCompatTextViews, two AppCompatImageViews, two CustomWebViews and one
 * LinearLayoutCompat. Both inflate overloads hand the root to bind. bind finds each child by id in
 * a fixed order and builds the binding only when all eight are present; otherwise it throws a
 * NullPointerException naming the first missing id. The last three ids have the same names as
 * those bound by WrongItemExamDetailBinding, so those R.id constants are shared between the two
 * layouts.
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

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemPopwindowVariantTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public field here, this is non-null once bind has returned, because bind never
   * passes a null lookup to the constructor.
   */
  @NonNull
  public final AppCompatTextView wrongExamDetailItemAnalysis;

  /**
   * Declared as LinearLayoutCompat although the root is a plain LinearLayout. bind therefore needs
   * the view with this id to be a LinearLayoutCompat or a subclass, or the lookup fails with a
   * ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat wrongExamDetailItemAnalysisBl;

  @NonNull
  public final AppCompatImageView wrongExamDetailItemAnalysisIv;

  /**
   * The first of two CustomWebViews in this layout. Each is found by its own id, so the two are
   * never swapped by the lookup.
   */
  @NonNull
  public final CustomWebView wrongExamDetailItemAnalysisWebView;

  @NonNull
  public final AppCompatImageView wrongExamDetailItemBasket;

  @NonNull
  public final AppCompatTextView wrongExamDetailItemInfo;

  @NonNull
  public final AppCompatTextView wrongExamDetailItemNo;

  @NonNull
  public final CustomWebView wrongExamDetailItemWebView;

  /**
   * Private so that only bind creates instances. The nine parameters must stay in the same order
   * as the arguments in bind's final call.
   */
  private WrongItemPopwindowVariantTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView wrongExamDetailItemAnalysis,
      @NonNull LinearLayoutCompat wrongExamDetailItemAnalysisBl,
      @NonNull AppCompatImageView wrongExamDetailItemAnalysisIv,
      @NonNull CustomWebView wrongExamDetailItemAnalysisWebView,
      @NonNull AppCompatImageView wrongExamDetailItemBasket,
      @NonNull AppCompatTextView wrongExamDetailItemInfo,
      @NonNull AppCompatTextView wrongExamDetailItemNo,
      @NonNull CustomWebView wrongExamDetailItemWebView) {
    this.rootView = rootView;
    this.wrongExamDetailItemAnalysis = wrongExamDetailItemAnalysis;
    this.wrongExamDetailItemAnalysisBl = wrongExamDetailItemAnalysisBl;
    this.wrongExamDetailItemAnalysisIv = wrongExamDetailItemAnalysisIv;
    this.wrongExamDetailItemAnalysisWebView = wrongExamDetailItemAnalysisWebView;
    this.wrongExamDetailItemBasket = wrongExamDetailItemBasket;
    this.wrongExamDetailItemInfo = wrongExamDetailItemInfo;
    this.wrongExamDetailItemNo = wrongExamDetailItemNo;
    this.wrongExamDetailItemWebView = wrongExamDetailItemWebView;
  }

  /**
   * Returns the root typed as LinearLayout, which narrows ViewBinding's View return type.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WrongItemPopwindowVariantTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller owns placing getRoot() in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemPopwindowVariantTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent feeds layout params only. attach is false, so inflate returns the root that bind
    // needs.
    View root = inflater.inflate(R.layout.wrong_item_popwindow_variant_topic, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WrongItemPopwindowVariantTopicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // The checks run in field order. For example, if both wrongExamDetailItemBasket and
    // wrongExamDetailItemNo are missing, the break happens at the basket step and only that id is
    // reported.
    missingId: {
      id = R.id.wrongExamDetailItemAnalysis;
      AppCompatTextView wrongExamDetailItemAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemAnalysis == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemAnalysisBl;
      LinearLayoutCompat wrongExamDetailItemAnalysisBl = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemAnalysisBl == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemAnalysisIv;
      AppCompatImageView wrongExamDetailItemAnalysisIv = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemAnalysisIv == null) {
        break missingId;
      }

      // The result is cast to CustomWebView, so a plain WebView with this id fails with a
      // ClassCastException rather than reaching the null check.
      id = R.id.wrongExamDetailItemAnalysisWebView;
      CustomWebView wrongExamDetailItemAnalysisWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemAnalysisWebView == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemBasket;
      AppCompatImageView wrongExamDetailItemBasket = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemBasket == null) {
        break missingId;
      }

      // This and the next two ids use the same R.id constants as the exam detail binding, so a
      // renamed id there changes both layouts' lookups.
      id = R.id.wrongExamDetailItemInfo;
      AppCompatTextView wrongExamDetailItemInfo = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemInfo == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemNo;
      AppCompatTextView wrongExamDetailItemNo = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemNo == null) {
        break missingId;
      }

      id = R.id.wrongExamDetailItemWebView;
      CustomWebView wrongExamDetailItemWebView = ViewBindings.findChildViewById(rootView, id);
      if (wrongExamDetailItemWebView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root is cast last, so a non-LinearLayout
      // root throws a ClassCastException here.
      return new WrongItemPopwindowVariantTopicBinding((LinearLayout) rootView,
          wrongExamDetailItemAnalysis, wrongExamDetailItemAnalysisBl, wrongExamDetailItemAnalysisIv,
          wrongExamDetailItemAnalysisWebView, wrongExamDetailItemBasket, wrongExamDetailItemInfo,
          wrongExamDetailItemNo, wrongExamDetailItemWebView);
    }
    // id still holds the failed step's constant; getResourceName expands it to package:type/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
