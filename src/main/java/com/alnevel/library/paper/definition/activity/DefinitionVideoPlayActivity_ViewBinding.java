/*
 * Looks up the activity's three views by id and assigns them to its fields, then routes clicks on
 * the back icon to onViewClick. unbind clears those fields and detaches the listener, and it can
 * do so only once.
 */
package com.alnevel.library.paper.definition.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.alnevel.library.paper.R;

import xyz.doikki.videoplayer.player.VideoView;

public class DefinitionVideoPlayActivity_ViewBinding implements Unbinder {
  private DefinitionVideoPlayActivity target;

  /**
   * Kept so that unbind can detach the click listener from the same view it was set on.
   */
  private View view;

  public DefinitionVideoPlayActivity_ViewBinding(final DefinitionVideoPlayActivity target,
      View source) {
    this.target = target;

    View view;
    // The required lookups throw if the id is absent or the view has another type, so the layout
    // must contain all three views.
    target.videoPlay = Utils.findRequiredViewAsType(source, R.id.definition_video_play, "field 'videoPlay'", VideoView.class);
    view = Utils.findRequiredView(source, R.id.iv_video_play_back, "field 'ivBack' and method 'onViewClick'");
    target.ivBack = Utils.castView(view, R.id.iv_video_play_back, "field 'ivBack'", AppCompatImageView.class);
    this.view = view;
    // A debouncing listener drops a click that arrives right after another one, so a double tap
    // calls onViewClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.ivVideoTitle = Utils.findRequiredViewAsType(source, R.id.tv_video_play_title, "field 'ivVideoTitle'", AppCompatTextView.class);
  }

  @Override
  public void unbind() {
    DefinitionVideoPlayActivity target = this.target;
    // A second unbind call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoPlay = null;
    target.ivBack = null;
    target.ivVideoTitle = null;

    // Clears the listener so the view no longer holds the activity through the anonymous
    // DebouncingOnClickListener.
    view.setOnClickListener(null);
    view = null;
  }
}
