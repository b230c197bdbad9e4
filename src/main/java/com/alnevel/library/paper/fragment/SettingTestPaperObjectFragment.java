/*
 * Shows a row of grade tabs above a list of tag groups. The tab labels come from a string array,
 * and selecting a tab only logs its position. The list is filled once in initView with hard-coded
 * groups through the shared tag-type adapter, and it does not change when the user picks a tab.
 */
package com.alnevel.library.paper.fragment;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindArray;
import butterknife.BindView;

import app.support.Logger;
import com.alnevel.library.base.BaseFragment;
import app.util.ActivityNavigator;
import mvp.BasePresenter;
import com.alnevel.library.net.entity.TagTypeEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.helper.PaperAdapters;

import java.util.ArrayList;
import java.util.List;

public class SettingTestPaperObjectFragment extends BaseFragment implements TabLayout.OnTabSelectedListener {

    @BindView(R.id.tab_layout_setting_object)
    TabLayout gradeTabLayout;
    @BindView(R.id.recycler_view_setting_object_content)
    RecyclerView recyclerViewContent;
    @BindArray(R.array.paper_grade_tab_array)
    String[] tabValues;
    /**
     * Holds the same list object that is handed to the adapter.
     */
    private List<TagTypeEntity> tagTypes;

    public static SettingTestPaperObjectFragment newInstance() {
        return new SettingTestPaperObjectFragment();
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_fragment_setting_test_paper_object;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupTabs();
        // The tabs are set up before the list. The two do not depend on each other.
        tagTypes = createGradeTagTypes();
        recyclerViewContent.setHasFixedSize(true);
        recyclerViewContent.setLayoutManager(new LinearLayoutManager(ActivityNavigator.getAppContext()));

        recyclerViewContent.setAdapter(PaperAdapters.createTagTypeAdapter(recyclerViewContent, tagTypes));
    }

    private void setupTabs() {
        for (String tabValue : tabValues) {
            TabLayout.Tab tab = gradeTabLayout.newTab();
            tab.setText(tabValue);
            gradeTabLayout.addTab(tab);
        }
        // Fixed mode gives each tab an equal share of the width instead of letting the bar scroll.
        gradeTabLayout.setTabMode(TabLayout.MODE_FIXED);
        // The listener is added after the tabs, so the automatic selection of the first tab during
        // addTab is not reported.
        gradeTabLayout.addOnTabSelectedListener(this);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // This is the only reaction to a tab change; the list content stays the same.
        Logger.debug(tab.getPosition());
    }

    // Placeholder data: five class groups with five grade tags each
    private List<TagTypeEntity> createGradeTagTypes() {
        List<TagTypeEntity> tagTypes = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // Each group gets its own new tag list from createTagBeans, so selecting a tag in one
            // group does not change another group's TagBean objects. The titles run from A层班级0 to
            // A层班级4.
            tagTypes.add(new TagTypeEntity("A层班级" + i, false, 2, false, createTagBeans()));
        }
        return tagTypes;
    }

    private List<TagTypeEntity.TagBean> createTagBeans() {
        List<TagTypeEntity.TagBean> tagBeens = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            // The tags are 高0 to 高4 with indices 0 to 4, and only 高0 starts selected.
            tagBeens.add(new TagTypeEntity.TagBean("高" + i, i, i == 0));
        }
        return tagBeens;
    }
}
