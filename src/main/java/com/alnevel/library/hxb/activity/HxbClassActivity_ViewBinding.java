/*
 * Fills a HxbClassActivity's view fields from the views under a given root and sends clicks on
 * four of those views to the activity's onViewClick. The constructor does all of the lookups and
 * listener setup at once. It keeps its own references to the four clickable views so that unbind
 * can later detach their listeners. unbind clears the activity's fields and listeners and may be
 * called only once per binding.
 */
package com.alnevel.library.hxb.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;

import com.alnevel.library.hxb.R;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class HxbClassActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind, which sets it to null; a null value means the
     * bindings are already cleared, so a second unbind throws.
     */
    private HxbClassActivity target;

    /**
     * These four references outlive the activity's own fields because unbind nulls those fields
     * first and still needs these views to remove their click listeners.
     */
    private View leftIvView;
    private View centerTvView;
    private View rightTvView;
    private View ivNetStatusView;

    public HxbClassActivity_ViewBinding(final HxbClassActivity target, View source) {
        this.target = target;

        View view;
        // The description text goes into the error that findRequiredView raises when the id is
        // missing from source. It names both the field and the method because this one view fills
        // leftIv and also triggers onViewClick.
        view = Utils.findRequiredView(source, R.id.class_left_iv, "field 'leftIv' and method 'onViewClick'");
        target.leftIv = Utils.castView(view, R.id.class_left_iv, "field 'leftIv'", AppCompatImageView.class);
        leftIvView = view;
        // ButterKnife's debouncing listener ignores rapid repeat clicks before it forwards the
        // click to doClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // All four clickable views share this one handler and pass in the clicked view, so
                // onViewClick can tell them apart by that view.
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_center_tv, "field 'centerTv' and method 'onViewClick'");
        target.centerTv = Utils.castView(view, R.id.class_center_tv, "field 'centerTv'", AppCompatTextView.class);
        centerTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.class_right_tv, "field 'rightTv' and method 'onViewClick'");
        target.rightTv = Utils.castView(view, R.id.class_right_tv, "field 'rightTv'", AppCompatTextView.class);
        rightTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
        // Views with no click handler are looked up and cast in one step, and no reference to them
        // is kept here.
        target.tvVideo = Utils.findRequiredViewAsType(source, R.id.class_tv_video, "field 'tvVideo'", AppCompatTextView.class);
        // These two fields are plain View, so they are looked up without a cast.
        target.viewBrushTopic = Utils.findRequiredView(source, R.id.class_view_brush_topic, "field 'viewBrushTopic'");
        target.tvBrushTopic = Utils.findRequiredViewAsType(source, R.id.class_tv_brush_topic, "field 'tvBrushTopic'", AppCompatTextView.class);
        target.viewPreview = Utils.findRequiredView(source, R.id.class_view_preview, "field 'viewPreview'");
        target.tvPreview = Utils.findRequiredViewAsType(source, R.id.class_tv_preview, "field 'tvPreview'", AppCompatTextView.class);
        target.recyclerBase = Utils.findRequiredViewAsType(source, R.id.class_recycler_view, "field 'recyclerBase'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.class_swipe_refresh_layout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.class_tv_time, "field 'tvTime'", AppCompatTextView.class);
        target.llLayoutDetails = Utils.findRequiredViewAsType(source, R.id.class_ll_layout_details, "field 'llLayoutDetails'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.class_iv_net_status, "field 'ivNetStatus' and method 'onViewClick'");
        target.ivNetStatus = Utils.castView(view, R.id.class_iv_net_status, "field 'ivNetStatus'", AppCompatImageView.class);
        ivNetStatusView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the activity's
        // fields are nulled.
        HxbClassActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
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

        // The listeners are removed through the saved references, and then those references are
        // dropped so the binding no longer holds the views.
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
