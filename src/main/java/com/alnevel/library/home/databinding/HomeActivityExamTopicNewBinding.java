/*
 * Gives typed access to the root LinearLayout of home_activity_exam_topic_new and four views
 * inside it. inflate creates the layout, attaches it to a parent if asked, and passes it to bind.
 * bind looks up each view by id in a fixed order and throws on the first one that is missing. The
 * fields are final and set once in the private constructor, so a binding either holds all five
 * views or is never created.
 */
package com.alnevel.library.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.home.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binds home_activity_exam_topic_new: the filter tabs, the retry image and the paper list in its
 * refresh layout.
 */
public final class HomeActivityExamTopicNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivExamTopicNetStatus;

  @NonNull
  public final PopWindowTabView reportUnifiedPopWindowTabView;

  @NonNull
  public final RecyclerView rvExamTopicFilterList;

  @NonNull
  public final SmartRefreshLayout srlExamTopic;

  private HomeActivityExamTopicNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivExamTopicNetStatus,
      @NonNull PopWindowTabView reportUnifiedPopWindowTabView,
      @NonNull RecyclerView rvExamTopicFilterList, @NonNull SmartRefreshLayout srlExamTopic) {
    this.rootView = rootView;
    this.ivExamTopicNetStatus = ivExamTopicNetStatus;
    this.reportUnifiedPopWindowTabView = reportUnifiedPopWindowTabView;
    this.rvExamTopicFilterList = rvExamTopicFilterList;
    this.srlExamTopic = srlExamTopic;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeActivityExamTopicNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the view is not attached, and the layout params of the XML root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeActivityExamTopicNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added afterwards, so bind receives the layout's
    // own root and never the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_activity_exam_topic_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeActivityExamTopicNewBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block sends every failed lookup to one error path, while id keeps the id of the
    // view that failed.
    missingId: {
      id = R.id.iv_exam_topic_net_status;
      // findChildViewById searches inside rootView's children and does not match rootView itself.
      AppCompatImageView ivExamTopicNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivExamTopicNetStatus == null) {
        break missingId;
      }

      id = R.id.reportUnifiedPopWindowTabView;
      PopWindowTabView reportUnifiedPopWindowTabView = ViewBindings.findChildViewById(rootView, id);
      if (reportUnifiedPopWindowTabView == null) {
        break missingId;
      }

      id = R.id.rv_exam_topic_filter_list;
      RecyclerView rvExamTopicFilterList = ViewBindings.findChildViewById(rootView, id);
      if (rvExamTopicFilterList == null) {
        break missingId;
      }

      id = R.id.srl_exam_topic;
      SmartRefreshLayout srlExamTopic = ViewBindings.findChildViewById(rootView, id);
      if (srlExamTopic == null) {
        break missingId;
      }

      return new HomeActivityExamTopicNewBinding((LinearLayout) rootView, ivExamTopicNetStatus,
          reportUnifiedPopWindowTabView, rvExamTopicFilterList, srlExamTopic);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
