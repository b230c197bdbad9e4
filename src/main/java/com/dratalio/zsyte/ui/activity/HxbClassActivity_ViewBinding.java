/*
 * Connects an HxbClassActivity to its layout. The constructor resolves thirteen required views by
 * id into the activity's fields. Four of them (leftIv, centerTv, rightTv and ivNetStatus) also
 * forward clicks to the single onViewClick handler, which tells them apart by view id. Each
 * clickable view is kept in its own field so unbind can detach its listener. unbind nulls the
 * activity's fields before removing the listeners, and a second call throws.
 */
package com.dratalio.zsyte.ui.activity;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.dratalio.zsyte.R;

public class HxbClassActivity_ViewBinding implements Unbinder {
  private HxbClassActivity target;

  private View leftIvView;

  private View centerTvView;

  private View rightTvView;

  private View ivNetStatusView;

  public HxbClassActivity_ViewBinding(final HxbClassActivity target, View source) {
    this.target = target;

    // One local variable is reused for each clickable view, so the same object is assigned to the
    // field, stored for unbinding and given a listener.
    View view;
    // findRequiredView fails with an exception when the id is absent from source, so the layout
    // must contain every bound id.
    view = Utils.findRequiredView(source, R.id.left_iv, "field 'leftIv' and method 'onViewClick'");
    target.leftIv = Utils.castView(view, R.id.left_iv, "field 'leftIv'", AppCompatImageView.class);
    leftIvView = view;
    // The debouncing wrapper suppresses rapid repeat clicks and passes the clicked view through,
    // which onViewClick needs in order to switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.center_tv, "field 'centerTv' and method 'onViewClick'");
    target.centerTv = Utils.castView(view, R.id.center_tv, "field 'centerTv'", AppCompatTextView.class);
    centerTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_tv, "field 'rightTv' and method 'onViewClick'");
    target.rightTv = Utils.castView(view, R.id.right_tv, "field 'rightTv'", AppCompatTextView.class);
    rightTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
    target.tvVideo = Utils.findRequiredViewAsType(source, R.id.tv_video, "field 'tvVideo'", AppCompatTextView.class);
    // viewBrushTopic and viewPreview are plain View fields, so no cast is needed.
    target.viewBrushTopic = Utils.findRequiredView(source, R.id.view_brush_topic, "field 'viewBrushTopic'");
    target.tvBrushTopic = Utils.findRequiredViewAsType(source, R.id.tv_brush_topic, "field 'tvBrushTopic'", AppCompatTextView.class);
    target.viewPreview = Utils.findRequiredView(source, R.id.view_preview, "field 'viewPreview'");
    target.tvPreview = Utils.findRequiredViewAsType(source, R.id.tv_preview, "field 'tvPreview'", AppCompatTextView.class);
    target.recyclerBase = Utils.findRequiredViewAsType(source, R.id.recycler_base, "field 'recyclerBase'", RecyclerView.class);
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", AppCompatTextView.class);
    target.llLayoutDetails = Utils.findRequiredViewAsType(source, R.id.ll_layout_details, "field 'llLayoutDetails'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_net_status, "field 'ivNetStatus' and method 'onViewClick'");
    target.ivNetStatus = Utils.castView(view, R.id.iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
    ivNetStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HxbClassActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else makes any later unbind hit the exception above.
    this.target = null;

    target.leftIv = null;
    target.centerTv = null;
    target.rightTv = null;
    target.tvVideo = null;
    target.viewBrushTopic = null;
    target.tvBrushTopic = null;
    target.viewPreview = null;
    target.tvPreview = null;
    target.recyclerBase = null;
    target.swipeRefreshLayout = null;
    target.tvTime = null;
    target.llLayoutDetails = null;
    target.ivNetStatus = null;

    // Listeners are removed through the views stored here, because the activity's fields have
    // already been nulled.
    leftIvView.setOnClickListener(null);
    leftIvView = null;
    centerTvView.setOnClickListener(null);
    centerTvView = null;
    rightTvView.setOnClickListener(null);
    rightTvView = null;
    ivNetStatusView.setOnClickListener(null);
    ivNetStatusView = null;
  }
}
