/*
 * Assigns tabLayout and viewPager from the source view and loads tabTitles from that view's
 * resources. unbind clears the two views but leaves the array in place, and it throws if called
 * twice.
 */
package com.alnevel.library.paper.activity;

import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class SelectOrganizePaperActivity_ViewBinding implements Unbinder {

    private SelectOrganizePaperActivity target;

    public SelectOrganizePaperActivity_ViewBinding(SelectOrganizePaperActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not the named type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_select_organize_paper, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager_select_organize_paper, "field 'viewPager'", ViewPager.class);
        // The titles come from resources rather than from a view, so they need no type check and
        // nothing to release.
        target.tabTitles = source.getContext().getResources().getStringArray(R.array.organize_paper_mode_array);
    }

    @Override
    public void unbind() {
        // The local copy allows this.target to be nulled before the activity's two view fields are
        // cleared.
        SelectOrganizePaperActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
