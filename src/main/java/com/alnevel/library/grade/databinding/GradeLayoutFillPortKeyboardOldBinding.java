/*
 * Binds an older portrait fill keyboard layout with a LinearLayout root, a text cancel control, a
 * RecyclerView and a RelativeLayout container. It looks children up with the same three ids as
 * GradeLayoutFillPortKeyboardBinding but reads the container as a RelativeLayout, so each binding
 * class fits only its own layout. inflate builds the tree and hands it to bind, which returns a
 * full binding or throws naming the first missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutFillPortKeyboardOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fillBottomCancel;

  @NonNull
  public final RecyclerView fillBottomRecycler;

  /**
   * Typed RelativeLayout here. findChildViewById returns its result unchecked, so a layout that
   * declares a different view type under this id fails with a ClassCastException when the result
   * is assigned in bind.
   */
  @NonNull
  public final RelativeLayout fillBottomRecyclerRootView;

  /**
   * Private; only bind constructs it.
   */
  private GradeLayoutFillPortKeyboardOldBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView fillBottomCancel, @NonNull RecyclerView fillBottomRecycler,
      @NonNull RelativeLayout fillBottomRecyclerRootView) {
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
   * Inflates detached with no parent, so the caller must add the root to a hierarchy itself.
   */
  @NonNull
  public static GradeLayoutFillPortKeyboardOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutFillPortKeyboardOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout params derived from the parent without being attached; a true
    // attachToParent then adds it by hand and requires a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_fill_port_keyboard_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutFillPortKeyboardOldBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    // Lookup order is cancel, recycler, container; the first null ends the block with id still set
    // to that child.
    missingId: {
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
      RelativeLayout fillBottomRecyclerRootView = ViewBindings.findChildViewById(rootView, id);
      if (fillBottomRecyclerRootView == null) {
        break missingId;
      }

      return new GradeLayoutFillPortKeyboardOldBinding((LinearLayout) rootView, fillBottomCancel,
          fillBottomRecycler, fillBottomRecyclerRootView);
    }
    // Turns the numeric id into its full resource name for the message, for example one ending in
    // fill_bottom_recycler_root_view when only the container is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
