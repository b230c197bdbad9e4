/*
 * Connects SettingTestPaperObjectFragment to its layout. The constructor finds the tab bar and the
 * content list by id and loads the grade tab labels from resources. unbind drops the two view
 * references but keeps the labels, and a second call throws IllegalStateException.
 */
package com.alnevel.library.paper.fragment;

import android.content.res.Resources;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alnevel.library.paper.R;

public class SettingTestPaperObjectFragment_ViewBinding implements Unbinder {
    private SettingTestPaperObjectFragment target;

    public SettingTestPaperObjectFragment_ViewBinding(SettingTestPaperObjectFragment target, View source) {
        this.target = target;
        // Both lookups are required, so an absent id or a mismatched view type fails here at bind
        // time.
        target.gradeTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout_setting_object
                , "field 'gradeTabLayout'", TabLayout.class);
        target.recyclerViewContent = Utils.findRequiredViewAsType(source, R.id.recycler_view_setting_object_content
                , "field 'recyclerViewContent'", RecyclerView.class);

        Resources res = source.getContext().getResources();
        target.tabValues = res.getStringArray(R.array.paper_grade_tab_array);
    }

    @Override
    public void unbind() {
        SettingTestPaperObjectFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields is what lets the guard above catch a repeated unbind.
        this.target = null;
        target.gradeTabLayout = null;
        target.recyclerViewContent = null;
    }
}
