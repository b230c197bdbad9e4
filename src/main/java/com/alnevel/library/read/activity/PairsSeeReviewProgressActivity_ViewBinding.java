/*
 * Binds PairsSeeReviewProgressActivity's tab strip and ViewPager through ButterKnife, and copies
 * the completion tab-title array from the bound view's resources. unbind releases both views
 * exactly once, leaving the title array on the activity.
 */
package com.alnevel.library.read.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class PairsSeeReviewProgressActivity_ViewBinding implements Unbinder {

    private PairsSeeReviewProgressActivity target;

    public PairsSeeReviewProgressActivity_ViewBinding(PairsSeeReviewProgressActivity target, View view) {
        this.target = target;

        // Both lookups are required; a missing id or wrong view type throws, with the field name
        // in the message.
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.read_pairs_complete_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.read_pairs_complete_view_pager, "field 'mViewPager'", ViewPager.class);

        Context context = view.getContext();
        Resources res = context.getResources();
        // Loaded here so the titles are already set when initCreate builds the pager adapter.
        target.tabValues = res.getStringArray(R.array.read_pairs_complete_tab_value);
    }

    @Override
    public void unbind() {
        PairsSeeReviewProgressActivity target = this.target;
        // A repeated unbind throws, because the first call already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
