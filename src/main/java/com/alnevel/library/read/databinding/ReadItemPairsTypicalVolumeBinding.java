/*
 * Binds the read_item_pairs_typical_volume layout, whose CardView root holds three text views and
 * one button. The inflate methods build the view tree and pass its root to bind. bind finds each
 * required child by resource id and stores it in a final public field. If any child is absent,
 * bind throws instead of returning a partial binding, so once an instance exists every field is
 * non-null.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;

import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadItemPairsTypicalVolumeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the given view to CardView, so a root of
   * any other type fails there with ClassCastException.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView itemTypicalVolumeNumberTv;

  @NonNull
  public final AppCompatButton itemTypicalVolumeSeeBtn;

  @NonNull
  public final AppCompatTextView itemTypicalVolumeTopicNumberTv;

  @NonNull
  public final AppCompatTextView itemTypicalVolumeTopicTypeTv;

  private ReadItemPairsTypicalVolumeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView itemTypicalVolumeNumberTv,
      @NonNull AppCompatButton itemTypicalVolumeSeeBtn,
      @NonNull AppCompatTextView itemTypicalVolumeTopicNumberTv,
      @NonNull AppCompatTextView itemTypicalVolumeTopicTypeTv) {
    this.rootView = rootView;
    this.itemTypicalVolumeNumberTv = itemTypicalVolumeNumberTv;
    this.itemTypicalVolumeSeeBtn = itemTypicalVolumeSeeBtn;
    this.itemTypicalVolumeTopicNumberTv = itemTypicalVolumeTopicNumberTv;
    this.itemTypicalVolumeTopicTypeTv = itemTypicalVolumeTopicTypeTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a container and is not attached anywhere.
   */
  @NonNull
  public static ReadItemPairsTypicalVolumeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadItemPairsTypicalVolumeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent without
    // attaching the view. Attaching is done separately below, so bind always receives the layout's
    // own root and not the parent.
    View root = inflater.inflate(R.layout.read_item_pairs_typical_volume, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadItemPairsTypicalVolumeBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before it searches. A break therefore leaves id naming the first child not
    // found, checked in the order number, button, topic number, topic type.
    missingId: {
      id = R.id.item_typical_volume_number_tv;
      AppCompatTextView itemTypicalVolumeNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypicalVolumeNumberTv == null) {
        break missingId;
      }

      id = R.id.item_typical_volume_see_btn;
      AppCompatButton itemTypicalVolumeSeeBtn = ViewBindings.findChildViewById(rootView, id);
      if (itemTypicalVolumeSeeBtn == null) {
        break missingId;
      }

      id = R.id.item_typical_volume_topic_number_tv;
      AppCompatTextView itemTypicalVolumeTopicNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypicalVolumeTopicNumberTv == null) {
        break missingId;
      }

      id = R.id.item_typical_volume_topic_type_tv;
      AppCompatTextView itemTypicalVolumeTopicTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemTypicalVolumeTopicTypeTv == null) {
        break missingId;
      }

      return new ReadItemPairsTypicalVolumeBinding((CardView) rootView, itemTypicalVolumeNumberTv,
          itemTypicalVolumeSeeBtn, itemTypicalVolumeTopicNumberTv, itemTypicalVolumeTopicTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
