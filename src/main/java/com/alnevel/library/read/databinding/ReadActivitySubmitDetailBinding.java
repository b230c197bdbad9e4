/*
 * Binds a layout whose root is a SmartRefreshLayout to two text views, a TabLayout and a
 * ViewPager. bind looks up the four children by id in order and throws a NullPointerException
 * naming the first missing one. The refresh layout itself is not looked up but taken from the
 * root, so getRoot and subjectSubmitDetailSmartRefresh return the same object. The tab layout and
 * pager are exposed separately, and nothing here links them.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadActivitySubmitDetailBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final AppCompatTextView subjectExamClazzName;

  @NonNull
  public final AppCompatTextView subjectExamName;

  /**
   * Same object as rootView: the root cast, not a child found by id.
   */
  @NonNull
  public final SmartRefreshLayout subjectSubmitDetailSmartRefresh;

  @NonNull
  public final TabLayout subjectSubmitDetailTabLayout;

  @NonNull
  public final ViewPager subjectSubmitDetailViewPager;

  private ReadActivitySubmitDetailBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull AppCompatTextView subjectExamClazzName, @NonNull AppCompatTextView subjectExamName,
      @NonNull SmartRefreshLayout subjectSubmitDetailSmartRefresh,
      @NonNull TabLayout subjectSubmitDetailTabLayout,
      @NonNull ViewPager subjectSubmitDetailViewPager) {
    this.rootView = rootView;
    this.subjectExamClazzName = subjectExamClazzName;
    this.subjectExamName = subjectExamName;
    this.subjectSubmitDetailSmartRefresh = subjectSubmitDetailSmartRefresh;
    this.subjectSubmitDetailTabLayout = subjectSubmitDetailTabLayout;
    this.subjectSubmitDetailViewPager = subjectSubmitDetailViewPager;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadActivitySubmitDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadActivitySubmitDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_activity_submit_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivitySubmitDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookup order is class name, exam name, tab layout, then view pager, and the first null
    // decides which id is reported. For example, with both tabs and pager absent, the message
    // names subjectSubmitDetailTabLayout.
    missingId: {
      id = R.id.subjectExamClazzName;
      AppCompatTextView subjectExamClazzName = ViewBindings.findChildViewById(rootView, id);
      if (subjectExamClazzName == null) {
        break missingId;
      }

      id = R.id.subjectExamName;
      AppCompatTextView subjectExamName = ViewBindings.findChildViewById(rootView, id);
      if (subjectExamName == null) {
        break missingId;
      }

      // No lookup is needed because the root is the refresh layout, so id is left unchanged and
      // this step never reaches the throw. A root of another type fails here with a
      // ClassCastException instead.
      SmartRefreshLayout subjectSubmitDetailSmartRefresh = (SmartRefreshLayout) rootView;

      id = R.id.subjectSubmitDetailTabLayout;
      TabLayout subjectSubmitDetailTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSubmitDetailTabLayout == null) {
        break missingId;
      }

      id = R.id.subjectSubmitDetailViewPager;
      ViewPager subjectSubmitDetailViewPager = ViewBindings.findChildViewById(rootView, id);
      if (subjectSubmitDetailViewPager == null) {
        break missingId;
      }

      return new ReadActivitySubmitDetailBinding((SmartRefreshLayout) rootView, subjectExamClazzName,
          subjectExamName, subjectSubmitDetailSmartRefresh, subjectSubmitDetailTabLayout,
          subjectSubmitDetailViewPager);
    }
    // getResourceName turns the id into a package:type/entry name for the message, e.g. one ending
    // in id/subjectExamName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
