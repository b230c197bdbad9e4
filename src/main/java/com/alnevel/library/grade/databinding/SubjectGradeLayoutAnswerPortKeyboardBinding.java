/*
 * Binds the subject_grade_layout_answer_port_keyboard layout, whose ConstraintLayout root holds
 * four required children: a plain View, a text view, a LinearLayout and a RecyclerView. Both
 * inflate overloads end in bind. bind resolves the four children in order, builds the object only
 * when every one is present, and otherwise throws with the resource name of the first id it could
 * not find.
 */
package com.alnevel.library.grade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.grade.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SubjectGradeLayoutAnswerPortKeyboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Kept as a plain View, so bind applies no cast to it, and any view class under this id is
   * accepted.
   */
  @NonNull
  public final View portFractionLine;

  @NonNull
  public final AppCompatTextView portFractionMore;

  @NonNull
  public final LinearLayout portFractionRotate;

  @NonNull
  public final RecyclerView portFractionView;

  private SubjectGradeLayoutAnswerPortKeyboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull View portFractionLine, @NonNull AppCompatTextView portFractionMore,
      @NonNull LinearLayout portFractionRotate, @NonNull RecyclerView portFractionView) {
    this.rootView = rootView;
    this.portFractionLine = portFractionLine;
    this.portFractionMore = portFractionMore;
    this.portFractionRotate = portFractionRotate;
    this.portFractionView = portFractionView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectGradeLayoutAnswerPortKeyboardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerPortKeyboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is added to it in the next step, and
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.subject_grade_layout_answer_port_keyboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectGradeLayoutAnswerPortKeyboardBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // missing, which the code after the block turns into the error message.
    missingId: {
      id = R.id.port_fraction_line;
      // No cast follows, so this lookup can only fail by returning null, not with a
      // ClassCastException.
      View portFractionLine = ViewBindings.findChildViewById(rootView, id);
      if (portFractionLine == null) {
        break missingId;
      }

      id = R.id.port_fraction_more;
      AppCompatTextView portFractionMore =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (portFractionMore == null) {
        break missingId;
      }

      id = R.id.port_fraction_rotate;
      LinearLayout portFractionRotate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (portFractionRotate == null) {
        break missingId;
      }

      id = R.id.port_fraction_view;
      RecyclerView portFractionView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (portFractionView == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only here, after all four children have been
      // found.
      return new SubjectGradeLayoutAnswerPortKeyboardBinding((ConstraintLayout) rootView,
          portFractionLine, portFractionMore, portFractionRotate, portFractionView);
    }
    // A missing view ends in a NullPointerException whose message carries the resource name, for
    // example "Missing required view with ID: " followed by the package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
