/*
 * Binds the school-user popup layout to typed fields. inflate creates the view tree, and bind
 * collects eight required children below the ConstraintLayout root, plus the root itself under a
 * second name. The views include a SmartRefreshLayout container, a list, a LinearLayoutCompat and
 * date-filter views, all exposed as public final fields. bind checks them in a fixed order and
 * throws on the first missing one, so a returned binding holds every view.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.noober.background.view.BLLinearLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectPopupSchoolUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLLinearLayout filterLayout;

  /**
   * Same object as rootView and getRoot; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout subjectPopupSelectSiteRoot;

  @NonNull
  public final AppCompatImageView subjectSchoolClose;

  @NonNull
  public final AppCompatImageView subjectSchoolDateFilter;

  @NonNull
  public final LinearLayout subjectSchoolDateFilterLayout;

  @NonNull
  public final LinearLayoutCompat subjectSchoolEmptyLayout;

  @NonNull
  public final RecyclerView subjectSchoolRecyclerview;

  @NonNull
  public final SmartRefreshLayout subjectSchoolSmart;

  @NonNull
  public final AppCompatTextView subjectSchoolTitle;

  /**
   * Private. bind passes the same view for both root-typed arguments.
   */
  private SubjectPopupSchoolUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLLinearLayout filterLayout, @NonNull ConstraintLayout subjectPopupSelectSiteRoot,
      @NonNull AppCompatImageView subjectSchoolClose,
      @NonNull AppCompatImageView subjectSchoolDateFilter,
      @NonNull LinearLayout subjectSchoolDateFilterLayout,
      @NonNull LinearLayoutCompat subjectSchoolEmptyLayout,
      @NonNull RecyclerView subjectSchoolRecyclerview,
      @NonNull SmartRefreshLayout subjectSchoolSmart, @NonNull AppCompatTextView subjectSchoolTitle) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.subjectPopupSelectSiteRoot = subjectPopupSelectSiteRoot;
    this.subjectSchoolClose = subjectSchoolClose;
    this.subjectSchoolDateFilter = subjectSchoolDateFilter;
    this.subjectSchoolDateFilterLayout = subjectSchoolDateFilterLayout;
    this.subjectSchoolEmptyLayout = subjectSchoolEmptyLayout;
    this.subjectSchoolRecyclerview = subjectSchoolRecyclerview;
    this.subjectSchoolSmart = subjectSchoolSmart;
    this.subjectSchoolTitle = subjectSchoolTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectPopupSchoolUserBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectPopupSchoolUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here, so the addView below is the only attach, and it happens only when
    // asked for.
    View root = inflater.inflate(R.layout.subject_popup_school_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectPopupSchoolUserBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one leaves the block with its id set.
    int id;
    missingId: {
      // filter_layout is checked first, so its absence is reported even if later views are also
      // missing.
      id = R.id.filter_layout;
      BLLinearLayout filterLayout = ViewBindings.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      // The root is cast here only after filter_layout was found. With no filter_layout, the
      // missing-id error comes before any cast failure.
      ConstraintLayout subjectPopupSelectSiteRoot = (ConstraintLayout) rootView;

      id = R.id.subject_school_close;
      AppCompatImageView subjectSchoolClose = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolClose == null) {
        break missingId;
      }

      id = R.id.subject_school_date_filter;
      AppCompatImageView subjectSchoolDateFilter = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolDateFilter == null) {
        break missingId;
      }

      id = R.id.subject_school_date_filter_layout;
      LinearLayout subjectSchoolDateFilterLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolDateFilterLayout == null) {
        break missingId;
      }

      id = R.id.subject_school_empty_layout;
      LinearLayoutCompat subjectSchoolEmptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolEmptyLayout == null) {
        break missingId;
      }

      id = R.id.subject_school_recyclerview;
      RecyclerView subjectSchoolRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolRecyclerview == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view with this id but of another type fails on
      // assignment with ClassCastException, not with the missing-id message.
      id = R.id.subject_school_smart;
      SmartRefreshLayout subjectSchoolSmart = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolSmart == null) {
        break missingId;
      }

      id = R.id.subject_school_title;
      AppCompatTextView subjectSchoolTitle = ViewBindings.findChildViewById(rootView, id);
      if (subjectSchoolTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as subjectPopupSelectSiteRoot.
      return new SubjectPopupSchoolUserBinding((ConstraintLayout) rootView, filterLayout,
          subjectPopupSelectSiteRoot, subjectSchoolClose, subjectSchoolDateFilter,
          subjectSchoolDateFilterLayout, subjectSchoolEmptyLayout, subjectSchoolRecyclerview,
          subjectSchoolSmart, subjectSchoolTitle);
    }
    // Resolves the failed id into its resource name for the message, e.g. subject_school_title if
    // every other view was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
