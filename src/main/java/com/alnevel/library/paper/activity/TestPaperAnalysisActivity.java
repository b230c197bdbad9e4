/*
 * Shows the pages of an AnalysisPagerAdapter in a view pager with a tab strip linked to it; no
 * presenter is used.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;

import butterknife.BindView;

import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.adapter.AnalysisPagerAdapter;
import mvp.BasePresenter;
import com.alnevel.library.widget.custom.CustomViewPager;

public class TestPaperAnalysisActivity extends BaseActivity {

    @BindView(R.id.tab_layout_test_paper_analysis)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_test_paper_analysis)
    CustomViewPager viewPaper;

    private AnalysisPagerAdapter pagerAdapter;

    @Override
    protected
    boolean showTitleBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_test_paper_analysis;
    }

    @Override
    protected void initTitleBar() {
        titleBar.setCenterTvText(R.string.paper_test_paper_analysis);
    }

    @Override
    protected
    void initCreate(Bundle savedInstanceState) {
        pagerAdapter = new AnalysisPagerAdapter(getSupportFragmentManager());
        // The offscreen limit equals the page count, so every page's fragment stays alive once
        // created while switching tabs.
        viewPaper.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPaper.setAdapter(pagerAdapter);
        // The adapter is set before linking, so TabLayout builds one tab per adapter page, titled
        // from the adapter, and keeps tabs and pages in step.
        tabLayout.setupWithViewPager(viewPaper);
    }

    @Override
    protected
    BasePresenter initPresenter() {
        return null;
    }
}
