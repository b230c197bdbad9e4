/*
 * Shows a math paper's analysis as ViewPager2 pages under a MagicIndicator tab bar, with tab
 * titles from a string array and pages from HomeMathFragmentAdapter. initCreate sends the first
 * tab's tracking event on opening, and the page callback sends one event for each of the first
 * three positions when selected.
 */
package com.alnevel.library.home.ui.activity;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.home.R;

import java.util.Arrays;

import app.shared.EventTracker;
import app.shared.IndicatorUtils;
import app.shared.TrackEvent;
import app.util.AppUtils;

import mvp.BasePresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

import testpaper.HomeMathFragmentAdapter;

/**
 * Math paper analysis with tabs. There is no presenter, and each page is built by
 * HomeMathFragmentAdapter from paperId.
 */
@Route(path = "/math/analysis")
public class HomeMathAnalysisActivity extends BaseMvpActivity {

    @BindView(R.id.home_analysis_magic)
    MagicIndicator mMagicIndicator;
    @BindView(R.id.home_analysis_view_pager2)
    ViewPager2 mViewPager2;

    String[] tabTitles;

    /**
     * Only paperId is passed; initCreate reads it with an empty default.
     */
    public static void start(String paperId) {
        Bundle bundle = new Bundle();
        bundle.putString("paperId", paperId);
        AppUtils.startActivity(HomeMathAnalysisActivity.class, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.home_activity_analysis;
    }


    @Override
    protected void initToolBar() {
        super.initToolBar();
        // Zero elevation removes the toolbar's shadow above the tabs.
        toolbar.setElevation(0f);
        toolbar.setCenterTvText(R.string.home_analysis_toolbar_name);
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        // Without arguments the empty state shows and no pages are made.
        if (arguments == null) {
            onChangeRootUI("StatusLayout:Empty");
            return;
        }
        String paperId = arguments.getString("paperId", "");
        tabTitles = AppUtils.getStringArray(R.array.home_analysis_tab_math);
        // Sends the info event for the opening page.
        EventTracker.track(TrackEvent.SELECTION_PAPER_INFO.eventName(),null);

        HomeMathFragmentAdapter adapter = new HomeMathFragmentAdapter(this, tabTitles, paperId);
        // The limit equals the page count, so every page stays alive offscreen; ViewPager2 accepts
        // only positive limits or its default, so a count of 0 would throw.
        mViewPager2.setOffscreenPageLimit(adapter.getItemCount());
        mViewPager2.setAdapter(adapter);
        IndicatorUtils.bindIndicator(this, mMagicIndicator, mViewPager2, Arrays.asList(tabTitles));
        mViewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Positions above 2 send no event.
                switch (position) {
                    case 0:
                        EventTracker.track(TrackEvent.SELECTION_PAPER_INFO.eventName(),null);
                        break;
                    case 1:
                        EventTracker.track(TrackEvent.SELECTION_PAPER_DIFFICULT.eventName(),null);
                        break;
                    case 2:
                        EventTracker.track(TrackEvent.SELECTION_PAPER_TOPIC_ANALYZED.eventName(),null);
                        break;
                }
            }
        });
    }

    @Override
    protected boolean showToolBar() {
        return true;
    }
}
