/*
 * Binds the two views and the tab-title array of DefinitionSelectTestPaperActivity in the
 * constructor, and clears the views again in unbind.
 */
package com.alnevel.library.paper.definition.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.paper.R;

import butterknife.internal.Utils;

public class DefinitionSelectTestPaperActivity_ViewBinding implements Unbinder {
    private DefinitionSelectTestPaperActivity target;


    /**
     * Both view lookups throw when the id is missing or has the wrong type. The titles are read
     * from resources through the source view's context.
     */
    public DefinitionSelectTestPaperActivity_ViewBinding(DefinitionSelectTestPaperActivity target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_select_preview_paper, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_select_preview_paper, "field 'viewPager'", ViewPager.class);

        Context context = source.getContext();
        Resources res = context.getResources();

        target.tabTitles = res.getStringArray(R.array.definition_select_test_paper_mode_array);
    }

    /**
     * A second call throws because target is already null; tabTitles is left in place.
     */
    @Override
    public void unbind() {
        DefinitionSelectTestPaperActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }

        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
