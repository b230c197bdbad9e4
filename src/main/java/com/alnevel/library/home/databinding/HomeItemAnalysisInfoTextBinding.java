/*
 * Binds a LinearLayout holding two TextViews, under the same two ids the rating binding uses but
 * without its ProgressBar. Both inflate paths end in bind, which checks the two ids in order and
 * returns only when both resolve.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemAnalysisInfoTextBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView homeItemAnalysisInfoScore;

  public final TextView homeItemAnalysisInfoText;

  private HomeItemAnalysisInfoTextBinding(LinearLayout rootView,
      TextView homeItemAnalysisInfoScore, TextView homeItemAnalysisInfoText) {
    this.rootView = rootView;
    this.homeItemAnalysisInfoScore = homeItemAnalysisInfoScore;
    this.homeItemAnalysisInfoText = homeItemAnalysisInfoText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static HomeItemAnalysisInfoTextBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemAnalysisInfoTextBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent true adds the root to parent below, so parent must then be non-null; false
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.home_item_analysis_info_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemAnalysisInfoTextBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.home_item_analysis_info_score;
      TextView homeItemAnalysisInfoScore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoScore == null) {
        break missingId;
      }

      // This lookup is reached only when the score view was found, so a message naming the text id
      // means just that view is absent.
      id = R.id.home_item_analysis_info_text;
      TextView homeItemAnalysisInfoText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (homeItemAnalysisInfoText == null) {
        break missingId;
      }

      return new HomeItemAnalysisInfoTextBinding((LinearLayout) rootView, homeItemAnalysisInfoScore,
          homeItemAnalysisInfoText);
    }
    // id names the lookup that broke out, and its resource name is placed after the fixed message
    // prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
