/*
 * Turns the activity_home_work_list layout into typed references to its ConstraintLayout root and
 * five required child views. These mix widget types from the background, smart refresh, jetpack
 * widget and bridge libraries with a plain RecyclerView. The inflate overloads build the tree and
 * pass its root to bind. bind resolves each view by id and returns the holder only when all five
 * are present; otherwise it throws a NullPointerException naming the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.libary.jetpack.widget.poptab.PopWindowTabView;
import com.alnevel.library.bridge.shadowlayout.ShadowLayout;
import com.alnevel.library.paper.R;

public final class ActivityHomeWorkListBinding implements ViewBinding {
  /**
   * Private and returned through getRoot as a ConstraintLayout, the type bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView homeWorkListAssignmentTv;

  @NonNull
  public final ShadowLayout homeWorkListPopWindowShadow;

  /**
   * Must be a PopWindowTabView or subclass; the view under this id is cast to that type during
   * lookup.
   */
  @NonNull
  public final PopWindowTabView homeWorkListPopWindowTabview;

  @NonNull
  public final SmartRefreshLayout homeWorkListRefresh;

  @NonNull
  public final RecyclerView homeWorkListRv;

  /**
   * Private, so only bind constructs instances, and it passes all five views non-null.
   */
  private ActivityHomeWorkListBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView homeWorkListAssignmentTv,
      @NonNull ShadowLayout homeWorkListPopWindowShadow,
      @NonNull PopWindowTabView homeWorkListPopWindowTabview,
      @NonNull SmartRefreshLayout homeWorkListRefresh, @NonNull RecyclerView homeWorkListRv) {
    this.rootView = rootView;
    this.homeWorkListAssignmentTv = homeWorkListAssignmentTv;
    this.homeWorkListPopWindowShadow = homeWorkListPopWindowShadow;
    this.homeWorkListPopWindowTabview = homeWorkListPopWindowTabview;
    this.homeWorkListRefresh = homeWorkListRefresh;
    this.homeWorkListRv = homeWorkListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies no parent, so the root gets no container layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWorkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated layout root, not the parent, is what reaches
    // bind. The parent only provides layout params for the root.
    View root = inflater.inflate(R.layout.activity_home_work_list, parent, false);
    // attachToParent true requires a non-null parent; a null one makes addView throw a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWorkListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each search, so a break leaves it naming the first absent view. For
    // instance, if home_work_list_refresh is missing, the break comes at the fourth check and
    // home_work_list_rv is not looked up.
    missingId: {
      id = R.id.home_work_list_assignment_tv;
      BLTextView homeWorkListAssignmentTv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListAssignmentTv == null) {
        break missingId;
      }

      id = R.id.home_work_list_popWindow_shadow;
      ShadowLayout homeWorkListPopWindowShadow = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListPopWindowShadow == null) {
        break missingId;
      }

      id = R.id.home_work_list_popWindow_tabview;
      // The lookup is generic and casts to PopWindowTabView on assignment. A different view class
      // under this id throws ClassCastException rather than the missing-id exception.
      PopWindowTabView homeWorkListPopWindowTabview = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListPopWindowTabview == null) {
        break missingId;
      }

      id = R.id.home_work_list_refresh;
      SmartRefreshLayout homeWorkListRefresh = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListRefresh == null) {
        break missingId;
      }

      id = R.id.home_work_list_rv;
      RecyclerView homeWorkListRv = ViewBindings.findChildViewById(rootView, id);
      if (homeWorkListRv == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed.
      return new ActivityHomeWorkListBinding((ConstraintLayout) rootView, homeWorkListAssignmentTv,
          homeWorkListPopWindowShadow, homeWorkListPopWindowTabview, homeWorkListRefresh,
          homeWorkListRv);
    }
    // Converts the numeric id into its resource name for the message. Views found before the
    // failure are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
