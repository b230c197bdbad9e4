/*
 * Holds the views of one my_download_item row: a LinearLayoutCompat root, three text views, a
 * delete image, a nested LinearLayoutCompat and a BLImageView. inflate parses the layout and hands
 * the root to bind. bind resolves the six children one by one in a fixed order and only then
 * builds the instance through the private constructor. Every field is therefore set once and is
 * non-null afterwards, and a caller can read the fields repeatedly without further lookups.
 */
package com.alnevel.library.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLImageView;
import com.alnevel.library.user.R;

public final class MyDownloadItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView myDownloadItemData;

  @NonNull
  public final AppCompatImageView myDownloadItemDelete;

  @NonNull
  public final AppCompatTextView myDownloadItemName;

  @NonNull
  public final LinearLayoutCompat myDownloadItemNameLl;

  @NonNull
  public final BLImageView myDownloadItemPlay;

  @NonNull
  public final AppCompatTextView myDownloadItemTime;

  /**
   * Private so that bind, after its null checks, is the only way an instance is made.
   */
  private MyDownloadItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView myDownloadItemData,
      @NonNull AppCompatImageView myDownloadItemDelete,
      @NonNull AppCompatTextView myDownloadItemName,
      @NonNull LinearLayoutCompat myDownloadItemNameLl, @NonNull BLImageView myDownloadItemPlay,
      @NonNull AppCompatTextView myDownloadItemTime) {
    this.rootView = rootView;
    this.myDownloadItemData = myDownloadItemData;
    this.myDownloadItemDelete = myDownloadItemDelete;
    this.myDownloadItemName = myDownloadItemName;
    this.myDownloadItemNameLl = myDownloadItemNameLl;
    this.myDownloadItemPlay = myDownloadItemPlay;
    this.myDownloadItemTime = myDownloadItemTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDownloadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back detached and gets no parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDownloadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so that its layout params can shape the root.
    // Attaching is left to the explicit addView below.
    View root = inflater.inflate(R.layout.my_download_item, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyDownloadItemBinding bind(@NonNull View rootView) {
    // On a missing child view, break out with its id for the error message.
    int id;
    missingId: {
      // id is overwritten before each lookup, so at a break it holds the one that failed. For
      // example, if my_download_item_name is missing, the data and delete views already found are
      // dropped and the message names my_download_item_name.
      id = R.id.my_download_item_data;
      AppCompatTextView myDownloadItemData = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadItemData == null) {
        break missingId;
      }

      id = R.id.my_download_item_delete;
      AppCompatImageView myDownloadItemDelete = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadItemDelete == null) {
        break missingId;
      }

      id = R.id.my_download_item_name;
      AppCompatTextView myDownloadItemName = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadItemName == null) {
        break missingId;
      }

      id = R.id.my_download_item_name_ll;
      LinearLayoutCompat myDownloadItemNameLl = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadItemNameLl == null) {
        break missingId;
      }

      id = R.id.my_download_item_play;
      BLImageView myDownloadItemPlay = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadItemPlay == null) {
        break missingId;
      }

      id = R.id.my_download_item_time;
      AppCompatTextView myDownloadItemTime = ViewBindings.findChildViewById(rootView, id);
      if (myDownloadItemTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The root cast still throws ClassCastException
      // if the layout's root is not a LinearLayoutCompat.
      return new MyDownloadItemBinding((LinearLayoutCompat) rootView, myDownloadItemData,
          myDownloadItemDelete, myDownloadItemName, myDownloadItemNameLl, myDownloadItemPlay,
          myDownloadItemTime);
    }
    // getResourceName turns the int id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
