/*
 * Binds the subject_grade_layout_fill_port_keyboard_old layout, which has a LinearLayout root and
 * three required children: a text view, a RecyclerView and a RelativeLayout. Both inflate
 * overloads end in bind. bind looks the three children up in order and returns an instance only
 * when all are found; otherwise it throws, naming the missing id.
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

public final class SubjectGradeLayoutFillPortKeyboardOldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView fillBottomCancel;

  @NonNull
  public final RecyclerView fillBottomRecycler;

  /**
   * The ids match those in SubjectGradeLayoutFillPortKeyboardBinding, but here
   * fill_bottom_recycler_root_view must be a RelativeLayout. Binding that class's layout with this
   * bind would therefore throw ClassCastException at this cast.
   */
  @NonNull
  public final RelativeLayout fillBottomRecyclerRootView;

  private SubjectGradeLayoutFillPortKeyboardOldBinding(@NonNull LinearLayout rootView,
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

  @NonNull
  public static SubjectGradeLayoutFillPortKeyboardOldBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutFillPortKeyboardOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since the root is added to it right after
    // being inflated detached.
    View root = inflater.inflate(R.layout.subject_grade_layout_fill_port_keyboard_old, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutFillPortKeyboardOldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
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
      // A view found under this id that is not a RelativeLayout fails here with ClassCastException
      // rather than with the missing-view exception.
      RelativeLayout fillBottomRecyclerRootView =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (fillBottomRecyclerRootView == null) {
        break missingId;
      }

      return new SubjectGradeLayoutFillPortKeyboardOldBinding((LinearLayout) rootView,
          fillBottomCancel, fillBottomRecycler, fillBottomRecyclerRootView);
    }
    // id still names the lookup that returned null, because each break skips the assignments after
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
