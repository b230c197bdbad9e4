/*
 * Binds a LinearLayout popup holding three inner LinearLayouts and three text views, with matching
 * x1, x2 and x3 suffixes, to typed, non-null fields. inflate reads the layout and passes the root
 * to bind. bind can also wrap a tree inflated elsewhere; it resolves the six ids in declaration
 * order and throws NullPointerException naming the first one it cannot find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.grade.R;

public final class GradePopupWindowScribbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are assigned once in the private constructor, and only with views bind has already
   * checked for null.
   */
  @NonNull
  public final LinearLayout popupWindowLlLayoutX1;

  @NonNull
  public final LinearLayout popupWindowLlLayoutX2;

  @NonNull
  public final LinearLayout popupWindowLlLayoutX3;

  @NonNull
  public final AppCompatTextView popupWindowScribbleX1;

  @NonNull
  public final AppCompatTextView popupWindowScribbleX2;

  @NonNull
  public final AppCompatTextView popupWindowScribbleX3;

  private GradePopupWindowScribbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupWindowLlLayoutX1,
      @NonNull LinearLayout popupWindowLlLayoutX2,
      @NonNull LinearLayout popupWindowLlLayoutX3,
      @NonNull AppCompatTextView popupWindowScribbleX1,
      @NonNull AppCompatTextView popupWindowScribbleX2,
      @NonNull AppCompatTextView popupWindowScribbleX3) {
    this.rootView = rootView;
    this.popupWindowLlLayoutX1 = popupWindowLlLayoutX1;
    this.popupWindowLlLayoutX2 = popupWindowLlLayoutX2;
    this.popupWindowLlLayoutX3 = popupWindowLlLayoutX3;
    this.popupWindowScribbleX1 = popupWindowScribbleX1;
    this.popupWindowScribbleX2 = popupWindowScribbleX2;
    this.popupWindowScribbleX3 = popupWindowScribbleX3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradePopupWindowScribbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is attached nowhere and gets no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GradePopupWindowScribbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the root detached while parent shapes its layout params.
    // bind is then given the root, not the parent.
    View root = inflater.inflate(R.layout.grade_popup_window_scribble, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradePopupWindowScribbleBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first view that is missing.
    int id;
    // All three layouts are searched before any text view, and each step sets id first. If every
    // layout and popup_window_scribble_x1 are present but popup_window_scribble_x2 is missing, the
    // message names it and popup_window_scribble_x3 is not searched.
    missingId: {
      id = R.id.popup_window_ll_layout_x1;
      LinearLayout popupWindowLlLayoutX1 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLlLayoutX1 == null) {
        break missingId;
      }

      id = R.id.popup_window_ll_layout_x2;
      LinearLayout popupWindowLlLayoutX2 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLlLayoutX2 == null) {
        break missingId;
      }

      id = R.id.popup_window_ll_layout_x3;
      LinearLayout popupWindowLlLayoutX3 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLlLayoutX3 == null) {
        break missingId;
      }

      id = R.id.popup_window_scribble_x1;
      AppCompatTextView popupWindowScribbleX1 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowScribbleX1 == null) {
        break missingId;
      }

      id = R.id.popup_window_scribble_x2;
      AppCompatTextView popupWindowScribbleX2 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowScribbleX2 == null) {
        break missingId;
      }

      id = R.id.popup_window_scribble_x3;
      AppCompatTextView popupWindowScribbleX3 = ViewBindings.findChildViewById(rootView, id);
      if (popupWindowScribbleX3 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root of the tree is not a LinearLayout.
      return new GradePopupWindowScribbleBinding((LinearLayout) rootView, popupWindowLlLayoutX1,
          popupWindowLlLayoutX2, popupWindowLlLayoutX3, popupWindowScribbleX1, popupWindowScribbleX2,
          popupWindowScribbleX3);
    }
    // Reached only through a break. The resource name makes the failing id readable in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
