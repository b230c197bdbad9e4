/*
 * Builds the three tabs of a marking screen and hands them to its view. Each tab pairs a title
 * string and a drawable with a fragment created for the same exam group.
 */
package com.alnevel.library.read.impl;

import app.util.AppUtils;

import com.alnevel.library.bridge.MVPresenterImpl;
import com.alnevel.library.read.R;
import com.alnevel.library.read.fragment.StartCorrectCommentFragment;
import com.alnevel.library.read.fragment.StartCorrectProgressFragment;
import com.alnevel.library.read.fragment.StartCorrectQuestionVolumeFragment;
import com.alnevel.library.read.widget.TabItem;

import java.util.ArrayList;
import java.util.List;

import contract.StartCorrectView;

@Deprecated
public class StartCorrectPresenterImpl extends MVPresenterImpl<StartCorrectView> {
    public StartCorrectPresenterImpl(StartCorrectView rootView) {
        super(rootView);
    }
    /**
     * Tabs are added in a fixed order: my progress, comment progress, then question volume. Each
     * fragment gets the same subjectId, examGroupId and groupType, and every tab uses the same
     * drawable and null for its second argument.
     */
    public void setupTabs(int subjectId, String examGroupId, int groupType) {
        List<TabItem> tabList = new ArrayList<>();
        tabList.add(new TabItem(AppUtils.getString(R.string.read_tab_my_progress),null,
                AppUtils.getDrawable(R.drawable.read_ic_read_tab_host_true),
                StartCorrectProgressFragment.newInstance(subjectId,examGroupId,groupType)));
        tabList.add(new TabItem(AppUtils.getString(R.string.read_tab_comment_progress),null,
                AppUtils.getDrawable(R.drawable.read_ic_read_tab_host_true),
                StartCorrectCommentFragment.newInstance(subjectId,examGroupId,groupType)));
        tabList.add(new TabItem(AppUtils.getString(R.string.read_tab_question_volume),null,
                AppUtils.getDrawable(R.drawable.read_ic_read_tab_host_true),
                StartCorrectQuestionVolumeFragment.newInstance(subjectId,examGroupId,groupType)));
        // The fragments are created before this check, so with no view attached they are built and
        // then dropped.
        if (getMvpView() == null) {
            return;
        }
        getMvpView().setTabs(tabList);
    }
}
