/*
 * Wraps the definition_activity_select_test_paper layout: a LinearLayout root holding a TabLayout
 * and a ViewPager. Callers inflate or bind an existing view, then read the two public fields. bind
 * requires both views by id and throws a NullPointerException that names the first one it cannot
 * find.
 */
package com.alnevel.library.paper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.alnevel.library.paper.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class DefinitionActivitySelectTestPaperBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TabLayout tabLayoutSelectPreviewPaper;
    public final ViewPager viewPagerSelectPreviewPaper;

    private DefinitionActivitySelectTestPaperBinding(LinearLayout rootView, TabLayout tabLayout, ViewPager viewPager) {
        this.rootView = rootView;
        this.tabLayoutSelectPreviewPaper = tabLayout;
        this.viewPagerSelectPreviewPaper = viewPager;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static DefinitionActivitySelectTestPaperBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DefinitionActivitySelectTestPaperBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given only so layout params can be built. The view is added below when
        // attachToParent is true, and that case needs a non-null parent.
        View root = inflater.inflate(R.layout.definition_activity_select_test_paper, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DefinitionActivitySelectTestPaperBinding bind(View rootView) {
        // Tab layout first, then view pager; id tracks whichever lookup is current so the failure
        // message matches the missing view.
        int id = R.id.tab_layout_select_preview_paper;
        TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
        if (tabLayout != null) {
            id = R.id.view_pager_select_preview_paper;
            ViewPager viewPager = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewPager != null) {
                // The root must be a LinearLayout; the cast fails otherwise.
                return new DefinitionActivitySelectTestPaperBinding((LinearLayout) rootView, tabLayout, viewPager);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
