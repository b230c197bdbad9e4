/*
 * Binds the user_activity_live_course_detail layout: a LinearLayout root with a MagicIndicator
 * child and a ViewPager2 child. Both inflate overloads finish in bind, which resolves the two
 * children in order. The first absent one is reported as a NullPointerException with its resource
 * name. Otherwise bind casts the root and builds the instance, whose final fields stay fixed for
 * its lifetime.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.alnevel.library.user.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UserActivityLiveCourseDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicLiveCourseDetail;

  @NonNull
  public final ViewPager2 viewPaperLiveCourseDetail2;

  /**
   * Private, so instances come only from bind after both children were checked non-null.
   */
  private UserActivityLiveCourseDetailBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicLiveCourseDetail,
      @NonNull ViewPager2 viewPaperLiveCourseDetail2) {
    this.rootView = rootView;
    this.magicLiveCourseDetail = magicLiveCourseDetail;
    this.viewPaperLiveCourseDetail2 = viewPaperLiveCourseDetail2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserActivityLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned unattached; with no parent, the layout's own params for the root are
    // not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserActivityLiveCourseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.user_activity_live_course_detail, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserActivityLiveCourseDetailBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      id = R.id.magic_live_course_detail;
      MagicIndicator magicLiveCourseDetail = ViewBindings.findChildViewById(rootView, id);
      if (magicLiveCourseDetail == null) {
        break missingId;
      }

      id = R.id.view_paper_live_course_detail2;
      ViewPager2 viewPaperLiveCourseDetail2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPaperLiveCourseDetail2 == null) {
        break missingId;
      }

      // The root cast happens last; a non-LinearLayout root throws ClassCastException after both
      // lookups succeed.
      return new UserActivityLiveCourseDetailBinding((LinearLayout) rootView,
          magicLiveCourseDetail, viewPaperLiveCourseDetail2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
