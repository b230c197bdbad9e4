/*
 * Binds the word_item_popup_theme_context layout, a ConstraintLayout root holding a BLTextView
 * name and a BLImageView marker. inflate passes the inflated root to bind. bind finds the two
 * children in a fixed order and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordItemPopupThemeContextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BLTextView wordItemPopupThemeName;

  /**
   * Bound as a BLImageView, so a plain ImageView under this id would fail the cast in bind.
   */
  @NonNull
  public final BLImageView wordItemPopupThemeSelected;

  private WordItemPopupThemeContextBinding(@NonNull ConstraintLayout rootView,
      @NonNull BLTextView wordItemPopupThemeName,
      @NonNull BLImageView wordItemPopupThemeSelected) {
    this.rootView = rootView;
    this.wordItemPopupThemeName = wordItemPopupThemeName;
    this.wordItemPopupThemeSelected = wordItemPopupThemeSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemPopupThemeContextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemPopupThemeContextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only resolves the root's layout params; attaching is done below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.word_item_popup_theme_context, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemPopupThemeContextBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Checked first, so the error names this id when both children are absent.
      id = R.id.word_item_popup_theme_name;
      BLTextView wordItemPopupThemeName = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPopupThemeName == null) {
        break missingId;
      }

      id = R.id.word_item_popup_theme_selected;
      BLImageView wordItemPopupThemeSelected =
          (BLImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPopupThemeSelected == null) {
        break missingId;
      }

      // Both children were found; the root must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new WordItemPopupThemeContextBinding((ConstraintLayout) rootView,
          wordItemPopupThemeName, wordItemPopupThemeSelected);
    }
    // When the name view exists but the image does not, id still holds
    // word_item_popup_theme_selected from the last assignment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
