/*
 * Binds a LinearLayout row that combines an icon, a progress bar and two text views for a number
 * and a type. Inflation goes through inflate, which then calls bind. bind resolves all four
 * children by ID and casts each to its expected widget class before the binding is built. One
 * absent or mistyped child stops construction, so callers can use every field without null checks.
 */
package com.alnevel.library.hxb.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.alnevel.library.hxb.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class HxbItemScreenTimeUsedBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final AppCompatImageView itemScreenTimeUsedIvIcon;

    public final ProgressBar itemScreenTimeUsedProgressBar;

    public final AppCompatTextView itemScreenTimeUsedTvProgressNum;

    public final AppCompatTextView itemScreenTimeUsedTvProgressType;

    private HxbItemScreenTimeUsedBinding(
            LinearLayout rootView,
            AppCompatImageView itemScreenTimeUsedIvIcon,
            ProgressBar itemScreenTimeUsedProgressBar,
            AppCompatTextView itemScreenTimeUsedTvProgressNum,
            AppCompatTextView itemScreenTimeUsedTvProgressType
    ) {
        this.rootView = rootView;
        this.itemScreenTimeUsedIvIcon = itemScreenTimeUsedIvIcon;
        this.itemScreenTimeUsedProgressBar = itemScreenTimeUsedProgressBar;
        this.itemScreenTimeUsedTvProgressNum = itemScreenTimeUsedTvProgressNum;
        this.itemScreenTimeUsedTvProgressType = itemScreenTimeUsedTvProgressType;
    }

    /**
     * Four lookups run one after another in field order; the first that returns null throws with
     * that ID's resource name, so a layout missing both the icon and the bar reports only the
     * icon.
     */
    public static HxbItemScreenTimeUsedBinding bind(final View view) {
        final int itemScreenTimeUsedIvIcon = com.alnevel.library.hxb.R.id.item_screen_time_used_iv_icon;
        AppCompatImageView itemScreenTimeUsedIvIcon_ = (AppCompatImageView) ViewBindings.findChildViewById(view, itemScreenTimeUsedIvIcon);
        if (itemScreenTimeUsedIvIcon_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeUsedIvIcon)));
        }

        final int itemScreenTimeUsedProgressBar = com.alnevel.library.hxb.R.id.item_screen_time_used_progress_bar;
        // Cast to android.widget.ProgressBar; a view with this ID of any other class throws
        // ClassCastException, not the missing-view message.
        ProgressBar itemScreenTimeUsedProgressBar_ = (ProgressBar) ViewBindings.findChildViewById(view, itemScreenTimeUsedProgressBar);
        if (itemScreenTimeUsedProgressBar_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeUsedProgressBar)));
        }

        final int itemScreenTimeUsedTvProgressNum = com.alnevel.library.hxb.R.id.item_screen_time_used_tv_progress_num;
        AppCompatTextView itemScreenTimeUsedTvProgressNum_ = (AppCompatTextView) ViewBindings.findChildViewById(view, itemScreenTimeUsedTvProgressNum);
        if (itemScreenTimeUsedTvProgressNum_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeUsedTvProgressNum)));
        }

        final int itemScreenTimeUsedTvProgressType = com.alnevel.library.hxb.R.id.item_screen_time_used_tv_progress_type;
        AppCompatTextView itemScreenTimeUsedTvProgressType_ = (AppCompatTextView) ViewBindings.findChildViewById(view, itemScreenTimeUsedTvProgressType);
        if (itemScreenTimeUsedTvProgressType_ == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(itemScreenTimeUsedTvProgressType)));
        }

        // view is cast to LinearLayout only here, after every child check passed.
        return new HxbItemScreenTimeUsedBinding(
                (LinearLayout) view,
                itemScreenTimeUsedIvIcon_,
                itemScreenTimeUsedProgressBar_,
                itemScreenTimeUsedTvProgressNum_,
                itemScreenTimeUsedTvProgressType_
        );
    }

    public static HxbItemScreenTimeUsedBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater,null,false);
    }

    /**
     * Inflation never attaches by itself, so the root passed to bind is the layout's own root;
     * with attachToParent true it is added to parent afterwards, and parent must then be non-null.
     */
    public static HxbItemScreenTimeUsedBinding inflate(final LayoutInflater layoutInflater,final ViewGroup parent,final boolean attachToParent) {
        final View root = layoutInflater.inflate(R.layout.hxb_item_screen_time_used,parent,false);
        if(attachToParent){
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
