/*
 * Binds the views of the read_item_pairs_class_blend_read layout, whose root is a CardView, to
 * typed public fields so callers skip their own lookups. Both inflate overloads end in bind, which
 * can also be called directly on a root inflated elsewhere. bind finds all eight child views by ID
 * and passes them to the private constructor. Because only bind builds instances, every field of
 * an existing binding is non-null and never reassigned.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsClassBlendReadBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, whose CardView return type narrows ViewBinding's View so
   * callers need no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemClassAllotBtn;

  @NonNull
  public final AppCompatTextView itemClassArbitrationTv;

  @NonNull
  public final AppCompatImageView itemClassDetailIv;

  /**
   * Only held here; nothing in this class gives this or any other bound view an adapter, text or
   * listener.
   */
  @NonNull
  public final RecyclerView itemClassRecyclerView;

  @NonNull
  public final AppCompatTextView itemClassTopicModeTv;

  @NonNull
  public final AppCompatTextView itemClassTopicNumTv;

  @NonNull
  public final AppCompatTextView itemClassTopicTypeTv;

  @NonNull
  public final AppCompatTextView itemClassUnallocatedTv;

  private ReadItemPairsClassBlendReadBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemClassAllotBtn,
      @NonNull AppCompatTextView itemClassArbitrationTv,
      @NonNull AppCompatImageView itemClassDetailIv, @NonNull RecyclerView itemClassRecyclerView,
      @NonNull AppCompatTextView itemClassTopicModeTv,
      @NonNull AppCompatTextView itemClassTopicNumTv,
      @NonNull AppCompatTextView itemClassTopicTypeTv,
      @NonNull AppCompatTextView itemClassUnallocatedTv) {
    this.rootView = rootView;
    this.itemClassAllotBtn = itemClassAllotBtn;
    this.itemClassArbitrationTv = itemClassArbitrationTv;
    this.itemClassDetailIv = itemClassDetailIv;
    this.itemClassRecyclerView = itemClassRecyclerView;
    this.itemClassTopicModeTv = itemClassTopicModeTv;
    this.itemClassTopicNumTv = itemClassTopicNumTv;
    this.itemClassTopicTypeTv = itemClassTopicTypeTv;
    this.itemClassUnallocatedTv = itemClassUnallocatedTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsClassBlendReadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsClassBlendReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, because LayoutInflater returns the parent rather than the
    // layout root when asked to attach, and bind needs the layout's own root; the parent still
    // supplies the root's layout params.
    View root = inflater.inflate(R.layout.read_item_pairs_class_blend_read, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsClassBlendReadBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own ID.
    int id;
    missingId: {
      id = R.id.item_class_allot_btn;
      AppCompatTextView itemClassAllotBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemClassAllotBtn == null) {
        // Leaves the block at the first missing view and skips every later lookup, so if both this
        // button and the recycler view were absent, only this button's ID would be reported.
        break missingId;
      }

      id = R.id.item_class_arbitration_tv;
      AppCompatTextView itemClassArbitrationTv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassArbitrationTv == null) {
        break missingId;
      }

      id = R.id.item_class_detail_iv;
      AppCompatImageView itemClassDetailIv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassDetailIv == null) {
        break missingId;
      }

      id = R.id.item_class_recycler_view;
      RecyclerView itemClassRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemClassRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_class_topic_mode_tv;
      AppCompatTextView itemClassTopicModeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTopicModeTv == null) {
        break missingId;
      }

      id = R.id.item_class_topic_num_tv;
      AppCompatTextView itemClassTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTopicNumTv == null) {
        break missingId;
      }

      id = R.id.item_class_topic_type_tv;
      AppCompatTextView itemClassTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassTopicTypeTv == null) {
        break missingId;
      }

      id = R.id.item_class_unallocated_tv;
      AppCompatTextView itemClassUnallocatedTv = ViewBindings.findChildViewById(rootView, id);
      if (itemClassUnallocatedTv == null) {
        break missingId;
      }

      // The cast runs only after all eight lookups succeed, so a root that is not a CardView fails
      // with ClassCastException instead of the missing-view message.
      return new ReadItemPairsClassBlendReadBinding((CardView) rootView, itemClassAllotBtn,
          itemClassArbitrationTv, itemClassDetailIv, itemClassRecyclerView, itemClassTopicModeTv,
          itemClassTopicNumTv, itemClassTopicTypeTv, itemClassUnallocatedTv);
    }
    // Reached only through a break, with id still holding the ID that was not found;
    // getResourceName turns that number into the resource's full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
