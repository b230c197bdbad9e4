/*
 * Binds a CardView holding a Guideline and two AppCompatTextViews. Either inflate overload funnels
 * into bind, which resolves the guideline, then the content text, then the title text, and throws
 * on the first id not found. A returned binding therefore has all three set.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemExamBinding implements ViewBinding {
  private final CardView rootView;

  /**
   * Exposed only as a reference, but bind requires it just as it requires the text views, so
   * dropping it from the layout makes bind throw.
   */
  public final Guideline guideLine;

  public final AppCompatTextView tvHomeExamContent;

  public final AppCompatTextView tvHomeExamTitle;

  private HomeItemExamBinding(CardView rootView, Guideline guideLine,
      AppCompatTextView tvHomeExamContent, AppCompatTextView tvHomeExamTitle) {
    this.rootView = rootView;
    this.guideLine = guideLine;
    this.tvHomeExamContent = tvHomeExamContent;
    this.tvHomeExamTitle = tvHomeExamTitle;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static HomeItemExamBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemExamBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the inflated root's layout params. Adding the root to parent is done
    // by hand when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemExamBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.guide_line;
      Guideline guideLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideLine == null) {
        break missingId;
      }

      id = R.id.tv_home_exam_content;
      AppCompatTextView tvHomeExamContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExamContent == null) {
        break missingId;
      }

      id = R.id.tv_home_exam_title;
      AppCompatTextView tvHomeExamTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvHomeExamTitle == null) {
        break missingId;
      }

      // The cast needs a CardView root; another root type raises ClassCastException.
      return new HomeItemExamBinding((CardView) rootView, guideLine, tvHomeExamContent,
          tvHomeExamTitle);
    }
    // id is the guideline, content or title id, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
