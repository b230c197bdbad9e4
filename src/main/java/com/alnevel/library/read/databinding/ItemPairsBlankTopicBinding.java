/*
 * Binds a layout whose root is a CardView and exposes two TextViews and an AppCompatImageView from
 * it as public final fields. Both inflate overloads load R.layout.item_pairs_blank_topic and pass
 * the root to bind. bind looks up each child by ID in a fixed order and constructs the binding
 * only when all of them exist; otherwise it throws, naming the first ID it did not find. Since
 * only bind can call the constructor, every field of an instance is non-null.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.read.R;

public final class ItemPairsBlankTopicBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView itemPairsBlankTopicFractionTv;

  @NonNull
  public final AppCompatImageView itemPairsBlankTopicIv;

  @NonNull
  public final TextView itemPairsBlankTopicName;

  /**
   * Private, so an instance exists only once bind has found all three child views.
   */
  private ItemPairsBlankTopicBinding(@NonNull CardView rootView,
      @NonNull TextView itemPairsBlankTopicFractionTv,
      @NonNull AppCompatImageView itemPairsBlankTopicIv,
      @NonNull TextView itemPairsBlankTopicName) {
    this.rootView = rootView;
    this.itemPairsBlankTopicFractionTv = itemPairsBlankTopicFractionTv;
    this.itemPairsBlankTopicIv = itemPairsBlankTopicIv;
    this.itemPairsBlankTopicName = itemPairsBlankTopicName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPairsBlankTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the returned root stands alone.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPairsBlankTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so this returns the CardView root itself rather than the
    // parent; attaching happens separately through addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_pairs_blank_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPairsBlankTopicBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // The fraction text is checked first, then the image, then the name. The first of these that
      // is absent ends the block.
      id = R.id.item_pairs_blank_topic_fraction_tv;
      TextView itemPairsBlankTopicFractionTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPairsBlankTopicFractionTv == null) {
        break missingId;
      }

      id = R.id.item_pairs_blank_topic_iv;
      AppCompatImageView itemPairsBlankTopicIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPairsBlankTopicIv == null) {
        break missingId;
      }

      id = R.id.item_pairs_blank_topic_name;
      TextView itemPairsBlankTopicName = ViewBindings.findChildViewById(rootView, id);
      if (itemPairsBlankTopicName == null) {
        break missingId;
      }

      // The cast requires the root view to be a CardView, and throws ClassCastException otherwise.
      return new ItemPairsBlankTopicBinding((CardView) rootView, itemPairsBlankTopicFractionTv,
          itemPairsBlankTopicIv, itemPairsBlankTopicName);
    }
    // id holds the ID of the failed lookup. For example, if item_pairs_blank_topic_iv is absent,
    // the message names it and item_pairs_blank_topic_name is not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
