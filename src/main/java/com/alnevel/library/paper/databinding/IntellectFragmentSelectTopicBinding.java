/*
 * Binds the select-topic layout, rooted at a LinearLayout, to six typed child views: a status
 * image, two RecyclerViews, a text view, an inner LinearLayout and a plain View. inflate loads the
 * layout and defers to bind, which checks the six ids in declaration order and returns an instance
 * only when every one resolves. The first id that finds no view is turned into its resource name
 * and reported in a NullPointerException, so each failure names only one missing view even when
 * several are absent. None of the fields is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class IntellectFragmentSelectTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView intellectSelectTopicNetStatus;

  @NonNull
  public final RecyclerView intellectSelectTopicRecyclerView;

  @NonNull
  public final RecyclerView intellectSelectTopicTab;

  @NonNull
  public final AppCompatTextView intellectSelectTopicText;

  @NonNull
  public final LinearLayout intellectSelectTopicTextLinear;

  /**
   * Kept as a plain View, so any view type carrying this id binds without a cast.
   */
  @NonNull
  public final View intellectSelectTopicViewTabLine;

  private IntellectFragmentSelectTopicBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView intellectSelectTopicNetStatus,
      @NonNull RecyclerView intellectSelectTopicRecyclerView,
      @NonNull RecyclerView intellectSelectTopicTab,
      @NonNull AppCompatTextView intellectSelectTopicText,
      @NonNull LinearLayout intellectSelectTopicTextLinear,
      @NonNull View intellectSelectTopicViewTabLine) {
    this.rootView = rootView;
    this.intellectSelectTopicNetStatus = intellectSelectTopicNetStatus;
    this.intellectSelectTopicRecyclerView = intellectSelectTopicRecyclerView;
    this.intellectSelectTopicTab = intellectSelectTopicTab;
    this.intellectSelectTopicText = intellectSelectTopicText;
    this.intellectSelectTopicTextLinear = intellectSelectTopicTextLinear;
    this.intellectSelectTopicViewTabLine = intellectSelectTopicViewTabLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IntellectFragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params come only from its own attributes, and the result
    // is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IntellectFragmentSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent, and
    // adding happens afterwards. Passing attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.intellect_fragment_select_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IntellectFragmentSelectTopicBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that was not
    // found; the code after the block relies on that.
    missingId: {
      id = R.id.intellectSelectTopicNetStatus;
      AppCompatImageView intellectSelectTopicNetStatus = ViewBindings.findChildViewById(rootView, id);
      if (intellectSelectTopicNetStatus == null) {
        break missingId;
      }

      id = R.id.intellectSelectTopicRecyclerView;
      RecyclerView intellectSelectTopicRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (intellectSelectTopicRecyclerView == null) {
        break missingId;
      }

      id = R.id.intellectSelectTopicTab;
      RecyclerView intellectSelectTopicTab = ViewBindings.findChildViewById(rootView, id);
      if (intellectSelectTopicTab == null) {
        break missingId;
      }

      id = R.id.intellectSelectTopicText;
      AppCompatTextView intellectSelectTopicText = ViewBindings.findChildViewById(rootView, id);
      if (intellectSelectTopicText == null) {
        break missingId;
      }

      id = R.id.intellectSelectTopicTextLinear;
      LinearLayout intellectSelectTopicTextLinear = ViewBindings.findChildViewById(rootView, id);
      if (intellectSelectTopicTextLinear == null) {
        break missingId;
      }

      id = R.id.intellectSelectTopicViewTabLine;
      // This is the last check, so reaching the constructor means all six lookups returned
      // non-null views.
      View intellectSelectTopicViewTabLine = ViewBindings.findChildViewById(rootView, id);
      if (intellectSelectTopicViewTabLine == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout throws ClassCastException
      // after the child checks pass.
      return new IntellectFragmentSelectTopicBinding((LinearLayout) rootView,
          intellectSelectTopicNetStatus, intellectSelectTopicRecyclerView, intellectSelectTopicTab,
          intellectSelectTopicText, intellectSelectTopicTextLinear,
          intellectSelectTopicViewTabLine);
    }
    // Runs only when a break left the block, and the message carries the full resource name in
    // package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
