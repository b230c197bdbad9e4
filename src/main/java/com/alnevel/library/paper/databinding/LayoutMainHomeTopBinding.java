/*
 * Binds a layout with a LinearLayout root and six children: four LinearLayouts, an
 * AppCompatTextView and a ConstraintLayout. bind resolves the children in a fixed order and stops
 * at the first missing one, so a returned binding always carries all six references. Callers get a
 * binding from either inflate overload, or by binding an existing view, and then read the public
 * final fields.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutMainHomeTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as LinearLayout, as are imageView14 and imageView15; bind casts the found view to this
   * class.
   */
  @NonNull
  public final LinearLayout imageView13;

  @NonNull
  public final LinearLayout imageView14;

  @NonNull
  public final LinearLayout imageView15;

  @NonNull
  public final LinearLayout mainHomeTopSearcher;

  @NonNull
  public final AppCompatTextView mainHomeTopSubjectText;

  @NonNull
  public final ConstraintLayout topImageViewNav;

  private LayoutMainHomeTopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout imageView13, @NonNull LinearLayout imageView14,
      @NonNull LinearLayout imageView15, @NonNull LinearLayout mainHomeTopSearcher,
      @NonNull AppCompatTextView mainHomeTopSubjectText,
      @NonNull ConstraintLayout topImageViewNav) {
    this.rootView = rootView;
    this.imageView13 = imageView13;
    this.imageView14 = imageView14;
    this.imageView15 = imageView15;
    this.mainHomeTopSearcher = mainHomeTopSearcher;
    this.mainHomeTopSubjectText = mainHomeTopSubjectText;
    this.topImageViewNav = topImageViewNav;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainHomeTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainHomeTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets the parent's layout params without being attached, because attachToRoot is
    // false. Attaching happens only through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_main_home_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainHomeTopBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.imageView13;
      // Each lookup casts to the field's declared type, so a view with this id but another class
      // throws ClassCastException instead of being skipped.
      LinearLayout imageView13 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView13 == null) {
        break missingId;
      }

      id = R.id.imageView14;
      LinearLayout imageView14 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView14 == null) {
        break missingId;
      }

      id = R.id.imageView15;
      LinearLayout imageView15 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (imageView15 == null) {
        break missingId;
      }

      id = R.id.mainHomeTopSearcher;
      LinearLayout mainHomeTopSearcher = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTopSearcher == null) {
        break missingId;
      }

      id = R.id.mainHomeTopSubjectText;
      AppCompatTextView mainHomeTopSubjectText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (mainHomeTopSubjectText == null) {
        break missingId;
      }

      id = R.id.topImageViewNav;
      ConstraintLayout topImageViewNav = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (topImageViewNav == null) {
        break missingId;
      }

      return new LayoutMainHomeTopBinding((LinearLayout) rootView, imageView13, imageView14,
          imageView15, mainHomeTopSearcher, mainHomeTopSubjectText, topImageViewNav);
    }
    // Lookups run in this order: imageView13, imageView14, imageView15, mainHomeTopSearcher,
    // mainHomeTopSubjectText, topImageViewNav. If the searcher and the nav view are both absent,
    // the message names only the searcher's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
