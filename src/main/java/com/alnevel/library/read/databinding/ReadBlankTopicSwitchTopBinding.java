/*
 * Binds a RelativeLayout-rooted layout to a LinearLayoutCompat and a BLImageView. inflate inflates
 * R.layout.read_blank_topic_switch_top and calls bind. bind finds read_blank_topic_see_ll and then
 * read_blank_topic_switch_iv, and throws a NullPointerException naming whichever is absent first.
 */
package com.alnevel.library.read.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.noober.background.view.BLImageView;
import com.alnevel.library.read.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ReadBlankTopicSwitchTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayoutCompat readBlankTopicSeeLl;

  /**
   * bind requires the view under read_blank_topic_switch_iv to be a BLImageView; a view of another
   * type there fails the assignment with a ClassCastException.
   */
  @NonNull
  public final BLImageView readBlankTopicSwitchIv;

  private ReadBlankTopicSwitchTopBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayoutCompat readBlankTopicSeeLl,
      @NonNull BLImageView readBlankTopicSwitchIv) {
    this.rootView = rootView;
    this.readBlankTopicSeeLl = readBlankTopicSeeLl;
    this.readBlankTopicSwitchIv = readBlankTopicSwitchIv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBlankTopicSwitchTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReadBlankTopicSwitchTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so a given parent only supplies layout params; attachToParent true needs
    // a non-null parent for addView.
    View root = inflater.inflate(R.layout.read_blank_topic_switch_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReadBlankTopicSwitchTopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is set before each lookup, so if only the image view is missing, the block is left
    // holding read_blank_topic_switch_iv.
    missingId: {
      id = R.id.read_blank_topic_see_ll;
      LinearLayoutCompat readBlankTopicSeeLl = ViewBindings.findChildViewById(rootView, id);
      if (readBlankTopicSeeLl == null) {
        break missingId;
      }

      id = R.id.read_blank_topic_switch_iv;
      BLImageView readBlankTopicSwitchIv = ViewBindings.findChildViewById(rootView, id);
      if (readBlankTopicSwitchIv == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type fails here with a
      // ClassCastException.
      return new ReadBlankTopicSwitchTopBinding((RelativeLayout) rootView, readBlankTopicSeeLl,
          readBlankTopicSwitchIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
