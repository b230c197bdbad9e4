/*
 * Gives typed access to the views of the auto-read layout: a LinearLayout root with a left image,
 * center text, a tab layout, a top title, a ViewPager and a plain View. inflate always inflates
 * detached, adds the root to the parent itself when asked, then delegates to bind. bind looks up
 * the six required children in a fixed order. It either builds the holder or throws a
 * NullPointerException naming the first id it could not find.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

/**
 * Instances exist only through bind, which both inflate overloads call; every view field is final
 * and is set to a found view during construction.
 */
public final class ReadActivityPairsAutoReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView pairsAutoCenterTv;

  @NonNull
  public final AppCompatImageView pairsAutoLeftIv;

  @NonNull
  public final TabLayout pairsAutoReadTabLayout;

  @NonNull
  public final AppCompatTextView pairsAutoReadTopTitle;

  @NonNull
  public final ViewPager pairsAutoReadViewPager;

  /**
   * Typed only as View, so bind accepts any view class for tool_bar_shadow and checks only that it
   * is present.
   */
  @NonNull
  public final View toolBarShadow;

  private ReadActivityPairsAutoReadBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView pairsAutoCenterTv, @NonNull AppCompatImageView pairsAutoLeftIv,
      @NonNull TabLayout pairsAutoReadTabLayout, @NonNull AppCompatTextView pairsAutoReadTopTitle,
      @NonNull ViewPager pairsAutoReadViewPager, @NonNull View toolBarShadow) {
    this.rootView = rootView;
    this.pairsAutoCenterTv = pairsAutoCenterTv;
    this.pairsAutoLeftIv = pairsAutoLeftIv;
    this.pairsAutoReadTabLayout = pairsAutoReadTabLayout;
    this.pairsAutoReadTopTitle = pairsAutoReadTopTitle;
    this.pairsAutoReadViewPager = pairsAutoReadViewPager;
    this.toolBarShadow = toolBarShadow;
  }

  /**
   * Returns the LinearLayout that bind received and cast; this is the inflated layout root, not
   * any parent it was added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is neither attached nor given layout
   * params derived from a parent.
   */
  @NonNull
  public static ReadActivityPairsAutoReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView with a NullPointerException,
   * after inflation has already happened.
   */
  @NonNull
  public static ReadActivityPairsAutoReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.read_activity_pairs_auto_read, parent, false);
    // Attaching is done by hand here, after inflation, so inflate still returns the layout root
    // for bind.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadActivityPairsAutoReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // If several views are missing, only the first in this order is reported; for example, a
      // layout lacking both pairs_auto_left_iv and tool_bar_shadow reports pairs_auto_left_iv.
      id = R.id.pairs_auto_center_tv;
      AppCompatTextView pairsAutoCenterTv = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoCenterTv == null) {
        break missingId;
      }

      id = R.id.pairs_auto_left_iv;
      AppCompatImageView pairsAutoLeftIv = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoLeftIv == null) {
        break missingId;
      }

      // The result is assigned to the declared type, so a view with this id that is not a
      // TabLayout fails with ClassCastException rather than with a missing-id error.
      id = R.id.pairsAutoReadTabLayout;
      TabLayout pairsAutoReadTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadTabLayout == null) {
        break missingId;
      }

      id = R.id.pairsAutoReadTopTitle;
      AppCompatTextView pairsAutoReadTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadTopTitle == null) {
        break missingId;
      }

      id = R.id.pairsAutoReadViewPager;
      ViewPager pairsAutoReadViewPager = ViewBindings.findChildViewById(rootView, id);
      if (pairsAutoReadViewPager == null) {
        break missingId;
      }

      id = R.id.tool_bar_shadow;
      View toolBarShadow = ViewBindings.findChildViewById(rootView, id);
      if (toolBarShadow == null) {
        break missingId;
      }

      // The root cast happens only after every child is found, so a root that is not a
      // LinearLayout throws ClassCastException only once all six lookups succeed.
      return new ReadActivityPairsAutoReadBinding((LinearLayout) rootView, pairsAutoCenterTv,
          pairsAutoLeftIv, pairsAutoReadTabLayout, pairsAutoReadTopTitle, pairsAutoReadViewPager,
          toolBarShadow);
    }
    // id still holds the value from the step that failed, which is why it is assigned before each
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
