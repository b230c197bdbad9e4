/*
 * Binds PairsReviewDetailActivity's tab strip and ViewPager2 through ButterKnife, and loads the
 * tab-title array from the bound view's context. unbind releases the two views once, leaving the
 * array in place.
 */
package com.alnevel.library.read.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class PairsReviewDetailActivity_ViewBinding implements Unbinder {

    private PairsReviewDetailActivity target;

    public PairsReviewDetailActivity_ViewBinding(PairsReviewDetailActivity target, View view) {
        this.target = target;

        // Both views are required; a missing id or wrong type throws, naming the field in the
        // error.
        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.pairs_review_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager2 = Utils.findRequiredViewAsType(view, R.id.pairs_review_view_pager2, "field 'mViewPager2'", ViewPager2.class);

        Context context = view.getContext();
        Resources res = context.getResources();
        // The array is read once at binding time; setupTabs later iterates over its length.
        target.reviewTabValue = res.getStringArray(R.array.pairs_review_tab_value);
    }

    @Override
    public void unbind() {
        PairsReviewDetailActivity target = this.target;
        // Calling unbind twice throws, because the target reference was already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager2 = null;
    }


}
