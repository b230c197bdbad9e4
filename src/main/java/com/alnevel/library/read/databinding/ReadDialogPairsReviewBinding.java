/*
 * Binds a LinearLayoutCompat-rooted dialog layout to an EditText and two text views. The inflate
 * overloads inflate R.layout.read_dialog_pairs_review and pass the root to bind. bind finds the
 * edit text, then the cancel view, then the finish view, and throws a NullPointerException naming
 * the first one absent. Every public field is therefore non-null in any instance that exists.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadDialogPairsReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final EditText dialogPairsReviewEt;

  /**
   * Filled from R.id.dialohPairsReviewCancelTv, the second id bind checks.
   */
  @NonNull
  public final AppCompatTextView dialohPairsReviewCancelTv;

  /**
   * Filled from R.id.dialohPairsReviewFinishTv, the last id bind checks.
   */
  @NonNull
  public final AppCompatTextView dialohPairsReviewFinishTv;

  private ReadDialogPairsReviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull EditText dialogPairsReviewEt, @NonNull AppCompatTextView dialohPairsReviewCancelTv,
      @NonNull AppCompatTextView dialohPairsReviewFinishTv) {
    this.rootView = rootView;
    this.dialogPairsReviewEt = dialogPairsReviewEt;
    this.dialohPairsReviewCancelTv = dialohPairsReviewCancelTv;
    this.dialohPairsReviewFinishTv = dialohPairsReviewFinishTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadDialogPairsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadDialogPairsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_dialog_pairs_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadDialogPairsReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so a break leaves the failing id. If the edit text is present
    // but neither text view is, the message names dialohPairsReviewCancelTv.
    missingId: {
      id = R.id.dialogPairsReviewEt;
      EditText dialogPairsReviewEt = ViewBindings.findChildViewById(rootView, id);
      if (dialogPairsReviewEt == null) {
        break missingId;
      }

      id = R.id.dialohPairsReviewCancelTv;
      AppCompatTextView dialohPairsReviewCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (dialohPairsReviewCancelTv == null) {
        break missingId;
      }

      id = R.id.dialohPairsReviewFinishTv;
      AppCompatTextView dialohPairsReviewFinishTv = ViewBindings.findChildViewById(rootView, id);
      if (dialohPairsReviewFinishTv == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root; another root type fails here with a
      // ClassCastException.
      return new ReadDialogPairsReviewBinding((LinearLayoutCompat) rootView, dialogPairsReviewEt,
          dialohPairsReviewCancelTv, dialohPairsReviewFinishTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
