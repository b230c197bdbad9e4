/*
 * Gives typed access to the two required children of the fifty_layout_subject_home_item layout,
 * whose root is a ConstraintLayout. Inflating passes the root to bind. bind finds the title and
 * then the top linear layout by id and builds the instance, or throws a NullPointerException
 * naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class FiftyLayoutSubjectHomeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView fiftyItemHomeTitle;

  @NonNull
  public final LinearLayout fiftyItemHomeTopLinear;

  private FiftyLayoutSubjectHomeItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView fiftyItemHomeTitle,
      @NonNull LinearLayout fiftyItemHomeTopLinear) {
    this.rootView = rootView;
    this.fiftyItemHomeTitle = fiftyItemHomeTitle;
    this.fiftyItemHomeTopLinear = fiftyItemHomeTopLinear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiftyLayoutSubjectHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiftyLayoutSubjectHomeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating, so the returned view is the inflated root and
    // not the parent. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fifty_layout_subject_home_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiftyLayoutSubjectHomeItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the title is missing, the block is left with id still set to the title's id. The top
    // linear layout is then never looked up, and only the title is named.
    missingId: {
      id = R.id.fifty_item_home_title;
      AppCompatTextView fiftyItemHomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeTitle == null) {
        break missingId;
      }

      id = R.id.fifty_item_home_top_linear;
      LinearLayout fiftyItemHomeTopLinear = ViewBindings.findChildViewById(rootView, id);
      if (fiftyItemHomeTopLinear == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException when bind is given a root
      // of another type.
      return new FiftyLayoutSubjectHomeItemBinding((ConstraintLayout) rootView, fiftyItemHomeTitle,
          fiftyItemHomeTopLinear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
