/*
 * Wraps the word_popup_create_word_group layout, a BLLinearLayout root with a single required
 * confirm text view. Both inflate overloads end in bind, which looks up that view by id and builds
 * the binding, or throws with the id's name when it is absent.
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

public final class WordPopupCreateWordGroupBinding implements ViewBinding {
  @NonNull
  private final BLLinearLayout rootView;

  @NonNull
  public final AppCompatTextView wordCreateWordGroupConfirm;

  /**
   * Private, so instances come only from bind, after the required view has been found.
   */
  private WordPopupCreateWordGroupBinding(@NonNull BLLinearLayout rootView,
      @NonNull AppCompatTextView wordCreateWordGroupConfirm) {
    this.rootView = rootView;
    this.wordCreateWordGroupConfirm = wordCreateWordGroupConfirm;
  }

  @Override
  @NonNull
  public BLLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordPopupCreateWordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): nothing is attached and the root's layout attributes
    // have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordPopupCreateWordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.word_popup_create_word_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordPopupCreateWordGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.wordCreateWordGroupConfirm;
      AppCompatTextView wordCreateWordGroupConfirm = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordCreateWordGroupConfirm == null) {
        break missingId;
      }

      // getRoot later returns this same cast root, typed as BLLinearLayout.
      return new WordPopupCreateWordGroupBinding((BLLinearLayout) rootView,
          wordCreateWordGroupConfirm);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
