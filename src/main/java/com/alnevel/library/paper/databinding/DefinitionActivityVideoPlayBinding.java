/*
 * Binds the video-play layout's views to typed fields, so callers reach the player, the back image
 * and the title text without their own lookups. Either inflate overload creates the layout and
 * hands its root to bind. bind looks up each child by id and fails on the first one that is
 * absent. Otherwise it wraps the root and the children in a new instance whose final fields always
 * refer to that one view tree.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import xyz.doikki.videoplayer.player.VideoView;

public final class DefinitionActivityVideoPlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final VideoView definitionVideoPlay;

  @NonNull
  public final AppCompatImageView ivVideoPlayBack;

  @NonNull
  public final AppCompatTextView tvVideoPlayTitle;

  private DefinitionActivityVideoPlayBinding(@NonNull FrameLayout rootView,
      @NonNull VideoView definitionVideoPlay, @NonNull AppCompatImageView ivVideoPlayBack,
      @NonNull AppCompatTextView tvVideoPlayTitle) {
    this.rootView = rootView;
    this.definitionVideoPlay = definitionVideoPlay;
    this.ivVideoPlayBack = ivVideoPlayBack;
    this.tvVideoPlayTitle = tvVideoPlayTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefinitionActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefinitionActivityVideoPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps the
    // root detached, so the returned view is the layout's own root. Any attaching happens on the
    // next line instead.
    View root = inflater.inflate(R.layout.definition_activity_video_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefinitionActivityVideoPlayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id below.
    int id;
    missingId: {
      id = R.id.definition_video_play;
      VideoView definitionVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (definitionVideoPlay == null) {
        break missingId;
      }

      id = R.id.iv_video_play_back;
      AppCompatImageView ivVideoPlayBack = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoPlayBack == null) {
        break missingId;
      }

      id = R.id.tv_video_play_title;
      AppCompatTextView tvVideoPlayTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoPlayTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout; any other root type raises
      // ClassCastException here rather than the missing-view error.
      return new DefinitionActivityVideoPlayBinding((FrameLayout) rootView, definitionVideoPlay,
          ivVideoPlayBack, tvVideoPlayTitle);
    }
    // id still holds the last id tried. So if both the back image and the title are absent, the
    // message names only iv_video_play_back, the first one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
