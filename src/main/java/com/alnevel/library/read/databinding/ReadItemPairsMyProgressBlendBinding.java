/*
 * Wraps the read_item_pairs_my_progress_blend layout: its CardView root plus nine child views,
 * among them two image views, a button and a progress bar, kept in typed public fields. inflate
 * builds the layout and hands the root to bind, and bind can also be called on a root that was
 * inflated some other way. bind looks up each view in turn and builds the binding only once every
 * lookup has succeeded, so all fields are set and non-null for the binding's lifetime.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsMyProgressBlendBinding implements ViewBinding {
  /**
   * Returned by getRoot, typed as CardView so no cast is needed at the call site.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView itemMyProgressBlendAutoRead;

  @NonNull
  public final ProgressBar itemMyProgressBlendProgressBar;

  @NonNull
  public final AppCompatTextView itemMyProgressBlendProgressNumTv;

  /**
   * Typed as AppCompatButton; if the view with this ID were a different class, bind would fail at
   * its assignment with ClassCastException, since findChildViewById casts to whatever type the
   * receiving variable declares.
   */
  @NonNull
  public final AppCompatButton itemMyProgressBlendReadBtn;

  @NonNull
  public final AppCompatImageView itemMyProgressBlendReturnTaskIv;

  @NonNull
  public final AppCompatTextView itemMyProgressBlendSurplusTv;

  @NonNull
  public final AppCompatTextView itemMyProgressBlendTopicNumTv;

  @NonNull
  public final AppCompatTextView itemMyProgressBlendTopicTypeTv;

  @NonNull
  public final AppCompatTextView itemMyProgressBlendTotalNumTv;

  /**
   * Stores each reference as given; bind has already rejected nulls, so this never sees one.
   */
  private ReadItemPairsMyProgressBlendBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView itemMyProgressBlendAutoRead,
      @NonNull ProgressBar itemMyProgressBlendProgressBar,
      @NonNull AppCompatTextView itemMyProgressBlendProgressNumTv,
      @NonNull AppCompatButton itemMyProgressBlendReadBtn,
      @NonNull AppCompatImageView itemMyProgressBlendReturnTaskIv,
      @NonNull AppCompatTextView itemMyProgressBlendSurplusTv,
      @NonNull AppCompatTextView itemMyProgressBlendTopicNumTv,
      @NonNull AppCompatTextView itemMyProgressBlendTopicTypeTv,
      @NonNull AppCompatTextView itemMyProgressBlendTotalNumTv) {
    this.rootView = rootView;
    this.itemMyProgressBlendAutoRead = itemMyProgressBlendAutoRead;
    this.itemMyProgressBlendProgressBar = itemMyProgressBlendProgressBar;
    this.itemMyProgressBlendProgressNumTv = itemMyProgressBlendProgressNumTv;
    this.itemMyProgressBlendReadBtn = itemMyProgressBlendReadBtn;
    this.itemMyProgressBlendReturnTaskIv = itemMyProgressBlendReturnTaskIv;
    this.itemMyProgressBlendSurplusTv = itemMyProgressBlendSurplusTv;
    this.itemMyProgressBlendTopicNumTv = itemMyProgressBlendTopicNumTv;
    this.itemMyProgressBlendTopicTypeTv = itemMyProgressBlendTopicTypeTv;
    this.itemMyProgressBlendTotalNumTv = itemMyProgressBlendTotalNumTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadItemPairsMyProgressBlendBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): no parent for layout params and nothing
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsMyProgressBlendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed on purpose so the inflater returns the card rather than the parent, even
    // when the caller asked for attaching.
    View root = inflater.inflate(R.layout.read_item_pairs_my_progress_blend, parent, false);
    if (attachToParent) {
      // Adds the card to the parent as its last child; this needs parent to be non-null whenever
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsMyProgressBlendBinding bind(@NonNull View rootView) {
    // Each lookup sets id first, so a missing view is reported by its own ID.
    int id;
    missingId: {
      id = R.id.item_my_progress_blend_auto_read;
      // Returns null when no view below rootView has this ID, which triggers the break just after.
      AppCompatImageView itemMyProgressBlendAutoRead = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendAutoRead == null) {
        // One missing view ends all lookups; for example, a layout lacking both the auto-read
        // image and the total-number text reports only the auto-read image's ID.
        break missingId;
      }

      id = R.id.item_my_progress_blend_progress_bar;
      ProgressBar itemMyProgressBlendProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendProgressBar == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_progress_num_tv;
      AppCompatTextView itemMyProgressBlendProgressNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendProgressNumTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_read_btn;
      AppCompatButton itemMyProgressBlendReadBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendReadBtn == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_return_task_iv;
      AppCompatImageView itemMyProgressBlendReturnTaskIv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendReturnTaskIv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_surplus_tv;
      AppCompatTextView itemMyProgressBlendSurplusTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendSurplusTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_topic_num_tv;
      AppCompatTextView itemMyProgressBlendTopicNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendTopicNumTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_topic_type_tv;
      AppCompatTextView itemMyProgressBlendTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendTopicTypeTv == null) {
        break missingId;
      }

      id = R.id.item_my_progress_blend_total_num_tv;
      AppCompatTextView itemMyProgressBlendTotalNumTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMyProgressBlendTotalNumTv == null) {
        break missingId;
      }

      // The CardView cast is checked last, after all nine views are found, so a wrong root type
      // surfaces as ClassCastException rather than as a missing-view error.
      return new ReadItemPairsMyProgressBlendBinding((CardView) rootView,
          itemMyProgressBlendAutoRead, itemMyProgressBlendProgressBar,
          itemMyProgressBlendProgressNumTv, itemMyProgressBlendReadBtn,
          itemMyProgressBlendReturnTaskIv, itemMyProgressBlendSurplusTv,
          itemMyProgressBlendTopicNumTv, itemMyProgressBlendTopicTypeTv,
          itemMyProgressBlendTotalNumTv);
    }
    // Only a break lands here, so id is always the ID of the view that was not found; its resource
    // name makes the exception message say which view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
