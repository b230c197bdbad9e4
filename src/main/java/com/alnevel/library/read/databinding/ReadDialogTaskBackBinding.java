/*
 * Binds the ten child views of the read_dialog_task_back layout, whose root is a ConstraintLayout,
 * to typed final fields. inflate builds the tree and passes its root to bind. bind looks up each
 * view by id in a fixed order and either constructs the binding with all ten or throws, naming the
 * first missing id. Several fields are not named after their ids: the briraRexTakeBack fields are
 * filled from the allot_task_take_back ids, so searching the layout by field name will not find
 * them.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ReadDialogTaskBackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView briraRexTakeBackAdd;

  @NonNull
  public final TextView briraRexTakeBackCancel;

  @NonNull
  public final AppCompatTextView briraRexTakeBackContent;

  @NonNull
  public final AppCompatImageView briraRexTakeBackMin;

  @NonNull
  public final AppCompatEditText briraRexTakeBackNumber;

  @NonNull
  public final TextView briraRexTakeBackOk;

  /**
   * A Guideline is also a View, so it is looked up and required like the others even though it is
   * not drawn.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatTextView textView;

  @NonNull
  public final AppCompatTextView textView3;

  /**
   * Declared as plain View, so the lookup accepts whatever view class carries the textView5 id;
   * only its presence is checked.
   */
  @NonNull
  public final View textView5;

  private ReadDialogTaskBackBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView briraRexTakeBackAdd,
      @NonNull TextView briraRexTakeBackCancel,
      @NonNull AppCompatTextView briraRexTakeBackContent,
      @NonNull AppCompatImageView briraRexTakeBackMin,
      @NonNull AppCompatEditText briraRexTakeBackNumber, @NonNull TextView briraRexTakeBackOk,
      @NonNull Guideline guideline, @NonNull AppCompatTextView textView,
      @NonNull AppCompatTextView textView3, @NonNull View textView5) {
    this.rootView = rootView;
    this.briraRexTakeBackAdd = briraRexTakeBackAdd;
    this.briraRexTakeBackCancel = briraRexTakeBackCancel;
    this.briraRexTakeBackContent = briraRexTakeBackContent;
    this.briraRexTakeBackMin = briraRexTakeBackMin;
    this.briraRexTakeBackNumber = briraRexTakeBackNumber;
    this.briraRexTakeBackOk = briraRexTakeBackOk;
    this.guideline = guideline;
    this.textView = textView;
    this.textView3 = textView3;
    this.textView5 = textView5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogTaskBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is not attached and has no parent to supply
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogTaskBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here. Passing false makes the returned view the
    // layout's root, which bind expects.
    View root = inflater.inflate(R.layout.read_dialog_task_back, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent; with a null parent and attachToParent true this
      // throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogTaskBackBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each failed lookup leaves id on that view and jumps past the return, so the exception names
    // the first missing view in this order.
    missingId: {
      id = R.id.allot_task_take_back_add;
      // If the view with this id is not an AppCompatImageView, the assignment from the generic
      // lookup throws ClassCastException rather than breaking out.
      AppCompatImageView briraRexTakeBackAdd = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTakeBackAdd == null) {
        break missingId;
      }

      id = R.id.allot_task_take_back_cancel;
      TextView briraRexTakeBackCancel = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTakeBackCancel == null) {
        break missingId;
      }

      id = R.id.allot_task_take_back_content;
      AppCompatTextView briraRexTakeBackContent = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTakeBackContent == null) {
        break missingId;
      }

      id = R.id.allot_task_take_back_min;
      AppCompatImageView briraRexTakeBackMin = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTakeBackMin == null) {
        break missingId;
      }

      id = R.id.allot_task_take_back_number;
      AppCompatEditText briraRexTakeBackNumber = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTakeBackNumber == null) {
        break missingId;
      }

      id = R.id.allot_task_take_back_ok;
      TextView briraRexTakeBackOk = ViewBindings.findChildViewById(rootView, id);
      if (briraRexTakeBackOk == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.textView;
      AppCompatTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView3;
      AppCompatTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView5;
      View textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; a root of another class throws
      // ClassCastException.
      return new ReadDialogTaskBackBinding((ConstraintLayout) rootView, briraRexTakeBackAdd,
          briraRexTakeBackCancel, briraRexTakeBackContent, briraRexTakeBackMin,
          briraRexTakeBackNumber, briraRexTakeBackOk, guideline, textView, textView3, textView5);
    }
    // id still holds the view whose lookup returned null, and its resource name goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
