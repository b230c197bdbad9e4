/*
 * Exposes the one text view in the item_list_popup layout through a final field, with a
 * ConstraintLayout root returned by getRoot. inflate builds the tree and hands it to bind. bind
 * either returns a complete binding or throws, leaving no partial state.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class ItemListPopupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView reportPopupSemesterTitle;

  private ItemListPopupBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView reportPopupSemesterTitle) {
    this.rootView = rootView;
    this.reportPopupSemesterTitle = reportPopupSemesterTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_list_popup, parent, false);
    // Attaching after inflation keeps the returned root as the new item view rather than the
    // parent, which is the view bind must receive.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListPopupBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.report_popup_semester_title;
      AppCompatTextView reportPopupSemesterTitle = ViewBindings.findChildViewById(rootView, id);
      if (reportPopupSemesterTitle == null) {
        break missingId;
      }

      return new ItemListPopupBinding((ConstraintLayout) rootView, reportPopupSemesterTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
