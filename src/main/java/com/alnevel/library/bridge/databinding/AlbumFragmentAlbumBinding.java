/*
 * Binds the album_fragment_album layout, whose FrameLayout root is also exposed as
 * albumContentView and holds an empty-state image, a progress bar and a LoadMoreRecyclerView.
 * inflate creates the tree, attaches it when asked and delegates to bind. bind casts the root
 * first, then looks up the three children by id and throws a NullPointerException naming the first
 * one missing.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.album.ui.widget.LoadMoreRecyclerView;

public final class AlbumFragmentAlbumBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout albumContentView;

  @NonNull
  public final AppCompatImageView albumEmpty;

  @NonNull
  public final ProgressBar albumProgress;

  @NonNull
  public final LoadMoreRecyclerView albumRecyclerView;

  private AlbumFragmentAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout albumContentView, @NonNull AppCompatImageView albumEmpty,
      @NonNull ProgressBar albumProgress, @NonNull LoadMoreRecyclerView albumRecyclerView) {
    this.rootView = rootView;
    this.albumContentView = albumContentView;
    this.albumEmpty = albumEmpty;
    this.albumProgress = albumProgress;
    this.albumRecyclerView = albumRecyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumFragmentAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; addView attaches afterwards and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.album_fragment_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumFragmentAlbumBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root that is not a FrameLayout throws
      // ClassCastException even when children are missing.
      FrameLayout albumContentView = (FrameLayout) rootView;

      id = R.id.album_empty;
      AppCompatImageView albumEmpty = ViewBindings.findChildViewById(rootView, id);
      if (albumEmpty == null) {
        break missingId;
      }

      id = R.id.album_progress;
      ProgressBar albumProgress = ViewBindings.findChildViewById(rootView, id);
      if (albumProgress == null) {
        break missingId;
      }

      // This is the last lookup. If only album_recyclerView is absent, id holds
      // R.id.album_recyclerView at the break, and the message names it after album_empty and
      // album_progress were found.
      id = R.id.album_recyclerView;
      LoadMoreRecyclerView albumRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (albumRecyclerView == null) {
        break missingId;
      }

      // rootView and albumContentView reach the constructor as the same FrameLayout.
      return new AlbumFragmentAlbumBinding((FrameLayout) rootView, albumContentView, albumEmpty,
          albumProgress, albumRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
