/*
 * Binds the album_item_finder layout, whose LinearLayout root is also exposed as itemFinderView,
 * and resolves an icon frame and a name text view beneath it. inflate builds the tree and defers
 * to bind, which resolves each view once and throws if one is absent.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.bridge.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AlbumItemFinderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemFinderView;

  @NonNull
  public final FrameLayout ivAlbumFinderIcon;

  @NonNull
  public final AppCompatTextView tvAlbumFinderName;

  private AlbumItemFinderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemFinderView, @NonNull FrameLayout ivAlbumFinderIcon,
      @NonNull AppCompatTextView tvAlbumFinderName) {
    this.rootView = rootView;
    this.itemFinderView = itemFinderView;
    this.ivAlbumFinderIcon = ivAlbumFinderIcon;
    this.tvAlbumFinderName = tvAlbumFinderName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumItemFinderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumItemFinderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation, so the parent only supplies layout params; addView
    // attaches afterwards when attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.album_item_finder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumItemFinderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // itemFinderView is the root itself, cast rather than looked up, so it and getRoot refer to
      // the same object. A root that is not a LinearLayout fails here with ClassCastException
      // before any child lookup.
      LinearLayout itemFinderView = (LinearLayout) rootView;

      id = R.id.iv_album_finder_icon;
      FrameLayout ivAlbumFinderIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAlbumFinderIcon == null) {
        break missingId;
      }

      id = R.id.tv_album_finder_name;
      AppCompatTextView tvAlbumFinderName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumFinderName == null) {
        break missingId;
      }

      return new AlbumItemFinderBinding((LinearLayout) rootView, itemFinderView, ivAlbumFinderIcon,
          tvAlbumFinderName);
    }
    // Reached only through a break, when id holds the absent view's id; for example, it is
    // R.id.tv_album_finder_name if the icon was found but the name was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
