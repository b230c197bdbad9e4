/*
 * Gives typed access to the land keyboard fill layout: a LinearLayout root holding a cancel image,
 * a RecyclerView and a nested LinearLayout. Callers either use inflate, which builds the tree and
 * binds it at once, or call bind on an existing view. bind checks the three ids in turn and
 * returns a binding only when all three resolve; otherwise it throws naming the first missing id.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutFillLandKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fillLandCancel;

  @NonNull
  public final RecyclerView fillLandRecyclerView;

  /**
   * Looked up by id beneath the root, so it is a different object from rootView.
   */
  @NonNull
  public final LinearLayout landKeyboardRootView;

  /**
   * Private constructor: bind is the only way in, so every field is non-null once the binding is
   * built.
   */
  private GradeLayoutFillLandKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView fillLandCancel, @NonNull RecyclerView fillLandRecyclerView,
      @NonNull LinearLayout landKeyboardRootView) {
    this.rootView = rootView;
    this.fillLandCancel = fillLandCancel;
    this.fillLandRecyclerView = fillLandRecyclerView;
    this.landKeyboardRootView = landKeyboardRootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-specific layout params and is left
   * detached.
   */
  @NonNull
  public static GradeLayoutFillLandKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradeLayoutFillLandKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching still yields matching layout params; a true
    // attachToParent then adds the root by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.grade_layout_fill_land_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutFillLandKeyboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    // Checks run cancel, then recycler, then land_keyboard_root_view; if all three are absent the
    // message names fill_land_cancel.
    missingId: {
      id = R.id.fill_land_cancel;
      AppCompatImageView fillLandCancel = ViewBindings.findChildViewById(rootView, id);
      if (fillLandCancel == null) {
        break missingId;
      }

      id = R.id.fill_land_recycler_view;
      RecyclerView fillLandRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (fillLandRecyclerView == null) {
        break missingId;
      }

      id = R.id.land_keyboard_root_view;
      LinearLayout landKeyboardRootView = ViewBindings.findChildViewById(rootView, id);
      if (landKeyboardRootView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; this cast runs only after all three lookups have
      // succeeded.
      return new GradeLayoutFillLandKeyboardBinding((LinearLayout) rootView, fillLandCancel,
          fillLandRecyclerView, landKeyboardRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
