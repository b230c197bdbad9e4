/*
 * Shows the paper-assembly modes as tabs. initView reads a TopicBasketEntity from extras, builds
 * an OrganizePaperPagerAdapter from it and the bound tab titles, and links the ViewPager with the
 * TabLayout. If there is no entity, the screen shows an empty status and sets up no pages.
 */
package com.alnevel.library.paper.activity;

import android.os.Bundle;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindArray;
import butterknife.BindView;

import com.alnevel.library.base.BaseActivity;
import com.alnevel.library.net.entity.TopicBasketEntity;
import com.alnevel.library.paper.R;
import com.alnevel.library.paper.adapter.OrganizePaperPagerAdapter;
import mvp.BasePresenter;

/**
 * 选择组卷
 */
public class SelectOrganizePaperActivity extends BaseActivity {

    @BindView(R.id.tab_layout_select_organize_paper)
    TabLayout tabLayout;
    @BindView(R.id.view_pager_select_organize_paper)
    ViewPager viewPager;
    @BindArray(R.array.organize_paper_mode_array)
    String[] tabTitles;
    /**
     * Set only when an entity is present, so it stays null on the empty-status path.
     */
    private OrganizePaperPagerAdapter pagerAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.paper_activity_select_organize_paper;
    }

    @Override
    protected void initTitle() {
        titleBar.setCenterTvText(R.string.paper_select_organize_paper);
    }

    @Override
    protected boolean hasToolbar() {
        return true;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Missing extras and a missing parcelable both lead to the empty state below.
        final TopicBasketEntity topicBasketEntity = extras == null ? null : extras.getParcelable("topicBasketEntity");
        if (topicBasketEntity == null) {
            showStatus("StatusLayout:Empty");
            return;
        }
        pagerAdapter = new OrganizePaperPagerAdapter(getSupportFragmentManager(), topicBasketEntity, tabTitles);
        // Setting the limit to the page count keeps every page alive once created, so switching
        // tabs does not rebuild them.
        viewPager.setOffscreenPageLimit(pagerAdapter.getCount());
        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tabs are created from the adapter's pages.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Override
    protected BasePresenter createPresenter() {
        return null;
    }
}
