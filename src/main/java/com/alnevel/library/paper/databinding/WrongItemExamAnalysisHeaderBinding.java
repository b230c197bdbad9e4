/*
 * Inflates or wraps the wrong_item_exam_analysis_header layout, whose root is a CardView, and
 * keeps typed references to its thirteen required children: five LinearLayouts, one plain View, a
 * RadarChart and six AppCompatTextViews. Both inflate overloads end in bind. bind looks each child
 * up by resource id in a fixed order and builds the instance only when every lookup succeeds. A
 * missing child ends bind with a NullPointerException naming that id, so a caller never holds a
 * partly filled binding. All fields are final and set once in the private constructor, so one
 * binding stays tied to one inflated tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.paper.R;
import com.github.mikephil.charting.charts.RadarChart;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WrongItemExamAnalysisHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is private and reached only through getRoot, which returns it
   * already typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * This and every public child field below are non-null once bind returns, because bind throws
   * instead of passing a null lookup result to the constructor.
   */
  @NonNull
  public final LinearLayout lLayoutItemExamAnalysisHeaderAverageScore;

  @NonNull
  public final LinearLayout lLayoutItemExamAnalysisHeaderExamPeopleNum;

  @NonNull
  public final LinearLayout lLayoutItemExamAnalysisHeaderPassingRate;

  @NonNull
  public final LinearLayout lLayoutItemExamAnalysisHeaderScoreRateTips;

  @NonNull
  public final LinearLayout lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips;

  @NonNull
  public final View lineItemExamAnalysisHeader;

  /**
   * Chart view from the MPAndroidChart library. The binding only holds the reference; data and
   * styling are left to the caller.
   */
  @NonNull
  public final RadarChart radarChartItemExamAnalysisHeader;

  @NonNull
  public final AppCompatTextView tvItemExamAnalysisHeaderAverageScore;

  @NonNull
  public final AppCompatTextView tvItemExamAnalysisHeaderClazz;

  @NonNull
  public final AppCompatTextView tvItemExamAnalysisHeaderPassingRate;

  @NonNull
  public final AppCompatTextView tvItemExamAnalysisHeaderPeopleNum;

  @NonNull
  public final AppCompatTextView tvItemExamAnalysisHeaderTips;

  @NonNull
  public final AppCompatTextView tvItemExamAnalysisHeaderTv;

  /**
   * Private so that bind is the only way to create an instance, which means every argument has
   * already passed its null check. The parameter order must match the call at the end of bind.
   */
  private WrongItemExamAnalysisHeaderBinding(@NonNull CardView rootView,
      @NonNull LinearLayout lLayoutItemExamAnalysisHeaderAverageScore,
      @NonNull LinearLayout lLayoutItemExamAnalysisHeaderExamPeopleNum,
      @NonNull LinearLayout lLayoutItemExamAnalysisHeaderPassingRate,
      @NonNull LinearLayout lLayoutItemExamAnalysisHeaderScoreRateTips,
      @NonNull LinearLayout lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips,
      @NonNull View lineItemExamAnalysisHeader,
      @NonNull RadarChart radarChartItemExamAnalysisHeader,
      @NonNull AppCompatTextView tvItemExamAnalysisHeaderAverageScore,
      @NonNull AppCompatTextView tvItemExamAnalysisHeaderClazz,
      @NonNull AppCompatTextView tvItemExamAnalysisHeaderPassingRate,
      @NonNull AppCompatTextView tvItemExamAnalysisHeaderPeopleNum,
      @NonNull AppCompatTextView tvItemExamAnalysisHeaderTips,
      @NonNull AppCompatTextView tvItemExamAnalysisHeaderTv) {
    this.rootView = rootView;
    this.lLayoutItemExamAnalysisHeaderAverageScore = lLayoutItemExamAnalysisHeaderAverageScore;
    this.lLayoutItemExamAnalysisHeaderExamPeopleNum = lLayoutItemExamAnalysisHeaderExamPeopleNum;
    this.lLayoutItemExamAnalysisHeaderPassingRate = lLayoutItemExamAnalysisHeaderPassingRate;
    this.lLayoutItemExamAnalysisHeaderScoreRateTips = lLayoutItemExamAnalysisHeaderScoreRateTips;
    this.lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips = lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips;
    this.lineItemExamAnalysisHeader = lineItemExamAnalysisHeader;
    this.radarChartItemExamAnalysisHeader = radarChartItemExamAnalysisHeader;
    this.tvItemExamAnalysisHeaderAverageScore = tvItemExamAnalysisHeaderAverageScore;
    this.tvItemExamAnalysisHeaderClazz = tvItemExamAnalysisHeaderClazz;
    this.tvItemExamAnalysisHeaderPassingRate = tvItemExamAnalysisHeaderPassingRate;
    this.tvItemExamAnalysisHeaderPeopleNum = tvItemExamAnalysisHeaderPeopleNum;
    this.tvItemExamAnalysisHeaderTips = tvItemExamAnalysisHeaderTips;
    this.tvItemExamAnalysisHeaderTv = tvItemExamAnalysisHeaderTv;
  }

  /**
   * Overrides ViewBinding.getRoot with the narrower CardView return type, so callers can use card
   * methods without a cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must add getRoot() to a view group itself.
   */
  @NonNull
  public static WrongItemExamAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WrongItemExamAnalysisHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attach is
    // always false. That way the call returns the root itself rather than the parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.wrong_item_exam_analysis_header, parent, false);
    // Attaching by hand keeps the return value the root. A true attachToParent requires a non-null
    // parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any required id missing from the inflated layout surfaces here as the NullPointerException
    // thrown by bind.
    return bind(root);
  }

  /**
   * Wraps an already inflated view without inflating anything. rootView must be a CardView whose
   * descendants carry all thirteen ids with matching view types.
   */
  @NonNull
  public static WrongItemExamAnalysisHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Each step assigns id before its lookup, so after a break id still names the child that was
    // not found. The lookup order decides which id is reported when several are missing.
    missingId: {
      id = R.id.lLayoutItemExamAnalysisHeaderAverageScore;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // when none has the id. The result is cast to the declared local type, so a view of another
      // class with this id fails with a ClassCastException instead of the null path.
      LinearLayout lLayoutItemExamAnalysisHeaderAverageScore = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutItemExamAnalysisHeaderAverageScore == null) {
        break missingId;
      }

      id = R.id.lLayoutItemExamAnalysisHeaderExamPeopleNum;
      LinearLayout lLayoutItemExamAnalysisHeaderExamPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutItemExamAnalysisHeaderExamPeopleNum == null) {
        break missingId;
      }

      id = R.id.lLayoutItemExamAnalysisHeaderPassingRate;
      LinearLayout lLayoutItemExamAnalysisHeaderPassingRate = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutItemExamAnalysisHeaderPassingRate == null) {
        break missingId;
      }

      id = R.id.lLayoutItemExamAnalysisHeaderScoreRateTips;
      LinearLayout lLayoutItemExamAnalysisHeaderScoreRateTips = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutItemExamAnalysisHeaderScoreRateTips == null) {
        break missingId;
      }

      id = R.id.lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips;
      LinearLayout lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips = ViewBindings.findChildViewById(rootView, id);
      if (lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips == null) {
        break missingId;
      }

      // Typed only as View, so a view of any class carrying this id passes the check.
      id = R.id.lineItemExamAnalysisHeader;
      View lineItemExamAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (lineItemExamAnalysisHeader == null) {
        break missingId;
      }

      // The local's type fixes what must carry this id: a RadarChart or a subclass of it.
      id = R.id.radarChartItemExamAnalysisHeader;
      RadarChart radarChartItemExamAnalysisHeader = ViewBindings.findChildViewById(rootView, id);
      if (radarChartItemExamAnalysisHeader == null) {
        break missingId;
      }

      id = R.id.tvItemExamAnalysisHeaderAverageScore;
      AppCompatTextView tvItemExamAnalysisHeaderAverageScore = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamAnalysisHeaderAverageScore == null) {
        break missingId;
      }

      id = R.id.tvItemExamAnalysisHeaderClazz;
      AppCompatTextView tvItemExamAnalysisHeaderClazz = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamAnalysisHeaderClazz == null) {
        break missingId;
      }

      id = R.id.tvItemExamAnalysisHeaderPassingRate;
      AppCompatTextView tvItemExamAnalysisHeaderPassingRate = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamAnalysisHeaderPassingRate == null) {
        break missingId;
      }

      id = R.id.tvItemExamAnalysisHeaderPeopleNum;
      AppCompatTextView tvItemExamAnalysisHeaderPeopleNum = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamAnalysisHeaderPeopleNum == null) {
        break missingId;
      }

      id = R.id.tvItemExamAnalysisHeaderTips;
      AppCompatTextView tvItemExamAnalysisHeaderTips = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamAnalysisHeaderTips == null) {
        break missingId;
      }

      id = R.id.tvItemExamAnalysisHeaderTv;
      AppCompatTextView tvItemExamAnalysisHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (tvItemExamAnalysisHeaderTv == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed. The cast to CardView comes last, so a
      // root of another type fails with a ClassCastException even though every child was found.
      return new WrongItemExamAnalysisHeaderBinding((CardView) rootView,
          lLayoutItemExamAnalysisHeaderAverageScore, lLayoutItemExamAnalysisHeaderExamPeopleNum,
          lLayoutItemExamAnalysisHeaderPassingRate, lLayoutItemExamAnalysisHeaderScoreRateTips,
          lLayoutItemExamAnalysisHeaderWrongTopicPeopleTips, lineItemExamAnalysisHeader,
          radarChartItemExamAnalysisHeader, tvItemExamAnalysisHeaderAverageScore,
          tvItemExamAnalysisHeaderClazz, tvItemExamAnalysisHeaderPassingRate,
          tvItemExamAnalysisHeaderPeopleNum, tvItemExamAnalysisHeaderTips, tvItemExamAnalysisHeaderTv);
    }
    // Example: if tvItemExamAnalysisHeaderClazz is the first absent child, id still holds
    // R.id.tvItemExamAnalysisHeaderClazz here. The children found before it are dropped, and
    // getResourceName turns the id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning null, so callers cannot go on with
    // some views absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
