/*
 * Binds the two children of the subject_layout_popup_paper_style_child layout, an
 * AppCompatImageView and an AppCompatTextView, whose root is a LinearLayout. The inflate overloads
 * create the view tree and pass it to bind. bind checks both ids and then stores the views
 * together with the root in final fields. getRoot returns the root typed as a LinearLayout rather
 * than a plain View.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutPopupPaperStyleChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView itemPaperTypeChildCheckbox;

  @NonNull
  public final AppCompatTextView itemPaperTypeChildTv;

  private SubjectLayoutPopupPaperStyleChildBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView itemPaperTypeChildCheckbox,
      @NonNull AppCompatTextView itemPaperTypeChildTv) {
    this.rootView = rootView;
    this.itemPaperTypeChildCheckbox = itemPaperTypeChildCheckbox;
    this.itemPaperTypeChildTv = itemPaperTypeChildTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Both children must be present. If the first lookup fails, the second is never tried, and the
   * error names item_paper_type_child_checkbox even if the text view is also missing.
   */
  @NonNull
  public static SubjectLayoutPopupPaperStyleChildBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_paper_type_child_checkbox;
      AppCompatImageView itemPaperTypeChildCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemPaperTypeChildCheckbox == null) {
        break missingId;
      }

      id = R.id.item_paper_type_child_tv;
      AppCompatTextView itemPaperTypeChildTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPaperTypeChildTv == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout. Finding the two children does not prove this, so
      // the cast can still throw ClassCastException after both lookups succeed.
      return new SubjectLayoutPopupPaperStyleChildBinding((LinearLayout) rootView,
          itemPaperTypeChildCheckbox, itemPaperTypeChildTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubjectLayoutPopupPaperStyleChildBinding inflate(@NonNull LayoutInflater inflater) {
    // A convenience form with no parent and no attachment. The caller must add getRoot to a
    // container, or hand it to one, before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutPopupPaperStyleChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; when parent is null the root's own size
    // attributes get no container to interpret them.
    View root = inflater.inflate(R.layout.subject_layout_popup_paper_style_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
