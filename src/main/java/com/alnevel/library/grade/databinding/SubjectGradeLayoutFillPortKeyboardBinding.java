/*
 * Binds the subject_grade_layout_fill_port_keyboard layout, whose LinearLayout root holds three
 * required children: a text view, a RecyclerView and a LinearLayout. Both inflate overloads end in
 * bind. bind checks the three children in order and either returns a fully populated instance or
 * throws with the resource name of the first id it could not find.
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

public final class SubjectGradeLayoutFillPortKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fillBottomCancel;

  @NonNull
  public final RecyclerView fillBottomRecycler;

  /**
   * Typed as LinearLayout here; a layout that puts another view class under
   * fill_bottom_recycler_root_view makes bind throw ClassCastException at the cast.
   */
  @NonNull
  public final LinearLayout fillBottomRecyclerRootView;

  private SubjectGradeLayoutFillPortKeyboardBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static SubjectGradeLayoutFillPortKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutFillPortKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params matching it, while the false flag
    // keeps the root detached until the optional addView call.
    View root = inflater.inflate(R.layout.subject_grade_layout_fill_port_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutFillPortKeyboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so the shared failure path can report which view was
      // missing.
      id = R.id.fill_bottom_cancel;
      AppCompatTextView fillBottomCancel =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (fillBottomCancel == null) {
        break missingId;
      }

      id = R.id.fill_bottom_recycler;
      RecyclerView fillBottomRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fillBottomRecycler == null) {
        break missingId;
      }

      id = R.id.fill_bottom_recycler_root_view;
      LinearLayout fillBottomRecyclerRootView =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (fillBottomRecyclerRootView == null) {
        break missingId;
      }

      // Every argument is non-null at this point, because each null lookup already left the block.
      return new SubjectGradeLayoutFillPortKeyboardBinding((LinearLayout) rootView, fillBottomCancel,
          fillBottomRecycler, fillBottomRecyclerRootView);
    }
    // Reached only through a break, with id naming the view that was not found, for example
    // R.id.fill_bottom_recycler when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
