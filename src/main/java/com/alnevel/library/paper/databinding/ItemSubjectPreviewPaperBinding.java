/*
 * Holds typed references to the item_subject_preview_paper layout. Its root is a
 * LinearLayoutCompat containing an image view, two text views and a RecyclerView. The inflate
 * overloads build the tree and pass it to bind, which resolves the four children in a fixed order.
 * bind builds the object only when every child is found. All public fields therefore point into
 * the single tree returned by getRoot, and whoever keeps an instance holds that whole tree.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.paper.R;

public final class ItemSubjectPreviewPaperBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView itemSubjectPreviewModifyScoreIv;

  @NonNull
  public final AppCompatTextView itemSubjectPreviewModifyScoreTv;

  @NonNull
  public final AppCompatTextView itemSubjectPreviewPaperFormatTv;

  /**
   * A nested list inside this item. The caller must still set its adapter and layout manager,
   * since nothing in this class configures it.
   */
  @NonNull
  public final RecyclerView itemSubjectPreviewPaperRv;

  private ItemSubjectPreviewPaperBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView itemSubjectPreviewModifyScoreIv,
      @NonNull AppCompatTextView itemSubjectPreviewModifyScoreTv,
      @NonNull AppCompatTextView itemSubjectPreviewPaperFormatTv,
      @NonNull RecyclerView itemSubjectPreviewPaperRv) {
    this.rootView = rootView;
    this.itemSubjectPreviewModifyScoreIv = itemSubjectPreviewModifyScoreIv;
    this.itemSubjectPreviewModifyScoreTv = itemSubjectPreviewModifyScoreTv;
    this.itemSubjectPreviewPaperFormatTv = itemSubjectPreviewPaperFormatTv;
    this.itemSubjectPreviewPaperRv = itemSubjectPreviewPaperRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectPreviewPaperBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectPreviewPaperBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachment off lets the root get layout parameters matching the
    // parent, while the returned view stays the new root rather than the parent.
    View root = inflater.inflate(R.layout.item_subject_preview_paper, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectPreviewPaperBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order, and id keeps the first one found missing. For example, with
      // both the Iv and Tv views gone, the message names itemSubjectPreviewModifyScoreIv and the
      // Tv lookup never runs.
      id = R.id.itemSubjectPreviewModifyScoreIv;
      AppCompatImageView itemSubjectPreviewModifyScoreIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewModifyScoreIv == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewModifyScoreTv;
      AppCompatTextView itemSubjectPreviewModifyScoreTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewModifyScoreTv == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewPaperFormatTv;
      AppCompatTextView itemSubjectPreviewPaperFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewPaperFormatTv == null) {
        break missingId;
      }

      id = R.id.itemSubjectPreviewPaperRv;
      RecyclerView itemSubjectPreviewPaperRv = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectPreviewPaperRv == null) {
        break missingId;
      }

      // The root is cast last, so a root of the wrong type throws ClassCastException only after
      // all four children were found.
      return new ItemSubjectPreviewPaperBinding((LinearLayoutCompat) rootView,
          itemSubjectPreviewModifyScoreIv, itemSubjectPreviewModifyScoreTv,
          itemSubjectPreviewPaperFormatTv, itemSubjectPreviewPaperRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
