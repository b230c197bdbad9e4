/*
 * Fills TestPaperAnalysisActivity's tabLayout and viewPaper fields from the source view by id,
 * each checked against its class, and clears them on unbind.
 */
package com.alnevel.library.paper.activity;

import com.google.android.material.tabs.TabLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;
import com.alnevel.library.widget.custom.CustomViewPager;

public class TestPaperAnalysisActivity_ViewBinding implements Unbinder {
    private TestPaperAnalysisActivity target;

    public TestPaperAnalysisActivity_ViewBinding(TestPaperAnalysisActivity target, View source) {
        this.target = target;

        // The description string names the field in the error thrown when a view is missing or of
        // the wrong type.
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_test_paper_analysis, "field 'tabLayout'", TabLayout.class);
        target.viewPaper = Utils.findRequiredViewAsType(source, R.id.view_pager_test_paper_analysis, "field 'viewPaper'", CustomViewPager.class);
    }

    @Override
    public
    void unbind() {
        TestPaperAnalysisActivity target = this.target;
        // Unbinding twice throws, since the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPaper = null;
    }
}
