/*
 * Binds the read_item_pairs_popup_marking_people layout, a LinearLayout root with two text views,
 * to typed fields. Each inflate overload inflates the layout and passes its root to bind, which
 * finds both text views and only then builds the binding.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsPopupMarkingPeopleBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, unlike the card-rooted bindings beside it, and returned as such by
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView itemPopupMarkingPeopleNumTv;

  @NonNull
  public final AppCompatTextView itemPopupMarkingPeopleTeacherTv;

  private ReadItemPairsPopupMarkingPeopleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView itemPopupMarkingPeopleNumTv,
      @NonNull AppCompatTextView itemPopupMarkingPeopleTeacherTv) {
    this.rootView = rootView;
    this.itemPopupMarkingPeopleNumTv = itemPopupMarkingPeopleNumTv;
    this.itemPopupMarkingPeopleTeacherTv = itemPopupMarkingPeopleTeacherTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsPopupMarkingPeopleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsPopupMarkingPeopleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the LinearLayout, not the parent, is what bind receives; with
    // attachToParent true, a null parent makes the following addView throw NullPointerException.
    View root = inflater.inflate(R.layout.read_item_pairs_popup_marking_people, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsPopupMarkingPeopleBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own ID.
    int id;
    missingId: {
      id = R.id.item_popup_marking_people_num_tv;
      AppCompatTextView itemPopupMarkingPeopleNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMarkingPeopleNumTv == null) {
        // If the number text is absent, the teacher text is never looked up, and the error names
        // the number text's ID.
        break missingId;
      }

      id = R.id.item_popup_marking_people_teacher_tv;
      AppCompatTextView itemPopupMarkingPeopleTeacherTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupMarkingPeopleTeacherTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException, but only once
      // both views were found.
      return new ReadItemPairsPopupMarkingPeopleBinding((LinearLayout) rootView,
          itemPopupMarkingPeopleNumTv, itemPopupMarkingPeopleTeacherTv);
    }
    // id still holds whichever of the two IDs failed, and its resource name becomes part of the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
