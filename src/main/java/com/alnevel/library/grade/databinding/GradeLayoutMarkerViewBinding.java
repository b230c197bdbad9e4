/*
 * Binds the grade_layout_marker_view layout: a RelativeLayout root, exposed both through getRoot
 * and as rlItemBg, plus one required text view tvContent. inflate creates the tree and bind checks
 * that tvContent is present before building the holder.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutMarkerViewBinding implements ViewBinding {
  private final RelativeLayout rootView;

  /**
   * bind assigns this from the root by cast, so it is the same view that getRoot returns.
   */
  public final RelativeLayout rlItemBg;

  public final AppCompatTextView tvContent;

  private GradeLayoutMarkerViewBinding(RelativeLayout rootView,
      RelativeLayout rlItemBg, AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.rlItemBg = rlItemBg;
    this.tvContent = tvContent;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static GradeLayoutMarkerViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static GradeLayoutMarkerViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. The root is attached afterwards so that bind always
    // receives the layout root.
    View root = inflater.inflate(R.layout.grade_layout_marker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup no labeled block is needed, and a missing tvContent throws right away
   * with its resource name in the message.
   */
  public static GradeLayoutMarkerViewBinding bind(View rootView) {
    // Throws ClassCastException if the inflated or supplied root is not a RelativeLayout.
    RelativeLayout rlItemBg = (RelativeLayout) rootView;

    int id = R.id.tvContent;
    AppCompatTextView tvContent = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new GradeLayoutMarkerViewBinding((RelativeLayout) rootView, rlItemBg, tvContent);
  }
}
