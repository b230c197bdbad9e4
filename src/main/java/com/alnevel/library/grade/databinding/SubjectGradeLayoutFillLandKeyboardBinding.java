/*
 * Binds the subject_grade_layout_fill_land_keyboard layout, whose LinearLayout root holds three
 * required children: an image view, a RecyclerView and a nested LinearLayout. Both inflate
 * overloads end in bind. bind resolves the three children in order and builds the object only if
 * all three are found; otherwise it throws, naming the first missing id.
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

public final class SubjectGradeLayoutFillLandKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView fillLandCancel;

  @NonNull
  public final RecyclerView fillLandRecyclerView;

  /**
   * Looked up under land_keyboard_root_view among the root's descendants. Because
   * findChildViewById searches children, this is a different view from rootView, not an alias for
   * it.
   */
  @NonNull
  public final LinearLayout landKeyboardRootView;

  private SubjectGradeLayoutFillLandKeyboardBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static SubjectGradeLayoutFillLandKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutFillLandKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with parent used only for layout params; attachToParent true then adds
    // the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.subject_grade_layout_fill_land_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutFillLandKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for the error message: the first null lookup decides which id is
      // reported.
      id = R.id.fill_land_cancel;
      AppCompatImageView fillLandCancel =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (fillLandCancel == null) {
        break missingId;
      }

      id = R.id.fill_land_recycler_view;
      RecyclerView fillLandRecyclerView =
          (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fillLandRecyclerView == null) {
        break missingId;
      }

      id = R.id.land_keyboard_root_view;
      LinearLayout landKeyboardRootView =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      // If only this lookup fails, the message names land_keyboard_root_view, after the cancel and
      // list views were already found.
      if (landKeyboardRootView == null) {
        break missingId;
      }

      return new SubjectGradeLayoutFillLandKeyboardBinding((LinearLayout) rootView, fillLandCancel,
          fillLandRecyclerView, landKeyboardRootView);
    }
    // getResourceName turns the int id into its package:type/entry name, and NotFoundException
    // propagates instead if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
