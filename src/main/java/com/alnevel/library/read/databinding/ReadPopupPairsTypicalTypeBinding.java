/*
 * Wraps the layout read_popup_pairs_typical_type, a CardView root with two AppCompatTextView
 * children. The inflate overloads create the views and delegate to bind. bind resolves both text
 * views by id and builds the binding only when both are present; otherwise it throws with the
 * resource name of the first absent view.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadPopupPairsTypicalTypeBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView readPopupAllTagTv;

  @NonNull
  public final AppCompatTextView readPopupMyTagTv;

  /**
   * Reached only from bind, so both text view fields are non-null in every instance.
   */
  private ReadPopupPairsTypicalTypeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView readPopupAllTagTv,
      @NonNull AppCompatTextView readPopupMyTagTv) {
    this.rootView = rootView;
    this.readPopupAllTagTv = readPopupAllTagTv;
    this.readPopupMyTagTv = readPopupMyTagTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadPopupPairsTypicalTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadPopupPairsTypicalTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so it returns the card itself. A true attachToParent then
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_popup_pairs_typical_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadPopupPairsTypicalTypeBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its resource name.
    int id;
    missingId: {
      id = R.id.read_popup_all_tag_tv;
      // The two children are checked in order; if both are missing, read_popup_all_tag_tv is the
      // one reported.
      AppCompatTextView readPopupAllTagTv = ViewBindings.findChildViewById(rootView, id);
      if (readPopupAllTagTv == null) {
        break missingId;
      }

      id = R.id.read_popup_my_tag_tv;
      AppCompatTextView readPopupMyTagTv = ViewBindings.findChildViewById(rootView, id);
      if (readPopupMyTagTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a CardView.
      return new ReadPopupPairsTypicalTypeBinding((CardView) rootView, readPopupAllTagTv,
          readPopupMyTagTv);
    }
    // Resolves the failing id to its entry name, for example one ending in
    // id/read_popup_my_tag_tv, so the error points at the layout element rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
