/*
 * Maps the ai_job_activity_school_select_topic layout to typed references: a ShadowLayout, a
 * PopWindowTabView, a RecyclerView and a SmartRefreshLayout under a plain LinearLayout root.
 * Inflating through either overload always ends in bind. bind checks the four ids in turn and
 * either returns a complete binding or throws for the first one it cannot find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class AiJobActivitySchoolSelectTopicBinding implements ViewBinding {
  /**
   * This root is a plain LinearLayout, unlike the LinearLayoutCompat roots of the other create and
   * topic layouts, so getRoot returns that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout subjectSelectTopicPopWindowShadow;

  @NonNull
  public final PopWindowTabView subjectSelectTopicPopWindowTabView;

  @NonNull
  public final RecyclerView subjectSelectTopicRecycler;

  @NonNull
  public final SmartRefreshLayout subjectSelectTopicRefreshLayout;

  private AiJobActivitySchoolSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout subjectSelectTopicPopWindowShadow,
      @NonNull PopWindowTabView subjectSelectTopicPopWindowTabView,
      @NonNull RecyclerView subjectSelectTopicRecycler,
      @NonNull SmartRefreshLayout subjectSelectTopicRefreshLayout) {
    this.rootView = rootView;
    this.subjectSelectTopicPopWindowShadow = subjectSelectTopicPopWindowShadow;
    this.subjectSelectTopicPopWindowTabView = subjectSelectTopicPopWindowTabView;
    this.subjectSelectTopicRecycler = subjectSelectTopicRecycler;
    this.subjectSelectTopicRefreshLayout = subjectSelectTopicRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiJobActivitySchoolSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent layout params. The caller must attach it or use it
    // as content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiJobActivitySchoolSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the branch below.
    View root = inflater.inflate(R.layout.ai_job_activity_school_select_topic, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiJobActivitySchoolSelectTopicBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.subjectSelectTopicPopWindowShadow;
      ShadowLayout subjectSelectTopicPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicPopWindowShadow == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicPopWindowTabView;
      PopWindowTabView subjectSelectTopicPopWindowTabView = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicPopWindowTabView == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicRecycler;
      RecyclerView subjectSelectTopicRecycler = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicRecycler == null) {
        break missingId;
      }

      id = R.id.subjectSelectTopicRefreshLayout;
      SmartRefreshLayout subjectSelectTopicRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSelectTopicRefreshLayout == null) {
        break missingId;
      }

      // bind requires a LinearLayout root, and any other root type throws ClassCastException here
      // after all four lookups succeed.
      return new AiJobActivitySchoolSelectTopicBinding((LinearLayout) rootView,
          subjectSelectTopicPopWindowShadow, subjectSelectTopicPopWindowTabView,
          subjectSelectTopicRecycler, subjectSelectTopicRefreshLayout);
    }
    // This runs only after a break. If subjectSelectTopicRecycler is missing, id is
    // R.id.subjectSelectTopicRecycler, and getResourceName turns it into the full name shown in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
