/*
 * Binds the layout_home_work_image_item layout: a BLConstraintLayout root with two
 * AppCompatImageView children. inflate creates the tree and passes it to bind, which finds both
 * images and returns a binding whose layout field and root are one and the same view.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.noober.background.view.BLConstraintLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class LayoutHomeWorkImageItemBinding implements ViewBinding {
  @NonNull
  private final BLConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView homeWorkImageDel;

  @NonNull
  public final AppCompatImageView homeWorkImageIcon;

  /**
   * Refers to the root itself, not to a child: bind assigns it from rootView, so changes made
   * through this field and through getRoot affect the same view.
   */
  @NonNull
  public final BLConstraintLayout homeWorkImageLayout;

  private LayoutHomeWorkImageItemBinding(@NonNull BLConstraintLayout rootView,
      @NonNull AppCompatImageView homeWorkImageDel,
      @NonNull AppCompatImageView homeWorkImageIcon,
      @NonNull BLConstraintLayout homeWorkImageLayout) {
    this.rootView = rootView;
    this.homeWorkImageDel = homeWorkImageDel;
    this.homeWorkImageIcon = homeWorkImageIcon;
    this.homeWorkImageLayout = homeWorkImageLayout;
  }

  @Override
  @NonNull
  public BLConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeWorkImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeWorkImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching sizes the root from parent's layout params, and
    // adding it afterwards keeps the returned view the item root rather than parent.
    View root = inflater.inflate(R.layout.layout_home_work_image_item, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeWorkImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only the two image views are searched, stopping at the first one missing; if
    // home_work_image_del is absent, home_work_image_icon is never looked up.
    missingId: {
      id = R.id.home_work_image_del;
      AppCompatImageView homeWorkImageDel = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkImageDel == null) {
        break missingId;
      }

      id = R.id.home_work_image_icon;
      AppCompatImageView homeWorkImageIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (homeWorkImageIcon == null) {
        break missingId;
      }

      // No lookup is needed because the field takes the root itself; a root that is not a
      // BLConstraintLayout fails this cast with ClassCastException.
      BLConstraintLayout homeWorkImageLayout = (BLConstraintLayout) rootView;

      return new LayoutHomeWorkImageItemBinding((BLConstraintLayout) rootView, homeWorkImageDel,
          homeWorkImageIcon, homeWorkImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
