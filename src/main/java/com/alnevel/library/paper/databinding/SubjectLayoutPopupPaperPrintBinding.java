/*
 * Wraps the subject_layout_popup_paper_print views, a LinearLayout and two RecyclerViews beneath a
 * ConstraintLayout root, in one object with final fields. An instance comes from inflate, which
 * inflates the layout and calls bind, or from calling bind directly on a tree the caller already
 * holds. The fields are set once in the private constructor, so an instance keeps pointing at the
 * views it was bound to. A later inflate or bind produces a new instance.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class SubjectLayoutPopupPaperPrintBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemPopupPaperPrintAppbar;

  @NonNull
  public final RecyclerView itemPopupPaperPrintLeft;

  @NonNull
  public final RecyclerView itemPopupPaperPrintRight;

  private SubjectLayoutPopupPaperPrintBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemPopupPaperPrintAppbar,
      @NonNull RecyclerView itemPopupPaperPrintLeft,
      @NonNull RecyclerView itemPopupPaperPrintRight) {
    this.rootView = rootView;
    this.itemPopupPaperPrintAppbar = itemPopupPaperPrintAppbar;
    this.itemPopupPaperPrintLeft = itemPopupPaperPrintLeft;
    this.itemPopupPaperPrintRight = itemPopupPaperPrintRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutPopupPaperPrintBinding bind(@NonNull View rootView) {
    // The three lookups run in field order and stop at the first miss. For example, if the second
    // list is present but the third is absent, both earlier views are found, id is left at
    // R.id.itemPopupPaperPrintRight, and that name goes into the exception.
    int id;
    missingId: {
      id = R.id.item_popup_paper_print_appbar;
      LinearLayout itemPopupPaperPrintAppbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperPrintAppbar == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperPrintLeft;
      // The generic lookup result is cast to RecyclerView at this assignment, so a view with this
      // id but of another class throws ClassCastException.
      RecyclerView itemPopupPaperPrintLeft = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperPrintLeft == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperPrintRight;
      RecyclerView itemPopupPaperPrintRight = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperPrintRight == null) {
        break missingId;
      }

      return new SubjectLayoutPopupPaperPrintBinding((ConstraintLayout) rootView,
          itemPopupPaperPrintAppbar, itemPopupPaperPrintLeft, itemPopupPaperPrintRight);
    }
    // getResourceName turns the numeric id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubjectLayoutPopupPaperPrintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutPopupPaperPrintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.subject_layout_popup_paper_print, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
