/*
 * Maps the item_subject_preview_paper_item layout onto eight typed fields around a
 * ConstraintLayout root. The fields are four image views, two text views, a CustomWebView and a
 * LinearLayoutCompat. Either inflate overload creates the tree and calls bind, which looks up the
 * children in a fixed order. bind constructs the object only when all eight exist, so every field
 * of an instance is non-null. The fields and getRoot all refer to one tree, which the holder of
 * the instance owns.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomWebView;

public final class ItemSubjectPreviewPaperItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView itemSubjectPreviewAddTopic;

  @NonNull
  public final AppCompatImageView itemSubjectPreviewAudio;

  /**
   * Typed as CustomWebView, so the layout must declare that class or a subclass under this id.
   * findChildViewById returns a generic type, and the assignment in bind throws ClassCastException
   * on any other view class.
   */
  @NonNull
  public final CustomWebView itemSubjectPreviewCWb;

  /**
   * Declared as a LinearLayoutCompat container, so bind casts whatever view carries this id to
   * that type.
   */
  @NonNull
  public final LinearLayoutCompat itemSubjectPreviewCl;

  /**
   * A text view, unlike the image views used for the add and move controls, so it exposes text
   * methods rather than image ones.
   */
  @NonNull
  public final AppCompatTextView itemSubjectPreviewDelete;

  @NonNull
  public final AppCompatImageView itemSubjectPreviewDownMove;

  @NonNull
  public final AppCompatTextView itemSubjectPreviewTv;

  @NonNull
  public final AppCompatImageView itemSubjectPreviewUpMove;

  private ItemSubjectPreviewPaperItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView itemSubjectPreviewAddTopic,
      @NonNull AppCompatImageView itemSubjectPreviewAudio,
      @NonNull CustomWebView itemSubjectPreviewCWb, @NonNull LinearLayoutCompat itemSubjectPreviewCl,
      @NonNull AppCompatTextView itemSubjectPreviewDelete,
      @NonNull AppCompatImageView itemSubjectPreviewDownMove,
      @NonNull AppCompatTextView itemSubjectPreviewTv,
      @NonNull AppCompatImageView itemSubjectPreviewUpMove) {
    this.rootView = rootView;
    this.itemSubjectPreviewAddTopic = itemSubjectPreviewAddTopic;
    this.itemSubjectPreviewAudio = itemSubjectPreviewAudio;
    this.itemSubjectPreviewCWb = itemSubjectPreviewCWb;
    this.itemSubjectPreviewCl = itemSubjectPreviewCl;
    this.itemSubjectPreviewDelete = itemSubjectPreviewDelete;
    this.itemSubjectPreviewDownMove = itemSubjectPreviewDownMove;
    this.itemSubjectPreviewTv = itemSubjectPreviewTv;
    this.itemSubjectPreviewUpMove = itemSubjectPreviewUpMove;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPreviewPaperItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPreviewPaperItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An attachToParent of true requires a non-null parent. The view is added only after
    // inflation, and bind still runs on the new root, not on the parent.
    View root = inflater.inflate(R.layout.item_subject_preview_paper_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPreviewPaperItemBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Eight lookups run in field order, and the first null exits the block, so later ids are
      // never searched and id names exactly that one view. For instance, if only
      // itemSubjectPreviewCl is missing, the first three lookups succeed and the message names
      // itemSubjectPreviewCl.
      id = R.id.itemSubjectPreviewAddTopic;
      AppCompatImageView itemSubjectPreviewAddTopic = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewAddTopic == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewAudio;
      AppCompatImageView itemSubjectPreviewAudio = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewAudio == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewCWb;
      CustomWebView itemSubjectPreviewCWb = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewCWb == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewCl;
      LinearLayoutCompat itemSubjectPreviewCl = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewCl == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewDelete;
      AppCompatTextView itemSubjectPreviewDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewDelete == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewDownMove;
      AppCompatImageView itemSubjectPreviewDownMove = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewDownMove == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewTv;
      AppCompatTextView itemSubjectPreviewTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewTv == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewUpMove;
      AppCompatImageView itemSubjectPreviewUpMove = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewUpMove == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The root cast throws ClassCastException if
      // the layout's root is not a ConstraintLayout.
      return new ItemSubjectPreviewPaperItemBinding((ConstraintLayout) rootView,
          itemSubjectPreviewAddTopic, itemSubjectPreviewAudio, itemSubjectPreviewCWb,
          itemSubjectPreviewCl, itemSubjectPreviewDelete, itemSubjectPreviewDownMove,
          itemSubjectPreviewTv, itemSubjectPreviewUpMove);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is a missing view, yet the type thrown is NullPointerException, so code that
    // catches by type must catch that.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
