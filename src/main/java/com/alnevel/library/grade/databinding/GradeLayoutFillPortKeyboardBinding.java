/*
 * Binds the portrait fill keyboard layout: a LinearLayout root with a text cancel control, a
 * RecyclerView and an inner LinearLayout container. inflate creates the hierarchy and passes it
 * straight to bind. bind resolves the three children by id in a fixed order. Success yields a
 * binding holding all of them; failure throws an exception naming the first unresolved id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutFillPortKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fillBottomCancel;

  @NonNull
  public final RecyclerView fillBottomRecycler;

  /**
   * Resolved by id beneath the root, so it is not the rootView object; the layout must declare it
   * as a LinearLayout.
   */
  @NonNull
  public final LinearLayout fillBottomRecyclerRootView;

  /**
   * Private; bind creates instances only when all three lookups succeed.
   */
  private GradeLayoutFillPortKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fillBottomCancel, @NonNull RecyclerView fillBottomRecycler,
      @NonNull LinearLayout fillBottomRecyclerRootView) {
    this.rootView = rootView;
    this.fillBottomCancel = fillBottomCancel;
    this.fillBottomRecycler = fillBottomRecycler;
    this.fillBottomRecyclerRootView = fillBottomRecyclerRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument inflate with no parent and no attaching.
   */
  @NonNull
  public static GradeLayoutFillPortKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutFillPortKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only to build layout params for the root. The manual addView
    // then attaches it, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_fill_port_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutFillPortKeyboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    missingId: {
      // Checked first, so a layout missing every child reports fill_bottom_cancel.
      id = R.id.fill_bottom_cancel;
      AppCompatTextView fillBottomCancel = ViewBindings.findChildViewById(rootView, id);
      if (fillBottomCancel == null) {
        break missingId;
      }

      id = R.id.fill_bottom_recycler;
      RecyclerView fillBottomRecycler = ViewBindings.findChildViewById(rootView, id);
      if (fillBottomRecycler == null) {
        break missingId;
      }

      id = R.id.fill_bottom_recycler_root_view;
      LinearLayout fillBottomRecyclerRootView = ViewBindings.findChildViewById(rootView, id);
      if (fillBottomRecyclerRootView == null) {
        break missingId;
      }

      return new GradeLayoutFillPortKeyboardBinding((LinearLayout) rootView, fillBottomCancel,
          fillBottomRecycler, fillBottomRecyclerRootView);
    }
    // Reached only through break, with id still holding the one that failed. For example, if only
    // the recycler is missing, the message ends with fill_bottom_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
