/*
 * Binds a LinearLayout row holding a ProgressBar and two TextViews to typed fields. Inflating and
 * binding an existing view both end in bind, which resolves the three ids in order and stops at
 * the first one absent, so a returned binding has every field non-null.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemAnalysisInfoRatingBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final ProgressBar homeItemAnalysisInfoProgress;

  public final TextView homeItemAnalysisInfoScore;

  public final TextView homeItemAnalysisInfoText;

  private HomeItemAnalysisInfoRatingBinding(LinearLayout rootView,
      ProgressBar homeItemAnalysisInfoProgress,
      TextView homeItemAnalysisInfoScore, TextView homeItemAnalysisInfoText) {
    this.rootView = rootView;
    this.homeItemAnalysisInfoProgress = homeItemAnalysisInfoProgress;
    this.homeItemAnalysisInfoScore = homeItemAnalysisInfoScore;
    this.homeItemAnalysisInfoText = homeItemAnalysisInfoText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeItemAnalysisInfoRatingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemAnalysisInfoRatingBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. With attachToParent true the root is added to
    // parent below, so parent must then not be null.
    View root = inflater.inflate(R.layout.home_item_analysis_info_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemAnalysisInfoRatingBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.home_item_analysis_info_progress;
      // The cast assumes the view under this id is a ProgressBar; a view of another type throws
      // ClassCastException instead of breaking out.
      ProgressBar homeItemAnalysisInfoProgress = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoProgress == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_score;
      TextView homeItemAnalysisInfoScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoScore == null) {
        break missingId;
      }

      id = R.id.home_item_analysis_info_text;
      TextView homeItemAnalysisInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoText == null) {
        break missingId;
      }

      // Casting the root requires the layout to be rooted in a LinearLayout.
      return new HomeItemAnalysisInfoRatingBinding((LinearLayout) rootView,
          homeItemAnalysisInfoProgress, homeItemAnalysisInfoScore, homeItemAnalysisInfoText);
    }
    // id still holds the failed lookup. With the score view absent it is
    // R.id.home_item_analysis_info_score, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
