/*
 * Binds the album_activity_album layout: a LinearLayout root with a bottom bar, a content frame, a
 * toolbar and three text views. inflate creates the tree, attaches it when asked and calls bind.
 * bind finds the six children by id in a fixed order and builds the binding. The first child not
 * found stops the search and becomes the id named in the NullPointerException; the children after
 * it are not looked up.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.R;

public final class AlbumActivityAlbumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout albumBottomView;

  @NonNull
  public final FrameLayout albumFrame;

  @NonNull
  public final Toolbar albumToolbar;

  @NonNull
  public final AppCompatTextView albumTvFinderAll;

  @NonNull
  public final AppCompatTextView albumTvPreview;

  @NonNull
  public final AppCompatTextView albumTvSelect;

  private AlbumActivityAlbumBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout albumBottomView, @NonNull FrameLayout albumFrame,
      @NonNull Toolbar albumToolbar, @NonNull AppCompatTextView albumTvFinderAll,
      @NonNull AppCompatTextView albumTvPreview, @NonNull AppCompatTextView albumTvSelect) {
    this.rootView = rootView;
    this.albumBottomView = albumBottomView;
    this.albumFrame = albumFrame;
    this.albumToolbar = albumToolbar;
    this.albumTvFinderAll = albumTvFinderAll;
    this.albumTvPreview = albumTvPreview;
    this.albumTvSelect = albumTvSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; addView below does the attaching and fails if
    // parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.album_activity_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // Lookups run in the order album_bottom_view, album_frame, album_toolbar, album_tv_finder_all,
    // album_tv_preview, album_tv_select. If both album_frame and album_tv_select were missing,
    // only album_frame would be reported, because the break comes at the first miss.
    missingId: {
      id = R.id.album_bottom_view;
      RelativeLayout albumBottomView = ViewBindings.findChildViewById(rootView, id);
      if (albumBottomView == null) {
        break missingId;
      }

      id = R.id.album_frame;
      FrameLayout albumFrame = ViewBindings.findChildViewById(rootView, id);
      if (albumFrame == null) {
        break missingId;
      }

      id = R.id.album_toolbar;
      Toolbar albumToolbar = ViewBindings.findChildViewById(rootView, id);
      if (albumToolbar == null) {
        break missingId;
      }

      id = R.id.album_tv_finder_all;
      AppCompatTextView albumTvFinderAll = ViewBindings.findChildViewById(rootView, id);
      if (albumTvFinderAll == null) {
        break missingId;
      }

      id = R.id.album_tv_preview;
      AppCompatTextView albumTvPreview = ViewBindings.findChildViewById(rootView, id);
      if (albumTvPreview == null) {
        break missingId;
      }

      id = R.id.album_tv_select;
      AppCompatTextView albumTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (albumTvSelect == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root is cast to LinearLayout
      // here, so a different root type throws ClassCastException at this point.
      return new AlbumActivityAlbumBinding((LinearLayout) rootView, albumBottomView, albumFrame,
          albumToolbar, albumTvFinderAll, albumTvPreview, albumTvSelect);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
