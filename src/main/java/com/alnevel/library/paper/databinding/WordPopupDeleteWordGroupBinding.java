/*
 * Binds the word_popup_delete_word_group layout: a BLLinearLayout root with cancel and confirm
 * text views, both required. Inflating always goes through bind, which checks cancel first and
 * confirm second. The first one missing is reported by resource name in a NullPointerException, so
 * a layout lacking both reports only the cancel id.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordPopupDeleteWordGroupBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  /**
   * Both button references are public final and set once in the constructor, so callers read them
   * directly but cannot replace them.
   */
  @NonNull
  public final AppCompatTextView wordDeleteWordGroupCancel;

  @NonNull
  public final AppCompatTextView wordDeleteWordGroupConfirm;

  private WordPopupDeleteWordGroupBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView wordDeleteWordGroupCancel,
      @NonNull AppCompatTextView wordDeleteWordGroupConfirm) {
    this.rootView = rootView;
    this.wordDeleteWordGroupCancel = wordDeleteWordGroupCancel;
    this.wordDeleteWordGroupConfirm = wordDeleteWordGroupConfirm;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordPopupDeleteWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPopupDeleteWordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout parameters; with attachToParent true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.word_popup_delete_word_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPopupDeleteWordGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wordDeleteWordGroupCancel;
      AppCompatTextView wordDeleteWordGroupCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordDeleteWordGroupCancel == null) {
        break missingId;
      }

      // Reached only after the cancel view was found; if this lookup fails, id now holds the
      // confirm id and the message names it.
      id = R.id.wordDeleteWordGroupConfirm;
      AppCompatTextView wordDeleteWordGroupConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordDeleteWordGroupConfirm == null) {
        break missingId;
      }

      return new WordPopupDeleteWordGroupBinding((BLLinearLayout) rootView,
          wordDeleteWordGroupCancel, wordDeleteWordGroupConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
