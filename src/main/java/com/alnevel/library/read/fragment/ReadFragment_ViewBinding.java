/*
 * Connects a ReadFragment to its inflated layout. The constructor finds the required tab layout
 * and view pager in the source view and stores them in the fragment's fields. It also fills
 * tabValues from a string array resource.
 */
package com.alnevel.library.read.fragment;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.read.R;

import butterknife.internal.Utils;

public class ReadFragment_ViewBinding implements Unbinder {
    private ReadFragment target;

    public ReadFragment_ViewBinding(ReadFragment target, View source) {
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.read_tab_layout, "field 'mTabLayout'", TabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.read_view_pager, "field 'mViewPager'", ViewPager.class);
        target.tabValues = source.getContext().getResources().getStringArray(R.array.read_tab_value);
    }

    @Override
    public void unbind() {
        ReadFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTabLayout = null;
        target.mViewPager = null;
    }
}
