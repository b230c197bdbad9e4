/*
 * Binds the word_item_popup_taching_material layout, whose root is itself a BLTextView, so no
 * children are looked up. bind casts the root once and stores it both as the root and as
 * wordItemPopupName, so getRoot and that field return the same object.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordItemPopupTachingMaterialBinding implements ViewBinding {
  @NonNull
  private final BLTextView rootView;

  @NonNull
  public final BLTextView wordItemPopupName;

  private WordItemPopupTachingMaterialBinding(@NonNull BLTextView rootView,
      @NonNull BLTextView wordItemPopupName) {
    this.rootView = rootView;
    this.wordItemPopupName = wordItemPopupName;
  }

  @Override
  @NonNull
  public BLTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemPopupTachingMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemPopupTachingMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since addView is called on it below.
    View root = inflater.inflate(R.layout.word_item_popup_taching_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemPopupTachingMaterialBinding bind(@NonNull View rootView) {
    // Explicit null check, because there is no child lookup here that would fail first; the
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Fails with ClassCastException if the layout's root is not a BLTextView.
    BLTextView wordItemPopupName = (BLTextView) rootView;

    return new WordItemPopupTachingMaterialBinding((BLTextView) rootView, wordItemPopupName);
  }
}
