/*
 * Shows the live-course screen: a tab indicator bound to a ViewPager2 whose pages come from
 * LiveCourseTabAdapter, built from the live_course_tab_array strings. The view and array fields
 * are filled before initCreate runs. initCreate sets the title, wires the adapter and the
 * indicator to the same tab labels, and then registers a page callback. That callback sends a
 * tracking event when the second or third tab is selected.
 */
package com.alnevel.library.user.activity;

import app.shared.IndicatorUtils;
import app.support.TrackingUtils;

import android.os.Bundle;

import androidx.viewpager2.widget.ViewPager2;

import adapter.LiveCourseTabAdapter;

import butterknife.BindArray;
import butterknife.BindView;

import com.alnevel.library.bridge.core.BaseMvpActivity;
import com.alnevel.library.user.R;

import java.util.Arrays;
import java.util.Objects;

import mvp.BasePresenter;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 直播课程
 */
public class LiveCourseActivity extends BaseMvpActivity {

    @BindView(R.id.magic_live_course)
    MagicIndicator magicIndicator;
    @BindView(R.id.view_paper_live_course2)
    ViewPager2 viewPaper2;

    @BindArray(R.array.live_course_tab_array)
    String[] tabValues;

    @Override
    protected boolean showToolBar() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_live_course;
    }

    @Override
    protected void initCreate(Bundle savedInstanceState) {
        toolbar.setCenterTvText(R.string.user_live_course_title);
        final LiveCourseTabAdapter adapter = new LiveCourseTabAdapter(this, tabValues);
        // Setting the offscreen limit to the page count keeps every tab page alive instead of
        // recreating it on each swipe.
        viewPaper2.setOffscreenPageLimit(adapter.getItemCount());
        viewPaper2.setAdapter(adapter);
        IndicatorUtils.bindIndicator(this, magicIndicator, viewPaper2, Arrays.asList(tabValues));

        viewPaper2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Position 0 sends no event, position 1 logs the in-progress topic and position 2
                // logs the ended topic.
                if (position == 1) {
                    TrackingUtils.onEventWithTopic(Objects.requireNonNull(getApplicationContext()).getApplicationContext(), TrackingUtils.PersonalEvents.live, "个人中心/直播课程/正在进行");
                } else if (position == 2) {
                    TrackingUtils.onEventWithTopic(Objects.requireNonNull(getApplicationContext()).getApplicationContext(), TrackingUtils.PersonalEvents.live, "个人中心/直播课程/已结束");
                }
            }
        });
    }

    @Override
    protected BasePresenter initPresenter() {
        return null;
    }
}
