/*
 * Binds the album_activity_preview layout. Its LinearLayout root, also exposed as previewRootView,
 * holds a bottom bar with its select text, a check box, a progress bar, a toolbar, a count text
 * and an ExtendedViewPager. inflate builds the tree, attaches it on request and passes it to bind.
 * bind looks up the seven children by id in declaration order and constructs the binding only when
 * every one is found; otherwise it throws a NullPointerException naming the first missing id.
 */
package com.alnevel.library.bridge.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alnevel.library.bridge.R;
import com.alnevel.library.bridge.album.ui.widget.ExtendedViewPager;

public final class AlbumActivityPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout previewBottomView;

  @NonNull
  public final AppCompatTextView previewBottomViewTvSelect;

  @NonNull
  public final AppCompatCheckBox previewCheckBox;

  @NonNull
  public final ProgressBar previewProgress;

  @NonNull
  public final LinearLayout previewRootView;

  @NonNull
  public final Toolbar previewToolbar;

  @NonNull
  public final AppCompatTextView previewTvPreviewCount;

  @NonNull
  public final ExtendedViewPager previewViewPager;

  private AlbumActivityPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout previewBottomView, @NonNull AppCompatTextView previewBottomViewTvSelect,
      @NonNull AppCompatCheckBox previewCheckBox, @NonNull ProgressBar previewProgress,
      @NonNull LinearLayout previewRootView, @NonNull Toolbar previewToolbar,
      @NonNull AppCompatTextView previewTvPreviewCount,
      @NonNull ExtendedViewPager previewViewPager) {
    this.rootView = rootView;
    this.previewBottomView = previewBottomView;
    this.previewBottomViewTvSelect = previewBottomViewTvSelect;
    this.previewCheckBox = previewCheckBox;
    this.previewProgress = previewProgress;
    this.previewRootView = previewRootView;
    this.previewToolbar = previewToolbar;
    this.previewTvPreviewCount = previewTvPreviewCount;
    this.previewViewPager = previewViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AlbumActivityPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlbumActivityPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so the parent contributes layout params only; attaching follows if
    // requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.album_activity_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlbumActivityPreviewBinding bind(@NonNull View rootView) {
    // Look up each required child; on the first miss, report its resource name.
    int id;
    // id is overwritten before every lookup, so after a break it holds the id that failed. For
    // example, with the first four views present and preview_toolbar absent, previewRootView has
    // already been cast, id is R.id.preview_toolbar, and the message names it;
    // preview_tv_preview_count and preview_viewPager are never searched.
    missingId: {
      id = R.id.preview_bottom_view;
      LinearLayout previewBottomView = ViewBindings.findChildViewById(rootView, id);
      if (previewBottomView == null) {
        break missingId;
      }

      id = R.id.preview_bottom_view_tv_select;
      AppCompatTextView previewBottomViewTvSelect = ViewBindings.findChildViewById(rootView, id);
      if (previewBottomViewTvSelect == null) {
        break missingId;
      }

      id = R.id.preview_check_box;
      AppCompatCheckBox previewCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (previewCheckBox == null) {
        break missingId;
      }

      id = R.id.preview_progress;
      ProgressBar previewProgress = ViewBindings.findChildViewById(rootView, id);
      if (previewProgress == null) {
        break missingId;
      }

      // The root cast sits between the lookups. A root that is not a LinearLayout throws
      // ClassCastException here only if the first four views were found; otherwise the
      // missing-view NullPointerException comes first.
      LinearLayout previewRootView = (LinearLayout) rootView;

      id = R.id.preview_toolbar;
      Toolbar previewToolbar = ViewBindings.findChildViewById(rootView, id);
      if (previewToolbar == null) {
        break missingId;
      }

      id = R.id.preview_tv_preview_count;
      AppCompatTextView previewTvPreviewCount = ViewBindings.findChildViewById(rootView, id);
      if (previewTvPreviewCount == null) {
        break missingId;
      }

      id = R.id.preview_viewPager;
      ExtendedViewPager previewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (previewViewPager == null) {
        break missingId;
      }

      // All nine arguments are non-null at this point, matching the @NonNull fields, and rootView
      // and previewRootView are passed as the same view.
      return new AlbumActivityPreviewBinding((LinearLayout) rootView, previewBottomView,
          previewBottomViewTvSelect, previewCheckBox, previewProgress, previewRootView,
          previewToolbar, previewTvPreviewCount, previewViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
