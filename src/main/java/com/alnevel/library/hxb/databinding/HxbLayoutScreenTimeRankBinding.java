/*
 * Binds a FrameLayout ranking panel holding a status image, a list, a relative layout and a header
 * title. Both inflate overloads finish in bind, which fetches the four descendants by ID and only
 * then casts the root. A binding exists only when every child was found with the expected class.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbLayoutScreenTimeRankBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final AppCompatImageView screenTimeRankIvStatus;

    public final RecyclerView screenTimeRankRecyclerView;

    public final RelativeLayout screenTimeRankRlLayout;

    public final AppCompatTextView screenTimeRankTvHeaderTitle;

    private HxbLayoutScreenTimeRankBinding(
            FrameLayout rootView,
            AppCompatImageView screenTimeRankIvStatus,
            RecyclerView screenTimeRankRecyclerView,
            RelativeLayout screenTimeRankRlLayout,
            AppCompatTextView screenTimeRankTvHeaderTitle
    ) {
        this.rootView = rootView;
        this.screenTimeRankIvStatus = screenTimeRankIvStatus;
        this.screenTimeRankRecyclerView = screenTimeRankRecyclerView;
        this.screenTimeRankRlLayout = screenTimeRankRlLayout;
        this.screenTimeRankTvHeaderTitle = screenTimeRankTvHeaderTitle;
    }

    /**
     * Lookups run in field order: status image, list, relative layout, header title. The first
     * missing one throws, with a message such as Missing required view with ID: followed by
     * package:id/name.
     */
    public static HxbLayoutScreenTimeRankBinding bind(final View view) {
        final int screenTimeRankIvStatus = com.alnevel.library.hxb.R.id.screen_time_rank_iv_status;
        AppCompatImageView screenTimeRankIvStatus_ = (AppCompatImageView) ViewBindings.findChildViewById(view, screenTimeRankIvStatus);
        if (screenTimeRankIvStatus_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeRankIvStatus)));
        }

        final int screenTimeRankRecyclerView = com.alnevel.library.hxb.R.id.screen_time_rank_recycler_view;
        // Cast to RecyclerView; a different view class under this ID throws ClassCastException,
        // not the missing-view error.
        RecyclerView screenTimeRankRecyclerView_ = (RecyclerView) ViewBindings.findChildViewById(view, screenTimeRankRecyclerView);
        if (screenTimeRankRecyclerView_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeRankRecyclerView)));
        }

        final int screenTimeRankRlLayout = com.alnevel.library.hxb.R.id.screen_time_rank_rl_layout;
        RelativeLayout screenTimeRankRlLayout_ = (RelativeLayout) ViewBindings.findChildViewById(view, screenTimeRankRlLayout);
        if (screenTimeRankRlLayout_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeRankRlLayout)));
        }

        final int screenTimeRankTvHeaderTitle = com.alnevel.library.hxb.R.id.screen_time_rank_tv_header_title;
        AppCompatTextView screenTimeRankTvHeaderTitle_ = (AppCompatTextView) ViewBindings.findChildViewById(view, screenTimeRankTvHeaderTitle);
        if (screenTimeRankTvHeaderTitle_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(screenTimeRankTvHeaderTitle)));
        }

        // The root cast to FrameLayout happens last, after all children were resolved, so a root
        // of another type fails here.
        return new HxbLayoutScreenTimeRankBinding(
                (FrameLayout) view,
                screenTimeRankIvStatus_,
                screenTimeRankRecyclerView_,
                screenTimeRankRlLayout_,
                screenTimeRankTvHeaderTitle_
        );
    }

    /**
     * Equivalent to the three-argument form with a null parent and no attach, leaving placement to
     * the caller.
     */
    public static HxbLayoutScreenTimeRankBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * Inflation itself never attaches, so bind always sees the layout root. With attachToParent
     * true the root is added by addView, which needs a non-null parent.
     */
    public static HxbLayoutScreenTimeRankBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_layout_screen_time_rank,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Returns the FrameLayout captured in bind; the same object the caller inflated or passed in.
     */
    @Override
    public FrameLayout getRoot() {
        return rootView;
    }
}
