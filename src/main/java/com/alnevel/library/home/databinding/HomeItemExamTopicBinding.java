/*
 * Binds a CardView holding five AppCompatTextViews, each looked up by its own id. Both inflate
 * overloads end in bind, which resolves the five ids in a fixed order and throws on the first one
 * missing, so later ids are not checked once one fails. The fields are public and final: callers
 * work on the views directly but cannot swap them.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.home.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HomeItemExamTopicBinding implements ViewBinding {
  private final CardView rootView;

  public final AppCompatTextView tvItemHomeDownloadNum;

  public final AppCompatTextView tvItemHomeExamDate;

  public final AppCompatTextView tvItemHomeExamTitle;

  public final AppCompatTextView tvItemHomeReadNum;

  public final AppCompatTextView tvItemHomeTopicCount;

  private HomeItemExamTopicBinding(CardView rootView,
      AppCompatTextView tvItemHomeDownloadNum,
      AppCompatTextView tvItemHomeExamDate,
      AppCompatTextView tvItemHomeExamTitle, AppCompatTextView tvItemHomeReadNum,
      AppCompatTextView tvItemHomeTopicCount) {
    this.rootView = rootView;
    this.tvItemHomeDownloadNum = tvItemHomeDownloadNum;
    this.tvItemHomeExamDate = tvItemHomeExamDate;
    this.tvItemHomeExamTitle = tvItemHomeExamTitle;
    this.tvItemHomeReadNum = tvItemHomeReadNum;
    this.tvItemHomeTopicCount = tvItemHomeTopicCount;
  }

  @Override
  public CardView getRoot() {
    return rootView;
  }

  public static HomeItemExamTopicBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static HomeItemExamTopicBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToParent only controls the addView below, since the inflater is never asked to attach.
    // A true flag therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.home_item_exam_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static HomeItemExamTopicBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing id is reported below.
    int id;
    missingId: {
      id = R.id.tv_item_home_download_num;
      // Each lookup casts to AppCompatTextView; a view of another class under the id throws
      // ClassCastException rather than the missing-view error.
      AppCompatTextView tvItemHomeDownloadNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeDownloadNum == null) {
        break missingId;
      }

      id = R.id.tv_item_home_exam_date;
      AppCompatTextView tvItemHomeExamDate = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeExamDate == null) {
        break missingId;
      }

      id = R.id.tv_item_home_exam_title;
      AppCompatTextView tvItemHomeExamTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeExamTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_home_read_num;
      AppCompatTextView tvItemHomeReadNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeReadNum == null) {
        break missingId;
      }

      id = R.id.tv_item_home_topic_count;
      AppCompatTextView tvItemHomeTopicCount = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvItemHomeTopicCount == null) {
        break missingId;
      }

      // The root cast requires the layout to be rooted in a CardView.
      return new HomeItemExamTopicBinding((CardView) rootView, tvItemHomeDownloadNum,
          tvItemHomeExamDate, tvItemHomeExamTitle, tvItemHomeReadNum, tvItemHomeTopicCount);
    }
    // If download, date and title are found but the read count is absent, id is
    // R.id.tv_item_home_read_num and the topic count is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
