/*
 * Binds the home_fragment_analysisinfo layout, a NestedScrollView root holding eight required
 * views: two TextViews, a RatingBar, two RecyclerViews, a FreeRecyclerView, a LinearLayout and a
 * plain View. inflate builds the view tree detached, appends it to the parent only on request, and
 * hands it to bind. bind resolves the eight ids in constructor order and leaves the labelled block
 * at the first one with no view. After the block, that id's resource name goes into a
 * NullPointerException. Only when all eight resolve does bind cast the root and construct the
 * binding.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.tablerv.FreeRecyclerView;
import com.alnevel.library.home.R;

public final class HomeFragmentAnalysisinfoBinding implements ViewBinding {
  /**
   * getRoot returns this as a NestedScrollView, so callers get the scroll container without
   * casting.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView homeItemAnalysisInfoPeople;

  @NonNull
  public final RatingBar homeItemAnalysisInfoRating;

  /**
   * One of two RecyclerView fields. The ratingRv and txtRv ids keep them apart.
   */
  @NonNull
  public final RecyclerView homeItemAnalysisInfoRatingRv;

  /**
   * Declared as FreeRecyclerView, so the view with this id must be of that class or a subclass.
   */
  @NonNull
  public final FreeRecyclerView homeItemAnalysisInfoSchoolRv;

  @NonNull
  public final LinearLayout homeItemAnalysisInfoSchoolTitleLinear;

  /**
   * Bound as a plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View homeItemAnalysisInfoSchoolView;

  @NonNull
  public final TextView homeItemAnalysisInfoScore;

  @NonNull
  public final RecyclerView homeItemAnalysisInfoTxtRv;

  private HomeFragmentAnalysisinfoBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView homeItemAnalysisInfoPeople, @NonNull RatingBar homeItemAnalysisInfoRating,
      @NonNull RecyclerView homeItemAnalysisInfoRatingRv,
      @NonNull FreeRecyclerView homeItemAnalysisInfoSchoolRv,
      @NonNull LinearLayout homeItemAnalysisInfoSchoolTitleLinear,
      @NonNull View homeItemAnalysisInfoSchoolView, @NonNull TextView homeItemAnalysisInfoScore,
      @NonNull RecyclerView homeItemAnalysisInfoTxtRv) {
    this.rootView = rootView;
    this.homeItemAnalysisInfoPeople = homeItemAnalysisInfoPeople;
    this.homeItemAnalysisInfoRating = homeItemAnalysisInfoRating;
    this.homeItemAnalysisInfoRatingRv = homeItemAnalysisInfoRatingRv;
    this.homeItemAnalysisInfoSchoolRv = homeItemAnalysisInfoSchoolRv;
    this.homeItemAnalysisInfoSchoolTitleLinear = homeItemAnalysisInfoSchoolTitleLinear;
    this.homeItemAnalysisInfoSchoolView = homeItemAnalysisInfoSchoolView;
    this.homeItemAnalysisInfoScore = homeItemAnalysisInfoScore;
    this.homeItemAnalysisInfoTxtRv = homeItemAnalysisInfoTxtRv;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentAnalysisinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent until the caller adds it, for example as a fragment's view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentAnalysisinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent provides layout params only, and attaching happens in the conditional below.
    View root = inflater.inflate(R.layout.home_fragment_analysisinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentAnalysisinfoBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id of that view when the block is left.
    int id;
    missingId: {
      // First of eight lookups, so a layout with none of these views reports
      // home_item_analysis_info_people.
      id = R.id.home_item_analysis_info_people;
      TextView homeItemAnalysisInfoPeople = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoPeople == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_rating;
      RatingBar homeItemAnalysisInfoRating = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoRating == null) {
        break missingId;
      }

      // The cased part of the id name is used exactly as declared, and a view must carry this
      // exact id to be found.
      id = R.id.home_item_analysis_info_ratingRv;
      RecyclerView homeItemAnalysisInfoRatingRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoRatingRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_schoolRv;
      // A view with this id of an unrelated class fails with ClassCastException at this
      // assignment.
      FreeRecyclerView homeItemAnalysisInfoSchoolRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoSchoolRv == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_school_title_linear;
      // Reached only after the four earlier views were found. If this one and the score view are
      // both missing, the message names the school title id.
      LinearLayout homeItemAnalysisInfoSchoolTitleLinear =
          ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoSchoolTitleLinear == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_school_view;
      // Any View subclass satisfies this lookup, because the target type is View.
      View homeItemAnalysisInfoSchoolView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoSchoolView == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_score;
      TextView homeItemAnalysisInfoScore = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoScore == null) {
        break missingId;
      }

      // Last check, and its failure is reported only when the seven before it all succeeded.
      id = R.id.home_item_analysis_info_txtRv;
      RecyclerView homeItemAnalysisInfoTxtRv = ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoTxtRv == null) {
        break missingId;
      }

      // All eight children are non-null here, matching the @NonNull fields. A root that is not a
      // NestedScrollView fails on this cast.
      return new HomeFragmentAnalysisinfoBinding((NestedScrollView) rootView,
          homeItemAnalysisInfoPeople, homeItemAnalysisInfoRating, homeItemAnalysisInfoRatingRv,
          homeItemAnalysisInfoSchoolRv, homeItemAnalysisInfoSchoolTitleLinear,
          homeItemAnalysisInfoSchoolView, homeItemAnalysisInfoScore, homeItemAnalysisInfoTxtRv);
    }
    // Reached only through a break, so id is the first view that was not found, given here by
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
