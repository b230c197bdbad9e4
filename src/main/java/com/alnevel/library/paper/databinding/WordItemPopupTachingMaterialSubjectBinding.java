/*
 * Binds the word_item_popup_taching_material_subject layout, a LinearLayoutCompat root with a
 * BLTextView name and an AppCompatImageView marker. inflate passes the inflated root to bind. bind
 * looks up the two children in order and builds the binding only when both are present. Otherwise
 * it throws a NullPointerException that names the first id it could not find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.alnevel.library.paper.R;

public final class WordItemPopupTachingMaterialSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BLTextView wordItemPopupName;

  /**
   * The image view bound under word_item_popup_selected; it is a separate child here, unlike the
   * layout without the subject suffix, whose root is itself the name view.
   */
  @NonNull
  public final AppCompatImageView wordItemPopupSelected;

  private WordItemPopupTachingMaterialSubjectBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BLTextView wordItemPopupName,
      @NonNull AppCompatImageView wordItemPopupSelected) {
    this.rootView = rootView;
    this.wordItemPopupName = wordItemPopupName;
    this.wordItemPopupSelected = wordItemPopupSelected;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static WordItemPopupTachingMaterialSubjectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordItemPopupTachingMaterialSubjectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching needs a non-null parent and happens below.
    View root = inflater.inflate(R.layout.word_item_popup_taching_material_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordItemPopupTachingMaterialSubjectBinding bind(@NonNull View rootView) {
    // The first missing child breaks out and is reported by its resource name.
    int id;
    missingId: {
      // Looked up first, so when both children are absent the error names this id.
      id = R.id.word_item_popup_name;
      BLTextView wordItemPopupName = (BLTextView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPopupName == null) {
        break missingId;
      }

      id = R.id.word_item_popup_selected;
      // A view found under this id but of another class throws ClassCastException before the null
      // test.
      AppCompatImageView wordItemPopupSelected =
          (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (wordItemPopupSelected == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; it throws ClassCastException if the root is not a
      // LinearLayoutCompat.
      return new WordItemPopupTachingMaterialSubjectBinding((LinearLayoutCompat) rootView,
          wordItemPopupName, wordItemPopupSelected);
    }
    // id holds whichever of the two lookups broke out; for example, when only the image is
    // missing, the name ends with id/word_item_popup_selected.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
