/*
 * Fills MainActivity's pager and bottom navigation fields from the given root view, failing when a
 * view is missing or has the wrong type; unbind clears both fields and the stored target again.
 */
package com.dratalio.zsyte.activity;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dratalio.zsyte.R;

import butterknife.internal.Utils;

public class MainActivity_ViewBinding implements Unbinder {
    private MainActivity target;

    public MainActivity_ViewBinding(MainActivity target, View source) {
        this.target = target;
        target.mainViewPager2 = Utils.findRequiredViewAsType(source, R.id.main_view_pager2, "field 'mainViewPager2'", ViewPager2.class);
        target.mainNavigation = Utils.findRequiredViewAsType(source, R.id.main_navigation, "field 'mainNavigation'", BottomNavigationView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, since the first one already cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.mainViewPager2 = null;
        target.mainNavigation = null;
    }
}
