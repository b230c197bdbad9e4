/*
 * Binds read_fragment_read to typed references for its root LinearLayout and seven children,
 * including a TabLayout and a ViewPager. Both inflate overloads end in bind, which looks up each
 * child by id in field order and constructs the binding only when every lookup succeeds. The first
 * missing child stops the process with an exception that carries that child's resource name, so an
 * instance never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadFragmentReadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout readFragmentCl;

  @NonNull
  public final AppCompatImageView readFragmentScreenIv;

  @NonNull
  public final AppCompatImageView readFragmentSubjectIv;

  /**
   * A LinearLayout child that is separate from the root, even though both share the same class.
   */
  @NonNull
  public final LinearLayout readFragmentSubjectLl;

  @NonNull
  public final AppCompatTextView readFragmentSubjectTv;

  @NonNull
  public final TabLayout readTabLayout;

  @NonNull
  public final ViewPager readViewPager;

  /**
   * Private, so every instance comes from bind, which calls this only after all seven lookups have
   * succeeded.
   */
  private ReadFragmentReadBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout readFragmentCl, @NonNull AppCompatImageView readFragmentScreenIv,
      @NonNull AppCompatImageView readFragmentSubjectIv,
      @NonNull LinearLayout readFragmentSubjectLl,
      @NonNull AppCompatTextView readFragmentSubjectTv, @NonNull TabLayout readTabLayout,
      @NonNull ViewPager readViewPager) {
    this.rootView = rootView;
    this.readFragmentCl = readFragmentCl;
    this.readFragmentScreenIv = readFragmentScreenIv;
    this.readFragmentSubjectIv = readFragmentSubjectIv;
    this.readFragmentSubjectLl = readFragmentSubjectLl;
    this.readFragmentSubjectTv = readFragmentSubjectTv;
    this.readTabLayout = readTabLayout;
    this.readViewPager = readViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadFragmentReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadFragmentReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent lets the inflater derive layout params for the root, but the root is not attached at
    // this point.
    View root = inflater.inflate(R.layout.read_fragment_read, parent, false);
    // addView is called on parent without a null check, so a true attachToParent requires a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadFragmentReadBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // The ids mix camelCase entries such as R.id.readFragmentCl with snake_case ones such as
    // R.id.read_tab_layout, and each lookup uses the id exactly as it is named in R. For example,
    // if everything up to the TabLayout is found but the TabLayout is missing, id is
    // R.id.read_tab_layout at the break, and the ViewPager is not searched.
    missingId: {
      id = R.id.readFragmentCl;
      ConstraintLayout readFragmentCl = ViewBindings.findChildViewById(rootView, id);
      if (readFragmentCl == null) {
        break missingId;
      }

      id = R.id.readFragmentScreenIv;
      AppCompatImageView readFragmentScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (readFragmentScreenIv == null) {
        break missingId;
      }

      id = R.id.readFragmentSubjectIv;
      AppCompatImageView readFragmentSubjectIv = ViewBindings.findChildViewById(rootView, id);
      if (readFragmentSubjectIv == null) {
        break missingId;
      }

      id = R.id.readFragmentSubjectLl;
      LinearLayout readFragmentSubjectLl = ViewBindings.findChildViewById(rootView, id);
      if (readFragmentSubjectLl == null) {
        break missingId;
      }

      id = R.id.readFragmentSubjectTv;
      AppCompatTextView readFragmentSubjectTv = ViewBindings.findChildViewById(rootView, id);
      if (readFragmentSubjectTv == null) {
        break missingId;
      }

      id = R.id.read_tab_layout;
      TabLayout readTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (readTabLayout == null) {
        break missingId;
      }

      id = R.id.read_view_pager;
      ViewPager readViewPager = ViewBindings.findChildViewById(rootView, id);
      if (readViewPager == null) {
        break missingId;
      }

      // Runs only when all seven views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ReadFragmentReadBinding((LinearLayout) rootView, readFragmentCl,
          readFragmentScreenIv, readFragmentSubjectIv, readFragmentSubjectLl, readFragmentSubjectTv,
          readTabLayout, readViewPager);
    }
    // The message names the first missing id in lookup order, not every id that is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
