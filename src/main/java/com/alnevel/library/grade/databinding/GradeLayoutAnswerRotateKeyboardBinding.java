/*
 * Wraps the answer rotate keyboard layout and gives typed access to its LinearLayout root and two
 * children. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by id and returns a binding holding all of them, or throws naming the first id it could
 * not find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GradeLayoutAnswerRotateKeyboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Child LinearLayout found under the port_fraction_rotate id; it is set once in bind and is
   * non-null from then on.
   */
  @NonNull
  public final LinearLayout portFractionRotate;

  @NonNull
  public final RecyclerView portFractionViewRotate;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private GradeLayoutAnswerRotateKeyboardBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout portFractionRotate, @NonNull RecyclerView portFractionViewRotate) {
    this.rootView = rootView;
    this.portFractionRotate = portFractionRotate;
    this.portFractionViewRotate = portFractionViewRotate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GradeLayoutAnswerRotateKeyboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent, when given, goes to the inflater without attaching, so the root gets layout params
   * that fit that parent. A true attachToParent then adds the root by hand and needs a non-null
   * parent.
   */
  @NonNull
  public static GradeLayoutAnswerRotateKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.grade_layout_answer_rotate_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GradeLayoutAnswerRotateKeyboardBinding bind(@NonNull View rootView) {
    // A missing child breaks out to the error below with the id of that child.
    int id;
    // Lookups run in field order, so if both children are absent the error names
    // port_fraction_rotate.
    missingId: {
      id = R.id.port_fraction_rotate;
      LinearLayout portFractionRotate = ViewBindings.findChildViewById(rootView, id);
      if (portFractionRotate == null) {
        break missingId;
      }

      id = R.id.port_fraction_view_rotate;
      RecyclerView portFractionViewRotate = ViewBindings.findChildViewById(rootView, id);
      if (portFractionViewRotate == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout; any other root type fails this cast with a
      // ClassCastException, and only after both lookups have passed.
      return new GradeLayoutAnswerRotateKeyboardBinding((LinearLayout) rootView,
          portFractionRotate, portFractionViewRotate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
