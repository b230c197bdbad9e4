/*
 * Collects the subject_layout_popup_paper_style views under a ConstraintLayout root into one
 * holder of final fields. The holder covers two LinearLayouts, six AppCompatTextViews, one
 * AppCompatImageView and one RecyclerView. bind is the only path that builds an instance, either
 * called directly or reached through inflate. It resolves all ten children one after another and
 * builds the holder only when every lookup succeeds. A single missing child makes it throw rather
 * than return a partly filled object. Because of this, code that uses the fields never needs null
 * checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

/**
 * Every public field is marked NonNull and final; this holds because the private constructor is
 * reached only after each lookup in bind has returned a non-null view.
 */
public final class SubjectLayoutPopupPaperStyleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemPopupPaperStyleAppbar;

  @NonNull
  public final AppCompatTextView itemPopupPaperStyleCancel;

  @NonNull
  public final AppCompatTextView itemPopupPaperStyleConfirm;

  @NonNull
  public final AppCompatImageView itemPopupPaperStyleGutter;

  @NonNull
  public final AppCompatTextView itemPopupPaperStylePaperInfo;

  @NonNull
  public final AppCompatTextView itemPopupPaperStylePrecaution;

  @NonNull
  public final RecyclerView itemPopupPaperStyleRv;

  @NonNull
  public final AppCompatTextView itemPopupPaperStyleSealMark;

  @NonNull
  public final AppCompatTextView itemPopupPaperStyleSubTitle;

  @NonNull
  public final LinearLayout itemPopupPaperStylell;

  private SubjectLayoutPopupPaperStyleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemPopupPaperStyleAppbar,
      @NonNull AppCompatTextView itemPopupPaperStyleCancel,
      @NonNull AppCompatTextView itemPopupPaperStyleConfirm,
      @NonNull AppCompatImageView itemPopupPaperStyleGutter,
      @NonNull AppCompatTextView itemPopupPaperStylePaperInfo,
      @NonNull AppCompatTextView itemPopupPaperStylePrecaution,
      @NonNull RecyclerView itemPopupPaperStyleRv,
      @NonNull AppCompatTextView itemPopupPaperStyleSealMark,
      @NonNull AppCompatTextView itemPopupPaperStyleSubTitle,
      @NonNull LinearLayout itemPopupPaperStylell) {
    this.rootView = rootView;
    this.itemPopupPaperStyleAppbar = itemPopupPaperStyleAppbar;
    this.itemPopupPaperStyleCancel = itemPopupPaperStyleCancel;
    this.itemPopupPaperStyleConfirm = itemPopupPaperStyleConfirm;
    this.itemPopupPaperStyleGutter = itemPopupPaperStyleGutter;
    this.itemPopupPaperStylePaperInfo = itemPopupPaperStylePaperInfo;
    this.itemPopupPaperStylePrecaution = itemPopupPaperStylePrecaution;
    this.itemPopupPaperStyleRv = itemPopupPaperStyleRv;
    this.itemPopupPaperStyleSealMark = itemPopupPaperStyleSealMark;
    this.itemPopupPaperStyleSubTitle = itemPopupPaperStyleSubTitle;
    this.itemPopupPaperStylell = itemPopupPaperStylell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectLayoutPopupPaperStyleBinding bind(@NonNull View rootView) {
    // Holds whichever id is being looked up, so when a break leaves the block it identifies the
    // child that was missing.
    int id;
    // Each break jumps past the return straight to the error path; the views already found are
    // discarded.
    missingId: {
      // The order of these lookups sets which id is reported when several children are missing:
      // the first one in this sequence wins. If both the image view and the RecyclerView were
      // absent, the message would name itemPopupPaperStyleGutter.
      id = R.id.itemPopupPaperStyleAppbar;
      LinearLayout itemPopupPaperStyleAppbar = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleAppbar == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStyleCancel;
      AppCompatTextView itemPopupPaperStyleCancel = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleCancel == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStyleConfirm;
      AppCompatTextView itemPopupPaperStyleConfirm = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleConfirm == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStyleGutter;
      // The type on the left decides the cast applied to the lookup result. If the layout changes
      // this view's class to something that is not an AppCompatImageView, a ClassCastException is
      // raised instead of the missing-view error.
      AppCompatImageView itemPopupPaperStyleGutter = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleGutter == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStylePaperInfo;
      AppCompatTextView itemPopupPaperStylePaperInfo = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStylePaperInfo == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStylePrecaution;
      AppCompatTextView itemPopupPaperStylePrecaution = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStylePrecaution == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStyleRv;
      RecyclerView itemPopupPaperStyleRv = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleRv == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStyleSealMark;
      AppCompatTextView itemPopupPaperStyleSealMark = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleSealMark == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStyleSubTitle;
      AppCompatTextView itemPopupPaperStyleSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStyleSubTitle == null) {
        break missingId;
      }

      id = R.id.itemPopupPaperStylell;
      LinearLayout itemPopupPaperStylell = ViewBindings.findChildViewById(rootView, id);
      if (itemPopupPaperStylell == null) {
        break missingId;
      }

      // The arguments must stay in the same order as the constructor parameters. Several of them
      // share the AppCompatTextView type, so a swap would still compile but would bind the wrong
      // views to the fields.
      return new SubjectLayoutPopupPaperStyleBinding((ConstraintLayout) rootView,
          itemPopupPaperStyleAppbar, itemPopupPaperStyleCancel, itemPopupPaperStyleConfirm,
          itemPopupPaperStyleGutter, itemPopupPaperStylePaperInfo, itemPopupPaperStylePrecaution,
          itemPopupPaperStyleRv, itemPopupPaperStyleSealMark, itemPopupPaperStyleSubTitle,
          itemPopupPaperStylell);
    }
    // Reached only through a break, so id is always one of the ten lookups above and is never left
    // unset.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SubjectLayoutPopupPaperStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectLayoutPopupPaperStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachment off even when a parent is given, so that bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.subject_layout_popup_paper_style, parent, false);
    // Attaching after inflation gives the same result as letting the inflater attach, while
    // keeping root pointing at the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
