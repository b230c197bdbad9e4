/*
 * Binds the word_popup_edit_word_group layout: a BLLinearLayout root holding cancel and confirm
 * text views and an editable title field. inflate builds the tree and defers to bind, which finds
 * the three views in the order cancel, confirm, title and passes them to the private constructor.
 * Any absent id stops the search and is reported by name in a NullPointerException. A returned
 * instance holds nothing but these view references.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.noober.background.view.BLLinearLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class WordPopupEditWordGroupBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView wordEditWordGroupCancel;

  @NonNull
  public final AppCompatTextView wordEditWordGroupConfirm;

  /**
   * Typed as AppCompatEditText so callers can read and set the title text directly; bind's cast
   * fails with ClassCastException if the view with this id is of another class.
   */
  @NonNull
  public final AppCompatEditText wordEditWordGroupTitleEt;

  private WordPopupEditWordGroupBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView wordEditWordGroupCancel,
      @NonNull AppCompatTextView wordEditWordGroupConfirm,
      @NonNull AppCompatEditText wordEditWordGroupTitleEt) {
    this.rootView = rootView;
    this.wordEditWordGroupCancel = wordEditWordGroupCancel;
    this.wordEditWordGroupConfirm = wordEditWordGroupConfirm;
    this.wordEditWordGroupTitleEt = wordEditWordGroupTitleEt;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordPopupEditWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPopupEditWordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so the returned view is the layout's own root; attaching, if
    // requested, happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.word_popup_edit_word_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPopupEditWordGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wordEditWordGroupCancel;
      AppCompatTextView wordEditWordGroupCancel = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordEditWordGroupCancel == null) {
        break missingId;
      }

      id = R.id.wordEditWordGroupConfirm;
      AppCompatTextView wordEditWordGroupConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordEditWordGroupConfirm == null) {
        break missingId;
      }

      // Last lookup: when cancel and confirm exist but the title field does not, id ends holding
      // wordEditWordGroupTitleEt and the message names it.
      id = R.id.wordEditWordGroupTitleEt;
      AppCompatEditText wordEditWordGroupTitleEt = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (wordEditWordGroupTitleEt == null) {
        break missingId;
      }

      return new WordPopupEditWordGroupBinding((BLLinearLayout) rootView, wordEditWordGroupCancel,
          wordEditWordGroupConfirm, wordEditWordGroupTitleEt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
