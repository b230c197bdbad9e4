/*
 * Holds typed references to the subject_layout_popup_mark_type views: a LinearLayout and a
 * RecyclerView under a ConstraintLayout root. The inflate overloads build the view tree from the
 * layout and pass it to bind. bind finds each required child by id and either returns a filled
 * holder or throws, naming the first id it could not find. Callers then reach the views through
 * the final fields and getRoot.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutPopupMarkTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemPopupMarkTypeAppbar;

  @NonNull
  public final RecyclerView itemPopupMarkTypeRv;

  private SubjectLayoutPopupMarkTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemPopupMarkTypeAppbar, @NonNull RecyclerView itemPopupMarkTypeRv) {
    this.rootView = rootView;
    this.itemPopupMarkTypeAppbar = itemPopupMarkTypeAppbar;
    this.itemPopupMarkTypeRv = itemPopupMarkTypeRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutPopupMarkTypeBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed and can be named in the error.
    int id;
    missingId: {
      id = R.id.item_popup_mark_type_appbar;
      LinearLayout itemPopupMarkTypeAppbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMarkTypeAppbar == null) {
        break missingId;
      }

      id = R.id.itemPopupMarkTypeRv;
      RecyclerView itemPopupMarkTypeRv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMarkTypeRv == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; a root of any other type
      // throws ClassCastException here instead of returning.
      return new SubjectLayoutPopupMarkTypeBinding((ConstraintLayout) rootView,
          itemPopupMarkTypeAppbar, itemPopupMarkTypeRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubjectLayoutPopupMarkTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutPopupMarkTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create matching layout params, while false stops it from
    // attaching, so attachment is decided by the flag below.
    View root = inflater.inflate(R.layout.subject_layout_popup_mark_type, parent, false);
    if (attachToParent) {
      // If attachToParent is true while parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }
}
