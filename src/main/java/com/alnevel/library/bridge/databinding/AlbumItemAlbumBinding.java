/*
 * Binds the album_item_album layout. It inflates or wraps a FrameLayout root, looks up five
 * required child views by id once, and keeps them in public final fields, so callers can reach the
 * camera row, check box, image frame, camera icon and camera text without searching again. Both
 * inflate overloads end in bind, the single place where views are resolved. A missing view
 * therefore fails at bind time rather than at first use.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumItemAlbumBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed as FrameLayout because bind casts the given view to that
   * type; getRoot returns this exact object.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout albumCameraRootView;

  @NonNull
  public final AppCompatCheckBox albumCheckBox;

  @NonNull
  public final FrameLayout albumImage;

  @NonNull
  public final AppCompatImageView albumImageCamera;

  @NonNull
  public final AppCompatTextView albumImageCameraTv;

  private AlbumItemAlbumBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout albumCameraRootView, @NonNull AppCompatCheckBox albumCheckBox,
      @NonNull FrameLayout albumImage, @NonNull AppCompatImageView albumImageCamera,
      @NonNull AppCompatTextView albumImageCameraTv) {
    this.rootView = rootView;
    this.albumCameraRootView = albumCameraRootView;
    this.albumCheckBox = albumCheckBox;
    this.albumImage = albumImage;
    this.albumImageCamera = albumImageCamera;
    this.albumImageCameraTv = albumImageCameraTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater take layout params from the
    // parent without adding the view to it. The view is then attached by addView only when
    // attachToParent is true, and in that case parent must be non-null because addView is called
    // on it directly.
    View root = inflater.inflate(R.layout.album_item_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemAlbumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was absent. For example, if album_check_box is missing, the first lookup succeeds, id
    // becomes R.id.album_check_box, and the block exits without searching the last three views.
    missingId: {
      id = R.id.album_camera_root_view;
      LinearLayout albumCameraRootView = ViewBindings.findChildViewById(rootView, id);
      if (albumCameraRootView == null) {
        break missingId;
      }

      id = R.id.album_check_box;
      AppCompatCheckBox albumCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (albumCheckBox == null) {
        break missingId;
      }

      id = R.id.album_image;
      FrameLayout albumImage = ViewBindings.findChildViewById(rootView, id);
      if (albumImage == null) {
        break missingId;
      }

      id = R.id.album_image_camera;
      AppCompatImageView albumImageCamera = ViewBindings.findChildViewById(rootView, id);
      if (albumImageCamera == null) {
        break missingId;
      }

      id = R.id.album_image_camera_tv;
      AppCompatTextView albumImageCameraTv = ViewBindings.findChildViewById(rootView, id);
      if (albumImageCameraTv == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root element is not a
      // FrameLayout, even when all five children were found.
      return new AlbumItemAlbumBinding((FrameLayout) rootView, albumCameraRootView, albumCheckBox,
          albumImage, albumImageCamera, albumImageCameraTv);
    }
    // getResourceName returns the full package:type/entry name, so the message ends with something
    // like id/album_check_box.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
