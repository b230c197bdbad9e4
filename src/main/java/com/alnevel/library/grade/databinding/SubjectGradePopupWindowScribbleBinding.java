/*
 * Binds the scribble popup window layout to typed public fields. Its LinearLayout root holds three
 * LinearLayouts and three AppCompatTextViews, numbered X1 to X3. Creation goes through inflate,
 * which always ends in bind. Bind checks all six ids in a fixed order and constructs the binding
 * only once every one resolves. The fields are final and set once in the private constructor, so a
 * binding reflects the view tree as it stood at bind time and is never looked up again.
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

public final class SubjectGradePopupWindowScribbleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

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

  /**
   * The constructor is private, so a binding exists only after bind has found all six views, and
   * every field is therefore non-null.
   */
  private SubjectGradePopupWindowScribbleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout popupWindowLlLayoutX1, @NonNull LinearLayout popupWindowLlLayoutX2,
      @NonNull LinearLayout popupWindowLlLayoutX3, @NonNull AppCompatTextView popupWindowScribbleX1,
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
  public static SubjectGradePopupWindowScribbleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root's own layout attributes are not
    // turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradePopupWindowScribbleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching yields layout params that match the parent's
    // type, and the addView below does the attaching. With attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.subject_grade_popup_window_scribble, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradePopupWindowScribbleBinding bind(@NonNull View rootView) {
    // When a child view is missing, id still holds its id for the error message.
    int id;
    // The layouts are checked before the text views, X1 to X3 within each group. For example, if
    // popup_window_ll_layout_x2 and popup_window_scribble_x1 are both missing, the exception names
    // only popup_window_ll_layout_x2, because the block is left at the first null.
    missingId: {
      id = R.id.popup_window_ll_layout_x1;
      LinearLayout popupWindowLlLayoutX1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLlLayoutX1 == null) {
        break missingId;
      }

      id = R.id.popup_window_ll_layout_x2;
      LinearLayout popupWindowLlLayoutX2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLlLayoutX2 == null) {
        break missingId;
      }

      id = R.id.popup_window_ll_layout_x3;
      LinearLayout popupWindowLlLayoutX3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popupWindowLlLayoutX3 == null) {
        break missingId;
      }

      // Each text view is found by id anywhere below the root, not inside a particular numbered
      // layout. The nesting in the layout file can therefore change without touching this lookup,
      // as long as the ids and view types stay the same.
      id = R.id.popup_window_scribble_x1;
      AppCompatTextView popupWindowScribbleX1 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupWindowScribbleX1 == null) {
        break missingId;
      }

      id = R.id.popup_window_scribble_x2;
      AppCompatTextView popupWindowScribbleX2 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupWindowScribbleX2 == null) {
        break missingId;
      }

      id = R.id.popup_window_scribble_x3;
      AppCompatTextView popupWindowScribbleX3 = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (popupWindowScribbleX3 == null) {
        break missingId;
      }

      // Reaching this line means all six lookups returned views. The root cast throws
      // ClassCastException if the layout's root is not a LinearLayout.
      return new SubjectGradePopupWindowScribbleBinding((LinearLayout) rootView,
          popupWindowLlLayoutX1, popupWindowLlLayoutX2, popupWindowLlLayoutX3,
          popupWindowScribbleX1, popupWindowScribbleX2, popupWindowScribbleX3);
    }
    // getResourceName turns the numeric id kept in id into its package:type/name form, so the
    // message names the view as it appears in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
